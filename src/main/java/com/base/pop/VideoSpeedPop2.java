/*
 * The same speed picker, shown as a drawer that slides in from the right. It lists eight fixed
 * playback speeds, marks the one equal to the opening speed, and on a tap posts the chosen value
 * as a VideoSpeedBus event on RxBus before dismissing. show() builds the drawer, and onCreate
 * binds the list, fills it through getVideoSpeed and attaches the click handler.
 */
package com.base.pop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adapter.holder.VideoSpeedHolder;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.VideoSpeed;
import com.base.bus.VideoSpeedBus;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedPop2 extends DrawerPopupView {

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    private float defaultSpeed;
    private BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new VideoSpeedHolder(parent);
        }
    };

    public VideoSpeedPop2(@NonNull Context context, float speed) {
        super(context);
        defaultSpeed = speed;
    }

    /**
     * Selection uses exact float equality with the opening speed, so 0.5f marks the 0.50f row and
     * any value outside the eight listed leaves none selected.
     */
    private VideoSpeed getVideoSpeed(float speed) {
        VideoSpeed videoSpeed = new VideoSpeed();
        videoSpeed.setSpeed(speed);
        if (defaultSpeed == speed) {
            videoSpeed.setSelect(true);
        } else {
            videoSpeed.setSelect(false);
        }
        return videoSpeed;
    }

    public static void show(Context context, float speed) {
        // PopupPosition.Right places the drawer on the right edge; unlike the bottom version,
        // dragging is left at the library default.
        new XPopup.Builder(context).hasShadowBg(true).popupPosition(PopupPosition.Right).isDestroyOnDismiss(true).asCustom(new VideoSpeedPop2(context, speed)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_video_speed2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds recyclerview from the inflated pop_video_speed2 layout; the layout manager and
        // adapter setup below depend on it.
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        // Rows are added from fastest to slowest, which is the order they appear on screen.
        List<VideoSpeed> files = new ArrayList<>();
        files.add(getVideoSpeed(3));
        files.add(getVideoSpeed(2));
        files.add(getVideoSpeed(1.5f));
        files.add(getVideoSpeed(1.25f));
        files.add(getVideoSpeed(1));
        files.add(getVideoSpeed(0.75f));
        files.add(getVideoSpeed(0.50f));
        files.add(getVideoSpeed(0.25f));
        adapter.setNewData(files);
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<VideoSpeedHolder, VideoSpeed>() {
            @Override
            public void onItemClick(VideoSpeedHolder holder, VideoSpeed data) {
                RxBus.getDefault().post(new VideoSpeedBus(data.getSpeed()));
                dismiss();
            }
        });
    }

}
