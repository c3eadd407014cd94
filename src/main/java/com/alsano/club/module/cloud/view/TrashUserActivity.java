/*
 * Lists users from the cloud trash, uses the same layout as TrashActivity, and loads its pages
 * through the presenter's loadTrashUsers. A row tap either toggles selection, when the adapter's
 * checkRecord is true, or asks the presenter to restore that user. The presenter answers through
 * showTrashUser, which opens a details dialog. Deletion then needs two confirmations and is
 * refused while the user's capacity still covers their usage. When the presenter reports no users,
 * showNoUsers triggers a refresh.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.base.base.BaseListActivity;
import com.base.base.adapter.BaseNewAdapter;
import com.base.bean.UserBean;
import com.base.pop.CommonPop;
import com.base.utils.TimeUtils;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.adapter.TrashUserAdapter;
import com.alsano.club.module.cloud.adapter.holder.TrashUserHolder;
import com.alsano.club.module.cloud.bean.TrashUserBean;
import com.alsano.club.module.cloud.presenter.TrashUserPresenter;

import app.cloud.contract.CloudTrashPresenter;
import app.cloud.contract.CloudTrashUserView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TrashUserActivity extends BaseListActivity<CloudTrashPresenter, TrashUserAdapter> implements CloudTrashUserView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, TrashUserActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_trash;
    }

    @Override
    public TrashUserAdapter createAdapter() {
        return new TrashUserAdapter();
    }

    @Override
    public void initData() {
        super.initData();
        // reload starts the first page request through onListLoadPage.
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        getAdapter().setOnItemClickListener(new BaseNewAdapter.OnItemClickListener<TrashUserHolder, TrashUserBean>() {
            @Override
            public void onItemClick(TrashUserHolder providerHolder, TrashUserBean trashUserBean) {
                if (getAdapter().checkRecord()) {
                    trashUserBean.setSelect(!trashUserBean.isSelect());
                    providerHolder.updateSelection(trashUserBean.isSelect());
                } else {
                    // Outside selection checking, a tap goes straight to the presenter's
                    // restoreTrashUser with that row's bean.
                    getPresenter().restoreTrashUser(trashUserBean);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_trash_user_title);
    }

    @Override
    public CloudTrashPresenter initPresenter() {
        return new TrashUserPresenter();
    }

    @Override
    public void showNoUsers() {
        // Responds to an empty result from the presenter by refreshing the list.
        refresh();
    }

    @Override
    public void onListLoadPage(boolean isRefresh, boolean isLoadMore, int pageIndex, int pageSize) {
        // isRefresh is not forwarded; the presenter gets only isLoadMore and the page index and
        // size.
        getPresenter().loadTrashUsers(isLoadMore, pageIndex, pageSize);
    }

    @Override
    public void showTrashUser(TrashUserBean trashUser) {
        List<String> list = new ArrayList<>();
        list.add("姓名：" + trashUser.getName());
        // A sex value of 0 is shown as boy and any other value as girl, the same mapping used in
        // TrashActivity.
        list.add("性别：" + (trashUser.getSex() == 0 ? "男孩" : "女孩") );
        list.add("开始使用时间：：" + trashUser.getCreatedAt());
        list.add("最近活跃时间：" + trashUser.getUpdatedAt());
        // TrashUserBean is passed where the method expects a UserBean, so it is assignable to
        // UserBean.
        list.add("VIP状态：" + getVipStatus(trashUser));
        list.add("拥有容量(大概)：" + trashUser.getCapacity());
        list.add("已使用容量：" + trashUser.getUseCapacity());
        // Unlike TrashActivity's user dialog, the userId is shown in the text instead of being
        // copied by a button.
        list.add("UserId：" + trashUser.getObjectId());
        new CommonPop.Builder(getContext())
                .setTitle("用户信息")
                .setContentGravity(Gravity.LEFT)
                .setContent(StringUtils.join(list, "\n"))
                .setConfirmButton("执行删除")
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // users still within their capacity are not deleted
                        if (trashUser.getCapacity() >= trashUser.getUseCapacity()) {
                            new CommonPop.Builder(getContext()).setContent("人家容量够，你删除干啥？").show();
                        } else {
                            new CommonPop.Builder(getContext())
                                    .setContent("是否确定删除？")
                                    .setConfirmButton("确定")
                                    .setCancelButton("取消")
                                    .setOnConfirmListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // deleteTrashUser is called only after both dialogs
                                            // have been confirmed.
                                            getPresenter().deleteTrashUser(trashUser);
                                        }

                                    }).show();
                        }
                    }

                }).show();
    }

    /**
     * Same mapping as TrashActivity.getVipStatus: a negative expiration means permanent, 0 means
     * not activated, and a positive time before now is expired. Any other positive time shows its
     * expiry date as yyyy-MM-dd. A null argument gives an empty string.
     */
    public static String getVipStatus(UserBean userBean) {
        String str = "";
        if (null != userBean) {
            if (userBean.getVipExpiration() < 0) {
                str = "永久";
            } else if (userBean.getVipExpiration() == 0) {
                str = "未开通";
            } else {
                if (userBean.getVipExpiration() < System.currentTimeMillis()) {
                    str = "已过期" + ":" + TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
                } else {
                    str = "过期时间" + ":" + TimeUtils.getDate(userBean.getVipExpiration(), "yyyy-MM-dd");
                }
            }
        }
        return str;
    }

}
