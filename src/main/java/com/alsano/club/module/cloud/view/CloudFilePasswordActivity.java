/*
 * Screen for the password that guards network files. The presenter holds the stored pin, the lock
 * count and whether a reset freeze is running. The activity masks the pin, sends edits and saves
 * through presenter verification, and switches the right title button between reset and
 * cancel-reset. RxBus reset events, onNewIntent and initView all call refreshRestState, so the
 * countdown panel and button text follow the presenter. showUploadProgress fills the countdown,
 * and showUploadComplete toasts success and closes.
 */
package com.alsano.club.module.cloud.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.base.base.BaseActivity;
import com.base.bus.AlonePasswordRestBus;
import com.base.bus.AlonePasswordRestEndBus;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.cloud.R;
import com.alsano.club.module.cloud.presenter.CloudFilePasswordPresenter;

import app.cloud.contract.CloudTrashView;
import app.cloud.contract.CloudUploadView;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Setting, verifying and resetting the network file password; a reset waits out a countdown.
 */
public class CloudFilePasswordActivity extends BaseActivity<CloudTrashView> implements CloudUploadView {

    public EditText et_password;
    public View v_edit_mask;
    public View layout_local_time;
    public TextView tv_local_hour;
    public TextView tv_local_minute;
    public TextView tv_local_second;
    public TextView tv_local_count;

    /**
     * Main-thread handler used only to debounce the empty-password hint; onDestroy clears it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloudFilePasswordActivity.class));
    }

    @Override
    public CloudTrashView initPresenter() {
        return new CloudFilePasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cloud_activity_file_password;
    }

    @Override
    public void initView() {
        super.initView();
        et_password = findViewById(R.id.et_password);
        v_edit_mask = findViewById(R.id.v_edit_mask);
        layout_local_time = findViewById(R.id.layout_local_time);
        tv_local_hour = findViewById(R.id.tv_local_hour);
        tv_local_minute = findViewById(R.id.tv_local_minute);
        tv_local_second = findViewById(R.id.tv_local_second);
        tv_local_count = findViewById(R.id.tv_local_count);
        v_edit_mask.setOnClickListener(v -> onClickEditPassword());
        findViewById(R.id.tv_save).setOnClickListener(v -> onClickSave());
        setMyTitle(R.string.cloud_file_password_title);
        // Must run after the views are bound, because it fills the field and the remaining-attempt
        // count.
        showPassword();
        tv_right.setTextColor(getResources().getColor(R.color.bg_red2));
        setRightText("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetClick();
            }
        });
        // Sets the right button text, which onResetClick later compares to choose between starting
        // and cancelling a reset.
        refreshRestState();
    }

    public void showPassword() {
        // A stored pin shows as one asterisk per character, and the field is locked behind
        // v_edit_mask, so a tap goes to onClickEditPassword instead of editing.
        if (!TextUtils.isEmpty(getPresenter().getPinCode())) {
            String codeTemp = "";
            for (int i = 0; i < getPresenter().getPinCode().length(); i++) {
                codeTemp += "*";
            }
            et_password.setText(codeTemp);
            et_password.setEnabled(false);
            v_edit_mask.setVisibility(View.VISIBLE);
        } else {
            et_password.setEnabled(true);
            v_edit_mask.setVisibility(View.GONE);
        }
        if (UserUtils.isVip()) {
            tv_local_count.setText("无限");
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            // Non-VIP users see 3 minus getLockCount; for example, a count of 1 shows 2.
            tv_local_count.setText(String.valueOf(3 - getPresenter().getLockCount()));
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both the reset-start and reset-end events refresh the panel. The subscriptions are added
        // to the base activity's disposables.
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> refreshRestState()));
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestEndBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bus -> refreshRestState()));
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change drops the pending check and schedules a new one, so the hint
                // appears only after typing has paused for 800 ms.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only an empty field triggers the warning that an empty input removes the
                        // password. The isFinishing check avoids a toast after the screen has been
                        // left.
                        if (et_password != null && !isFinishing() && et_password.length() <= 0) {
                            ToastUtils.showShort("输入为空，则取消密码，所有的网络文件加密都失效");
                        }
                    }
                }, 800);
            }
        });
    }

    public void refreshRestState() {
        // During a reset freeze the countdown panel shows, the button reads cancel-reset and
        // showTrashEmpty is called. Otherwise the panel hides, the button reads reset and
        // showTrashLoading is called.
        if (getPresenter().isEnabled()) {
            layout_local_time.setVisibility(View.VISIBLE);
            tv_right.setText(R.string.cancel_rest);
            getPresenter().showTrashEmpty();
        } else {
            layout_local_time.setVisibility(View.GONE);
            tv_right.setText(R.string.rest);
            getPresenter().showTrashLoading();
        }
    }

    public void onResetClick() {
        if (TextUtils.isEmpty(getPresenter().getPinCode())) {
            ToastUtils.showShort("您还没设置过密码，无法重置密码");
        } else if (tv_right.getText().toString().equals(CommonUtils.getString(R.string.rest))) {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_alone_password_rest_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().showClearResult();
                        }
                    }).show();
        } else {
            getPresenter().showRestoreResult();
        }
    }

    /**
     * Unmasks the field and fills it with the plain pin, with the cursor at the end, so the user
     * edits the real value.
     */
    public void restoreEditPassword() {
        v_edit_mask.setVisibility(View.GONE);
        et_password.setEnabled(true);
        et_password.setText(getPresenter().getPinCode());
        et_password.setSelection(et_password.getText().length());
        et_password.requestFocus();
    }

    public void onClickEditPassword() {
        // Editing is blocked during a freeze. A masked field first needs verification through
        // initLock, and success unmasks it; an already enabled field needs nothing here.
        if (getPresenter().isEnabled()) {
            ToastUtils.showShort("冻结期间，无法修改密码，请先取消重置");
        } else if (!et_password.isEnabled()) {
            ToastUtils.showShort("请先验证密码后才能执行修改");
            getPresenter().initLock(getContext(), new OnSuccessListener() {
                @Override
                public void onSuccess(Object data) {
                    restoreEditPassword();
                    ToastUtils.showLong("验证成功，可直接在编辑框重新输入");
                }
            });
        }
    }

    public void onClickSave() {
        // A masked field is verified instead of saved. Only an enabled field's text, including
        // empty text, goes to showDeleteResult.
        if (!et_password.isEnabled()) {
            ToastUtils.showShort("请先验证密码后才能执行保存");
            getPresenter().initLock(getContext(), new OnSuccessListener() {
                @Override
                public void onSuccess(Object data) {
                    restoreEditPassword();
                    ToastUtils.showShort("验证成功，可直接在编辑框重新输入");
                }
            });
        } else {
            getPresenter().showDeleteResult(et_password.getText().toString());
        }
    }

    @Override
    public void showUploadProgress(long timeRemaining) {
        // Splits milliseconds into hours, minutes and seconds. For example, 3,725,000 ms gives 1
        // hour and leaves 125,000 ms, which gives 2 minutes and leaves 5 seconds.
        long hours = timeRemaining / (60 * 60 * 1000);
        timeRemaining = timeRemaining - (hours * 60 * 60 * 1000);
        long minutes = timeRemaining / (60 * 1000);
        timeRemaining = timeRemaining - (minutes * 60 * 1000);
        tv_local_hour.setText(String.valueOf(hours));
        tv_local_minute.setText(String.valueOf(minutes));
        tv_local_second.setText(String.valueOf(timeRemaining / 1000));
    }

    @Override
    public void showUploadComplete() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Relaunching the running screen rereads the pin and the freeze state.
        showPassword();
        refreshRestState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending empty-password hint so it cannot fire after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
