/*
 * Activity base that runs a fixed startup sequence and can hide the soft keyboard when a tap lands
 * outside the focused text field. onCreate hands the launch intent to getIntent before
 * super.onCreate. It then sets the layout when getLayoutId is nonzero, runs initView and then
 * initListener, and posts initData to a Handler on the current thread so it runs after onCreate
 * returns. Keyboard hiding checks only ACTION_DOWN events, and only after setAutoHideSoft(true).
 */
package com.module.frame.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * 是不是打开软键盘自动隐藏
     */
    private boolean autoHideSoft;

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside: a field at left 100 with width 200 has right 300, and x 300 returns true.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // A null or non-EditText focus never hides the keyboard.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so hiding is decided once at the start of each gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && autoHideSoft) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        // The event is always passed on, so the tap still reaches its target view.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Runs before super.onCreate, so values a subclass reads from the intent are set
            // before any later setup step.
            getIntent(intent);
        }
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips setContentView, leaving the subclass to set its own content.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        initListener();

        //数据延迟加载
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        });
    }

    public void setAutoHideSoft(boolean autoHideSoft) {
        this.autoHideSoft = autoHideSoft;
    }

    /**
     * 获取intent值
     *
     * @param intent
     */
    public abstract void getIntent(Intent intent);

    /**
     * 设置布局的id
     *
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化view
     */
    public abstract void initView();

    /**
     * 初始化监听事件
     */
    public abstract void initListener();

    /**
     * 获取数据
     */
    public abstract void initData();

}
