/*
 * Contract a screen implements to drive its title bar: set the title text, give the left and right
 * buttons icons, text and click handlers, and toggle the visibility of each.
 */
package com.base.base.title;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * <p>标题栏监听</p>
 */
public interface onTitleListener {
    //初始化
    void initTitle();

    //设置标题文字
    void setMyTitle(@StringRes int resId);

    /**
     * String overload, for titles built at runtime rather than taken from resources.
     */
    void setMyTitle(String title);

    //标题栏右侧按钮背景
    void setRightBtn(@DrawableRes int resId, View.OnClickListener clickListener);

    //标题栏右侧文字
    void setRightText(@StringRes int resId, View.OnClickListener clickListener);

    /**
     * CharSequence overload, so styled text can be passed directly.
     */
    void setRightText(CharSequence text, View.OnClickListener clickListener);

    //标题栏左侧按钮背景
    void setBackBtn(@DrawableRes int resId, View.OnClickListener clickListener);

    //标题栏左侧按钮背景
    void setBackResource(@DrawableRes int resId);

    /**
     * Overload with no drawable id, taking only the click handler.
     */
    void setBackBtn(View.OnClickListener clickListener);

    //标题左侧按钮是否显示
    void setBackVisibility(int visibility);

    //标题右侧按钮是否显示
    void setRightBtnVisibility(int visibility);

    //标题右侧按钮文字是否显示
    void setRightTextVisibility(int visibility);
}
