package media.player.suppliers;

import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

/**
 * Supplies ExoPlayer.Builder with the captured load control: get returns that same instance.
 */
public final class LoadControlProvider implements Supplier {
    public final LoadControl loadControl;

    public LoadControlProvider(final LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public Object get() {
        LoadControl loadControl = this.loadControl;
        return loadControl;
    }
}
