// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a GL renderer type (no GL rendering here).
package com.shuyu.gsyvideoplayer.render.glrender;

public abstract class GSYVideoGLViewBaseRender {
}
