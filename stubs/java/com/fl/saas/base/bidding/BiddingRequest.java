// Stand-in for a vendor SaaS ad SDK: bidding request; finishing it fills no ad.
package com.fl.saas.base.bidding;

import com.fl.saas.common.saas.bean.AdPlace;
import com.fl.saas.common.saas.bean.AdSource;

import java.util.Map;

public class BiddingRequest {
    public void b(boolean[] flags, AdSource adSource, String tag, boolean[] secondaryFlags, AdPlace adPlace, Map extras, AdSource source) {
    }
}
