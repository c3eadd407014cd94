/*
 * Shows a centred pop listing three GIF options for one video and passes the tapped option to a
 * listener. The static show() stores the path, size and listener on the pop before XPopup displays
 * it. onCreate() then builds the options from the full size, half and a third, each rounded down
 * to even numbers. Tapping a row closes the pop first and then calls the listener if one was
 * given.
 */
package com.alsano.club.module.club.pop;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.DisplayUtils;
import com.base.utils.RecycleViewUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.ffmpeg.ConvertGifHolder;
import com.alsano.club.module.club.bean.ffmpeg.ConvertGifBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers GIF sizes for a video (full, half and a third of its size) and reports the chosen one.
 */
public class ConvertGifPop extends CenterPopupView {
    public RecyclerView recyclerview;
    public String path;
    public int width;
    public int height;
    public OnGifSelectListener listener;

    /**
     * Every row uses the same ConvertGifHolder.
     */
    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new ConvertGifHolder(parent);
        }
    };

    public ConvertGifPop(@NonNull Context context) {
        super(context);
    }

    /**
     * The fields are set before show(), so they are in place when onCreate() reads them.
     */
    public static void show(Context context, String path, int width, int height, OnGifSelectListener listener) {
        ConvertGifPop pop = new ConvertGifPop(context);
        pop.path = path;
        pop.width = width;
        pop.height = height;
        pop.listener = listener;
        // Limits the pop to two thirds of the screen width and drops it on dismiss, so each call
        // builds a fresh pop.
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .maxWidth((int) (DisplayUtils.getScreenWidth(context) / 1.5f))
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.club_pop_convert_gif;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(RecycleViewUtil.getLinear(getContext()));
        adapter.bindToRecyclerView(recyclerview);
        List<ConvertGifBean> list = new ArrayList<>();
        // For a 1920 x 1081 video the three options are 1920 x 1080, 960 x 540 and 640 x 360.
        list.add(new ConvertGifBean("高清", path, even(width), even(height), "15", R.color.bg_red2));
        list.add(new ConvertGifBean("标准", path, even(width / 2), even(height / 2), "10", 0));
        list.add(new ConvertGifBean("流畅", path, even(width / 3), even(height / 3), "8", 0));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<ConvertGifHolder, ConvertGifBean>() {
            @Override
            public void onItemClick(ConvertGifHolder holder, ConvertGifBean bean) {
                // Closes the pop before the listener runs, so the listener can open another view.
                dismiss();
                if (listener != null) {
                    listener.onSelected(bean);
                }
            }
        });
    }

    /**
     * Clears the low bit by subtracting the remainder: 1081 gives 1080 and 540 stays 540.
     */
    private static int even(int size) {
        return size - size % 2;
    }

    public interface OnGifSelectListener {
        void onSelected(ConvertGifBean gifBean);
    }
}
