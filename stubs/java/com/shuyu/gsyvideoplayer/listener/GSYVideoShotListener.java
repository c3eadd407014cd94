// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): reports a grabbed video frame.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoShotListener {
    void getBitmap(android.graphics.Bitmap bitmap);
}
