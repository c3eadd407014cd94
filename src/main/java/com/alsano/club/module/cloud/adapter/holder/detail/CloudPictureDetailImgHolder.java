/*
 * Shows a cloud picture detail page as a horizontal, page-snapping image pager, or as a blurred
 * preview when the item is locked. initView inflates the pager from a stub and wires the adapter,
 * the page counter and tap-to-preview. convert then fills the adapter and jumps to the first
 * image. For several images the adapter reports a huge item count so paging wraps, and both item
 * lookup and the page label fold positions back modulo the real image count. An unlocked item may
 * raise a capacity prompt, whose buy button leads to ImgBuyClickListener.
 */
package com.alsano.club.module.cloud.adapter.holder.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.PictureBaseBean;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.DisplayUtils;
import com.base.utils.GlideUtils;
import com.base.utils.UserUtils;
import com.base.widget.layoutmanager.NoScrollLayoutManager;
import com.base.widget.preview.MyPictureExternalPreviewActivity;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.holder.detail.PictureDetailPhotoHolder;

import app.common.image.QiniuHelper;

import java.util.ArrayList;
import java.util.List;

public class CloudPictureDetailImgHolder extends CloudPictureDetailBaseHolder {
    /**
     * Pager pieces, created in initView; convert uses layoutManager, so initView must have run
     * first.
     */
    public PagerSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;

    @BindView(R2.id.viewstub_img)
    public ViewStub viewstub_img;

    @BindView(R2.id.tv_page_index)
    public TextView tv_page_index;

    @BindView(R2.id.layout_preview)
    public View layout_preview;

    @BindView(R2.id.layout_lock)
    public View layout_lock;

    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    public CloudPictureDetailImgHolder(ViewGroup parentView) {
        super(parentView);
    }

    @Override
    public void convert(CloudPictureBean bean, int position) {
        super.convert(bean, position);
        // Locked items show only a blurred copy, sized to 200dp through the image URL, and the
        // pager is not filled.
        if (bean.isLock()) {
            layout_lock.setVisibility(View.VISIBLE);
            GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock,
                    QiniuHelper.withAspectSize(getData().getRealUrl(), DisplayUtils.dip2px(200), getData().getWidth2(), getData().getHeight2()), 25, 25);
        } else {
            layout_lock.setVisibility(View.GONE);
            List<String> images = buildImageUrls(bean);
            adapter.setNewData(images);
            // Lands near the middle of the virtual range on a multiple of the image count, so the
            // page folds to the first image with room to scroll both ways. With 3 images:
            // 2147483647 / 3 = 715827882, / 2 = 357913941, * 3 = 1073741823. With 1 image the
            // count is 1, giving 0. An empty list would divide by zero.
            int pageIndex = adapter.getItemCount() / images.size() / 2 * images.size();
            layoutManager.scrollToPositionWithOffset(pageIndex, 0);
            // Resets the label to the first page on each bind; the scroll listener updates it
            // afterwards.
            tv_page_index.setText("1/" + images.size());
            if (images.size() > 1) {
                tv_page_index.setVisibility(View.VISIBLE);
            } else {
                tv_page_index.setVisibility(View.GONE);
            }
        }
    }

    public List<String> buildImageUrls(final PictureBaseBean bean) {
        List<String> images = new ArrayList<>();
        // Falls back to the bean's own URL as the single page
        if (CollectionUtil.isEmptyOrNull(images)) {
            images = new ArrayList<>();
            images.add(bean.getRealUrl());
        }
        return images;
    }

    @Override
    public void initView() {
        super.initView();
        layout_preview.setVisibility(View.VISIBLE);
        // A ViewStub can be inflated only once, so initView must not run twice on the same holder.
        View inflate = viewstub_img.inflate();
        recyclerView = inflate.findViewById(R.id.recyclerview);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new NoScrollLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Runs on idle and on drag start, not on every scroll frame. A negative index
                // skips the modulo and is clamped to 0. Otherwise the virtual index wraps, e.g.
                // 1073741824 with 3 images gives 1 and the label 2/3.
                if (RecyclerView.SCROLL_STATE_IDLE == newState || RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    try {
                        int index = adapter.getFirstVisibleItem();
                        if (index >= 0) {
                            index = index % adapter.getData().size();
                        }
                        if (index <= 0) index = 0;
                        tv_page_index.setText((index + 1) + "/" + adapter.getData().size());
                    } catch (Exception e) {
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<PictureDetailPhotoHolder, String>() {
            @Override
            public void onItemClick(PictureDetailPhotoHolder holder, String model) {
                // Opens a full-screen preview of the tapped URL at the holder's measured size; the
                // cast needs context to be an Activity.
                MyPictureExternalPreviewActivity.start((Activity) context, model, (int) holder.getImageWidth(), (int) holder.getImageHeight());
            }
        });
    }

    /**
     * Shows a prompt only when the user is not VIP and used capacity exceeds the quota. It returns
     * true when the prompt was shown so callers can stop; isFeatures picks which of two messages
     * is shown.
     */
    public boolean showCapacityTip(boolean isFeatures) {
        if (!UserUtils.isVip() && UserUtils.getUseCapacity() > UserUtils.getCapacity()) {
            IMyService myService = ArouterUtils.getMyService();

            String content = isFeatures ? "容量不足无法使用此功能，请及时补充容量包或者购买VIP" : "容量不足无法加载原图，请及时补充容量包或者购买VIP";

            new CommonPop.Builder(context)
                    .setContent(content)
                    .setConfirmButton(R.string.buy)
                    .setCancelButton(R.string.i_konw)
                    .setOnConfirmListener(new ImgBuyClickListener(this, myService))
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void onViewIdleFirstWindow() {
        super.onViewIdleFirstWindow();
        // Locked items never prompt; for unlocked ones the capacity check runs when the page first
        // goes idle.
        if (!getData().isLock()) {
            if (showCapacityTip(false)) return;
        }
    }

    public BaseNewAdapter adapter = new BaseNewAdapter() {
        @Override
        public BaseNewViewHolder getViewHolder(int type) {
            return super.getViewHolder(type);
        }

        @Override
        public Object getItem(@IntRange(from = 0) int position) {
            if (position < 0) return null;
            if (CollectionUtil.isEmptyOrNull(mData)) return null;
            // Folds any non-negative virtual position onto a real image; e.g. position 1073741824
            // with 3 images returns mData.get(1).
            return mData.get(position % mData.size());
        }

        @Override
        public BaseNewViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            return new PictureDetailPhotoHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            return getDefItemViewType(position);
        }

        // Several images page endlessly; a single image is not repeated
        @Override
        public int getItemCount() {
            if (CollectionUtil.isEmptyOrNull(mData)) return 0;
            if (mData.size() == 1) return 1;
            // Integer.MAX_VALUE positions let the pager scroll practically without end; getItem
            // maps each back into mData.
            return Integer.MAX_VALUE;
        }
    };
}
