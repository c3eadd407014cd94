/*
 * Shows a form for creating or editing one account record: name, account, password and an optional
 * avatar. It hands the filled AccountBean to the AddAccountPresenter for saving. The caller starts
 * it for a result and may pass a bean as an extra; getIntent reads that bean, which then sets the
 * title, fills the fields in reload and is reused on save so its id stays the same. The avatar
 * path comes either from the stored bean or from the image picker result, and save copies a local
 * image into a head file named by the id before the presenter runs. A PretendPasswordLoginBus
 * event switches the screen between the empty state and the form.
 */
package com.alsano.club.module.club.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bus.PretendPasswordLoginBus;
import com.base.callback.EmptyCallback;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.GlideUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.R2;
import com.alsano.club.module.club.bean.AccountBean;
import com.alsano.club.module.club.presenter.AddAccountPresenter;

import app.club.contract.AccountPresenter2;
import app.club.contract.AccountView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class AddAccountActivity extends BaseActivity<AccountPresenter2> implements AccountView {
    /**
     * Null in create mode. In edit mode, save changes and submits this same instance, so its id
     * and user id are kept.
     */
    public AccountBean editingAccount;
    @BindView(R2.id.et_account)
    public EditText et_account;
    @BindView(R2.id.et_name)
    public EditText et_name;
    @BindView(R2.id.et_password)
    public EditText et_password;
    @BindView(R2.id.iv_header)
    public ImageView iv_header;
    /**
     * Current avatar source: a web URL, a local file path, or empty. reload sets it from the
     * edited bean, and each picker result replaces it.
     */
    public String headPath;

    /**
     * The caller receives request code 9999 in its onActivityResult. A null bean opens the form in
     * create mode.
     */
    public static void start(Activity activity, AccountBean bean) {
        Intent intent = new Intent(activity, AddAccountActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, 9999);
    }

    @Override
    public void showAccount(AccountBean account) {
        // Once the saved account reaches the view, this reports result code 1002 to the caller and
        // closes the form.
        setResult(1002);
        finish();
    }

    @Override
    public AccountPresenter2 initPresenter() {
        return new AddAccountPresenter();
    }

    @Override
    public int getErrorViewRes() {
        return R.id.layout_content;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        editingAccount = (AccountBean) intent.getSerializableExtra("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_add_account;
    }

    /**
     * Checks name, then account, then password, and shows a toast only for the first empty one.
     * The text is not trimmed, so a field holding only spaces passes.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showShort(R.string.club_account_name_no_empty);
            return false;
        }
        if (TextUtils.isEmpty(et_account.getText().toString())) {
            ToastUtils.showShort(R.string.club_account_no_empty);
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText().toString())) {
            ToastUtils.showShort(R.string.club_password_no_empty);
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        reload();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Listens for PretendPasswordLoginBus events and keeps the subscription in the inherited
        // disposables container.
        disposables.add(RxBus.getDefault()
                .toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLoginBus(bus)));
    }

    private void onPasswordLoginBus(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // If the presenter reports isValid, the form is covered by the empty state. Otherwise
        // reload rebuilds the form, but only when the empty state is currently showing, so a form
        // in use is not refilled.
        if (getPresenter().isValid()) {
            showEmpty();
        } else {
            if (loadService.getCurrentCallback() == EmptyCallback.class) {
                reload();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        et_name.requestFocus();
        if (editingAccount != null) {
            setMyTitle(R.string.club_add_account_edit_title);
        } else {
            setMyTitle(R.string.club_add_account_title);
        }
        setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateInput()) {
                    return;
                }
                AccountBean pwd = editingAccount;
                if (pwd == null) {
                    pwd = new AccountBean();
                    // A new record's id is the current time in milliseconds as text, and the same
                    // id names its head file below.
                    pwd.setId(System.currentTimeMillis() + "");
                    pwd.setUserId(UserUtils.getUserId());
                }
                pwd.setName(et_name.getText().toString());
                pwd.setAccount(et_account.getText().toString());
                pwd.setPassword(et_password.getText().toString());
                // Both checks must pass for the avatar to count as a web URL. A picker file path
                // fails URLUtil.isValidUrl and is handled as local. A web URL skips the block, so
                // the bean's head URL is left as it was.
                boolean isNetHead = URLUtil.isValidUrl(headPath) && Patterns.WEB_URL.matcher(headPath).matches();
                // A locally picked avatar is copied into the app's own head file
                if (!TextUtils.isEmpty(headPath) && !isNetHead) {
                    String path = FileUtils.getHead2Path(pwd.getId());
                    // When an edited account's avatar is already this head file, headPath equals
                    // path and the copy is skipped. Otherwise any old file at path is deleted
                    // before the picked image is copied there.
                    if (!headPath.equals(path)) {
                        FileCommonUtils.deleteFile(path);
                        FileUtils.copyFile(headPath, path);
                    }
                    pwd.setHeadUrl(path);
                }
                // Saving is left to the presenter; this screen closes only in showAccount.
                getPresenter().onAccountSaved(pwd);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled here. An empty selection keeps the previous avatar.
        // Otherwise the first item's cut path becomes headPath and is shown as a preview.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            List<LocalMedia> list = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(list)) {
                return;
            }
            headPath = list.get(0).getCutPath();
            GlideUtils.load(iv_header.getContext(), iv_header, headPath);
        }
    }

    @OnClick({3081})
    public void onClickHeader() {
        // If storage read permission is already granted, the picker opens directly. Otherwise a
        // pop-up first explains that photo access is needed, and confirming it opens the picker.
        if (XXPermissions.isGranted(getContext(), Permission.READ_EXTERNAL_STORAGE)) {
            CommonImagePickerUtils.showSingleCircleImage(getActivity());
        } else {
            new CommonPop.Builder(this).setContent("修改头像，需要访问设备上的照片，需要申请权限才可以使用").setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonImagePickerUtils.showSingleCircleImage(getActivity());
                }
            }).show();
        }
    }

    @Override
    public void reload() {
        super.reload();
        showSuccess();
        // showSuccess first reveals the form, and showEmpty then replaces it if the presenter
        // reports isValid.
        if (getPresenter().isValid()) {
            showEmpty();
        }
        if (editingAccount != null) {
            et_name.setText(editingAccount.getName());
            et_account.setText(editingAccount.getAccount());
            et_password.setText(editingAccount.getPassword());
            // Copying the stored head URL into headPath means a save without picking a new image
            // keeps the current avatar.
            headPath = editingAccount.getHeadUrl();
            if (!TextUtils.isEmpty(editingAccount.getHeadUrl())) {
                // A web URL is loaded from the network. Any other value is treated as a file path
                // and shown only if that file exists; otherwise the image view is left unchanged.
                if (URLUtil.isValidUrl(editingAccount.getHeadUrl()) && Patterns.WEB_URL.matcher(editingAccount.getHeadUrl()).matches()) {
                    GlideUtils.loadNet(iv_header.getContext(), iv_header, editingAccount.getHeadUrl());
                } else {
                    File file = new File(editingAccount.getHeadUrl());
                    if (file.exists()) {
                        GlideUtils.load(iv_header.getContext(), iv_header, editingAccount.getHeadUrl());
                    }
                }
            }
        }
    }
}
