package media.player.suppliers;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

/**
 * Supplies SimpleBasePlayer with the captured state: get returns that same state object.
 */
public final class StateSupplier implements Supplier {
    public final SimpleBasePlayer.State state;

    public StateSupplier(final SimpleBasePlayer.State state) {
        this.state = state;
    }

    @Override
    public Object get() {
        SimpleBasePlayer.State state = this.state;
        return state;
    }
}
