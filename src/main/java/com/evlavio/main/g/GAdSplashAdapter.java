/*
 * Connects a splash placement of the ad SDK to the mediation framework's splash adapter contract,
 * and acts as its own SplashADListener. loadCustomNetworkAd validates app_id and unit_id and
 * initialises the SDK through GCommon; startLoadAd then creates a SplashAD with the framework's
 * fetch timeout and fetches it without showing. onADLoaded sets isReady and reports either a
 * client-side bid with the eCPM or a cached load, depending on isC2SBidding. show then renders the
 * ad into the given container.
 */
package com.evlavio.main.g;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class GAdSplashAdapter extends CustomSplashAdapter implements SplashADListener {
    public final String TAG = GAdSplashAdapter.class.getSimpleName();
    private String mAppId;
    private String mUnitId;
    private SplashAD splashAD;
    /**
     * Reset to false at each load and set true only in onADLoaded. isAdReady returns it, and show
     * requires it.
     */
    private boolean isReady;
    public boolean isC2SBidding = false;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        mAppId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
        mUnitId = ATInitMediation.getStringFromMap(serverExtra, "unit_id");
        isReady = false;
        // TextUtils.isEmpty rejects both null and empty values, so a missing key and a blank key
        // fail the same way.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mUnitId)) {
            notifyATLoadFail("", "GTD appid or unitId is empty.");
            return;
        }
        // The SDK object gets the application context. initSDK receives the original context and
        // derives the application context itself.
        final Context applicationContext = context.getApplicationContext();
        GCommon.getInstance().initSDK(context, serverExtra, new GCommon.GInitCallback() {
            @Override
            public void onFail(String error) {
                notifyATLoadFail("", error);
            }

            @Override
            public void onSuccess() {
                startLoadAd(applicationContext, serverExtra);
            }
        });


    }

    private void startLoadAd(Context context, Map<String, Object> serverExtra) {
        // The base class's fetch timeout is handed to the SDK constructor.
        int mFetchAdTimeout = this.mFetchAdTimeout;
        splashAD = new SplashAD(context, mUnitId, this, mFetchAdTimeout);
        splashAD.setLoadAdParams(GCommon.getInstance().getLoadAdParams());
        // Only fetches the ad; nothing is displayed until show calls showAd with a container.
        splashAD.fetchAdOnly();
    }


    @Override
    public void destory() {
        // Clearing splashAD makes show skip display, and a late onADLoaded in bidding mode then
        // reports a load failure.
        splashAD = null;
    }

    @Override
    public String getNetworkName() {
        return GCommon.getInstance().getGName();
    }

    @Override
    public String getNetworkPlacementId() {
        return mUnitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return GCommon.getInstance().getGSdkVersion();
    }

    @Override
    public boolean isAdReady() {
        return isReady;
    }

    @Override
    public void show(Activity activity, final ViewGroup container) {
        // Without a container the framework is told of a show failure followed by a dismiss, with
        // mDismissType set to 99 before both callbacks.
        if (container == null) {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "Container is null"));
                mImpressionListener.onSplashAdDismiss();
            }
            return;
        }

        // If the ad is not ready or has been destroyed, show does nothing and no callback fires.
        if (isReady && splashAD != null) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // splashAD is checked again because destory may run between posting and
                        // execution.
                        if (splashAD != null) {
                            splashAD.showAd(container);
                        }
                    } catch (Throwable e) {
                        if (mImpressionListener != null) {
                            mDismissType = 99;
                            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "GDT Splash show with exception"));
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }
                }
            });
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flag must be set before loading so that onADLoaded reports a bid instead of a cached
        // load.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void onADClicked() {
        if (this.mImpressionListener != null) {
            mImpressionListener.onSplashAdClicked();
        }
    }

    @Override
    public void onADDismissed() {
        if (this.mImpressionListener != null) {
            mImpressionListener.onSplashAdDismiss();
        }
    }

    /**
     * Presentation and countdown ticks are not forwarded; onADExposure is what signals a show to
     * the framework.
     */
    @Override
    public void onADPresent() {

    }

    @Override
    public void onADTick(long time) {

    }

    @Override
    public void onADExposure() {
        if (this.mImpressionListener != null) {
            mImpressionListener.onSplashAdShow();
        }
    }

    @Override
    public void onADLoaded(long l) {
        isReady = true;
        if (isC2SBidding) {
            if (mBiddingListener != null) {
                if (splashAD != null) {
                    // In bidding mode the SDK's eCPM becomes the bid price in RMB cents; in normal
                    // mode only onAdCacheLoaded is sent.
                    double ecpm = splashAD.getECPM();
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), null);
                } else {
                    notifyATLoadFail("", "GDT: SplashAD had been destroy.");
                }
            }
        } else {
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        // A no-ad result is reported as a load failure. If an impression listener is already set,
        // it is also reported as a show failure plus dismiss, so the same callback ends the flow
        // whether it arrives during load or display.
        if (adError != null) {
            notifyATLoadFail("" + adError.getErrorCode(), adError.getErrorMsg());

            if (mImpressionListener != null) {
                Log.e(TAG, "GDT Splash show fail:[errorCode:" + adError.getErrorCode() + ",errorMsg:" + adError.getErrorMsg() + "]");
                mDismissType = 99;
                // The SDK's code and message are wrapped in an ErrorCode under the framework code
                // 4006.
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "" + adError.getErrorCode(), adError.getErrorMsg()));
                mImpressionListener.onSplashAdDismiss();
            }
        } else {
            notifyATLoadFail("", "GDT Splash show fail");

            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "GDT Splash show fail"));
                mImpressionListener.onSplashAdDismiss();
            }
        }

    }

}
