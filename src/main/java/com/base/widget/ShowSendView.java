/*
 * Shows a verification-code entry panel over the current FragmentActivity and runs a 60-second
 * resend countdown on a Handler. show() builds a KeyboardHeightFragment from the pop_send_code
 * layout, and once the fragment reports its view through onComplete, the panel wires up the back
 * button, phone labels, resend button and PIN field. Each resend tap, including one fired
 * automatically on open, restarts the countdown and calls Listener.onSend. A completed PIN calls
 * onSubmit, and dismissal stops the countdown and calls Listener.hide. setClickKeyboard must come
 * before show(); setHidePhone is read later, when the view is built.
 */
package com.base.widget;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.base.utils.PhoneUtils;
import com.base.widget.keyboard.base.KeyboardHeightFragment;
import com.module.base.R;
import com.module.frame.app.AppManager;

public class ShowSendView {
    public String     phone;
    public Listener   listener;
    private Object object;
    private boolean  isHidePhone;
    private boolean  isClickKeyboard;
    private KeyboardHeightFragment fragment;
    /**
     * Seconds left on the countdown. It is reset to 60 on each send and decremented after every
     * tick, so a finished countdown leaves it at -1.
     */
    private int time = 60;
    /**
     * Handler() binds to the Looper of the thread constructing this object, so the object must be
     * created on a looper thread such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // tv_send is only assigned in onComplete, so a tick arriving before the view is built
            // does nothing.
            if (tv_send == null)
                return;
            // Trace from 60: the first tick shows "60s…" and sets time to 59, and so on. The tick
            // with time 0 re-enables the button and schedules nothing further.
            if (time > 0) {
                tv_send.setText(time + "s后重新获取验证码");
                tv_send.setEnabled(false);
                // Each tick schedules the next one second later. Only removeCallbacksAndMessages
                // in onDismiss breaks this chain early.
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                tv_send.setText("重新获取验证码");
                tv_send.setEnabled(true);
            }
            time--;
        }
    };
    private TextView              tv_send;

    public ShowSendView(String phone) {
        this.phone = phone;
    }

    public Object getObject() {return object;}

    public void hide() {
        if (fragment != null)
            fragment.dismiss();
    }

    public void setClickKeyboard(boolean clickKeyboard) {
        isClickKeyboard = clickKeyboard;
    }

    public void setHidePhone(boolean hidePhone) {
        isHidePhone = hidePhone;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void show() {
        // Returns without showing anything when there is no current activity, when it is not a
        // FragmentActivity, or when it is finishing.
        if (AppManager.getInstance().currentActivity() == null)
            return;
        if (!(AppManager.getInstance().currentActivity() instanceof FragmentActivity))
            return;
        FragmentActivity activity = AppManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing())
            return;
        // The fragment field is replaced on every show, so hide() dismisses only the most recent
        // panel.
        fragment = KeyboardHeightFragment.newInstance(R.layout.pop_send_code, R.id.editText, "", Color.parseColor("#99000000"));
        fragment.setClickKeyboard(isClickKeyboard);
        fragment.showAllowingStateLoss(activity.getSupportFragmentManager(), "tag");
        fragment.setListener(new KeyboardHeightFragment.Listener() {
            @Override
            public void onComplete(View view) {
                // Caps the code field at 100 characters.
                fragment.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowSendView.this.hide();
                    }
                });
                TextView tv_phone      = view.findViewById(R.id.tv_phone);
                TextView tv_phone_tips = view.findViewById(R.id.tv_phone_tips);
                tv_phone.setText(PhoneUtils.getTelFormat(phone));
                tv_phone_tips.setVisibility(isHidePhone ? View.GONE : View.VISIBLE);
                tv_phone.setVisibility(isHidePhone ? View.GONE : View.VISIBLE);
                // Storing the button gives the countdown handler something to update.
                tv_send = view.findViewById(R.id.tv_send);
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restarting at 60 and sending an immediate tick disables the button right
                        // away, which blocks further taps until the countdown ends.
                        time = 60;
                        handler.sendEmptyMessage(0);
                        if (listener != null) {
                            listener.onSend(phone);
                        }
                    }
                });
                // Triggers the first send as soon as the panel opens, so onSend fires without any
                // user tap.
                tv_send.performClick();
                PinEntryEditText editText = view.findViewById(R.id.editText);
                editText.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
                    @Override
                    public void onPinEntered(CharSequence str) {
                        if (listener != null) {
                            // Reads the code from the fragment's edit text rather than from str.
                            // It relies on that being the same R.id.editText view passed to
                            // newInstance.
                            listener.onSubmit(fragment.getEditText().getText().toString());
                        }
                    }
                });
                fragment.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }

            @Override
            public void onDismiss() {
                // Drops pending ticks so the countdown stops with the panel; the next send starts
                // again from 60.
                handler.removeCallbacksAndMessages(null);
                if (listener != null)
                    listener.hide();
            }
        });
    }

    /**
     * Callbacks for the panel: hide after dismissal, onSend with the phone on each send, and
     * onSubmit with the entered code.
     */
    public interface Listener {
        void hide();

        void onSend(String phone);

        void onSubmit(String code);
    }
}
