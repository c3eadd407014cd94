/*
 * A full-screen popup that works as a real calculator and is dismissed only when the typed digits
 * match the lock password and "=" is pressed. Key handlers edit one shared StringBuilder that
 * always holds the expression as shown, and refresh() copies it to the display after every change.
 * On "=", an all-digit entry is first checked against the password; anything else is evaluated
 * with × and ÷ ahead of + and -. Test mode can be cancelled, shows a hint and calls a listener on
 * success, and leaves the lock-shown cache flag alone.
 */
package com.base.lock;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.base.cache.CacheTemporarySDK;
import com.base.pop.CommonPop;
import com.base.utils.EncodeNameUtils;
import com.base.utils.ToastUtils;
import com.base.utils.password.PasswordUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.module.base.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 计算器: a working calculator that unlocks when the lock password is typed and "=" pressed.
 */
public class CalculatorPop extends FullScreenPopupView {

    /**
     * Called only in test mode, once the password has matched and after the popup has been
     * dismissed.
     */
    public interface OnDoneTestListener {
        void done();
    }

    /**
     * Operator characters as they appear on the display; indexOf on this string tests whether a
     * character is an operator, and the 0 that last() returns for empty input is never found in
     * it.
     */
    private static final String SYMBOLS = "+-×÷";

    public TextView tv_text;
    public TextView tv_del;

    /**
     * Decides cancellability, the start hint, whether the lock-shown flag is written, and whether
     * the listener fires.
     */
    private final boolean isTest;
    private OnDoneTestListener onDoneTestListener;
    /**
     * The expression exactly as displayed, using × and ÷; every handler edits it and evaluate()
     * parses it.
     */
    private final StringBuilder input = new StringBuilder();

    public CalculatorPop(@NonNull Context context, boolean isTest) {
        super(context);
        this.isTest = isTest;
    }

    /**
     * The real lock: destroyed on dismiss, tied to the host activity's lifecycle, and not
     * cancellable because isTest is false.
     */
    public static void show(FragmentActivity activity, boolean hasShadowBg, boolean hasBlurBg, SimpleCallback callback) {
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .customAnimator(new PopAlphaBgAnimator(hasShadowBg, hasBlurBg))
                .setPopupCallback(callback)
                .customHostLifecycle(activity.getLifecycle())
                .asCustom(new CalculatorPop(activity, false))
                .show();
    }

    /**
     * Lets the user try the calculator unlock once; done() runs after the password and "=".
     */
    public static void showTest(Activity activity, OnDoneTestListener listener) {
        CalculatorPop pop = new CalculatorPop(activity, true);
        pop.onDoneTestListener = listener;
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    /**
     * The calculator needs a lock password that does not start with 0.
     */
    public static boolean isAllow(Activity activity) {
        String message = null;
        // The stored password goes through EncodeNameUtils.decode before the leading-zero check,
        // and any failure shows a dialog and returns false.
        if (!PasswordUtils.isPassword()) {
            message = "请先设置锁屏密码";
        } else if (!isAllowPassword(EncodeNameUtils.decode(PasswordUtils.getPassword()))) {
            message = "高仿计算器不能允许0开头的密码，请先修改锁屏密码";
        }
        if (message != null) {
            new CommonPop.Builder(activity)
                    .setTitle("无法使用")
                    .setContent(message)
                    .show();
            return false;
        }
        return true;
    }

    public static boolean isAllowPassword(String password) {
        // Null or empty is rejected, as is any value whose first character is '0'.
        return !TextUtils.isEmpty(password) && !password.startsWith("0");
    }

    @Override
    public int getImplLayoutId() {
        // The landscape layout is chosen only when the context is an Activity that requested
        // landscape; every other case gets the portrait layout.
        if (getContext() instanceof Activity
                && ((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return R.layout.fragment_lock_calculator_land;
        }
        return R.layout.fragment_lock_calculator;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this, this);
        // Only test mode can be cancelled by back or an outside tap, so the real lock closes only
        // through the password.
        dialog.setCancelable(isTest);
        if (isTest) {
            ToastUtils.showLong("输入锁屏密码后按【=】即可进入");
        }
        // Run last so the display starts at "0" and the delete key reads "AC".
        refresh();
    }

    @Override
    public void dismissOrHideSoftInput() {
        // Outside test mode the call does nothing, so the lock stays open.
        if (isTest) {
            super.dismissOrHideSoftInput();
        }
    }

    @Override
    public BasePopupView show() {
        if (!isTest) {
            // Stores true under this key before showing, and onDismiss stores false; test popups
            // never write it.
            CacheTemporarySDK.put("IBase_Temporary_lock_show", true);
        }
        return super.show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (!isTest) {
            CacheTemporarySDK.put("IBase_Temporary_lock_show", false);
        }
    }

    private void refresh() {
        // Empty input shows "0" and labels the delete key "AC"; any input shows itself and "C".
        tv_text.setText(input.length() == 0 ? "0" : input.toString());
        tv_del.setText(input.length() == 0 ? "AC" : "C");
    }

    private char last() {
        // Returns char 0 for empty input so callers can test it against SYMBOLS without a length
        // check.
        return input.length() == 0 ? 0 : input.charAt(input.length() - 1);
    }

    public void onClickDel(TextView view) {
        if (input.length() > 0) {
            input.deleteCharAt(input.length() - 1);
        }
        refresh();
    }

    public void onClickNumber(TextView view) {
        String key = view.getText().toString();
        // A point is ignored if the current number already has one; on an empty number a 0 goes
        // first, so "3+" then "." gives "3+0.".
        if (".".equals(key)) {
            String number = currentNumber();
            if (number.contains(".")) {
                return;
            }
            if (number.isEmpty()) {
                input.append('0');
            }
        }
        input.append(key);
        refresh();
    }

    public void onClickSymbol(TextView view) {
        String symbol = view.getText().toString();
        // An operator on empty input is ignored, so the expression never starts with one.
        if (input.length() == 0) {
            return;
        }
        // A trailing operator is replaced rather than stacked, so "3+" then "×" gives "3×".
        if (SYMBOLS.indexOf(last()) >= 0) {
            input.deleteCharAt(input.length() - 1);
        }
        input.append(symbol);
        refresh();
    }

    public void onClickPercent(TextView view) {
        String number = currentNumber();
        if (number.isEmpty()) {
            return;
        }
        // Replaces only the current number: "3+50" has current number "50", is cut to "3+" and
        // becomes "3+0.5".
        input.setLength(input.length() - number.length());
        input.append(new BigDecimal(number).divide(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString());
        refresh();
    }

    public void onLongClickPercent() {
        input.setLength(0);
        refresh();
    }

    public void onClickNegative() {
        String number = currentNumber();
        if (number.isEmpty()) {
            return;
        }
        int start = input.length() - number.length();
        // Toggles a sign: "12×5" gives "12×-5" and pressing again gives "12×5"; in "12-5" the '-'
        // follows a digit and is a real minus, so it becomes "12--5", which evaluate reads as 12
        // minus -5.
        if (start > 0 && input.charAt(start - 1) == '-' && (start == 1 || SYMBOLS.indexOf(input.charAt(start - 2)) >= 0)) {
            input.deleteCharAt(start - 1);
        } else {
            input.insert(start, '-');
        }
        refresh();
    }

    public void onClickEqual(TextView view) {
        String text = input.toString();
        // Only an all-digit entry is checked against the password; anything with an operator or
        // point is evaluated instead.
        if (!text.isEmpty() && text.matches("\\d+") && PasswordUtils.isPassword() && PasswordUtils.verification(text)) {
            // Cleared before dismissing so the typed password does not stay in the buffer.
            input.setLength(0);
            dismiss();
            if (isTest && onDoneTestListener != null) {
                onDoneTestListener.done();
            }
            return;
        }
        try {
            // The result replaces the expression; a parse failure or a divide by zero empties the
            // input and shows an error toast instead.
            input.setLength(0);
            input.append(evaluate(text));
        } catch (Exception e) {
            input.setLength(0);
            ToastUtils.showShort("错误");
        }
        refresh();
    }

    private String currentNumber() {
        int i = input.length();
        // Scans back over digits and points only, so a sign is not included: "12+3.5" gives "3.5",
        // and input ending in an operator gives "".
        while (i > 0 && (Character.isDigit(input.charAt(i - 1)) || input.charAt(i - 1) == '.')) {
            i--;
        }
        return input.substring(i);
    }

    /**
     * Evaluates the expression with × and ÷ before + and -.
     */
    static String evaluate(String text) {
        // Empty input gives "", so "=" on nothing leaves the display at "0".
        if (text.isEmpty()) {
            return "";
        }
        List<BigDecimal> numbers = new ArrayList<>();
        List<Character> symbols = new ArrayList<>();
        StringBuilder number = new StringBuilder();
        // A '-' at the start or right after an operator is a sign and joins the number: "-5×-2"
        // gives numbers [-5, -2] and symbols [×].
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean sign = c == '-' && (i == 0 || SYMBOLS.indexOf(text.charAt(i - 1)) >= 0);
            if (SYMBOLS.indexOf(c) >= 0 && !sign) {
                numbers.add(new BigDecimal(number.toString()));
                symbols.add(c);
                number.setLength(0);
            } else {
                number.append(c);
            }
        }
        // A trailing operator is dropped: "3+" gives [3] and no symbols, result "3"; after this
        // numbers always has one more entry than symbols.
        if (number.length() == 0) {
            symbols.remove(symbols.size() - 1);
        } else {
            numbers.add(new BigDecimal(number.toString()));
        }
        // The first pass folds each × or ÷ into its left number in place; i advances only past +
        // and -. "2+3×4" becomes [2, 12] with [+].
        for (int i = 0; i < symbols.size(); ) {
            char c = symbols.get(i);
            if (c == '×' || c == '÷') {
                BigDecimal a = numbers.get(i);
                BigDecimal b = numbers.remove(i + 1);
                // Division keeps 10 places rounded half up, so 1÷3 gives 0.3333333333.
                numbers.set(i, c == '×' ? a.multiply(b) : a.divide(b, 10, RoundingMode.HALF_UP));
                symbols.remove(i);
            } else {
                i++;
            }
        }
        BigDecimal result = numbers.get(0);
        // The second pass applies the remaining + and - left to right.
        for (int i = 0; i < symbols.size(); i++) {
            result = symbols.get(i) == '+' ? result.add(numbers.get(i + 1)) : result.subtract(numbers.get(i + 1));
        }
        result = result.stripTrailingZeros();
        // Trailing zeros are removed, so "10÷4" goes from 2.5000000000 to "2.5", and any zero
        // result prints as "0".
        return result.signum() == 0 ? "0" : result.toPlainString();
    }
}
