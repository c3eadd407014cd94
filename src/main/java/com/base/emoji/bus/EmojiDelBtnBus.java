/*
 * Empty RxBus event; EmojiPop turns each one into Listener.onDel.
 */
package com.base.emoji.bus;

public class EmojiDelBtnBus {

    public EmojiDelBtnBus() {
    }

}
