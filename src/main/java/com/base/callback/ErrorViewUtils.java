/*
 * Helpers shared by the LoadSir state pages. One pair stores and reads the current error message
 * under one fixed key in CacheTemporarySDK; the other methods find the page's children by id.
 */
package com.base.callback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.cache.CacheTemporarySDK;
import com.module.base.R;

/**
 * ErrorView View辅助类
 */
public class ErrorViewUtils {
    public static void putError(String error) {
        // Same key as getError; the two must stay in sync or ErrorCallback falls back to its
        // default text.
        CacheTemporarySDK.put("IBase_Temporary_view_error_msg", error);
    }

    public static String getError() {
        return CacheTemporarySDK.getTemporary("IBase_Temporary_view_error_msg", String.class);
    }

    /**
     * Like every finder here, it returns null when the view has no child with that id.
     */
    public static TextView getBtn(View view) {
        return view.findViewById(R.id.tv_btn);
    }


    public static ImageView getLogoImageView(View view) {
        return view.findViewById(R.id.loadsir_iv_logo);
    }


    public static TextView getSubTitleView(View view) {
        return view.findViewById(R.id.tv_subtitle);
    }

    public static ViewGroup getLayout(View view) {
        return view.findViewById(R.id.layout);
    }

    public static ViewGroup getLogoView(View view) {
        return view.findViewById(R.id.layout_logo);
    }

    public static TextView getTitleView(View view) {
        return view.findViewById(R.id.loadsir_tv_title);
    }
}
