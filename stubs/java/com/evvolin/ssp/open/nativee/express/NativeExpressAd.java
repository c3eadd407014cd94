// Stand-in for the UBiX SSP ad SDK: a loaded template native ad (never made here: no ad is served).
package com.evvolin.ssp.open.nativee.express;

import android.view.View;

public interface NativeExpressAd {
    void renderExpressNativeAd(UBiXNativeExpressInteractionListener listener);

    View getNativeExpressView();

    double getPrice();
}
