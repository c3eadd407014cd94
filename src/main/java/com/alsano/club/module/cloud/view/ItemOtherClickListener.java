/*
 * Handles taps on child views inside RecordActivity rows, acting by the id of the tapped view, and
 * only for RecordBean items. The lock view asks for a password and, once it is verified, marks the
 * record as temporarily decoded. The image view previews every picture of the record. The more
 * button opens a menu built from the activity's shared items plus one lock-related entry.
 */
package com.alsano.club.module.cloud.view;

import android.view.View;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.MenuMorePop;
import com.base.utils.CollectionUtil;
import com.lxj.xpopup.XPopup;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.RecordBean;

import app.club.picture.util.FilePasswordManager;

import java.util.ArrayList;
import java.util.List;

public class ItemOtherClickListener implements BaseNewAdapter.OnItemOtherClickListener {
    public final RecordActivity recordActivity;

    public ItemOtherClickListener(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }


    @Override
    public void onItemOtherClick(BaseNewViewHolder holder, View view, Object data) {
        if (!(data instanceof RecordBean)) return;
        RecordBean itemBean = (RecordBean) data;
        if (R.id.layout_lock == view.getId()) {
            // Nothing happens for records that are not locked. For locked ones,
            // TemporaryDecodeCallback redraws the row only after the password check succeeds.
            if (itemBean.isLock()) {
                FilePasswordManager.verifyPassword(recordActivity.getContext(), 1,
                        new TemporaryDecodeCallback(this, itemBean, holder));
            }
        } else if (R.id.iv_single_img == view.getId()) {
            List<PicturePreview> pictureList = new ArrayList<>();
            List<View> imageViewList = new ArrayList<>();
            if (CollectionUtil.isEmptyOrNull(itemBean.getImageList())) {
                return;
            }
            // Every preview entry uses the same tapped view as its source, and the preview always
            // opens at index 0. An empty or null image list opens nothing.
            for (CloudPictureBean entity : itemBean.getImageList()) {
                pictureList.add(new PicturePreview(entity.getRealUrl(), entity.isVideo()));
                imageViewList.add(view);
            }
            PicturePreviewView.show(pictureList, imageViewList, 0);

        } else if (R.id.iv_more == view.getId()) {
            MenuMorePop morePop = (MenuMorePop) new XPopup.Builder(recordActivity.getContext())
                    .atView(view)
                    .hasShadowBg(false)
                    .asCustom(new MenuMorePop(recordActivity.getContext()));
            List<MenuMoreBean> items = new ArrayList<>();
            // addAll copies the shared list into a new one, so adding the lock entry below never
            // grows the activity's menuItems across taps.
            items.addAll(RecordActivity.getMenuItems(recordActivity));
            // Exactly one extra entry is appended: id 15 with the decode label when isRealLock is
            // true, otherwise id 14 with the encode label.
            if (itemBean.isRealLock()) {
                items.add(new MenuMoreBean(15
                        , recordActivity.getContext().getResources().getString(R.string.club_alone_password_decode)));
            } else {
                items.add(new MenuMoreBean(14
                        , recordActivity.getContext().getResources().getString(R.string.club_alone_password_encode)));
            }
            morePop.setData(items, new MenuItemClickListener(this, itemBean, holder));
            morePop.show();
        }
    }
}
