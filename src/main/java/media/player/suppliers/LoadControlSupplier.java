package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.d with the captured load control, then returns that same instance from
 * get.
 */
public final class LoadControlSupplier implements Supplier {
    public final LoadControl loadControl;

    public LoadControlSupplier(final LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public Object get() {
        LoadControl loadControl = this.loadControl;
        ExoPlayer.Builder.d(loadControl);
        return loadControl;
    }
}
