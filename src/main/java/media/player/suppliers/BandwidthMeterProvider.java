package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.e with the captured bandwidth meter, then returns that same instance
 * from get.
 */
public final class BandwidthMeterProvider implements Supplier {
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterProvider(final BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public Object get() {
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        ExoPlayer.Builder.e(bandwidthMeter);
        return bandwidthMeter;
    }
}
