package com.alsano.club.module.club.view;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.MenuMoreBean;
import com.base.pop.MenuMorePop;
import com.base.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.alsano.club.module.club.R$string;
import com.alsano.club.module.club.adapter.holder.web.WebHolder;
import com.alsano.club.module.club.bean.WebBean;

import java.util.ArrayList;
import java.util.List;

/**
 *功能：书签首页菜单长按监听
 */
public class MenuLongClickListener implements BaseNewAdapter.OnItemLongClickListener<WebHolder, WebBean> {

    /**
     * Long-press menu for a bookmark row: shared edit and delete entries plus either a lock or an
     * unlock entry.
     */
    final WebListActivity activity;

    public MenuLongClickListener(WebListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(WebHolder holder, WebBean bean) {

        MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(activity.getContext())
                .atView(holder.itemView)
                .offsetX(-DisplayUtils.dip2px(-DisplayUtils.dip2px(50)))
                .offsetY(-DisplayUtils.dip2px(40))
                .hasShadowBg(false)
                .asCustom(new MenuMorePop(activity.getContext()));

        // A new list is built on each press, so adding the lock or unlock entry never changes the
        // activity's shared menu list.
        List<MenuMoreBean> mList = new ArrayList<>();
        mList.addAll(WebListActivity.getMoreMenus(activity));
        // A locked bookmark gets entry 15, which is the only entry MenuItemClickListener allows on
        // a locked item; an unlocked one gets entry 14.
        if (bean.isRealLock()) {
            mList.add(new MenuMoreBean(15, activity.getContext().getResources().getString(R$string.club_alone_password_decode)));
        } else {
            mList.add(new MenuMoreBean(14, activity.getContext().getResources().getString(R$string.club_alone_password_encode2)));
        }

        menuMorePop.setData(mList, new MenuItemClickListener(this, bean, holder));
        menuMorePop.show();
        // Returns false, the value given back to the adapter after the menu has been shown.
        return false;
    }


}
