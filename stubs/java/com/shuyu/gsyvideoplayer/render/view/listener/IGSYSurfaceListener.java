// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told when the render surface appears and goes.
package com.shuyu.gsyvideoplayer.render.view.listener;

import android.view.Surface;

public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);
}
