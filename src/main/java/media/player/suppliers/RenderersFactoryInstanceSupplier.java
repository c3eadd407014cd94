package media.player.suppliers;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.common.base.Supplier;

/**
 * Supplies ExoPlayer.Builder with the captured renderers factory: get returns that same factory.
 */
public final class RenderersFactoryInstanceSupplier implements Supplier {
    public final RenderersFactory renderersFactory;

    public RenderersFactoryInstanceSupplier(final RenderersFactory renderersFactory) {
        this.renderersFactory = renderersFactory;
    }

    @Override
    public Object get() {
        RenderersFactory renderersFactory = this.renderersFactory;
        return renderersFactory;
    }
}
