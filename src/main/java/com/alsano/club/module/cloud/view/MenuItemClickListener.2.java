package com.alsano.club.module.cloud.view;

import com.base.adapter.holder.MenuMoreHolder;
import com.base.base.adapter.BaseNewViewHolder;
import com.base.bean.MenuMoreBean;
import com.base.pop.CommonPop;
import com.base.pop.MenuMorePop;
import com.base.utils.ToastUtils;
import com.alsano.club.module.cloud.R$string;
import com.alsano.club.module.cloud.bean.RecordBean;

import app.club.picture.util.FilePasswordManager;

/**
 * Runs the chosen more-menu action for one record.
 */
public class MenuItemClickListener implements MenuMorePop.OnItemClickListener {
    public final ItemOtherClickListener itemOtherClickListener;
    public final RecordBean itemBean;
    public final BaseNewViewHolder holder;

    public MenuItemClickListener(ItemOtherClickListener itemOtherClickListener, RecordBean itemBean, BaseNewViewHolder holder) {
        this.itemOtherClickListener = itemOtherClickListener;
        this.itemBean = itemBean;
        this.holder = holder;
    }

    @Override
    public void onItemClick(MenuMoreHolder baseHolder, MenuMoreBean itemBean1) {
        // While the record is locked, only type 15 may go ahead; every other choice shows a toast
        // and stops.
        if (itemBean.isLock()){
            if (itemBean1.getType() != 15){
                ToastUtils.showShort(R$string.club_lock_unable_to_operate);
                return;
            }
        }
        switch (itemBean1.getType()) {
            // Deletion asks for confirmation first; DeleteConfirmListener then passes the record
            // to the presenter.
            case 6:
                //删除
                new CommonPop.Builder(itemOtherClickListener.recordActivity.getContext())
                        .setContent(com.alsano.club.module.club.R$string.del_confirm)
                        .setCancelButton(com.alsano.club.module.club.R$string.cancel)
                        .setConfirmButton(com.alsano.club.module.club.R$string.confirm)
                        .setOnConfirmListener(new DeleteConfirmListener(this))
                        .show();
                break;
            case 19:
                //修改
                PublishRecordActivity.launchWithRecord(itemOtherClickListener.recordActivity.getActivity(), itemBean);
                break;
            case 15:
                //独立密码
                FilePasswordManager.resetPassword(itemBean, 1, new DecodeCallback(this));
                break;
            case 14:
                //独立密码
                FilePasswordManager.updatePassword(itemBean, 1, new EncodeCallback(this));
                break;
        }

    }
}
