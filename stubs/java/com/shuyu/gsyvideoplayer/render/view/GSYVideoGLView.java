// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): holds the GL effect type (no GL rendering here).
package com.shuyu.gsyvideoplayer.render.view;

public class GSYVideoGLView {
    public interface ShaderInterface {
    }
}
