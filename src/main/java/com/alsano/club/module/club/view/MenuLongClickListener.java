/*
 * Opens the pop menu for a long-pressed row on either the account list or the bookmark list; the
 * screen is fixed by which constructor ran. The menu is anchored at the row's view and filled with
 * the screen's base items plus one password item: type 15 when the bean is really locked and 14
 * otherwise. Its MenuItemClickListener carries this object, the bean and the holder, so the item
 * and success listeners can reach the screen's adapter and presenter.
 */
package com.alsano.club.module.club.view;

import com.base.base.adapter.BaseNewAdapter;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.LockBean;
import com.base.bean.MenuMoreBean;
import com.base.pop.MenuMorePop;
import com.base.utils.DisplayUtils;
import com.lxj.xpopup.XPopup;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.account.AccountHolder;
import com.alsano.club.module.club.adapter.holder.web.WebHolder;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.WebBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the per-account pop menu: the shared copy, edit and delete items, plus a lock or unlock
 * item chosen by isRealLock. On the bookmark list it opens the bookmark menu instead.
 */
public class MenuLongClickListener implements BaseNewAdapter.OnItemLongClickListener<BaseNewViewHolder, LockBean> {

    /**
     * Exactly one of the two screens is non-null; the other stays null.
     */
    public final AccountActivity activity;
    final WebListActivity webActivity;

    public MenuLongClickListener(AccountActivity activity) {
        this.activity = activity;
        this.webActivity = null;
    }

    public MenuLongClickListener(WebListActivity activity) {
        this.activity = null;
        this.webActivity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseNewViewHolder holder, LockBean data) {
        // On the bookmark list the holder and bean are cast to the bookmark types; otherwise they
        // are account types.
        if (webActivity != null) {
            return onWebLongClick((WebHolder) holder, (WebBean) data);
        }
        AccountBean bean = (AccountBean) data;
        // The pop is anchored at the row's view without a dimmed background.
        MenuMorePop pop = (MenuMorePop) new XPopup.Builder(activity.getContext())
                .atView(holder.itemView)
                .offsetX(-DisplayUtils.dip2px(-DisplayUtils.dip2px(50)))
                .offsetY(-DisplayUtils.dip2px(40))
                .hasShadowBg(false)
                .asCustom(new MenuMorePop(activity.getContext()));
        List<MenuMoreBean> menuMoreBeans = new ArrayList<>();
        // Copies the shared items into a new list so appending the password item does not grow
        // activity.menuItems on each long press.
        menuMoreBeans.addAll(activity.menuItems);
        if (bean.isRealLock()) {
            menuMoreBeans.add(new MenuMoreBean(
                    15, activity.getContext().getResources().getString(R.string.club_alone_password_decode)));
        } else {
            menuMoreBeans.add(new MenuMoreBean(
                    14, activity.getContext().getResources().getString(R.string.club_alone_password_encode2)));
        }
        pop.setData(menuMoreBeans, new MenuItemClickListener(MenuLongClickListener.this, bean, (AccountHolder) holder));
        pop.show();
        return false;
    }

    private boolean onWebLongClick(WebHolder holder, WebBean bean) {
        MenuMorePop menuMorePop = (MenuMorePop) new XPopup.Builder(webActivity.getContext())
                .atView(holder.itemView)
                .offsetX(-DisplayUtils.dip2px(-DisplayUtils.dip2px(50)))
                .offsetY(-DisplayUtils.dip2px(40))
                .hasShadowBg(false)
                .asCustom(new MenuMorePop(webActivity.getContext()));

        List<MenuMoreBean> mList = new ArrayList<>();
        // Bookmark menus take their base items from WebListActivity.getMoreMenus instead of
        // menuItems.
        mList.addAll(WebListActivity.getMoreMenus(webActivity));
        if (bean.isRealLock()) {
            mList.add(new MenuMoreBean(15, webActivity.getContext().getResources().getString(R.string.club_alone_password_decode)));
        } else {
            mList.add(new MenuMoreBean(14, webActivity.getContext().getResources().getString(R.string.club_alone_password_encode2)));
        }

        menuMorePop.setData(mList, new MenuItemClickListener(this, bean, holder));
        menuMorePop.show();
        return false;
    }
}
