// Stand-in for the TopOn (AnyThink) ad SDK: information about a shown ad (never made here: no ad is served).
package com.anythink.core.api;

import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;

public interface ATAdInfo {
    int getABTestId();
    String getAdNetworkType();
    int getAdSourceAdType();
    String getAdSourceCustomExt();
    String getAdsourceId();
    int getAdsourceIndex();
    IATAdxHandler getAdxHandler();
    double getBidFloor();
    String getChannel();
    String getCountry();
    String getCurrency();
    String getCustomRule();
    int getDismissType();
    double getEcpm();
    int getEcpmLevel();
    String getEcpmPrecision();
    Map<String, Object> getExtInfoMap();
    Map<String, Object> getLocalExtra();
    int getNetworkFirmId();
    String getNetworkName();
    String getNetworkPlacementId();
    int getPlacementType();
    Double getPublisherRevenue();
    String getRewardUserCustomData();
    String getScenarioId();
    String getScenarioRewardName();
    int getScenarioRewardNumber();
    int getSegmentId();
    String getSharedPlacementId();
    String getShowCustomExt();
    String getShowId();
    String getSubChannel();
    String getTopOnAdFormat();
    String getTpBidId();
    String getWaterfallId();
    int isHeaderBiddingAdsource();
}
