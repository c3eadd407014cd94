/*
 * Screen for setting, verifying and resetting a password that the presenter holds, together with
 * its reset state, lock count and countdown. initView masks an existing pin and disables the
 * field; tapping the mask or saving first requires verification through initLock, whose success
 * calls restoreEditPassword. The right-hand button starts or cancels a reset. RxBus reset start
 * and end events re-run refreshRestState, which switches the countdown and the button label. A
 * text watcher waits until typing pauses for 800 ms, then warns when the field is empty.
 */
package com.alsano.club.module.removable.view;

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
import com.alsano.club.module.removable.R;
import com.alsano.club.module.removable.presenter.RFilePasswordPresenter;

import app.melvebex.contract.PictureLockPresenter;
import app.melvebex.contract.TimedLockView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RFilePasswordActivity extends BaseActivity<PictureLockPresenter> implements TimedLockView {
    @BindView(2935)
    EditText et_password;
    @BindView(3644)
    View v_edit_mask;
    @BindView(3157)
    View layout_local_time;
    @BindView(3562)
    TextView tv_local_hour;
    @BindView(3563)
    TextView tv_local_minute;
    @BindView(3564)
    TextView tv_local_second;
    @BindView(3561)
    TextView tv_local_count;


    /**
     * Main-thread handler used only for the delayed empty-password check; it is cleared on each
     * keystroke and in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, RFilePasswordActivity.class));
    }


    @Override
    public void showRemainingTime(long timeRemaining) {
        long days = 0;
        // 计算小时
        long hours = timeRemaining / (60 * 60 * 1000);
        timeRemaining = timeRemaining - (hours * 60 * 60 * 1000);
        // 计算分钟
        long minutes = timeRemaining / (60 * 1000);
        timeRemaining = timeRemaining - (minutes * 60 * 1000);
        // 计算秒
        long seconds = timeRemaining / 1000;
        hours = hours + (days * 24);
        tv_local_hour.setText(String.valueOf(hours));
        tv_local_minute.setText(String.valueOf(minutes));
        tv_local_second.setText(String.valueOf(seconds));
    }

    /**
     * The label set here is what onResetClick compares, to choose between confirming a new reset
     * and cancelling one.
     */
    void refreshRestState() {
        boolean isRest = getPresenter().isEnabled();
        if (isRest) {
            layout_local_time.setVisibility(View.VISIBLE);
            tv_right.setText(R.string.cancel_rest);
            getPresenter().pauseLock();
        } else {
            layout_local_time.setVisibility(View.GONE);
            tv_right.setText(R.string.rest);
            getPresenter().resumeLock();
        }
    }


    @Override
    public PictureLockPresenter initPresenter() {
        return new RFilePasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.removable_activity_file_password;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Both reset events end in refreshRestState; a null event is ignored.
        disposables.add(
                // 重置密码
                RxBus.getDefault().toObservable(AlonePasswordRestBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onPasswordRest(bean)));
        disposables.add(
                // 解除重置密码
                RxBus.getDefault().toObservable(AlonePasswordRestEndBus.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> onPasswordRestEnd(bean)));

        //监听编辑框变化
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框输入完成，延时一段时间查验密码是否为空
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkEmptyPassword();
                    }
                }, 800);
            }
        });
    }

    //密码为空时提示，为空会取消密码
    public void checkEmptyPassword() {
        // The delayed run can fire after the views are unbound or the activity is finishing, so it
        // checks first.
        if (et_password != null && getActivity() != null && !getActivity().isFinishing()) {
            if (et_password.length() <= 0) {
                ToastUtils.showShort("输入为空，则取消密码，所有的本地文件加密都失效");
            }
        }
    }

    private void onPasswordRest(AlonePasswordRestBus bean) throws Exception {
        if (bean==null){
            return;
        }
        refreshRestState();
    }

    private void onPasswordRestEnd(AlonePasswordRestEndBus bean) throws Exception {
        if (bean==null){
            return;
        }
        refreshRestState();
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(com.alsano.club.module.club.R.string.my_alone_password_title);
        // An existing pin shows as one asterisk per character, so a 4-digit pin shows ****. The
        // field is disabled and the mask is shown, so taps reach onClickEditPassword.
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

        // Non-VIP users see 3 minus the presenter's lock count; for example, one used lock shows
        // 2.
        if (UserUtils.isVip()) {
            tv_local_count.setText("无限");
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        } else {
            tv_local_count.setText(String.valueOf(3L - getPresenter().getLockCount()));
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        }

        // The text set here is replaced by refreshRestState at the end of initView.
        tv_right.setTextColor(getResources().getColor(R.color.bg_red2));
        setRightText("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResetClick();
            }
        });
        refreshRestState();
    }

    /**
     * With no pin there is nothing to reset. Otherwise the rest label asks for confirmation and
     * then calls startLock, and any other label calls startUnlock directly.
     */
    void onResetClick() {
        if (TextUtils.isEmpty(getPresenter().getPinCode())) {
            ToastUtils.showShort("您还没设置过密码，无法重置密码");
        } else {
            if (tv_right.getText().toString().equals(CommonUtils.getString(R.string.rest))) {
                new CommonPop.Builder(getContext())
                        .setContent(R.string.my_alone_password_rest_content)
                        .setCancelButton(R.string.cancel)
                        .setConfirmButton(R.string.confirm)
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().startLock();
                            }
                        }).show();
            } else {
                getPresenter().startUnlock();
            }
        }
    }

    /**
     * Reveals the real pin and puts the cursor at its end; it runs only after initLock reports
     * success.
     */
    void restoreEditPassword() {
        v_edit_mask.setVisibility(View.GONE);
        et_password.setEnabled(true);
        et_password.setText(getPresenter().getPinCode());
        et_password.setSelection(et_password.getText().length());
        et_password.requestFocus();
    }

    /**
     * The mask covers the disabled field. While a reset is active, editing is refused; otherwise
     * verification unlocks the field. If the field is already enabled, the tap does nothing.
     */
    @OnClick(3644)
    void onClickEditPassword() {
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

    /**
     * While the field is disabled, this asks for the same verification as the mask. Once it is
     * enabled, the typed text goes to checkPassword.
     */
    @OnClick(3603)
    void onClickSave() {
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
            getPresenter().checkPassword(et_password.getText().toString());
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs initView so that a reused instance shows the current pin and reset state.
        initView();
    }

    /**
     * Called after a successful save; it confirms the save and closes the screen.
     */
    @Override
    public void showLockedDialog() {
        ToastUtils.showShort("保存成功");
        finish();
    }
}
