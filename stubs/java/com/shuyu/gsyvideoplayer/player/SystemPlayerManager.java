// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): names a playback engine for PlayerFactory (played through ExoPlayer here).
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager {
}
