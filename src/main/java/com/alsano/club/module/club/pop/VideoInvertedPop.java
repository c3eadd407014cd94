/*
 * Shows a centered popup listing three ways to reverse a video. Tapping one closes the popup and
 * passes the chosen bean to the listener. showPop builds the popup and sets the listener before
 * showing it. onCreate binds the RecyclerView, gives it a vertical list, and loads the three fixed
 * beans. Each bean's type is what the caller uses to tell the choices apart.
 */
package com.alsano.club.module.club.pop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.ffmpeg.VideoInvertedHolder;
import com.alsano.club.module.club.bean.ffmpeg.VideoInvertedBean;

import java.util.ArrayList;
import java.util.List;

public class VideoInvertedPop extends CenterPopupView {

    @BindView(3218)
    public RecyclerView recyclerview;

    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new VideoInvertedHolder(parent);
        }
    };

    public OnBeanSelectedListener listener;

    /**
     * The width is capped at two thirds of the screen, so a 1080 px screen allows at most 720 px.
     * The listener is set before show, so it is in place before any tap can arrive.
     */
    public static void showPop(Context context,OnBeanSelectedListener listener){
        VideoInvertedPop videoInvertedPop = (VideoInvertedPop) new XPopup.Builder(context)
                .hasShadowBg(true)
                .maxWidth((int) (DisplayUtils.getScreenWidth(context) / 1.5f))
                .isDestroyOnDismiss(true)
                .asCustom(new VideoInvertedPop(context));
        videoInvertedPop.setListener(listener);
        videoInvertedPop.show();
    }

    public VideoInvertedPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_convert_gif;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, VideoInvertedPop.this);

        // The layout manager has to be set before the adapter is attached, or the list has nothing
        // to lay out its rows.
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);

        // The rows appear in this order: reverse audio and video together (type 3), reverse video
        // only (type 1), reverse audio only (type 2).
        List<VideoInvertedBean> list = new ArrayList<>();
        list.add(getBean1());
        list.add(getBean2());
        list.add(getBean3());
        adapter.setNewData(list);

        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<VideoInvertedHolder, VideoInvertedBean>() {
            @Override
            public void onItemClick(VideoInvertedHolder holder, VideoInvertedBean itemData) {
                // The popup closes first, then the listener is called. A null listener is skipped.
                dismiss();

                if(listener != null)    listener.onBeanSelected(itemData);
            }
        });
    }

    public void setListener(OnBeanSelectedListener listener) {
        this.listener = listener;
    }

    private VideoInvertedBean getBean1(){
        VideoInvertedBean bean = new VideoInvertedBean();
        bean.setType(3);
        bean.setName("音视频一起倒放");
        return bean;
    }

    private VideoInvertedBean getBean2(){
        VideoInvertedBean bean = new VideoInvertedBean();
        bean.setType(1);
        bean.setName("只倒放视频，音频不变");
        return bean;
    }

    private VideoInvertedBean getBean3(){
        VideoInvertedBean bean = new VideoInvertedBean();
        bean.setType(2);
        bean.setName("只倒放音频，视频不变");
        return bean;
    }

    /**
     * Receives the bean for the row the user tapped.
     */
    public interface OnBeanSelectedListener{
        void onBeanSelected(VideoInvertedBean bean);
    }
}
