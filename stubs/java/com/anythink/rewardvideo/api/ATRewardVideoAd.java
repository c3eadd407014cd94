// Stand-in for the TopOn (AnyThink) ad SDK: rewarded video; a load reports "no ad" to the listener.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ErrorCode;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Fails inside load itself, while the SDK reports the result asynchronously.
     */
    public void load() {
        if (listener != null) {
            listener.onRewardedVideoAdFailed(ErrorCode.getErrorCode("4001", "", "no ad"));
        }
    }

    public void show(Activity activity) {
    }
}
