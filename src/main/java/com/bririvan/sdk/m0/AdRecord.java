/*
 * Wraps one loaded template ad with the channel that produced it, its bid price, placement id,
 * tracker and an expiry deadline. The constructor copies the channel name and bid price once, so
 * later changes on the channel or ad are not reflected here. refreshExpireTime stamps a deadline
 * and isExpired compares the clock against it, where a deadline of 0 means none has been set.
 */
package com.bririvan.sdk.m0;

import com.bririvan.sdk.k0.AdConstants;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.y.DateFormatter;

public class AdRecord {
    public DMTemplateAd templateAd;
    public AbstractChannel channel;
    public String channelName = "";

    public long bidPrice = 0;
    /**
     * Stays 0 until refreshExpireTime is called, and isExpired treats 0 as never expiring.
     */
    public long expireTime = 0;
    public String posId = "";
    public ChannelAdTracker tracker;
    public boolean rewardRendered = false;

    public AdRecord(AbstractChannel channel, DMTemplateAd nativeUnifiedADData, ChannelAdTracker tracker) {
        this.channel = channel;
        this.templateAd = nativeUnifiedADData;
        // A null channel or ad keeps the default name or price instead of failing.
        if (channel != null) {
            this.channelName = channel.name();
        }
        if (nativeUnifiedADData != null) {
            this.bidPrice = nativeUnifiedADData.getBidPrice();
        }
        this.tracker = tracker;
    }

    public DMTemplateAd getTemplateAd() {
        return templateAd;
    }

    public ChannelAdTracker getTracker() {
        return tracker;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public AbstractChannel getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPosId() {
        return posId;
    }

    public long getBidPrice() {
        return bidPrice;
    }

    public boolean isRewardRendered() {
        return rewardRendered;
    }

    /**
     * 有效期截止时间已设置且已到达时返回 true
     */
    public boolean isExpired() {
        // Example: with expireTime 1,000 and a clock reading of 1,000 this returns true, because
        // the comparison uses >=.
        return expireTime != 0 && System.currentTimeMillis() >= expireTime;
    }

    public void setRewardRendered(boolean rewardRendered) {
        this.rewardRendered = rewardRendered;
    }


    public void refreshExpireTime() {
        // Each call moves the deadline forward from the current time and replaces any earlier one.
        this.expireTime = System.currentTimeMillis() + AdConstants.AD_VALID_DURATION;
    }

    @Override
    public String toString() {
        return "\n{" +
                " 渠道 : " + channelName +
                ", price : " + bidPrice +
                ", 广告位ID : " + posId +
                ", 有效期至 : " + DateFormatter.formatTime(expireTime) +
                ", 激励视频是否渲染成功 : " + rewardRendered +
                ", ChannelAdTracker= " + tracker +
                ", channel= " + channel +
                ", DMTemplateAd= " + templateAd +
                '}';
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }
}
