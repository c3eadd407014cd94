/*
 * Draws one picture-folder card with the item count, an optional tag title, the folder name or a
 * lock label, a background or blurred cover, and a temporary triangle label. convert sets the
 * count and tag, then calls updateLock and updateTemporaryTag, which read the item through
 * getData(). A lifecycle observer is added to the hosting FragmentActivity on each bind and
 * removed when the view is recycled. While it is attached, it hides the triangle label whenever
 * the activity pauses.
 */
package com.alsano.club.module.club.adapter.holder.picture;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.base.base.adapter.BaseNewViewHolder;
import com.base.utils.GlideUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.module.frame.glide.GlideApp;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.adapter.PictureFolderAdapter;
import com.alsano.club.module.club.bean.PictureFolderBean;
import com.alsano.club.module.club.bean.TemporaryTagBean;

import app.club.picture.util.CoverFileUtils;
import app.club.picture.util.TagFolderCache;
import app.club.picture.util.TemporaryTagManager;

import jp.shts.android.library.TriangleLabelView;

public class PictureFolderHolder extends BaseNewViewHolder<PictureFolderBean> {

    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;

    @BindView(R2.id.tv_name)
    public TextView tv_name;

    @BindView(R2.id.tv_count)
    public TextView tv_count;

    @BindView(R2.id.tv_tag)
    public TextView tv_tag;

    @BindView(R2.id.layout_bg)
    public View layout_bg;

    @BindView(R2.id.layout_lock)
    public View layout_lock;

    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;

    @BindView(R2.id.iv_bg)
    public ImageView iv_bg;

    /**
     * Kept in a field so the add and remove calls use the same instance. onResume does nothing, so
     * a label hidden on pause stays hidden until the next updateTemporaryTag.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            // This check covers a pause that arrives after unbind has set the view fields to null.
            if (v_tem_tag != null) {
                v_tem_tag.setVisibility(View.GONE);
            }
        }

    };

    public PictureFolderHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder);
    }

    @Override
    public void convert(PictureFolderBean dataBean, int position) {
        registerLifecycleObserver();

        tv_count.setText(String.valueOf(dataBean.getCount()));
        // The tag title is shown only when the adapter is a PictureFolderAdapter whose
        // getFolderName() is null. Any other adapter, or a non-null folder name, hides it.
        if (getAdapter() instanceof PictureFolderAdapter) {
            PictureFolderAdapter folderAdapter = (PictureFolderAdapter) getAdapter();
            String folderTag = folderAdapter.getFolderName();
            if (folderTag == null) {
                // 显示标签
                tv_tag.setText(TagFolderCache.getTagTitle(dataBean.getTagId()));
                tv_tag.setVisibility(View.VISIBLE);
            } else {
                tv_tag.setVisibility(View.GONE);
            }
        } else {
            tv_tag.setVisibility(View.GONE);
        }
        updateLock();
        updateTemporaryTag();
    }

    public void registerLifecycleObserver() {
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * Picks the image source in this order: an existing cover file for the item's encoded name,
     * else bgUrl, else the default logo. Glide skips both its memory and disk caches, so each bind
     * reads the source again and a cover replaced under the same path shows its new content.
     * Failed loads show the default logo.
     */
    public void loadBackground() {
        String url = CoverFileUtils.getExistingCover(getData().getEncodeName());
        if (!TextUtils.isEmpty(url)) {
            GlideApp.with(iv_bg.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(com.module.base.R.drawable.default_logo)
                    .transition(DrawableTransitionOptions
                            .with(new DrawableCrossFadeFactory.Builder(150)
                                    .setCrossFadeEnabled(true)
                                    .build()))//动画
                    .into(iv_bg);
        } else if (!TextUtils.isEmpty(getData().getBgUrl())) {
            GlideApp.with(iv_bg.getContext())
                    .load(getData().getBgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(com.module.base.R.drawable.default_logo)
                    .transition(DrawableTransitionOptions
                            .with(new DrawableCrossFadeFactory.Builder(150)
                                    .setCrossFadeEnabled(true)
                                    .build()))//动画
                    .into(iv_bg);
        } else {
            iv_bg.setImageResource(R.drawable.default_logo);
        }
    }

    public final void updateLock() {
        // When the item is locked, the lock layer is shown, the name becomes the club_lock string
        // and only the blurred lock image is loaded, so iv_bg is not reloaded. When it is
        // unlocked, the lock layer is hidden and loadBackground runs.
        if (getData().isLock()) {
            layout_lock.setVisibility(View.VISIBLE);
            // In both branches an empty name leaves tv_name with the text it already had.
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            String url = CoverFileUtils.getExistingCover(getData().getEncodeName());
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, url);
            } else {
                GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, R.drawable.default_logo);
            }
        } else {
            layout_lock.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            loadBackground();
        }
    }

    /**
     * Sets the real name even for a locked item, replacing the lock label that updateLock put
     * there.
     */
    public void refreshName() {
        tv_name.setText(getData().getName());
    }

    public final void updateTemporaryTag() {
        // A null result hides the label. Otherwise both colour strings must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        TemporaryTagBean bean = TemporaryTagManager.consumeTag(getData().getPath());
        if (bean != null) {
            v_tem_tag.setVisibility(View.VISIBLE);
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(bean.getBackgroundColor()));
            v_tem_tag.setPrimaryText(bean.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(bean.getTextColder()));
        } else {
            v_tem_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
        }
    }
}
