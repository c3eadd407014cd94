/*
 * Models a push request as a list of target channels, a single _channel string and a PushData
 * payload. It only holds values: each setter stores what it gets, and nothing here keeps channels
 * and _channel consistent with each other.
 */
package com.alsano.club.third.bean.push;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 描述：- LeanCloud推送bean
 */
@Keep
public class Push {

    /**
     * - 频道
     */
    private List<String> channels;
    /**
     * - 推送内容
     */
    private PushData data;

    private String _channel;

    public List<String> getChannels() {
        return channels;
    }

    public PushData getData() {
        return data;
    }

    public String get_channel() {
        return _channel;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public void setData(PushData data) {
        this.data = data;
    }

    public void set_channel(String _channel) {
        this._channel = _channel;
    }
}
