package media.player.suppliers;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

/**
 * Supplies ExoPlayer.Builder with the captured bandwidth meter: get returns that same instance.
 */
public final class BandwidthMeterSupplier implements Supplier {
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterSupplier(final BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public Object get() {
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        return bandwidthMeter;
    }
}
