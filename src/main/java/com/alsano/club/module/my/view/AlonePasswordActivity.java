/*
 * Lets the user set, change, reset and cancel a reset of two separate passwords, the local and the
 * net one, each stored through AlonePasswordUtils. Each EditText's TextWatcher schedules a save on
 * the main-thread handler 800 ms after the last edit, and onDestroy runs any save still pending.
 * initView masks an existing password with three emoji and disables its field; a modify click must
 * pass verifyPassword before the real password appears and the field is enabled, which also lets
 * saves through. Bus events for login and reset changes rerun initView or refreshRestState, which
 * starts or stops the presenter's countdowns, shown by the two update methods.
 */
package com.alsano.club.module.my.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alsano.club.module.my.LayoutRes;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.StringRes;
import com.alsano.club.module.my.contract.AlonePasswordPresenterContract;
import com.alsano.club.module.my.contract.AlonePasswordViewContract;
import com.alsano.club.module.my.presenter.AlonePasswordPresenterImpl;

import com.base.base.BaseActivity;
import com.base.bus.AlonePasswordRestBus;
import com.base.bus.AlonePasswordRestEndBus;
import com.base.bus.LoginStatusBus;
import com.base.emoji.EmojiUtils;
import com.base.pop.CommonPop;
import com.base.utils.CommonUtils;
import com.base.utils.ToastUtils;
import com.base.utils.UserUtils;
import com.base.utils.password.AlonePasswordUtils;
import com.module.frame.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AlonePasswordActivity extends BaseActivity<AlonePasswordPresenterContract> implements AlonePasswordViewContract {

    @BindView(R2.id.et_local_password)
    EditText et_local_password;
    @BindView(R2.id.tv_rest_local)
    TextView tv_rest_local;
    @BindView(R2.id.layout_local_time)
    View layout_local_time;
    @BindView(R2.id.tv_local_hour)
    TextView tv_local_hour;
    @BindView(R2.id.tv_local_minute)
    TextView tv_local_minute;
    @BindView(R2.id.tv_local_second)
    TextView tv_local_second;
    @BindView(R2.id.tv_local_count)
    TextView tv_local_count;
    @BindView(R2.id.et_net_password)
    EditText et_net_password;
    @BindView(R2.id.tv_rest_net)
    TextView tv_rest_net;
    @BindView(R2.id.layout_net_time)
    View layout_net_time;
    @BindView(R2.id.tv_net_hour)
    TextView tv_net_hour;
    @BindView(R2.id.tv_net_minute)
    TextView tv_net_minute;
    @BindView(R2.id.tv_net_second)
    TextView tv_net_second;
    @BindView(R2.id.tv_net_count)
    TextView tv_net_count;
    @BindView(R2.id.tv_login_tip)
    View tv_login_tip;
    @BindView(R2.id.v_mask)
    View v_mask;

    // Debounces password saving while the user is typing
    private Handler handler = new Handler(Looper.getMainLooper());
    // The save each field has pending, if any; onDestroy runs it at once
    private Runnable localSave;
    private Runnable netSave;

    /**
     * Opens this screen from the given Context with a plain explicit Intent that carries no
     * extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AlonePasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.my_activity_alone_password;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public AlonePasswordPresenterContract initPresenter() {
        // A new presenter for each activity; refreshRestState reaches it through getPresenter to
        // start and stop both countdowns.
        return new AlonePasswordPresenterImpl();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each subscription is kept in disposables. A login change reruns the whole of initView,
        // so the masks, the remaining counts and the login tip follow the new user.
        disposables.add(RxBus.getDefault().toObservable(LoginStatusBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(bus -> {
            if (null == bus) {
                return;
            }
            initView();
        }));
        // The start and the end of a reset both lead to the same refresh, which reads the stored
        // state again instead of relying on the event.
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(bus -> {
            if (null == bus) {
                return;
            }
            refreshRestState();
        }));
        disposables.add(RxBus.getDefault().toObservable(AlonePasswordRestEndBus.class).subscribeOn(AndroidSchedulers.mainThread()).subscribe(bus -> {
            if (null == bus) {
                return;
            }
            refreshRestState();
        }));
        et_local_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this field's pending save is replaced; one pending for the net field stays.
                handler.removeCallbacks(localSave);
                // The new Runnable is stored before it is posted, so removeCallbacks on the next
                // keystroke finds it, and run clears the field first so onDestroy won't repeat a
                // save that already ran. Example: three keystrokes 300 ms apart leave one save,
                // 800 ms after the third.
                handler.postDelayed(localSave = new Runnable() {
                    @Override
                    public void run() {
                        localSave = null;
                        saveLocalPassword();
                    }
                }, 800);
            }
        });
        et_net_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the local watcher, using netSave as its own pending Runnable.
                handler.removeCallbacks(netSave);
                handler.postDelayed(netSave = new Runnable() {
                    @Override
                    public void run() {
                        netSave = null;
                        saveNetPassword();
                    }
                }, 800);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(StringRes.my_alone_password_title);
        // An existing password is masked with emoji and locked until verified
        if (!TextUtils.isEmpty(AlonePasswordUtils.getLocalPassword())) {
            // setText here fires the TextWatcher, so after 800 ms a save runs. The disabled state
            // keeps this masked text from being treated as real input, and saveLocalPassword
            // skips saving while the field is disabled.
            String tt = EmojiUtils.EMOJI_MAP_TT.get("[酷拽]").getName();
            SpannableString spannableString = new SpannableString(tt + tt + tt);
            EmojiUtils.getEmotionContent(getContext(), spannableString);
            et_local_password.setText(spannableString);
            et_local_password.setEnabled(false);
        }
        if (!TextUtils.isEmpty(AlonePasswordUtils.getNetPassword())) {
            // The net mask uses a different key from the local one and is tripled the same way;
            // the key must be present in EMOJI_MAP_TT, since getName is called on the result.
            String tt = EmojiUtils.EMOJI_MAP_TT.get("[可爱]").getName();
            SpannableString spannableString = new SpannableString(tt + tt + tt);
            EmojiUtils.getEmotionContent(getContext(), spannableString);
            et_net_password.setText(spannableString);
            et_net_password.setEnabled(false);
        }
        // VIP users get a text label at 16 sp; others see the tries left out of 10 at 24 sp.
        // Example: a local count of 3 shows 7.
        if (UserUtils.isVip()) {
            tv_local_count.setText("无限");
            tv_net_count.setText("无限");
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_net_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tv_local_count.setText(String.valueOf(10 - AlonePasswordUtils.getLocalPasswordCount()));
            tv_net_count.setText(String.valueOf(10 - AlonePasswordUtils.getNetPasswordCount()));
            tv_local_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tv_net_count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        // Without a login the tip and the mask view are shown over the screen; after login both
        // are hidden.
        if (UserUtils.isLogin()) {
            tv_login_tip.setVisibility(View.GONE);
            v_mask.setVisibility(View.GONE);
        } else {
            tv_login_tip.setVisibility(View.VISIBLE);
            v_mask.setVisibility(View.VISIBLE);
        }
        // Runs last, so the reset labels and countdowns match the stored state each time the view
        // is built again.
        refreshRestState();
    }

    @OnClick(R2.id.tv_modify_local)
    public void onClickModifyLocal() {
        // Modifying needs a stored password and no pending reset; both checks run before the
        // verify dialog opens.
        if (TextUtils.isEmpty(AlonePasswordUtils.getLocalPassword())) {
            ToastUtils.showShort("您还没设置过密码，无法修改密码");
            return;
        }
        if (AlonePasswordUtils.isShowLocalWarning()) {
            ToastUtils.showShort("冻结期间，无法修改密码，请先取消重置");
            return;
        }
        AlonePasswordUtils.verifyPassword(getContext(), false, new AlonePasswordUtils.Listener() {
            @Override
            public void verifySuc() {
                // Enabling comes before setText: the setText fires the TextWatcher, and the save
                // it schedules stores the shown password again only because the field is now
                // enabled.
                et_local_password.setEnabled(true);
                et_local_password.setText(AlonePasswordUtils.getLocalPassword());
                // Puts the cursor after the last character.
                et_local_password.setSelection(et_local_password.getText().length());
            }
        });
    }

    @OnClick(R2.id.tv_rest_local)
    public void onClickRestLocal() {
        if (TextUtils.isEmpty(AlonePasswordUtils.getLocalPassword())) {
            ToastUtils.showShort("您还没设置过密码，无法重置密码");
            return;
        }
        // The label that refreshRestState sets serves as the state: the rest label opens a confirm
        // dialog, any other label cancels the pending reset at once.
        if (tv_rest_local.getText().toString().equals(CommonUtils.getString(StringRes.rest))) {
            new CommonPop.Builder(getContext())
                    .setContent(StringRes.my_alone_password_rest_content)
                    .setCancelButton(StringRes.cancel)
                    .setConfirmButton(StringRes.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the confirm button starts the reset; nothing here updates the
                            // labels, and refreshRestState runs when an AlonePasswordRestBus event
                            // arrives.
                            AlonePasswordUtils.restLocalPassword();
                        }
                    })
                    .show();
        } else {
            AlonePasswordUtils.cancelRestLocalPassword();
        }
    }

    @OnClick(R2.id.tv_modify_net)
    public void onClickModifyNet() {
        if (TextUtils.isEmpty(AlonePasswordUtils.getNetPassword())) {
            ToastUtils.showShort("您还没设置过密码，无法修改密码");
            return;
        }
        if (AlonePasswordUtils.isShowNetWarning()) {
            ToastUtils.showShort("冻结期间，无法修改密码，请先取消重置");
            return;
        }
        // Passes true where the local button passes false; on success the net field is unlocked
        // the same way.
        AlonePasswordUtils.verifyPassword(getContext(), true, new AlonePasswordUtils.Listener() {
            @Override
            public void verifySuc() {
                et_net_password.setEnabled(true);
                et_net_password.setText(AlonePasswordUtils.getNetPassword());
                et_net_password.setSelection(et_net_password.getText().length());
            }
        });
    }

    @OnClick(R2.id.tv_rest_net)
    public void onClickRestNet() {
        if (TextUtils.isEmpty(AlonePasswordUtils.getNetPassword())) {
            ToastUtils.showShort("您还没设置过密码，无法重置密码");
            return;
        }
        // Same label test as the local reset button, read from tv_rest_net.
        if (tv_rest_net.getText().toString().equals(CommonUtils.getString(StringRes.rest))) {
            new CommonPop.Builder(getContext())
                    .setContent(StringRes.my_alone_password_rest_content)
                    .setCancelButton(StringRes.cancel)
                    .setConfirmButton(StringRes.confirm)
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlonePasswordUtils.restNetPassword();
                        }
                    })
                    .show();
        } else {
            AlonePasswordUtils.cancelRestNetPassword();
        }
    }

    /**
     * Each side is handled on its own: a pending reset shows the time row, switches the button to
     * the cancel label and starts that side's countdown; otherwise the row hides and the countdown
     * stops. Start or stop is called on every refresh, so each bus event calls them again.
     */
    public void refreshRestState() {
        if (AlonePasswordUtils.isShowLocalWarning()) {
            layout_local_time.setVisibility(View.VISIBLE);
            tv_rest_local.setText(StringRes.cancel_rest);
            getPresenter().startLocalCountdown();
        } else {
            layout_local_time.setVisibility(View.GONE);
            tv_rest_local.setText(StringRes.rest);
            getPresenter().stopLocalCountdown();
        }

        if (AlonePasswordUtils.isShowNetWarning()) {
            layout_net_time.setVisibility(View.VISIBLE);
            tv_rest_net.setText(StringRes.cancel_rest);
            getPresenter().startNetCountdown();
        } else {
            layout_net_time.setVisibility(View.GONE);
            tv_rest_net.setText(StringRes.rest);
            getPresenter().stopNetCountdown();
        }

    }

    public void saveLocalPassword() {
        // Bails out once the views are unbound. A save still pending when the screen closes runs
        // in onDestroy, while the activity is finishing.
        if (et_local_password == null || getActivity() == null) {
            return;
        }
        // A disabled field holds the emoji mask or a locked password, so nothing is saved from it.
        if (!et_local_password.isEnabled()) {
            return;
        }
        // Any non-empty text replaces the stored password; empty text stores null, which clears
        // it, and shows a toast.
        if (et_local_password.length() > 0) {
            AlonePasswordUtils.setLocalPassword(et_local_password.getText().toString());
        } else {
            AlonePasswordUtils.setLocalPassword(null);
            ToastUtils.showShort("输入为空，则取消密码，所有的本地独立加密都失效");
        }
    }

    public void saveNetPassword() {
        if (et_net_password == null || getActivity() == null) {
            return;
        }
        if (!et_net_password.isEnabled()) {
            return;
        }
        // Same rule as the local save: text replaces the net password, empty text clears it.
        if (et_net_password.length() > 0) {
            AlonePasswordUtils.setNetPassword(et_net_password.getText().toString());
        } else {
            AlonePasswordUtils.setNetPassword(null);
            ToastUtils.showShort("输入为空，则取消密码，所有的网络独立加密都失效");
        }
    }

    @Override
    public void onDestroy() {
        // Runs the saves still pending before the views are unbound, so an edit made in the last
        // 800 ms before leaving is stored, and goes out with the user data below.
        if (localSave != null) {
            localSave.run();
        }
        if (netSave != null) {
            netSave.run();
        }
        super.onDestroy();
        // Drops the saves just run from the queue, so none runs again after destruction.
        handler.removeCallbacksAndMessages(null);
        AlonePasswordUtils.requestUserBean();
    }

    @Override
    public void updateLocalCountdown(long countdown) {
        // Splits a millisecond count into hour, minute and second fields; any remainder below one
        // second is dropped.
        long oneHour = 60 * 60 * 1000l;
        long oneMinute = 60 * 1000l;
        long oneSecond = 1000l;
        // Hours are shown in total, not wrapped into days
        long day = 0;
        // With day at 0 this subtraction leaves countdown unchanged.
        countdown -= day * (oneHour * 24l);
        // Example: 3,725,000 ms gives 1 hour, the 125,000 left give 2 minutes, the 5,000 left give
        // 5 seconds; 30 hours stays 30 because day is 0.
        long hour = countdown / (oneHour);
        countdown -= hour * (oneHour);
        long minute = countdown / (oneMinute);
        countdown -= minute * oneMinute;
        long second = countdown / oneSecond;
        tv_local_hour.setText(String.valueOf(hour));
        tv_local_minute.setText(String.valueOf(minute));
        tv_local_second.setText(String.valueOf(second));
    }

    @Override
    public void updateNetCountdown(long countdown) {
        // Same split as updateLocalCountdown, written to the net time fields.
        long oneHour = 60 * 60 * 1000l;
        long oneMinute = 60 * 1000l;
        long oneSecond = 1000l;
        // Hours are shown in total, not wrapped into days
        long day = 0;
        countdown -= day * (oneHour * 24l);
        long hour = countdown / (oneHour);
        countdown -= hour * (oneHour);
        long minute = countdown / (oneMinute);
        countdown -= minute * oneMinute;
        long second = countdown / oneSecond;
        tv_net_hour.setText(String.valueOf(hour));
        tv_net_minute.setText(String.valueOf(minute));
        tv_net_second.setText(String.valueOf(second));
    }
}
