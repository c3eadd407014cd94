// Stand-in for a vendor SaaS ad SDK: bidding handle with its finish callback.
package com.fl.saas.base.bidding;

import com.fl.saas.common.saas.bean.AdSource;

public class GLXHBiddingHandle {
    public interface Callback {
        void onFinish(AdSource source);
    }
}
