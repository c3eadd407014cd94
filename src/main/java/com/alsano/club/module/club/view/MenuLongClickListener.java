package com.alsano.club.module.club.view;

import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.MenuMoreBean;
import com.base.pop.MenuMorePop;
import com.base.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.account.AccountHolder;
import com.alsano.club.module.club.bean.AccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the per-account pop menu: the shared copy, edit and delete items, plus a lock or unlock
 * item chosen by isRealLock.
 */
public class MenuLongClickListener implements BaseNewAdapter.OnItemLongClickListener<AccountHolder, AccountBean> {

    public final AccountActivity activity;

    public MenuLongClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AccountHolder holder, AccountBean bean) {
        MenuMorePop pop = (MenuMorePop) new XPopup.Builder(activity.getContext())
                .atView(holder.itemView)
                .offsetX(-DisplayUtils.dip2px(-DisplayUtils.dip2px(50)))
                .offsetY(-DisplayUtils.dip2px(40))
                .hasShadowBg(false)
                .asCustom(new MenuMorePop(activity.getContext()));
        List<MenuMoreBean> menuMoreBeans = new ArrayList<>();
        // The items are copied so the type 14/15 entry added below never builds up in
        // activity.menuItems.
        menuMoreBeans.addAll(activity.menuItems);
        if (bean.isRealLock()) {
            menuMoreBeans.add(new MenuMoreBean(
                    15, activity.getContext().getResources().getString(R.string.club_alone_password_decode)));
        } else {
            menuMoreBeans.add(new MenuMoreBean(
                    14, activity.getContext().getResources().getString(R.string.club_alone_password_encode2)));
        }
        pop.setData(menuMoreBeans, new MenuItemClickListener(MenuLongClickListener.this, bean, holder));
        pop.show();
        // Returning false reports the long click as not consumed.
        return false;
    }

}
