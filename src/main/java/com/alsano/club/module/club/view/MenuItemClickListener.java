/*
 * Acts on the item picked from a row's pop menu. Each instance holds either an account bean and
 * holder or a bookmark bean and holder, with the other pair null, and a non-null webBean sends the
 * click to the bookmark branch. Types map to actions: 5 edit, 6 delete after a confirm pop, 7 copy
 * for accounts only, 14 set a password and 15 reset it. A locked item allows only 15. The confirm
 * and success listeners keep this object and read its beans, holders and long-click listener back.
 */
package com.alsano.club.module.club.view;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.bean.LockBean;
import com.base.bean.MenuMoreBean;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.adapter.holder.account.AccountHolder;
import com.alsano.club.module.club.adapter.holder.web.WebHolder;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.bean.WebBean;

import app.club.picture.util.FilePasswordManager;

public class MenuItemClickListener implements MenuMorePop.OnItemClickListener {

    /**
     * Exactly one pair of bean and holder is set, decided by the constructor; the other pair is
     * null.
     */
    public final AccountBean accountBean;
    public final MenuLongClickListener longClickListener;
    public final AccountHolder accountHolder;
    final WebBean webBean;
    final WebHolder webHolder;

    public MenuItemClickListener(MenuLongClickListener longClickListener, AccountBean accountBean, AccountHolder accountHolder) {
        this.longClickListener = longClickListener;
        this.accountBean = accountBean;
        this.accountHolder = accountHolder;
        this.webBean = null;
        this.webHolder = null;
    }

    public MenuItemClickListener(MenuLongClickListener longClickListener, WebBean webBean, WebHolder webHolder) {
        this.longClickListener = longClickListener;
        this.accountBean = null;
        this.accountHolder = null;
        this.webBean = webBean;
        this.webHolder = webHolder;
    }

    @Override
    public void onItemClick(MenuMoreHolder holder, MenuMoreBean data) {
        if (webBean != null) {
            onWebItemClick(holder, data);
            return;
        }
        // A locked account allows only type 15. For example, type 6 on a locked account shows a
        // toast and deletes nothing.
        if (accountBean.isLock() && data.getType() != 15) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        switch (data.getType()) {
            case 5:
                // 编辑
                AddAccountActivity.start(longClickListener.activity.getActivity(), accountBean);
                break;
            case 6:
                // 删除
                new CommonPop.Builder(longClickListener.activity.getContext())
                        .setContent(R.string.del_confirm)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.confirm)
                        .setOnConfirmListener(new DeleteConfirmListener(MenuItemClickListener.this))
                        .show();
                break;
            // Copies account and password as two lines joined by a newline.
            case 7:
                // 复制
                CommonUtils.copyToClipBoard(longClickListener.activity.getContext(),
                        accountBean.getAccount() + "\n" + accountBean.getPassword());
                ToastUtils.showShort(R.string.copy_text_suc);
                break;
            // The holder's current data, cast to LockBean, has its password reset; on success
            // DecodeSuccessListener redraws the row.
            case 15:
                FilePasswordManager.resetPassword((LockBean) accountHolder.getData(), 1,
                        new DecodeSuccessListener(MenuItemClickListener.this));
                break;
            // Sets a password on the holder's current data; on success EncodeSuccessListener
            // redraws the row.
            case 14:
                FilePasswordManager.updatePassword((LockBean) accountHolder.getData(),
                        1,
                        new EncodeSuccessListener(MenuItemClickListener.this));
                break;
        }
    }

    /**
     * The bookmark branch has no copy case, so type 7 does nothing here.
     */
    private void onWebItemClick(MenuMoreHolder holder, MenuMoreBean bean) {
        // a locked item only allows the decode action
        if (webBean.isLock() && bean.getType() != 15) {
            ToastUtils.showShort(R.string.club_lock_unable_to_operate);
            return;
        }
        switch (bean.getType()) {
            case 5:
                // Passes the row's current position along with the bean to the bookmark edit.
                WebListActivity.editWebAt(longClickListener.webActivity, webHolder.getCurPosition(), webBean);
                break;
            case 6:
                new CommonPop.Builder(longClickListener.webActivity.getContext())
                        .setContent(R.string.del_confirm)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.confirm)
                        .setOnConfirmListener(new DeleteConfirmListener(this))
                        .show();
                break;
            case 14:
                FilePasswordManager.updatePassword((LockBean) webHolder.getData(), 1, new EncodeSuccessListener(this));
                break;
            case 15:
                FilePasswordManager.resetPassword((LockBean) webHolder.getData(), 1, new DecodeSuccessListener(this));
                break;
        }
    }
}
