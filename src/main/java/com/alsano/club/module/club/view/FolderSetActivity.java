/*
 * Settings screen for the local picture vault. It binds its views by id and reads the current
 * values from the cache and LocalConfigBean. The tag switch and the lock switch both call into the
 * presenter, which answers through showEditMode and showResult. When a change fails, showResult
 * flips the lock switch back without firing its listener. The chosen folder sort is written
 * straight to the cache under one key and announced on the RxBus. Row clicks open the sort-edit,
 * file password and trash screens or start a picture transfer scan.
 */
package com.alsano.club.module.club.view;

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
import com.base.bean.LocalConfigBean;
import com.base.cache.CacheSDK;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.base.utils.FileUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.presenter.FolderSetPresenter;
import com.alsano.club.module.club.view.sort.folder.FolderSortActivity;
import com.alsano.club.module.club.view.sort.folder.FolderSortEditActivity;

import app.cloud.event.LabelState;
import app.cloud.event.SentinelHolder;
import app.club.contract.FolderPresenter;
import app.club.contract.FolderView;
import app.club.picture.util.PictureTransferLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the local vault: folder tags on/off, the folder sort, the vault lock, file password,
 * trash and a rescan.
 */
public class FolderSetActivity extends BaseActivity<FolderPresenter> implements FolderView {
    public TextView tv_cont;
    public TextView tv_sort;
    public TextView tv_path;
    public SwitchButton sb_tag;
    public View iv_tag_edit_mask;
    /**
     * Lock switch. Shown code always changes it through setCheckedNoEvent, so restoring it never
     * calls the presenter again.
     */
    public SwitchButton sb_encode;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FolderSetActivity.class));
    }

    @Override
    public FolderPresenter initPresenter() {
        return new FolderSetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_folder_set;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.club_folder_set);
        tv_cont = findViewById(R.id.tv_cont);
        tv_sort = findViewById(R.id.tv_sort);
        tv_path = findViewById(R.id.tv_path);
        sb_tag = findViewById(R.id.sb_tag);
        iv_tag_edit_mask = findViewById(R.id.iv_tag_edit_mask);
        sb_encode = findViewById(R.id.sb_encode);
        tv_path.setText(FileUtils.getPrefixPath());
        // Must run after tv_sort is bound above.
        updateSortLabel();
    }

    @Override
    public void initData() {
        super.initData();
        Boolean isOpenTag = CacheSDK.get("IClubpicture_folder_tag", Boolean.class);
        // NoEvent shows the stored state without calling setEditMode on start.
        sb_tag.setCheckedNoEvent(isOpenTag);
        // The mask covers the tag edit row while tags are off.
        iv_tag_edit_mask.setVisibility(isOpenTag ? View.GONE : View.VISIBLE);
        sb_encode.setCheckedNoEvent(LocalConfigBean.getInstance().isLockPicture());
        getPresenter().refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        sb_tag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                getPresenter().setEditMode(b);
            }
        });
        sb_encode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the lock on requires VIP. A non-VIP user gets a purchase prompt, and the
                // switch is put back off without reaching the presenter. Turning it off is never
                // gated.
                if (b && !UserUtils.isVip()) {
                    new CommonPop.Builder(getContext()).setContent(R.string.vip_content).setCancelButton(R.string.cancel)
                            .setConfirmButton(R.string.buy_vip).setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IMyService service = ArouterUtils.getMyService();
                                    if (null != service) {
                                        service.startVipActivity(getContext());
                                    }
                                }
                            }).show();
                    // Runs right after show(), not on dismiss, so the switch is already off while
                    // the prompt is up.
                    sb_encode.setCheckedNoEvent(false);
                } else {
                    getPresenter().setSelectAll(b);
                }
            }
        });
        findViewById(R.id.layout_sort).setOnClickListener(v -> onClickSort());
        findViewById(R.id.layout_tag_edit).setOnClickListener(v -> FolderSortEditActivity.start(getContext()));
        findViewById(R.id.layout_file_password).setOnClickListener(v -> FilePasswordActivity.start(getContext()));
        findViewById(R.id.layout_trash).setOnClickListener(v -> TrashPictureActivity.start(getContext()));
        findViewById(R.id.layout_scan).setOnClickListener(v -> PictureTransferLauncher.startTransferService(true, true, false));
    }

    @Override
    public void showCount(String count) {
        tv_cont.setText(count);
    }

    @Override
    public void showEditMode(boolean isOpen) {
        iv_tag_edit_mask.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        // Posted after every edit-mode answer, so subscribers on the RxBus can refresh.
        RxBus.getDefault().post(new SentinelHolder());
    }

    @Override
    public void showResult(boolean suc, boolean isLock, String msg) {
        if (!suc) {
            // On failure the switch is set to the opposite of isLock and the message is toasted.
            // On success the switch stays as the user left it.
            sb_encode.setCheckedNoEvent(!isLock);
            ToastUtils.showShort(msg);
        }
    }

    public void updateSortLabel() {
        // Stored values: -1 shows custom, 2 shows name, and 0 or any other value shows time.
        int sortType = CacheSDK.get("IClubpicture_folder_sort_", Integer.class);
        switch (sortType) {
            case -1:
                tv_sort.setText("自定义");
                break;
            case 2:
                tv_sort.setText("名字");
                break;
            default:
                tv_sort.setText("时间");
                break;
        }
    }

    public void onClickSort() {
        int sortType = CacheSDK.get("IClubpicture_folder_sort_", Integer.class);
        List<ListData> datas = new ArrayList<>();
        // Menu types 1, 2 and 3 are not the stored values. The matching stored values are 0, 2 and
        // -1, so the check marks compare against those.
        datas.add(new ListData(1, "时间", sortType == 0));
        datas.add(new ListData(2, "名字", sortType == 2));
        datas.add(new ListData(3, "自定义", sortType == -1));
        ListPop.show(getContext(), datas, new ListPop.Listener() {
            @Override
            public void onClick(ListData data) {
                switch (data.getType()) {
                    case 3:
                        // The custom order is saved first. The dialog then offers to edit it, and
                        // LabelState is posted when the dialog is dismissed either way.
                        CacheSDK.put("IClubpicture_folder_sort_", -1);
                        new CommonPop.Builder(getContext()).setContent(R.string.club_folder_sort_edit_content)
                                .setCancelButton(R.string.club_folder_sort_edit_cancel).setConfirmButton(R.string.edit)
                                .setOnConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        FolderSortActivity.start(getContext());
                                    }
                                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        RxBus.getDefault().post(new LabelState());
                                    }
                                }).show();
                        break;
                    case 2:
                        CacheSDK.put("IClubpicture_folder_sort_", 2);
                        // LabelState on the bus tells listeners the sort has changed.
                        RxBus.getDefault().post(new LabelState());
                        break;
                    case 1:
                        // Menu type 1 (time) is stored as 0, so reopening the menu after picking
                        // time shows time checked.
                        CacheSDK.put("IClubpicture_folder_sort_", 0);
                        RxBus.getDefault().post(new LabelState());
                        break;
                }
                // Runs for every pick, so the label updates even while the custom dialog is still
                // open.
                updateSortLabel();
            }
        });
    }
}
