package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.v with the captured track selector, then returns that same instance from
 * get.
 */
public final class TrackSelectorSupplier implements Supplier {
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(final TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public Object get() {
        TrackSelector trackSelector = this.trackSelector;
        ExoPlayer.Builder.v(trackSelector);
        return trackSelector;
    }
}
