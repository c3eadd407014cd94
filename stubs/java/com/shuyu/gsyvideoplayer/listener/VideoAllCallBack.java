// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): player events (prepared, completed, error).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
