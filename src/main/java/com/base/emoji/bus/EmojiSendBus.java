/*
 * RxBus event carrying a chosen Emoji to EmojiPop's Listener.onSendEmoji.
 */
package com.base.emoji.bus;

import com.base.emoji.bean.Emoji;

public class EmojiSendBus {
    public Emoji emoji;

    public EmojiSendBus(Emoji emoji) {
        this.emoji = emoji;
    }
}
