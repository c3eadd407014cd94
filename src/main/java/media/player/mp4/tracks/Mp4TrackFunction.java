package media.player.mp4.tracks;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

/**
 * Stateless, so the single shared INSTANCE serves every caller; it returns each Track as it is, as
 * Mp4Extractor does when it reads the moov atom.
 */
public final class Mp4TrackFunction implements Function {
    public static final Mp4TrackFunction INSTANCE = new Mp4TrackFunction();

    @Override
    public Object apply(final Object input) {
        // The input must be a Track, or the cast throws ClassCastException.
        Track track = (Track) input;
        return track;
    }
}
