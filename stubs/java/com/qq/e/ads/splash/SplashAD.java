// Stand-in for the Tencent GDT ad SDK: splash; a fetch reports "no ad" to the listener.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void setLoadAdParams(LoadAdParams params) {
    }

    public void fetchAdOnly() {
        // onNoAD fires before fetchAdOnly returns; the real SDK reports after its fetch.
        listener.onNoAD(new AdError(5004, "no ad"));
    }

    public int getECPM() {
        return 0;
    }

    public void showAd(ViewGroup container) {
    }
}
