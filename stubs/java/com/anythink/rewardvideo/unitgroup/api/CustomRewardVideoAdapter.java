// Stand-in for the TopOn (AnyThink) ad SDK: base of a custom rewarded video adapter.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;
    protected String mUserId;
    protected String mUserData;

    public abstract void show(Activity activity);
}
