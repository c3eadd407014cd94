package media.player.suppliers;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/**
 * Supplies ExoPlayer.Builder with the captured media source factory: get returns that same factory.
 */
public final class MediaSourceFactorySupplier implements Supplier {
    public final MediaSource.Factory mediaSourceFactory;

    public MediaSourceFactorySupplier(
            final MediaSource.Factory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public Object get() {
        MediaSource.Factory mediaSourceFactory = this.mediaSourceFactory;
        return mediaSourceFactory;
    }
}
