/*
 * Shows a form for creating or editing one phone contact: country code, number, name, birthday and
 * an optional avatar. It passes the filled PhoneBean to AddPhonePresenter. The caller may pass an
 * existing bean as an extra; getIntent stores it, and it then sets the title, fills the fields in
 * reload and is reused by save so its id stays the same. The birthday text comes from a date
 * picker built on first use, and the avatar comes from the image picker. Save copies a local
 * avatar into a head file named by the id before handing the bean to the presenter. A
 * PretendPasswordLoginBus event switches between the empty state and the form.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bus.PretendPasswordLoginBus;
import com.base.callback.EmptyCallback;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.DataUtil;
import com.base.utils.FileCommonUtils;
import com.base.utils.FileUtils;
import com.base.utils.GlideUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.base.widget.picker.CommonTimePicker;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.R;
import com.alsano.club.module.club.bean.PhoneBean;
import com.alsano.club.module.club.presenter.AddPhonePresenter;

import app.club.contract.PhoneView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

public class AddPhoneActivity extends BaseActivity<AddPhonePresenter> implements PhoneView {
    @BindView(2931)
    public EditText et_code;
    @BindView(2934)
    public EditText et_name;
    @BindView(2936)
    public EditText et_phone;
    @BindView(3529)
    public TextView tv_birthday;
    @BindView(3081)
    public ImageView iv_header;
    /**
     * Created on the first birthday click and reused afterwards, so the same instance and listener
     * serve every opening.
     */
    public CommonTimePicker birthdayPicker;
    public PhoneBean editingPhone;
    /**
     * Avatar source, set by reload or the latest picker result: a web URL, a local path, or empty.
     */
    public String headPath;

    /**
     * Opens the form in create mode by passing no bean.
     */
    public static void start(Activity activity) {
        start(activity, null);
    }

    public static void start(Activity activity, PhoneBean password) {
        Intent intent = new Intent(activity, AddPhoneActivity.class);
        intent.putExtra("bean", password);
        // The caller receives request code 9999 in its onActivityResult, together with result code
        // 1000 after a save.
        activity.startActivityForResult(intent, 9999);
    }

    @Override
    public AddPhonePresenter initPresenter() {
        return new AddPhonePresenter();
    }

    @Override
    public int getErrorViewRes() {
        return R.id.layout_content;
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        editingPhone = (PhoneBean) intent.getSerializableExtra("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_activity_add_phone;
    }

    /**
     * The phone number is checked before the name, and a toast is shown only for the first empty
     * field. Code and birthday are optional, and text made only of spaces counts as filled.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showShort(R.string.club_phone_no_empty);
            return false;
        }
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showShort(R.string.club_name_no_empty);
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
        disposables.add(RxBus.getDefault()
                .toObservable(PretendPasswordLoginBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> onPasswordLoginBus(bus)));
    }

    private void onPasswordLoginBus(PretendPasswordLoginBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        // If hasLocalData is true, the form is covered by the empty state. If it is false, the
        // form is rebuilt only when the empty state is what is currently showing.
        if (getPresenter().hasLocalData()) {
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
        et_phone.requestFocus();
        if (editingPhone != null) {
            setMyTitle(R.string.club_add_phone_edit_title);
        } else {
            setMyTitle(R.string.club_add_phone_title);
        }
        setRightText(R.string.save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateInput()) {
                    return;
                }
                PhoneBean pwd = editingPhone;
                if (pwd == null) {
                    pwd = new PhoneBean();
                    // The id is the current time in milliseconds as text, and it also names the
                    // head file below.
                    pwd.setId(System.currentTimeMillis() + "");
                    pwd.setUserId(UserUtils.getUserId());
                }
                // An empty code field is saved as "86". A typed code such as "44" is kept as
                // entered.
                pwd.setCode(!TextUtils.isEmpty(et_code.getText().toString()) ? et_code.getText().toString() : "86");
                pwd.setPhone(et_phone.getText().toString());
                pwd.setName(et_name.getText().toString());
                // Stores the birthday label's current text as it is, whether the date was picked
                // now or filled in by reload.
                pwd.setBirthday(tv_birthday.getText().toString());
                // The avatar counts as a web URL only if both URL checks pass. A web URL skips the
                // block, so the bean's head URL is left unchanged.
                boolean isNetHead = URLUtil.isValidUrl(headPath) && Patterns.WEB_URL.matcher(headPath).matches();
                // A locally picked avatar is copied into the app's own head file
                if (!TextUtils.isEmpty(headPath) && !isNetHead) {
                    String path = FileUtils.getHead2Path(pwd.getId());
                    // When an edited record's avatar is already its head file, the copy is
                    // skipped. Otherwise any old file at path is deleted and the picked image is
                    // copied there.
                    if (!path.equals(headPath)) {
                        FileCommonUtils.deleteFile(path);
                        FileUtils.copyFile(headPath, path);
                    }
                    pwd.setHeadUrl(path);
                }
                getPresenter().addPhone(pwd);
            }
        });
    }

    @Override
    public void showPhone(PhoneBean phone) {
        // Once the saved phone reaches the view, this reports result code 1000 and closes the
        // form.
        setResult(1000);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty picker selection keeps the old avatar. Otherwise the first item's cut path
        // becomes headPath and is shown as a preview.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            List<LocalMedia> list = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(list)) {
                return;
            }
            headPath = list.get(0).getCutPath();
            GlideUtils.load(iv_header.getContext(), iv_header, headPath);
        }
    }

    @OnClick(3137)
    public void onClickBirthday() {
        try {
            // The first click builds a date-only picker and shows it. Later clicks show the same
            // instance again.
            if (birthdayPicker == null) {
                birthdayPicker = new CommonTimePicker(this);
                birthdayPicker
                        .initDefault(CommonTimePicker.TYPE_DATE)
                        .setOnSelectListener(new CommonTimePicker.ITimeSelectListener() {
                            @Override
                            public void onSelect(Date date, int type) {
                                // The picked date's time in milliseconds goes through
                                // DataUtil.getSecond and then getDateByEN2, and the resulting text
                                // fills the birthday label.
                                String time = DataUtil.getDateByEN2(DataUtil.getSecond(date.getTime()));
                                tv_birthday.setText(time);
                            }

                            @Override
                            public void onChange(Date date) {
                            }
                        })
                        .show();
            } else {
                birthdayPicker.show();
            }
        } catch (Exception e) {
            // Any failure while building or showing the picker is printed and then ignored.
            e.printStackTrace();
        }
    }

    @OnClick(3081)
    public void onClickHeader() {
        // If storage read permission is granted, the picker opens directly. Otherwise a pop-up
        // explains that photo access is needed, and confirming it opens the picker.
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
        // showSuccess reveals the form first; showEmpty then covers it when the presenter has
        // local data.
        if (getPresenter().hasLocalData()) {
            showEmpty();
        }
        if (editingPhone != null) {
            et_code.setText(editingPhone.getCode());
            et_phone.setText(editingPhone.getPhone());
            et_name.setText(editingPhone.getName());
            tv_birthday.setText(editingPhone.getBirthday());
            // Keeping the stored head URL in headPath lets a save without a new pick keep the
            // current avatar.
            headPath = editingPhone.getHeadUrl();
            if (!TextUtils.isEmpty(editingPhone.getHeadUrl())) {
                // Web URLs are loaded from the network. Other values are treated as file paths and
                // loaded only if the file still exists.
                if (URLUtil.isValidUrl(editingPhone.getHeadUrl()) && Patterns.WEB_URL.matcher(editingPhone.getHeadUrl()).matches()) {
                    GlideUtils.loadNet(iv_header.getContext(), iv_header, editingPhone.getHeadUrl());
                } else {
                    File file = new File(editingPhone.getHeadUrl());
                    if (file.exists()) {
                        GlideUtils.load(iv_header.getContext(), iv_header, editingPhone.getHeadUrl());
                    }
                }
            }
        }
    }
}
