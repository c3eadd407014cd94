/*
 * Shows a frameless, undimmed dialog holding a caller-supplied layout with an EditText, opens the
 * soft keyboard for it, and closes the dialog when the keyboard goes away. newInstance puts the
 * layout id, edit id, default text and color into the arguments, and onCreateView reads them back
 * to inflate and style the view. onViewCreated adds a global layout listener. On the first layout
 * it records the bottom of the visible frame as the reference height. After that, each layout
 * passes through handleOnGlobalLayout and notifyKeyboardHeightChanged, which compare the current
 * bottom against that reference. The Listener is told when the view is ready and when the dialog
 * is dismissed.
 */
package com.base.widget.keyboard.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.module.base.R;

import java.lang.reflect.Field;

public class KeyboardHeightFragment extends DialogFragment {
    /**
     * Last height computed by handleOnGlobalLayout; 0 when the keyboard is hidden.
     */
    private int keyboardHeight; //键盘高度
    private EditText editText; //输入框
    /**
     * Last non-zero portrait height; a later zero reading leaves it unchanged.
     */
    private int keyboardPortraitHeight; //竖屏键盘高度
    private int keyboardLandscapeHeight; //横屏键盘高度
    private View parent; //布局页面
    /**
     * Set to true the first time a positive height is seen and never cleared here, so any later
     * zero height counts as the keyboard closing.
     */
    private boolean isShow; //键盘是否显示
    /**
     * When true, a closing keyboard does not dismiss the dialog, and tapping the root only hides
     * the keyboard.
     */
    private boolean isClickKeyboard; //是否点击键盘
    private Context mContext;
    private int color; //背景颜色
    /**
     * Visible-frame bottom taken at the first layout and used as the keyboard-hidden baseline; 0
     * means it is not measured yet.
     */
    public int mScreenHeight = 0;
    public Listener listener;

    private int getScreenOrientation() {
        //获取当前屏幕的方向
        int orientation = mContext.getResources().getConfiguration().orientation;
        return orientation;
    }

    /**
     * Derives the keyboard height from how far the visible frame bottom has moved up from
     * mScreenHeight.
     */
    private void handleOnGlobalLayout() {
        //获取键盘高度
        Rect area = new Rect();
        getView().getWindowVisibleDisplayFrame(area);
        int orientation = getScreenOrientation();
        //屏幕高度
        int screenHeight = mScreenHeight;
        //计算键盘的高度
        int height = screenHeight - area.bottom;
        keyboardHeight = height;
        //高度为0，即键盘隐藏状态
        if (height == 0) {
            notifyKeyboardHeightChanged(0, orientation);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //区分竖屏
            keyboardPortraitHeight = height;
            notifyKeyboardHeightChanged(keyboardPortraitHeight, orientation);
        } else {
            keyboardLandscapeHeight = height;
            notifyKeyboardHeightChanged(keyboardLandscapeHeight, orientation);
        }
    }

    /**
     * 生成一个Fragment
     *
     * @param layoutId    布局文件id
     * @param editId      Edit控件
     * @param defaultText 初始文字
     * @return 实例
     */
    public static KeyboardHeightFragment newInstance(@LayoutRes int layoutId, @IdRes int editId, String defaultText) {
        // A fully transparent color equals Color.TRANSPARENT, so neither the background nor the
        // status bar color is changed.
        return newInstance(layoutId, editId, defaultText, Color.parseColor("#00000000"));
    }

    public interface Listener {
        /**
         * 布局加载完成
         *
         * @param view 根目录布局
         */
        void onComplete(View view);

        void onDismiss();
    }

    /**
     * Only the hide case acts: a zero height after the keyboard was seen dismisses the dialog,
     * unless click mode is on.
     */
    private void notifyKeyboardHeightChanged(int height, int orientation) {
        if (height > 0) {
            if (!isShow) {
                isShow = true;
            }

        } else {
            if (isShow && !isClickKeyboard) {
                //键盘隐藏，dismiss
                dismiss();

            }

        }
    }


    @Override
    public void dismiss() {
        // Any exception from hiding the keyboard or from the superclass dismiss is printed and
        // swallowed, so callers never see it.
        try {
            hideKeyboard();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Uses the EditText's window token, so it needs onCreateView to have run already.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(getEditText().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the frame style and
        // theme to take effect.
        setStyle(STYLE_NO_FRAME, R.style.keyboard_style);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        //去除dialog 蒙层
        window.setDimAmount(0);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which moves the visible frame
        // bottom that the height calculation reads.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //修改dialog的进入动画
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.windowAnimations = R.style.keyboard_anim;
        window.setAttributes(windowParams);

        // The arguments come only from newInstance, so the fragment must be created through it.
        int layoutId = getArguments().getInt("layoutId");
        int editId = getArguments().getInt("editId");
        String str = getArguments().getString("defaultText");
        color = getArguments().getInt("color");

        parent = inflater.inflate(layoutId, null);
        editText = parent.findViewById(editId);
        // With a transparent color, the background set in the layout file is kept.
        if (color != Color.TRANSPARENT) {
            parent.setBackgroundColor(color);
        }
        // Must run after color is read from the arguments, because setStatusBar checks it.
        setStatusBar(window);
        if (!TextUtils.isEmpty(str)) {
            editText.setText(str);
            editText.setSelection(editText.getText().length());//光标在文字最后
        }
        return parent;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) {
            listener.onComplete(view);
        }
        //监听软键盘高度
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The view can be gone when a layout pass arrives during teardown.
                if (getView() != null) {
                    // Measured once, so the first frame becomes the baseline for every later
                    // height.
                    if (mScreenHeight <= 0) {
                        Rect rect = new Rect();
                        getView().getWindowVisibleDisplayFrame(rect);
                        mScreenHeight = rect.bottom;
                    }
                    handleOnGlobalLayout();
                }
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the root either just hides the keyboard or, by default, closes the
                // whole dialog, which then dismisses itself.
                if (isClickKeyboard) {
                    hideKeyboard();
                } else {
                    //点击空白区域时，关闭软键盘
                    dismiss();
                }
            }
        });
        // Posted with a delay so focus is requested after the view is attached.
        showKeyBoard();
    }

    public void setClickKeyboard(boolean clickKeyboard) {
        isClickKeyboard = clickKeyboard;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (color != Color.TRANSPARENT) {
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * Sets the superclass's private shown and dismissed flags through reflection, as a normal show
     * would, and then commits with commitAllowingStateLoss. A missing field is only logged, and
     * the transaction is still committed.
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Field field = DialogFragment.class.getDeclaredField("mDismissed");
            field.setAccessible(true);
            field.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field field = DialogFragment.class.getDeclaredField("mShownByMe");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void showKeyBoard() {
        // The Handler is bound to the calling thread's looper, which here is the main thread
        // during onViewCreated.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //自动弹出键盘
                InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    editText.requestFocus();
                    inputManager.showSoftInput(editText, 0);
                }
            }
        }, 50L);
    }
    /**
     * 生成一个Fragment
     *
     * @param layoutId    布局文件id
     * @param editId      Edit控件
     * @param defaultText 初始文字
     * @param color       背景颜色
     * @return 实例
     */
    public static KeyboardHeightFragment newInstance(@LayoutRes int layoutId, @IdRes int editId, String defaultText, @ColorInt int color) {
        KeyboardHeightFragment fragment = new KeyboardHeightFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("layoutId", layoutId);
        bundle.putInt("editId", editId);
        bundle.putString("defaultText", defaultText);
        bundle.putInt("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }
}
