// Stand-in for the TopOn (AnyThink) ad SDK: bidding outcome notice.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double winPrice, double secondPrice, Map map);

    void notifyBidLoss(String winAdnId, double winPrice, Map map);

    void notifyBidDisplay(boolean isWin, double winPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
