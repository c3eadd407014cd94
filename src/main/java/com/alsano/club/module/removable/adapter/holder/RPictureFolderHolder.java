/*
 * Binds one removable picture-folder card: the item count, an optional tag title, the lock overlay
 * or the normal background, and a one-off temporary corner tag. Each bind adds a lifecycle
 * observer to the host FragmentActivity, and onViewRecycled removes it again. The observer hides
 * the temporary tag when the host pauses. Temporary tags are consumed from TemporaryTagManager by
 * the folder path.
 */
package com.alsano.club.module.removable.adapter.holder;

import android.content.Context;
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
import com.module.base.R;
import com.module.frame.glide.GlideApp;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.TemporaryTagBean;
import com.alsano.club.module.removable.adapter.RPictureFolderAdapter;
import com.alsano.club.module.removable.bean.RPictureFolderBean;

import app.club.picture.util.TemporaryTagManager;
import app.media.scan.TagFolderCache;

import jp.shts.android.library.TriangleLabelView;

public class RPictureFolderHolder extends BaseNewViewHolder<RPictureFolderBean> {

    @BindView(R2.id.v_tem_tag)
    public TriangleLabelView v_tem_tag;
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_count)
    public TextView tv_count;

    @BindView(R2.id.tv_tag)
    public TextView tv_tag;
    @BindView(R2.id.iv_bg)
    public ImageView iv_bg;
    @BindView(R2.id.layout_bg)
    public View layout_bg;
    @BindView(R2.id.layout_lock)
    public View layout_lock;
    @BindView(R2.id.iv_image_lock)
    public ImageView iv_image_lock;
    /**
     * Hides the temporary tag when the host activity pauses. onResume is empty, so the tag stays
     * hidden until the next bind shows it again.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            if (null != v_tem_tag) {
                v_tem_tag.setVisibility(View.GONE);
            }
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
        }
    };

    public RPictureFolderHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void convert(RPictureFolderBean data, int position) {
        // Registration comes first so that pause events reach this holder while it is bound; it
        // runs on every bind.
        registerLifecycleObserver();
        tv_count.setText(String.valueOf(data.getCount()));
        //列表没有选中路径时才显示标签
        if (!(getAdapter() instanceof RPictureFolderAdapter)
                || ((RPictureFolderAdapter) getAdapter()).getSelectedPath() != null) {
            // Reached when the holder's adapter is not an RPictureFolderAdapter (for example
            // RFolderSortAdapter), or when that adapter has a non-null selected path.
            tv_tag.setVisibility(View.GONE);
        } else {
            // The tag title is looked up in TagFolderCache by the bean's tag id.
            tv_tag.setText(TagFolderCache.getTagTitle(data.getTagId()));
            tv_tag.setVisibility(View.VISIBLE);
        }
        updateLockState();
        updateTemporaryTag();
    }

    public void registerLifecycleObserver() {
        // The context must be a FragmentActivity to have a lifecycle. Adding the same observer
        // again is ignored by the AndroidX lifecycle registry, so calling this on every bind does
        // not stack observers.
        if (null != context && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    //加载背景
    public void loadBackground() {
        // A non-null realUrl wins, even if it is empty. Otherwise a non-empty bgUrl is used, and
        // when neither applies the default logo is set. Both loads skip the disk and memory
        // caches, cross-fade over 150 ms and show the default logo on error.
        String realUrl = getData().getRealUrl();
        if (realUrl != null) {
            GlideApp.with(iv_bg.getContext())
                    .load(realUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.default_logo)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                    .into(iv_bg);
        } else if (!TextUtils.isEmpty(getData().getBgUrl())) {
            GlideApp.with(iv_bg.getContext())
                    .load(getData().getBgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.default_logo)
                    .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build()))
                    .into(iv_bg);
        } else {
            iv_bg.setImageResource(R.drawable.default_logo);
        }
    }

    public final void updateLockState() {
        // Locked folders show the overlay and a blurred cover from realUrl, or the blurred default
        // logo when realUrl is null. The lock string replaces the name only when the name is
        // non-empty.
        if (getData().isLock()) {
            layout_lock.setVisibility(View.VISIBLE);//显示锁定遮罩
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            String realUrl = getData().getRealUrl();
            if (realUrl != null) {
                //加载模糊的封面
                GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, realUrl);
            } else {
                GlideUtils.loadBlur(iv_image_lock.getContext(), iv_image_lock, Integer.valueOf(R.drawable.default_logo));
            }
        } else {
            // Unlocked folders hide the overlay, show the real name when it is non-empty, and load
            // the normal background.
            layout_lock.setVisibility(View.GONE);//隐藏锁定遮罩
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            loadBackground();
        }
    }

    //刷新名称
    public void refreshName() {
        // Writes the name even when it is empty, and does not check the lock state, so on a locked
        // folder it replaces the lock text.
        tv_name.setText(getData().getName());
    }

    public final void updateTemporaryTag() {
        // consumeTag is keyed by the folder path, and a null result hides the corner label. Both
        // colours go through Color.parseColor, which throws IllegalArgumentException for a string
        // it cannot parse.
        TemporaryTagBean tagBean = TemporaryTagManager.consumeTag(getData().getPath());
        if (null != tagBean) {
            v_tem_tag.setVisibility(View.VISIBLE);
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(tagBean.getBackgroundColor()));
            v_tem_tag.setPrimaryText(tagBean.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(tagBean.getTextColder()));
        } else {
            v_tem_tag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Removes the observer added in registerLifecycleObserver, so a recycled holder no longer
        // reacts to the host's pause events.
        if (null != context && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
        }
    }
}
