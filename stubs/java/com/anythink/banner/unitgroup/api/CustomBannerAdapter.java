// Stand-in for the TopOn (AnyThink) ad SDK: base of a custom banner adapter.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public void releaseLoadResource() {
        mLoadListener = null;
        mBiddingListener = null;
    }
}
