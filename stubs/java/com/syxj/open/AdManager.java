// Stand-in for the Syxj ad SDK: ad load listener types.
package com.syxj.open;

public class AdManager {
    public interface IncentiveAdListener {
        void onLoaded(IncentiveAd ad);

        void onError(int code, String msg);
    }
}
