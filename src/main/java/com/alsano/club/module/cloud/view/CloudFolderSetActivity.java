/*
 * Settings screen of the cloud album. It reads the folder-tag switch, the folder sort type and the
 * picture lock from CacheSDK and UserUtils, and sends switch changes to the presenter, which
 * reports back through showFavoriteState and showLockState. Sort and tag changes are announced on
 * RxBus with LabelState and SentinelHolder so listeners elsewhere can refresh. Sort types are
 * stored as 0 for time, 2 for name and -1 for custom. The remaining rows open the tag edit, file
 * password and trash screens.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseActivity;
import com.base.bean.ListData;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.presenter.CloudFolderSetPresenter;

import app.cloud.contract.CloudPicturePresenter2;
import app.cloud.contract.CloudPictureView;
import app.cloud.event.LabelState;
import app.cloud.event.SentinelHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the cloud album: folder sort, folder tags, picture lock, file password and trash.
 */
public class CloudFolderSetActivity extends BaseActivity<CloudPicturePresenter2> implements CloudPictureView {

    public TextView tv_cont;
    public TextView tv_sort;
    public TextView tv_path;
    public SwitchButton sb_tag;
    public View iv_tag_edit_mask;
    public SwitchButton sb_encode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloudFolderSetActivity.class));
    }

    @Override
    public CloudPicturePresenter2 initPresenter() {
        return new CloudFolderSetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_activity_folder_set;
    }

    @Override
    public void initData() {
        super.initData();
        Boolean isOpenTag = CacheSDK.get("ICloud_picture_folder_tag", Boolean.class);
        // setCheckedNoEvent sets the switch without firing its change listener, so restoring state
        // sends nothing to the presenter.
        sb_tag.setCheckedNoEvent(isOpenTag);
        // The mask covers the tag edit entry while tags are off.
        iv_tag_edit_mask.setVisibility(isOpenTag ? View.GONE : View.VISIBLE);
        sb_encode.setCheckedNoEvent(UserUtils.isLockPicture());
        // A failure message ends up in tv_cont through showPictureError.
        getPresenter().loadPictureCount();
    }

    @Override
    public void initListener() {
        super.initListener();
        sb_tag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getPresenter().setFavoriteState(b);
            }
        });
        sb_encode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the lock on needs VIP. Without it, a purchase dialog offers the VIP
                // screen and the switch is silently flipped back, so the presenter never hears of
                // it. Turning it off, or on as a VIP, goes to changeLockState.
                if (b && !UserUtils.isVip()) {
                    new CommonPop.Builder(getContext()).setContent(R.string.vip_content).setCancelButton(R.string.cancel)
                            .setConfirmButton(R.string.buy_vip).setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the service is null, confirming does nothing.
                            IMyService service = ArouterUtils.getMyService();
                            if (null != service) {
                                service.startVipActivity(getContext());
                            }
                        }
                    }).show();
                    sb_encode.setCheckedNoEvent(false);
                } else {
                    getPresenter().changeLockState(b);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_folder_set);
        updateSortLabel();
    }

    public final void updateSortLabel() {
        // Stored values are 0 for time, 2 for name and -1 for custom; any other value leaves the
        // label unchanged.
        int sortType = CacheSDK.get("ICloud_picture_folder_sort_", Integer.class);
        switch (sortType) {
            case -1:
                tv_sort.setText("自定义");
                break;
            case 0:
                tv_sort.setText("时间");
                break;
            case 2:
                tv_sort.setText("名字");
                break;
        }
    }

    @Override
    public void showPictureError(String msg) {
        tv_cont.setText(msg);
    }

    @Override
    public void showFavoriteState(boolean isFavorite) {
        iv_tag_edit_mask.setVisibility(isFavorite ? View.GONE : View.VISIBLE);
        // Listeners for SentinelHolder are told that the tag state changed.
        RxBus.getDefault().post(new SentinelHolder());
    }

    @Override
    public void showLockState(boolean isLock, boolean showSuccess) {
        // When unlocked, the switch is set without an event to the opposite of showSuccess; for
        // example, isLock false with showSuccess false turns it back on. When locked with
        // showSuccess, a dialog explains that the file password is then needed.
        if (!isLock) {
            sb_encode.setCheckedNoEvent(!showSuccess);
        } else if (showSuccess) {
            new CommonPop.Builder(getContext()).setTitle("使用说明").setContent("开启后使用（云相册）需要使用【文件密码】才能进入；具体什么是【文件密码】请前往设置界面查看").show();
        }
    }

    public void onClickSort() {
        int sortType = CacheSDK.get("ICloud_picture_folder_sort_", Integer.class);
        List<ListData> datas = new ArrayList<>();
        // List ids differ from stored values: id 1 stores 0, id 2 stores 2 and id 3 stores -1. The
        // current type is marked as selected.
        datas.add(new ListData(1, "时间", sortType == 0));
        datas.add(new ListData(2, "名字", sortType == 2));
        datas.add(new ListData(3, "自定义", sortType == -1));
        ListPop.show(getContext(), datas, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                switch (data.getType()) {
                    case 3:
                        // Custom sort is stored before the dialog shows. LabelState is posted when
                        // the dialog closes, whether or not the editor was opened.
                        CacheSDK.put("ICloud_picture_folder_sort_", -1);
                        new CommonPop.Builder(getContext()).setContent(R.string.club_folder_sort_edit_content)
                                .setCancelButton(R.string.club_folder_sort_edit_cancel).setConfirmButton(R.string.edit)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CloudFolderSortActivity.start(getContext());
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                RxBus.getDefault().post(new LabelState());
                            }
                        }).show();
                        break;
                    case 2:
                        CacheSDK.put("ICloud_picture_folder_sort_", 2);
                        RxBus.getDefault().post(new LabelState());
                        break;
                    case 1:
                        CacheSDK.put("ICloud_picture_folder_sort_", 0);
                        RxBus.getDefault().post(new LabelState());
                        break;
                }
                // Runs right after the cache write, so the label changes even while the custom
                // dialog is still open.
                updateSortLabel();
            }
        });
    }

    public void onClickTagEdit() {
        CloudFolderSortEditActivity.start(getContext());
    }

    public void onClickFilePassword() {
        CloudFilePasswordActivity.start(getContext());
    }

    public void onClickTrash() {
        CloudTrashPictureActivity.start(getContext());
    }
}
