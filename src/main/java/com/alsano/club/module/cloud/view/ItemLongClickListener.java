/*
 * Opens a per-item menu on long press of a picture row, but not in select mode or on non-picture
 * rows. The menu is the activity's item menu plus one password entry: type 15 when the picture is
 * really locked, 14 otherwise. Clicks go to a MenuItemClickListener bound to this picture and
 * holder, and every path returns false.
 */
package com.alsano.club.module.cloud.view;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.pop.MenuMorePop;
import com.base.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.bean.CloudPictureBean;

import java.util.ArrayList;
import java.util.List;

public class ItemLongClickListener implements BaseNewAdapter.OnItemLongClickListener {
    final CloudPictureActivity activity;

    public ItemLongClickListener(CloudPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseNewViewHolder viewHolder, Object item) {
        if (activity.isSelectMode()) {
            return false;
        }
        if (!(item instanceof CloudPictureBean)) {
            return false;
        }
        CloudPictureBean cloudPictureBean = (CloudPictureBean) item;
        MenuMorePop pop = (MenuMorePop) new XPopup.Builder(activity.getContext()).atView(viewHolder.itemView).hasShadowBg(false)
                .offsetY(-DisplayUtils.dip2px(50))
                .offsetX(DisplayUtils.dip2px(30))
                .asCustom(new MenuMorePop(activity.getContext()));
        // A new list, so appending the password entry leaves the activity's shared menu list
        // unchanged.
        List list = new ArrayList();
        list.addAll(activity.getItemMenuItems());
        if (cloudPictureBean.isRealLock()) {
            list.add(new MenuMoreBean(
                    15,
                    activity.getContext().getResources().getString(R.string.club_alone_password_decode)));
        } else {
            list.add(new MenuMoreBean(
                    14,
                    activity.getContext().getResources().getString(R.string.club_alone_password_encode)));
        }
        pop.setData(list, new MenuItemClickListener(this, cloudPictureBean, viewHolder));
        pop.show();
        return false;
    }
}
