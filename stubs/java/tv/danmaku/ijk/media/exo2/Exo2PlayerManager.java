// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): names the ExoPlayer engine for PlayerFactory.
package tv.danmaku.ijk.media.exo2;

/**
 * Empty here. GSYVideoPlayer's real class is a player manager that creates and drives ExoPlayer.
 */
public class Exo2PlayerManager {
}
