/*
 * Settings screen for the removable picture folders: it reads cached flags and config, sets up two
 * switches, and sends row taps to other screens or pop-ups. The activity and its
 * LockStatusPresenter (an RFolderSetPresenter) talk both ways: switch changes go to the presenter,
 * which answers through showLockState, showCount and showLockResult. Sort order and the tag flag
 * live in CacheSDK under string keys that other screens also read, so each sort write is followed
 * by an RxBus event for listeners elsewhere. setCheckedNoEvent keeps the switch states restored at
 * start from reaching the presenter.
 */
package com.alsano.club.module.removable.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.arouter.ArouterUtils;
import com.base.arouter.service.IMyService;
import com.base.base.BaseActivity;
import com.base.bean.ListData;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.jaeger.library.StatusBarUtil;
import com.kyleduo.switchbutton.SwitchButton;
import com.love.housework.module.skin.SkinUtils;
import com.module.frame.app.AppManager;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.R2;
import com.alsano.club.module.removable.bean.RLocalConfigBean;
import com.alsano.club.module.removable.presenter.RFolderSetPresenter;

import app.cloud.event.LabelState;
import app.cloud.event.SentinelHolder;
import app.melvebex.contract.LockStatusPresenter;
import app.melvebex.contract.LockStatusView;
import app.media.scan.PictureTransferLauncher;
import app.media.scan.RemovableManager;

import java.util.ArrayList;
import java.util.List;

public class RFolderSetActivity extends BaseActivity<LockStatusPresenter> implements LockStatusView {

    @BindView(R2.id.tv_cont)
    public TextView tv_cont;
    @BindView(R2.id.tv_sort)
    public TextView tv_sort;
    @BindView(R2.id.tv_path)
    public TextView tv_path;
    @BindView(R2.id.sb_tag)
    public SwitchButton sb_tag;
    /**
     * Shown while the tag feature is off and hidden while it is on; toggled in initData and in
     * showLockState.
     */
    @BindView(R2.id.iv_tag_edit_mask)
    public View iv_tag_edit_mask;
    @BindView(R2.id.sb_encode)
    public SwitchButton sb_encode;

    /**
     * Starts with no extras; the screen reads all of its state from CacheSDK and RLocalConfigBean.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RFolderSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * Presenter callback after a tag switch change: a locked state hides the mask, any other state
     * shows it, and a SentinelHolder event is posted on every call whichever the state.
     */
    @Override
    public void showLockState(boolean isLock) {
        iv_tag_edit_mask.setVisibility(isLock ? View.GONE : View.VISIBLE);
        RxBus.getDefault().post(new SentinelHolder());
    }

    /**
     * Puts the presenter's text into tv_cont; this is the only place that label is written.
     */
    @Override
    public void showCount(String content) {
        tv_cont.setText(content);
    }

    @Override
    public LockStatusPresenter initPresenter() {
        return new RFolderSetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.removable_activity_folder_set;
    }

    @Override
    public void initData() {
        super.initData();
        // Same key that RFolderSortActivity.isFolderTagEnabled reads, so both screens agree on
        // whether tags are on.
        Boolean isOpenTag = CacheSDK.get("IRemovable_picture_folder_tag", Boolean.class);
        // Restores the saved state without calling the listener, so opening the screen does not
        // send changeLockState to the presenter.
        sb_tag.setCheckedNoEvent(isOpenTag);
        iv_tag_edit_mask.setVisibility(isOpenTag ? View.GONE : View.VISIBLE);
        // The encode switch mirrors isLockPicture from the config singleton, also without an
        // event.
        sb_encode.setCheckedNoEvent(RLocalConfigBean.getInstance().isLockPicture());
        // The count comes back later through showCount.
        getPresenter().loadLockCount();

    }

    @Override
    public void initListener() {
        super.initListener();
        sb_tag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every user toggle goes straight to the presenter; the mask changes only when
                // showLockState is called back.
                getPresenter().changeLockState(b);
            }
        });
        sb_encode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning encryption on requires VIP; turning it off is allowed for everyone.
                if (b && !UserUtils.isVip()) {
                    new CommonPop.Builder(getContext()).setContent(R.string.vip_content).setCancelButton(R.string.cancel).setConfirmButton(
                            R.string.buy_vip).setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The VIP screen is reached through a service lookup; when
                            // getMyService returns null the confirm button opens nothing.
                            IMyService service = ArouterUtils.getMyService();
                            if (null != service) {
                                service.startVipActivity(getContext());
                            }
                        }
                    }).show();
                    // setChecked, unlike setCheckedNoEvent, calls this listener again with false,
                    // which takes the else branch and sends changePictureLock(false) to the
                    // presenter.
                    sb_encode.setChecked(false);
                    return;
                } else {
                    getPresenter().changePictureLock(b);
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_folder_set);
        tv_path.setText(RemovableManager.getPrivateSpacePath());
        updateSortLabel();
    }

    /**
     * Reads the stored sort code and shows its label; runs from initView and, through
     * refreshSortLabel, after each choice in the sort list.
     */
    public final void updateSortLabel() {
        // Stored sort value: -1 custom, 0 time, 2 name
        int sortType = CacheSDK.get("IRemovable_picture_folder_sort_", Integer.class);
        // Codes other than -1, 0 and 2 match no case and leave tv_sort's text as it was.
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
    public void showLockResult(boolean suc, boolean isLock, String msg) {
        // On failure the switch goes back to !isLock, the state before the request, without firing
        // the listener, and the message is toasted. Example: the user turns encoding on, the
        // presenter answers suc=false with isLock=true, and the switch returns to off.
        if (!suc) {
            sb_encode.setCheckedNoEvent(!isLock);
            ToastUtils.showShort(msg);
        } else if (isLock) {
            new CommonPop.Builder(getContext()).setTitle("使用说明").setContent("开启后使用（扩展相册）需要使用【文件密码】才能进入；具体什么是【文件密码】请前往设置界面查看").show();
        }
    }

    @OnClick(R2.id.layout_sort)
    public void onClickSort() {
        // The stored code preselects the matching row: a stored 2 checks "名字", a stored -1 checks
        // "自定义".
        int sortType = CacheSDK.get("IRemovable_picture_folder_sort_", Integer.class);
        // List item types: 1 time, 2 name, 3 custom
        List<ListData> datas = new ArrayList<>();
        datas.add(new ListData(1, "时间", sortType == 0));
        datas.add(new ListData(2, "名字", sortType == 2));
        datas.add(new ListData(3, "自定义", sortType == -1));
        ListPop.show(getContext(), datas, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                // List types map to stored codes as 1→0, 2→2 and 3→-1, so list type and stored
                // code differ for time and custom.
                switch (data.getType()) {
                    case 3:
                        // For custom the code is saved at once, but LabelState is posted only when
                        // the dialog is dismissed, whichever way it closes; the confirm button
                        // also opens RFolderSortActivity.
                        CacheSDK.put("IRemovable_picture_folder_sort_", -1);
                        new CommonPop.Builder(getContext()).setContent(R.string.club_folder_sort_edit_content).setCancelButton(
                                R.string.club_folder_sort_edit_cancel).setConfirmButton(R.string.edit).setOnConfirmListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RFolderSortActivity.start(getContext());
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                RxBus.getDefault().post(new LabelState());
                            }
                        }).show();

                        break;
                    case 2:
                        CacheSDK.put("IRemovable_picture_folder_sort_", 2);
                        RxBus.getDefault().post(new LabelState());
                        break;
                    case 1:
                        CacheSDK.put("IRemovable_picture_folder_sort_", 0);
                        RxBus.getDefault().post(new LabelState());
                        break;
                }
                // Runs right after the switch for every choice, so with custom the label already
                // reads "自定义" while the dialog is still open. Example: choosing type 1 stores 0
                // and the label becomes "时间".
                refreshSortLabel(RFolderSetActivity.this);
            }
        });
    }

    @OnClick(R2.id.layout_tag_edit)
    public void onClickTagEdit() {
        RFolderSortEditActivity.start(getContext());
    }

    @OnClick(R2.id.layout_file_password)
    public void onClickFilePassword() {
        RFilePasswordActivity.start(getContext());
    }

    @OnClick(R2.id.layout_trash)
    public void onClickTrash() {
        RTrashPictureActivity.start(getContext());
    }

    /**
     * Calls updateSortLabel on the given instance; used from the anonymous list listener.
     */
    public static void refreshSortLabel(RFolderSetActivity activity) {
        activity.updateSortLabel();
    }

    @OnClick(R2.id.layout_scan)
    public void onClickScan() {
        // The dialog is built on AppManager's current activity rather than on this one. Both
        // buttons start the same transfer with the first two arguments true and differ only in the
        // third: true for "模糊扫描" (confirm), false for "精准扫描" (cancel).
        new CommonPop.Builder(AppManager.getInstance().currentActivity()).setContent(
                "扫描会对加密图片视频进行重新扫描，主要用于当我们数据明明存在，但是APP看不到等问题处理；\n使用该功能尽量询问客服后再来使用，谨慎点击。").setConfirmButton(
                "模糊扫描").setCancelButton("精准扫描").setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureTransferLauncher.startPictureTransfer(true, true, true);
            }
        }).setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureTransferLauncher.startPictureTransfer(true, true, false);
            }
        }).show();

    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // The night skin gets dark status-bar mode; any other skin gets light mode.
        if (SkinUtils.isUse("skin_night")) {
            StatusBarUtil.setDarkMode(getActivity());
        } else {
            StatusBarUtil.setLightMode(getActivity());
        }
    }
}
