package media.player.suppliers;

import com.google.android.exoplayer2.SimpleBasePlayer;

/**
 * A constant position, as PositionSupplier.getConstant gives: every get call yields the same value.
 */
public final class LongPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long position;

    public LongPositionSupplier(final long position) {
        this.position = position;
    }

    @Override
    public long get() {
        return position;
    }
}
