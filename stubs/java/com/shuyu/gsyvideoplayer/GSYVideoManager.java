// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one ExoPlayer shared by the player views, and the view now playing.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager instance;
    private ExoPlayer player;
    private StandardGSYVideoPlayer listener;
    private boolean needMute;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) player.setVolume(needMute ? 0 : 1);
    }

    public static void onPause() {
        if (instance().listener != null) instance().listener.onVideoPause();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer l = instance().listener;
        if (l != null) l.onVideoReset();
        instance().releaseMediaPlayer();
    }

    public ExoPlayer player(StandardGSYVideoPlayer view) {
        return view == listener ? player : null;
    }

    public ExoPlayer prepare(StandardGSYVideoPlayer view, Context context, String url, Player.Listener events, Surface surface) {
        StandardGSYVideoPlayer old = listener;
        listener = null;
        if (old != null && old != view) old.onVideoReset();
        releaseMediaPlayer();
        listener = view;
        player = new ExoPlayer.Builder(context.getApplicationContext()).build();
        player.addListener(events);
        player.setVolume(needMute ? 0 : 1);
        if (surface != null) player.setVideoSurface(surface);
        player.setMediaItem(MediaItem.fromUri(url));
        player.setPlayWhenReady(true);
        player.prepare();
        return player;
    }

    public void releaseMediaPlayer() {
        if (player != null) player.release();
        player = null;
        listener = null;
    }
}
