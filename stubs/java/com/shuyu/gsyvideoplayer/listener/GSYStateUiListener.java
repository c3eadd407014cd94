// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): reports a player's state changes.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
