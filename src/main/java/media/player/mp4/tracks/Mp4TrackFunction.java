package media.player.mp4.tracks;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

/**
 * Stateless, so the single shared INSTANCE serves every caller; it passes each Track to
 * Mp4Extractor.a and returns that Track.
 */
public final class Mp4TrackFunction implements Function {
    public static final Mp4TrackFunction INSTANCE = new Mp4TrackFunction();

    @Override
    public Object apply(final Object input) {
        // The input must be a Track, or the cast throws ClassCastException.
        Track track = (Track) input;
        Mp4Extractor.a(track);
        return track;
    }
}
