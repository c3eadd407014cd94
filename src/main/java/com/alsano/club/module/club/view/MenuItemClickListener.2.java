package com.alsano.club.module.club.view;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.bean.LockBean;
import com.base.bean.MenuMoreBean;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.ToastUtils;
import com.alsano.club.module.club.R$string;
import com.alsano.club.module.club.adapter.holder.web.WebHolder;
import com.alsano.club.module.club.bean.WebBean;

import app.club.picture.util.FilePasswordManager;

/**
 * Handles one long-press menu choice for a single bookmark. Types: 5 edit, 6 delete, 14 set a
 * separate password, 15 remove it.
 */
public class MenuItemClickListener implements MenuMorePop.OnItemClickListener {
    final MenuLongClickListener longClickListener;

    final WebBean webBean;
    final WebHolder webHolder;

    public MenuItemClickListener(MenuLongClickListener longClickListener, WebBean webBean, WebHolder webHolder) {
        this.longClickListener = longClickListener;
        this.webBean = webBean;
        this.webHolder = webHolder;
    }

    @Override
    public void onItemClick(MenuMoreHolder holder, MenuMoreBean bean) {
        // a locked item only allows the decode action
        if (webBean.isLock() && bean.getType() != 15) {
            ToastUtils.showShort(R$string.club_lock_unable_to_operate);
            return;
        }
        // Any type not listed here does nothing.
        switch (bean.getType()) {
            case 5:
                WebListActivity.editWebAt(longClickListener.activity, webHolder.getCurPosition(), webBean);
                break;
            case 6:
                new CommonPop.Builder(longClickListener.activity.getContext())
                        .setContent(R$string.del_confirm)
                        .setCancelButton(R$string.cancel)
                        .setConfirmButton(R$string.confirm)
                        .setOnConfirmListener(new DeleteConfirmListener(this))
                        .show();
                break;
            case 14:
                // The holder's data is cast to LockBean, so the bound bean must be a LockBean or
                // this throws.
                FilePasswordManager.updatePassword((LockBean) webHolder.getData(), 1, new EncodeSuccessListener(this));
                break;
            case 15:
                FilePasswordManager.resetPassword((LockBean) webHolder.getData(), 1, new DecodeSuccessListener(this));
                break;
        }
    }
}
