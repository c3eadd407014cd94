package media.player.suppliers;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

/**
 * Calls ExoPlayer.Builder.o with the captured renderers factory, then returns that same factory
 * from get.
 */
public final class RenderersFactoryHolderSupplier implements Supplier {
    public final RenderersFactory renderersFactory;

    public RenderersFactoryHolderSupplier(final RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    @Override
    public Object get() {
        RenderersFactory renderersFactory = this.renderersFactory;
        ExoPlayer.Builder.o(renderersFactory);
        return renderersFactory;
    }
}
