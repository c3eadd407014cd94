package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;

/**
 * Calls ExoPlayer.Builder.f with the captured collector and the given clock, then returns the
 * collector rather than the clock.
 */
public final class AnalyticsClockFunction implements Function {
    public final AnalyticsCollector analyticsCollector;

    public AnalyticsClockFunction(final AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public Object apply(final Object clock) {
        AnalyticsCollector analyticsCollector = this.analyticsCollector;
        // The input must be a Clock, or the cast throws ClassCastException.
        ExoPlayer.Builder.f(analyticsCollector, (Clock) clock);
        return analyticsCollector;
    }
}
