package media.player.suppliers;

import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

/**
 * Supplies ExoPlayer.Builder with the captured track selector: get returns that same instance.
 */
public final class TrackSelectorSupplier implements Supplier {
    public final TrackSelector trackSelector;

    public TrackSelectorSupplier(final TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public Object get() {
        TrackSelector trackSelector = this.trackSelector;
        return trackSelector;
    }
}
