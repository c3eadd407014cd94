// Stand-in for the ToBid (WindMill) ad SDK: base of a custom reward adapter.
package com.windmill.sdk.custom;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomRewardAdapter extends WMCustomAdapter {
    public abstract void loadAd(Activity activity, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract void showAd(Activity activity, HashMap<String, String> localExtra, Map<String, Object> serverExtra);
}
