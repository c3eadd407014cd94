/*
 * Bottom popup that lists eight fixed playback speeds and marks the one equal to the speed it was
 * opened with. When a row is tapped, it posts that speed as a VideoSpeedBus event on RxBus and
 * closes. show() builds and displays it, and onCreate binds the list, fills it through
 * getVideoSpeed and attaches the click handler. Code that wants the choice must subscribe to
 * VideoSpeedBus.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import java.util.ArrayList;
import java.util.List;

public class VideoSpeedPop extends BottomPopupView {

    @BindView(R2.id.recyclerview)
    public RecyclerView recyclerview;
    /**
     * Speed given at construction; each list entry is compared against it to decide which row is
     * selected.
     */
    private float defaultSpeed;
    private BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new VideoSpeedHolder(parent);
        }
    };

    public VideoSpeedPop(@NonNull Context context, float speed) {
        super(context);
        defaultSpeed = speed;
    }

    /**
     * The comparison is exact float equality: opening with 1.25f selects the 1.25f row, and a
     * speed outside the eight values, such as 1.1f, leaves every row unselected.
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
        // Each call creates a new popup, isDestroyOnDismiss lets it be destroyed once dismissed,
        // and dragging it closed is turned off.
        new XPopup.Builder(context).hasShadowBg(true).isDestroyOnDismiss(true)
                .enableDrag(false).asCustom(new VideoSpeedPop(context, speed)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_video_speed;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fills the @BindView field from the inflated layout, so it must run before recyclerview
        // is used on the next line.
        ButterKnife.bind(this, this);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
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
