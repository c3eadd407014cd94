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
import com.alsano.club.module.club.bean.AccountBean;

import app.club.picture.util.FilePasswordManager;

/**
 * Carries out the chosen menu type for one account row. While the account is locked, only 15
 * (remove the separate password) is allowed.
 */
public class MenuItemClickListener implements MenuMorePop.OnItemClickListener {

    public final AccountBean accountBean;
    public final MenuLongClickListener longClickListener;
    public final AccountHolder accountHolder;

    public MenuItemClickListener(MenuLongClickListener longClickListener, AccountBean accountBean, AccountHolder accountHolder) {
        this.longClickListener = longClickListener;
        this.accountBean = accountBean;
        this.accountHolder = accountHolder;
    }

    @Override
    public void onItemClick(MenuMoreHolder holder, MenuMoreBean data) {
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
            case 7:
                // 复制
                CommonUtils.copyToClipBoard(longClickListener.activity.getContext(),
                        accountBean.getAccount() + "\n" + accountBean.getPassword());
                ToastUtils.showShort(R.string.copy_text_suc);
                break;
            case 15:
                // resetPassword and updatePassword are given the holder's current data cast to
                // LockBean, not the accountBean field.
                FilePasswordManager.resetPassword((LockBean) accountHolder.getData(), 1,
                        new DecodeSuccessListener(MenuItemClickListener.this));
                break;
            case 14:
                FilePasswordManager.updatePassword((LockBean) accountHolder.getData(),
                        1,
                        new EncodeSuccessListener(MenuItemClickListener.this));
                break;
        }
    }
}
