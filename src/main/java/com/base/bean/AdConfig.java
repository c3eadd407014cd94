/*
 * Serializable ad settings that choose an ad network for each slot and hold the unit ids and app
 * ids for each network. Each slot-type getter returns its stored IAdType value. When that value is
 * NULL (0), the getter draws a random value instead, so the network is chosen again on every call.
 */
package com.base.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Random;

@Keep
public class AdConfig implements Serializable {

    /**
     * Defaults to -1, which is not IAdType.NULL, so getAdType randomizes only once a loaded value
     * of 0 replaces it; the class has no setter for this field.
     */
    @IType.IAdType
    private int adType = -1;
    @IType.IAdType
    private int adCPType = -1;
    @IType.IAdType
    private int adDrawType = -1;
    /**
     * Starts at NULL, so getAdVideoType randomizes unless a loaded value replaces it.
     */
    @IType.IAdType
    private int adVideoType = IType.IAdType.NULL;
    /**
     * Inclusive upper bound of the random draw in getAdType; maxRandomCP and maxRandomDraw play
     * the same part in their getters.
     */
    private int maxRandom = 2;
    private int maxRandomCP = 2;
    private int maxRandomDraw = 2;

    private String TXCpId;
    private String TXSplashId;
    private String TXVideoId;
    private String TXDrawId;
    /*tt*/
    private String TTCpId;
    private String TTSplashId;
    private String TTVideoId;
    private String TTDrawId;

    /**
     * Placeholder app ids that setTTId and setTxId replace.
     */
    private String TTId = "YOUR_TT_APP_ID";
    private String TxId = "YOUR_TX_APP_ID";


    @IType.IAdType
    public int getAdCPType() {
        if (adCPType == IType.IAdType.NULL) {
            // nextInt(max + 1) yields a value from 0 to max inclusive; with the default of 2 that
            // is 0, 1 or 2, so NULL itself can be returned.
            return new Random().nextInt(getMaxRandomCP() + 1);
        }
        return adCPType;
    }

    @IType.IAdType
    public int getAdDrawType() {
        if (adDrawType == IType.IAdType.NULL) {
            return new Random().nextInt(getMaxRandomDraw() + 1);
        }
        return adDrawType;
    }

    @IType.IAdType
    public int getAdType() {
        if (adType == IType.IAdType.NULL) {
            return new Random().nextInt(getMaxRandom() + 1);
        }
        return adType;
    }

    @IType.IAdType
    public int getAdVideoType() {
        if (adVideoType == 0) {
            // nextInt(2) + 1 gives 1 or 2, which are exactly TX and TT, so this slot never yields
            // NULL.
            return new Random().nextInt(2) + 1;
        }
        return adVideoType;
    }

    public int getMaxRandom() {
        return maxRandom;
    }

    public int getMaxRandomCP() {
        return maxRandomCP;
    }

    public int getMaxRandomDraw() {
        return maxRandomDraw;
    }

    public String getTTCpId() {
        return TTCpId;
    }

    public String getTTDrawId() {
        return TTDrawId;
    }

    public String getTTId() {
        return TTId;
    }

    public String getTTSplashId() {
        return TTSplashId;
    }

    public String getTTVideoId() {
        return TTVideoId;
    }

    public String getTXCpId() {
        return TXCpId;
    }

    public String getTXDrawId() {
        return TXDrawId;
    }

    public String getTXSplashId() {
        return TXSplashId;
    }

    public String getTXVideoId() {
        return TXVideoId;
    }

    public String getTxId() {
        return TxId;
    }

    public void setTTCpId(String TTCpId) {
        this.TTCpId = TTCpId;
    }

    public void setTTDrawId(String TTDrawId) {
        this.TTDrawId = TTDrawId;
    }

    public void setTTId(String TTId) {
        this.TTId = TTId;
    }

    public void setTTSplashId(String TTSplashId) {
        this.TTSplashId = TTSplashId;
    }

    public void setTTVideoId(String TTVideoId) {
        this.TTVideoId = TTVideoId;
    }

    public void setTXCpId(String TXCpId) {
        this.TXCpId = TXCpId;
    }

    public void setTXDrawId(String TXDrawId) {
        this.TXDrawId = TXDrawId;
    }

    public void setTXSplashId(String TXSplashId) {
        this.TXSplashId = TXSplashId;
    }

    public void setTXVideoId(String TXVideoId) {
        this.TXVideoId = TXVideoId;
    }

    public void setTxId(String txId) {
        TxId = txId;
    }
}
