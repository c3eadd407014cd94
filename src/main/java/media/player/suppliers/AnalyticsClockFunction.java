package media.player.suppliers;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.common.base.Function;

/**
 * For ExoPlayer.Builder: takes the given clock and returns the captured collector rather than the
 * clock.
 */
public final class AnalyticsClockFunction implements Function {
    public final AnalyticsCollector analyticsCollector;

    public AnalyticsClockFunction(final AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public Object apply(final Object clock) {
        AnalyticsCollector analyticsCollector = this.analyticsCollector;
        return analyticsCollector;
    }
}
