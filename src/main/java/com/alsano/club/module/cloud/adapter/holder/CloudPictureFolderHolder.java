/*
 * Binds one UserFolderBean into a folder tile of the cloud album list: its count, an optional tag
 * title, its name and cover, a lock overlay, and a temporary corner label. convert runs on every
 * bind. It registers the shared lifecycleObserver, then calls bindLockState and bindTemporaryTag,
 * which read the bound item through getData(). The observer is added to the hosting
 * FragmentActivity's lifecycle on bind and removed in onViewRecycled, so while a tile is bound,
 * pausing the activity hides its corner label.
 */
package com.alsano.club.module.cloud.adapter.holder;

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
import com.base.bean.UserFolderBean;
import com.base.utils.GlideUtils;
import com.alsano.club.module.cloud.adapter.CloudPictureFolderAdapter;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.TemporaryTagBean;

import app.upload.convert.TagFolderCache;
import app.club.picture.util.TemporaryTagManager;

import jp.shts.android.library.TriangleLabelView;

/**
 * 云相册文件夹
 */
public class CloudPictureFolderHolder extends BaseNewViewHolder<UserFolderBean> {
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

    public CloudPictureFolderHolder(ViewGroup parent) {
        super(parent, R.layout.club_item_picture_folder);
    }

    @Override
    public void convert(UserFolderBean item, int position) {
        // Runs on every bind and passes the same observer instance each time, so registration is
        // tied to binding rather than to view creation.
        registerLifecycleObserver();
        tv_count.setText(String.valueOf(item.getCount()));
        if (getAdapter() instanceof CloudPictureFolderAdapter) {
            // Only a CloudPictureFolderAdapter can show the tag. A non-null folder name on that
            // adapter hides it; a null name makes TagFolderCache look up the title by the item's
            // tag id. Any other adapter always hides the tag.
            if (((CloudPictureFolderAdapter) getAdapter()).getFolderName() != null) {
                tv_tag.setVisibility(View.GONE);
            } else {
                tv_tag.setText(TagFolderCache.findTitleByTagId(item.getTagId()));
                tv_tag.setVisibility(View.VISIBLE);
            }
        } else {
            tv_tag.setVisibility(View.GONE);
        }

        bindLockState();
        bindTemporaryTag();
    }

    public void registerLifecycleObserver() {
        // The instanceof test also excludes null, so only a FragmentActivity host gets the
        // observer; any other context skips registration.
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * A locked folder shows layout_lock, replaces a non-empty name with the club_lock string and
     * loads the cover blurred into iv_image_lock. An unlocked folder hides the lock and loads the
     * cover into iv_bg, with default_logo as placeholder. When the name is empty, tv_name is not
     * written in either branch.
     */
    public final void bindLockState() {
        if (getData().isLock()) {
            layout_lock.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(R.string.club_lock);
            }
            GlideUtils.loadBlur(iv_image_lock.getContext()
                    , iv_image_lock, getData().getCover());
        } else {
            layout_lock.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getData().getName())) {
                tv_name.setText(getData().getName());
            }
            GlideUtils.loadNet(iv_bg.getContext(), iv_bg, getData().getCover(), R.drawable.default_logo);
        }
    }

    /**
     * Writes the bound name directly, whatever its lock state and even when it is empty.
     */
    public void refreshName() {
        tv_name.setText(getData().getName());
    }

    /**
     * The label appears only when TemporaryTagManager returns a tag for this folder's id. Both
     * colours go through Color.parseColor, so they must be strings it accepts, such as #RRGGBB, or
     * it throws IllegalArgumentException.
     */
    public final void bindTemporaryTag() {
        TemporaryTagBean consumeTag = TemporaryTagManager.consumeTag(getData().getId());
        if (consumeTag != null) {
            v_tem_tag.setVisibility(View.VISIBLE);
            v_tem_tag.setTriangleBackgroundColor(Color.parseColor(consumeTag.getBackgroundColor()));
            v_tem_tag.setPrimaryText(consumeTag.getText());
            v_tem_tag.setPrimaryTextColor(Color.parseColor(consumeTag.getTextColder()));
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
        // Removes exactly the instance that registerLifecycleObserver added, under the same
        // FragmentActivity check.
        if (context != null && context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    /**
     * Created once per holder and shared by every bind, so adding and removing it always refers to
     * the same object.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            // Null-checked because unbind in the binding class may already have cleared v_tem_tag
            // when the pause arrives.
            if (v_tem_tag != null) {
                v_tem_tag.setVisibility(View.GONE);
            }
        }
    };
}
