package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.c with the captured track selector, then returns that same instance from
 * get.
 */
public final class TrackSelectorProvider implements Supplier {
    public final TrackSelector trackSelector;

    public TrackSelectorProvider(final TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public Object get() {
        TrackSelector trackSelector = this.trackSelector;
        ExoPlayer.Builder.c(trackSelector);
        return trackSelector;
    }
}
