/*
 * Serializable holder for what one picture dialog needs: the start page, the fragment classes,
 * per-page data and views; @Keep stops shrinking from renaming it.
 */
package com.alsano.club.module.club.detail;

import android.view.View;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.List;

/**
 * 临时缓存对象。
 * 可以临时保存一些集合。
 */
@Keep//版本混淆时不会被混淆
public class Temporary implements Serializable {
    /**
     * Index the dialog opens at.
     */
    public int position;
    public List<Class<? extends Fragment>> fragmentClassList;
    public List<DetailDataBean> listData;
    public List<View> listView;
}
