package media.player.drm;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

/**
 * Returns the one captured session manager for every media item, as DownloadHelper does; the item
 * does not select the manager.
 */
public final class FixedDrmSessionProvider implements DrmSessionManagerProvider {
    public final DrmSessionManager drmSessionManager;

    public FixedDrmSessionProvider(final DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public DrmSessionManager get(final MediaItem mediaItem) {
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        return drmSessionManager;
    }
}
