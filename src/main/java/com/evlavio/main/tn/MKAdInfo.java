/*
 * Pairs an SDK ATAdInfo with the placement id that the listeners take from Global, and exposes the
 * ad's details. Every getter except getPlacementId returns the matching value read from the
 * wrapped object, so the values are live reads, not copies made at construction. The constructor
 * does not check its arguments. If it receives a null info, every delegating getter throws a
 * NullPointerException on its first use.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.basead.adx.api.IATAdxHandler;

import java.util.Map;

public class MKAdInfo {
    private ATAdInfo adInfo;
    private String placementId;

    /**
     * The listeners pass a Global placement-id field here, read at event time, not an id taken
     * from the SDK event.
     */
    public MKAdInfo(ATAdInfo info,String placementId) {
        adInfo = info;
        this.placementId=placementId;
    }

    public int getABTestId() {
        return adInfo.getABTestId();
    }

    public String getAdNetworkType() {
        return adInfo.getAdNetworkType();
    }

    public int getAdSourceAdType() {
        return adInfo.getAdSourceAdType();
    }

    public String getAdSourceCustomExt() {
        return adInfo.getAdSourceCustomExt();
    }

    public String getAdsourceId() {
        return adInfo.getAdsourceId();
    }

    public int getAdsourceIndex() {
        return adInfo.getAdsourceIndex();
    }

    public IATAdxHandler getAdxHandler() {
        return adInfo.getAdxHandler();
    }

    public double getBidFloor() {
        return adInfo.getBidFloor();
    }

    public String getChannel() {
        return adInfo.getChannel();
    }

    public String getCountry() {
        return adInfo.getCountry();
    }

    public String getCurrency() {
        return adInfo.getCurrency();
    }

    public String getCustomRule() {
        return adInfo.getCustomRule();
    }

    public int getDismissType() {
        return adInfo.getDismissType();
    }

    public double getEcpm() {
        return adInfo.getEcpm();
    }

    public int getEcpmLevel() {
        return adInfo.getEcpmLevel();
    }

    public String getEcpmPrecision() {
        return adInfo.getEcpmPrecision();
    }

    public Map<String, Object> getExtInfoMap() {
        return adInfo.getExtInfoMap();
    }

    public Map<String, Object> getLocalExtra() {
        return adInfo.getLocalExtra();
    }

    public int getNetworkFirmId() {
        return adInfo.getNetworkFirmId();
    }

    public String getNetworkName() {
        return adInfo.getNetworkName();
    }

    public String getNetworkPlacementId() {
        return adInfo.getNetworkPlacementId();
    }

    /**
     * Returns the id passed to the constructor. Nothing is read from adInfo, so the value can
     * differ from getNetworkPlacementId and getSharedPlacementId.
     */
    public String getPlacementId(){
        return placementId;
    }

    public int getPlacementType() {
        return adInfo.getPlacementType();
    }

    /**
     * The return type is a boxed Double, so unboxing it into a double would throw if the SDK
     * returns null.
     */
    public Double getPublisherRevenue() {
        return adInfo.getPublisherRevenue();
    }

    public String getRewardUserCustomData() {
        return adInfo.getRewardUserCustomData();
    }

    public String getScenarioId() {
        return adInfo.getScenarioId();
    }

    public String getScenarioRewardName() {
        return adInfo.getScenarioRewardName();
    }

    public int getScenarioRewardNumber() {
        return adInfo.getScenarioRewardNumber();
    }

    public int getSegmentId() {
        return adInfo.getSegmentId();
    }

    public String getSharedPlacementId() {
        return adInfo.getSharedPlacementId();
    }

    public String getShowCustomExt() {
        return adInfo.getShowCustomExt();
    }

    public String getShowId() {
        return adInfo.getShowId();
    }

    public String getSubChannel() {
        return adInfo.getSubChannel();
    }

    public String getTopOnAdFormat() {
        return adInfo.getTopOnAdFormat();
    }

    public String getTpBidId() {
        return adInfo.getTpBidId();
    }

    public String getWaterfallId() {
        return adInfo.getWaterfallId();
    }

    /**
     * Returns an int flag, as the wrapped getter does, not a boolean.
     */
    public int isHeaderBiddingAdsource() {
        return adInfo.isHeaderBiddingAdsource();
    }

}
