// Stand-in for the TopOn (AnyThink) ad SDK: base of a custom splash adapter.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    protected CustomSplashEventListener mImpressionListener;
    protected int mDismissType;
    protected int mFetchAdTimeout = 5000;

    public abstract void show(Activity activity, ViewGroup container);
}
