// Stand-in for the UBiX SSP ad SDK: a loaded native ad (never made here: no ad is served).
package com.evvolin.ssp.open.nativee;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface NativeAd {
    String getTitle();

    String getDesc();

    String getImageUrl();

    String getAppIcon();

    String getActionButtonText();

    String getAdSource();

    Drawable getAdLogo();

    View getMediaView();

    double getPrice();

    void registerViews(ViewGroup container, List<View> clickViews, View closeView, UBiXNativeInteractionListener listener);
}
