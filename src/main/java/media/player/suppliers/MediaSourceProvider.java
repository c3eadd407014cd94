package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.l with the captured media source factory, then returns that same factory
 * from get.
 */
public final class MediaSourceProvider implements Supplier {
    public final MediaSource.Factory mediaSourceFactory;

    public MediaSourceProvider(final MediaSource.Factory mediaSourceFactory) {
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public Object get() {
        MediaSource.Factory mediaSourceFactory = this.mediaSourceFactory;
        ExoPlayer.Builder.l(mediaSourceFactory);
        return mediaSourceFactory;
    }
}
