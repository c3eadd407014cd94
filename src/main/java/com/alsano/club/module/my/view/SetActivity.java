/*
 * Settings screen that draws every row from stored state in refresh and passes each tap to another
 * screen, a dialog or the presenter. refresh runs from initView and on each resume. It also runs
 * when RxBus reports an auto-night or outer-screen change, and after the presenter reports a
 * cleared cache or a saved config. The two switches write their flags straight into CacheSDK, and
 * refresh sets them with setCheckedNoEvent so that redrawing never writes back.
 */
package com.alsano.club.module.my.view;

import android.hardware.fingerprint.FingerprintManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.base.base.BaseActivity;
import com.base.bean.ConfigBean;
import com.base.bean.ScreenOutBean;
import com.base.cache.CacheSDK;
import com.base.lock.LockUtils;
import com.base.pop.CommonPop;
import com.base.utils.AppUtils;
import com.base.utils.AutoSkinNightUtils;
import com.base.utils.ToastUtils;
import com.base.utils.password.PasswordUtils;
import com.base.utils.password.PretendPasswordUtils;
import com.base.utils.password.RetrievePasswordUtils;
import com.base.web.WebViewActivity;
import com.base.widget.keyboard.InputBuilder;
import com.base.widget.keyboard.InputConfirmDialog;
import com.kyleduo.switchbutton.SwitchButton;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.my.R;
import com.alsano.club.module.my.set.presenter.SetPresenter;

import app.club.module.my.common.event.AutoNightChangedEvent;
import app.club.module.my.common.event.ScreenOutChangedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 设置: lock password and its switches, pretend app and password, common, retrieve and standalone
 * passwords, auto night skin, outer screen app, cache erase, policy and agreement.
 */
public class SetActivity extends BaseActivity<SetPresenter> implements SetPresenter.View {
    /**
     * Rows and labels that refresh updates. None of them is null-checked there, so each must be
     * non-null whenever refresh runs.
     */
    public View layout_lock_password_open;
    public View layout_lock_password;
    public View layout_fingerprint;
    public View layout_pretend_password;
    public SwitchButton sb_close_password;
    public SwitchButton sb_fingerprint;
    public View v_fingerprint_mask;
    public TextView tv_version;
    public TextView iv_screen_name;
    public View layout_pretend_app;
    public View v_pretend_app;
    public TextView tv_pretend_password;
    public View layout_common_password;
    public View v_common_password;
    public TextView tv_common_password;
    public View layout_retrieve_password;
    public View v_retrieve_password;
    public TextView tv_auto_skin_night;

    @Override
    public SetPresenter initPresenter() {
        return new SetPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_set;
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_set_title);
        // The version label is set once here; refresh never touches it.
        tv_version.setText(AppUtils.getVersionName(getContext()));
        refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Changes from the auto-night and outer-screen pages redraw the rows. Both subscriptions
        // go into the base screen's disposables.
        disposables.add(RxBus.getDefault().toObservable(AutoNightChangedEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> refresh()));
        disposables.add(RxBus.getDefault().toObservable(ScreenOutChangedEvent.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(event -> refresh()));
        sb_close_password.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes the flag at once, with no confirmation step.
                CacheSDK.put("close_password", isChecked);
            }
        });
        sb_fingerprint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored under the same fingerprint key that refresh reads back into the switch.
                CacheSDK.put("fingerprint", isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the redraw while tv_version is null, so refresh only runs once that view is set.
        if (tv_version != null) {
            refresh();
        }
    }

    public void refresh() {
        boolean isPassword = PasswordUtils.isPassword();
        // The lock password rows appear only when a lock password exists.
        layout_lock_password_open.setVisibility(isPassword ? View.VISIBLE : View.GONE);
        sb_close_password.setCheckedNoEvent(LockUtils.isClosePassword());
        sb_fingerprint.setCheckedNoEvent(CacheSDK.get("fingerprint", Boolean.class));
        // Without usable fingerprint hardware the mask is shown, and tapping it runs
        // onClickfingerprintMask, whose toast says no fingerprint is available.
        v_fingerprint_mask.setVisibility(isFingerprint() ? View.GONE : View.VISIBLE);
        tv_pretend_password.setText(PretendPasswordUtils.isOpen() ? R.string.my_set_opened : R.string.my_set_closed);
        // Reads as opened when ConfigBean holds a non-empty password, and as closed when the
        // password is null or empty.
        tv_common_password.setText(TextUtils.isEmpty(ConfigBean.getInstance().getPassword()) ? R.string.my_set_closed : R.string.my_set_opened);
        String[] nights = getResources().getStringArray(R.array.my_auto_skin_night);
        int type = AutoSkinNightUtils.getType();
        // An out-of-range type falls back to entry 0. For example, type 3 with a three-entry
        // array, or type -1, shows nights[0].
        tv_auto_skin_night.setText(nights[type >= 0 && type < nights.length ? type : 0]);
        ScreenOutBean screenOut = CacheSDK.get("screen_out", ScreenOutBean.class);
        // Blank when no outer-screen app is stored or the stored app has no name.
        iv_screen_name.setText(screenOut == null || TextUtils.isEmpty(screenOut.getName()) ? "" : screenOut.getName());
        // The retrieve password marker shows only while no retrieve phone is set.
        v_retrieve_password.setVisibility(TextUtils.isEmpty(RetrievePasswordUtils.getPhone()) ? View.VISIBLE : View.GONE);
    }

    public boolean isFingerprint() {
        FingerprintManager manager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        // True only when the service exists, hardware is detected and at least one fingerprint is
        // enrolled; a null service gives false.
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public void onClickLockPassword() {
        LockUtils.showModify(this);
    }

    public void onClickfingerprintMask() {
        ToastUtils.showShort(R.string.my_set_fingerprint_none);
    }

    public void onClickPretendPassword() {
        PretendPasswordActivity.start(getContext());
    }

    public void onClickPretendApp() {
        PretendActivity.start(getContext());
    }

    public void onClickCommonPassword() {
        // Numeric password dialog. On confirm it hides and sends the text to fetchConfig, and a
        // success leads to showConfigResult. An empty entry is sent as well.
        new InputConfirmDialog.Builder(getContext())
                .setTitle(R.string.my_set_common_password)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                .setEditHint(R.string.my_set_common_password_hint)
                .setConfirmButton(R.string.confirm)
                .setCancelButton(R.string.cancel)
                .setOnConfirmListener(new InputBuilder.OnMyClickListener() {
                    @Override
                    public void onClick(InputConfirmDialog dialog, String text) {
                        dialog.hide();
                        getPresenter().fetchConfig(text);
                    }
                }).show();
    }

    public void onClickRetrievePassword() {
        RetrievePasswordActivity.start(getContext());
    }

    public void onClickAutoSkinNight() {
        AutoSkinNightActivity.start(getContext());
    }

    public void onClickScreenOff() {
        AllAppActivity.start(getContext());
    }

    public void onClickLockErase() {
        // Clearing needs confirmation, and the presenter reports back through onCacheCleared.
        new CommonPop.Builder(getContext())
                .setContent(R.string.my_set_erase_content)
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.confirm)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().clearCache();
                    }
                })
                .show();
    }

    public void onClickPolicy() {
        WebViewActivity.startPrivacy(getContext());
    }

    public void onClickAgreement() {
        WebViewActivity.startService(getContext());
    }

    public void onClickAlonePassword() {
        AlonePasswordActivity.start(getContext());
    }

    @Override
    public void onCacheCleared() {
        // Shows the toast, then redraws so the rows reflect what the cache now holds.
        ToastUtils.showShort(R.string.my_set_erase_done);
        refresh();
    }

    @Override
    public void showConfigResult() {
        // Shows the toast, then redraws so the common password row is read again from ConfigBean.
        ToastUtils.showShort(R.string.my_set_common_password_done);
        refresh();
    }
}
