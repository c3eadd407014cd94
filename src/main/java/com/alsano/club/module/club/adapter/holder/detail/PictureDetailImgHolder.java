/*
 * Shows one picture item of a detail list as a horizontal pager that moves a page at a time, or as
 * a blurred cover when the item is locked. initView inflates the stub and wires the RecyclerView,
 * snap helper, layout manager and adapter, and convert needs all of them. convert fills the
 * adapter and jumps to a middle position. The adapter fakes an endless loop by reporting
 * Integer.MAX_VALUE rows and mapping each position back with modulo. A scroll listener turns the
 * visible position into a 1-based page label, and tapping a page opens the full-screen preview
 * with that page's measured image size.
 */
package com.alsano.club.module.club.adapter.holder.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.PictureBaseBean;
import com.base.utils.CollectionUtil;
import com.base.utils.GlideUtils;
import com.base.widget.layoutmanager.NoScrollLayoutManager;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;

import java.util.ArrayList;
import java.util.List;

public class PictureDetailImgHolder extends PictureDetailBaseHolder {
    @BindView(R2.id.tv_page_index)
    public TextView tv_page_index;//页码
    @BindView(R2.id.viewstub_img)
    public ViewStub viewstub_img;//填充图片
    @BindView(R2.id.layout_preview)
    public View layout_preview;//预览布局
    @BindView(R2.id.layout_lock)
    public View layout_lock;//加锁布局
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;//加锁时的模糊图
    /**
     * Looping adapter: getItem wraps the position, so with 3 URLs position 7 shows URL 7 % 3 = 1.
     */
    public BaseNewAdapter adapter = new BaseNewAdapter<String>() {
        @Override
        public PictureDetailPhotoHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new PictureDetailPhotoHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            return getDefItemViewType(position);
        }

        @Override
        public PictureDetailPhotoHolder getViewHolder(int viewType) {
            return (PictureDetailPhotoHolder) super.getViewHolder(viewType);
        }

        @Nullable
        @Override
        public String getItem(@IntRange(from = 0) int position) {
            // Negative positions and an empty list give null instead of throwing.
            if (position < 0 || CollectionUtil.isEmptyOrNull(mData))return null;
            return mData.get(position % mData.size());
        }

        @Override
        public int getItemCount() {
            if (CollectionUtil.isEmptyOrNull(mData))return 0;
            if (mData.size() ==1)return 1;
            // Two or more URLs report Integer.MAX_VALUE rows so the pager has no end in practice;
            // one URL reports 1 so there is nothing to swipe.
            return Integer.MAX_VALUE;
        }
    };
    /**
     * 滑动帮助,让滑动只能一格格滑动
     */
    public PagerSnapHelper snapHelper;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * Binding runs in the base constructor; initView runs after it, from setAdapter, so adapter is
     * set there and snapHelper, recyclerView and layoutManager are set before convert.
     */
    public PictureDetailImgHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void convert(PictureBaseBean bean, int position) {
        super.convert(bean, position);
        if (bean.isLock()){
            // 加锁
            layout_lock.setVisibility(View.VISIBLE);
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, bean.getRealUrl(), 25, 25);
        }else {
            layout_lock.setVisibility(View.GONE);
            // Because urls is created empty inside buildImageUrls, the check there always passes
            // and the list is exactly the bean's real URL.
            List<String> urls = buildImageUrls(bean);
            adapter.setNewData(urls);
            // Jumps to the middle of the fake range, rounded down to a multiple of the list size
            // so the first URL shows first: with 3 URLs, 2147483647 / 3 / 2 * 3 = 1073741823, and
            // 1073741823 % 3 = 0; with one URL the count is 1, and 1 / 1 / 2 * 1 = 0.
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() / urls.size() / 2 * urls.size(), 0);
            tv_page_index.setText(1 + "/" + urls.size());
            // The page label shows only when there is more than one page to swipe.
            if (urls.size() > 1) {
                tv_page_index.setVisibility(View.VISIBLE);
            } else {
                tv_page_index.setVisibility(View.GONE);
            }
        }
    }

    public List<String> buildImageUrls(PictureBaseBean bean) {
        List<String> urls = new ArrayList<>();
        if (CollectionUtil.isEmptyOrNull(urls)) {
            urls = new ArrayList<>();
            urls.add(bean.getRealUrl());
        }
        return urls;
    }

    @Override
    public void initView() {
        super.initView();
        layout_preview.setVisibility(View.VISIBLE);
        //根布局ViewStub加载出根布局,各个View需要重新查找
        View contentView = viewstub_img.inflate();
        recyclerView = contentView.findViewById(R.id.recyclerview);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new NoScrollLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The label is refreshed when a drag starts and when the pager settles, not on
                // every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    try {
                        // The first visible position is reduced modulo the list size, clamped at 0
                        // and shown 1-based: with 3 URLs, position 1073741824 gives 1 and the
                        // label "2/3". A negative position falls to 0, and an empty list makes the
                        // modulo throw, which the catch absorbs.
                        int position = adapter.getFirstVisibleItem();
                        if (position >= 0) {
                            position = position % adapter.getData().size();
                        }
                        position = position <= 0 ? 0 : position;
                        tv_page_index.setText(position + 1 + "/" + adapter.getData().size());
                    } catch (Exception e) {
                        //更新页码失败时忽略
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PictureDetailPhotoHolder, String>() {
            @Override
            public void onItemClick(PictureDetailPhotoHolder holder, String item) {
                // context must be an Activity for this cast; the width and height are set by the
                // photo holder's fitMatrix and stay 0 if its image never finished loading.
                MyPictureExternalPreviewActivity.start((Activity) context, item, (int) holder.getImageWidth(), (int) holder.getImageHeight());
            }
        });
    }
}
