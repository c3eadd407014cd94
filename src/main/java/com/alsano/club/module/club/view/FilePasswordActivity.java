/*
 * Screen for viewing, verifying and changing a standalone PIN, and for starting or cancelling a
 * timed reset of it. Storage and lock logic sit in a LockSettingsPresenter, created as
 * FilePasswordPresenter. The presenter calls back through ItemView: showLockTime updates the
 * countdown and onPasswordSaved closes the screen. initView sets the masked or editable field, the
 * remaining-count label and the right-hand title action, then calls refreshRestState.
 * refreshRestState also re-runs whenever either reset bus event arrives. Editing or saving an
 * existing PIN first goes through presenter verification via initLock, whose success callback
 * unmasks the field.
 */
package com.alsano.club.module.club.view;

import com.alsano.club.module.club.R;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.bus.AlonePasswordRestBus;
import com.base.bus.AlonePasswordRestEndBus;
import com.base.listener.OnSuccessListener;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.club.presenter.FilePasswordPresenter;

import app.club.contract.ItemView;
import app.club.contract.LockSettingsPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class FilePasswordActivity extends BaseActivity<LockSettingsPresenter> implements ItemView {

    @BindView(3157)
    public View layout_local_time;
    @BindView(3562)
    public TextView tv_local_hour;
    @BindView(3563)
    public TextView tv_local_minute;
    @BindView(3564)
    public TextView tv_local_second;
    @BindView(3561)
    public TextView tv_local_count;

    @BindView(2935)
    public EditText et_password;
    @BindView(3644)
    public View v_edit_mask;

    /**
     * Used only to debounce the empty-password warning, so clearing all of its callbacks cancels
     * just that pending check.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void start(Context context) {
        Intent intent = new Intent(context, FilePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public LockSettingsPresenter initPresenter() {
        return new FilePasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_ctivity_file_password;
    }

    @Override
    public void initListener() {
        super.initListener();
        // A reset start event and a reset end event both re-run refreshRestState, so the countdown
        // and the title action follow the presenter's state. Both subscriptions are added to
        // disposables.
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlonePasswordRestBus>() {
                    @Override
                    public void accept(AlonePasswordRestBus bus) throws Exception {
                        onAlonePasswordRest(bus);
                    }
                }));
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestEndBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlonePasswordRestEndBus>() {
                    @Override
                    public void accept(AlonePasswordRestEndBus bus) throws Exception {
                        onAlonePasswordRestEnd(bus);
                    }
                }));
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: warn about an empty password only after typing pauses
                mainHandler.removeCallbacksAndMessages(null);
                // Each edit cancels the previous pending check and schedules a new one. For
                // example, typing three characters 300 ms apart yields a single check 800 ms after
                // the last one.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkEmptyPassword();
                    }
                }, 800);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_alone_password_title);

        // An existing PIN is shown as one asterisk per character, so a four-character PIN becomes
        // "****". The field stays locked behind the mask until verified.
        if (!TextUtils.isEmpty(getPresenter().getPinCode())) {
            String temp = "";
            for (int i = 0; i < getPresenter().getPinCode().length(); i++) {
                temp += "*";
            }
            et_password.setText(temp);
            et_password.setEnabled(false);
            v_edit_mask.setVisibility(View.VISIBLE);
        } else {
            et_password.setEnabled(true);
            v_edit_mask.setVisibility(View.GONE);
        }

        // VIP users see fixed text. Others see 3 minus the presenter's lock count, so a count of 1
        // shows 2.
        if (UserUtils.isVip()) {
            tv_local_count.setText("无限");
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tv_local_count.setText(String.valueOf(3 - getPresenter().getLockCount()));
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        tv_right.setTextColor(getResources().getColor(R.color.bg_red2));
        // The label that refreshRestState later sets on this action decides which branch
        // resetPassword takes.
        setRightText("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
        refreshRestState();
    }

    @Override
    public void onPasswordSaved() {
        ToastUtils.showShort("保存成功");
        finish();
    }

    public void resetPassword() {
        if (TextUtils.isEmpty(getPresenter().getPinCode())) {
            ToastUtils.showShort("您还没设置过密码，无法重置密码");
            return;
        }
        // The label doubles as state. Showing the rest string means no reset is running, so the
        // user must confirm before openLock starts one. Any other label means a reset is running,
        // and closeLock cancels it without confirmation.
        if (tv_right.getText().toString().equals(CommonUtils.getString(R.string.rest))) {
            new CommonPop.Builder(getContext())
                    .setContent(R.string.my_alone_password_rest_content)
                    .setCancelButton(R.string.cancel)
                    .setConfirmButton(R.string.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPresenter().openLock();
                        }
                    })
                    .show();
        } else {
            getPresenter().closeLock();
        }
    }

    public void checkEmptyPassword() {
        // The delayed check can fire after the views are unbound or while the activity is
        // finishing, so it returns early then.
        if (et_password == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // An empty field can still be saved; the toast only warns about it.
        if (et_password.length() <= 0) {
            ToastUtils.showShort("输入为空，则取消密码，所有的本地文件加密都失效");
        }
    }

    public void fillPasswordForEdit() {
        v_edit_mask.setVisibility(View.GONE);

        et_password.setEnabled(true);
        // Replaces the asterisks with the real PIN and puts the cursor at its end so the user can
        // edit in place.
        et_password.setText(getPresenter().getPinCode());
        et_password.setSelection(et_password.getText().length());
        et_password.requestFocus();
    }

    @OnClick(3644)
    public void onClickEditPassword() {
        // While the presenter reports a reset in progress, edits are refused before any
        // verification is attempted.
        if (getPresenter().isEnabled()) {
            ToastUtils.showShort("冻结期间，无法修改密码，请先取消重置");
            return;
        }
        // A previous verification already unlocked the field, so there is nothing to do.
        if (et_password.isEnabled()) {
            return;
        }

        ToastUtils.showShort("请先验证密码后才能执行修改");
        getPresenter().initLock(getContext(), new OnSuccessListener() {
            @Override
            public void onSuccess(Object object) {
                fillPasswordForEdit();
                ToastUtils.showLong("验证成功，可直接在编辑框重新输入");
            }
        });
    }

    @OnClick(3603)
    public void onClickSave() {
        // A masked field holds asterisks, not the PIN, so saving is blocked and verification
        // starts instead. The user must tap save again after it succeeds.
        if (!et_password.isEnabled()) {
            ToastUtils.showShort("请先验证密码后才能执行保存");
            getPresenter().initLock(getContext(), new OnSuccessListener() {
                @Override
                public void onSuccess(Object object) {
                    fillPasswordForEdit();
                    ToastUtils.showShort("验证成功，可直接在编辑框重新输入");
                }
            });
            return;
        }
        // The text is passed exactly as typed, including an empty string.
        getPresenter().setPin(et_password.getText().toString());
    }

    public void refreshRestState() {
        // This sets tv_right's text, and resetPassword later reads that text to decide between
        // starting and cancelling a reset.
        if (getPresenter().isEnabled()) {
            layout_local_time.setVisibility(View.VISIBLE);
            tv_right.setText(R.string.cancel_rest);
            getPresenter().resetLock();
        } else {
            layout_local_time.setVisibility(View.GONE);
            tv_right.setText(R.string.rest);
            getPresenter().lockNow();
        }
    }

    @Override
    public void showLockTime(long time) {
        long days = 1000 * 60 * 60 * 24;
        long hours = 1000 * 60 * 60;
        long minutes = 1000 * 60;
        long dt = 0;
        dt = dt * days;
        long f = time - dt;
        long h = f / hours;
        f = f - h * hours;
        long m = f / minutes;
        f = f - m * minutes;
        long s = f / 1000;

        tv_local_hour.setText(String.valueOf(h));
        tv_local_minute.setText(String.valueOf(m));
        tv_local_second.setText(String.valueOf(s));
    }

    private void onAlonePasswordRest(AlonePasswordRestBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        refreshRestState();
    }

    private void onAlonePasswordRestEnd(AlonePasswordRestEndBus bus) throws Exception {
        if (bus == null) {
            return;
        }
        refreshRestState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending empty-password check so it does not run against a destroyed screen.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, re-running initView refreshes the mask, the count and the
        // reset state from the presenter.
        initView();
    }
}
