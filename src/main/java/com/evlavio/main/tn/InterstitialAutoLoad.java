/*
 * Static helpers that drive the SDK's interstitial auto-ads by placement name. Global.placement
 * holds a JSON object that maps each name to an SDK placement id. load registers the ids along
 * with a load listener. showAd records the activity and name in Global, advances the shared
 * counter in the private "gap" preferences, and shows the ad. When a later auto-load completes,
 * show() compares that counter with the gap, and a true result calls showAd again on the last
 * recorded activity and name. All state is static and shared across every caller.
 */
package com.evlavio.main.tn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.evlavio.main.BaseFunction;
import com.evlavio.main.DeviceUtils;
import com.evlavio.main.Global;

import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialAutoLoad {

    /**
     * This is assigned only in showAd, just before initGap uses it.
     */
    private static SharedPreferences sharedPreferences;
    /**
     * Before the first showAd, gap is 0, so show() is false and the load callback never shows an
     * ad. This is also why Global.interstitialActivity is already set whenever that callback does
     * call showAd.
     */
    private static Integer count = 2, gap = 0;

    /**
     * Works the same way as in InterstitialAdListener. The stored value defaults to 1, so the
     * first call stores 2.
     */
    private static void addCount() {
        count = sharedPreferences.getInt(DeviceUtils.windmillCpCount, 1);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        count += 1;
        editor.putInt(DeviceUtils.windmillCpCount, count);
        editor.commit();
    }

    private static void initGap() {
        addCount();
        Long cpExpire = sharedPreferences.getLong(DeviceUtils.windmillCpExpire, 0);
        if (System.currentTimeMillis() > cpExpire) {
            BaseFunction.get(DeviceUtils.getCpGap() + Global.aid, sharedPreferences);
        }
        gap = sharedPreferences.getInt(DeviceUtils.windmillCpGap, 0);
    }

    /**
     * Setting Global.interstitialPlacementId here is a side effect: later auto-listener events are
     * tagged with this name. The method returns false when Global.placement is null or the name is
     * missing from it, because getString then throws a JSONException that is swallowed.
     */
    public static Boolean isAdReady(String placementName) {
        Boolean ret = false;
        try {
            String placement = Global.placement;
            Global.interstitialPlacementId = placementName;
            if (placement != null) {
                return ATInterstitialAutoAd.isAdReady(new JSONObject(placement).getString(placementName));
            }
        } catch (JSONException e) {
        }
        return ret;
    }

    public static void load(Context context, String[] pNames) {
        int len = pNames.length;
        String[] pIds = new String[len];
        // A name that fails to resolve leaves its slot null, and the array is still passed whole
        // to init.
        for (int i = 0; i < pNames.length; i++) {
            try {
                String placement = Global.placement;
                if (placement != null) {
                    pIds[i] = new JSONObject(placement).getString(pNames[i]);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ATInterstitialAutoAd.init(context, pIds, new ATInterstitialAutoLoadListener() {
            @Override
            public void onInterstitialAutoLoaded(String placementId) {
                // The showAd call here passes a null event listener, so ads shown this way reach
                // no MK hooks.
                if (show()) {
                    showAd(Global.interstitialActivity, Global.interstitialPlacementId,null);
                }

            }

            @Override
            public void onInterstitialAutoLoadFail(String placementId, AdError adError) {

            }
        });
    }

    /**
     * Returns true only when gap is non-zero and the counter is a multiple of gap + 1. For
     * example, with gap 3, counts 4 and 8 give true.
     */
    public static Boolean show() {
        Boolean ret = false;
        if (gap == 0) {
            return ret;
        }
        if (count % (gap + 1) == 0) {
            ret = true;
        }
        return ret;
    }

    public static void showAd(Activity activity, String placementName,ATInterstitialAutoEventListener listener) {
        sharedPreferences = activity.getSharedPreferences("gap", Context.MODE_PRIVATE);

        // The counter advances on every call, even one that shows nothing because the name cannot
        // be resolved.
        initGap();
        String pId = "";
        try {
            String placement = Global.placement;
            Global.interstitialActivity = activity;
            Global.interstitialPlacementId = placementName;
            if (placement != null) {
                pId = new JSONObject(placement).getString(placementName);
                // This is reached only when the name resolves. A JSONException skips the show, and
                // the exception is only printed.
                ATInterstitialAutoAd.show(activity, pId, "",listener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
