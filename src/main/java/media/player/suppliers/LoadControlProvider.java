package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.s with the captured load control, then returns that same instance from
 * get.
 */
public final class LoadControlProvider implements Supplier {
    public final LoadControl loadControl;

    public LoadControlProvider(final LoadControl loadControl) {
        this.loadControl = loadControl;
    }

    @Override
    public Object get() {
        LoadControl loadControl = this.loadControl;
        ExoPlayer.Builder.s(loadControl);
        return loadControl;
    }
}
