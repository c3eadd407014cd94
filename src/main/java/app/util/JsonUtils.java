/*
 * Holds one shared Gson for the app's JSON conversions and measures media dimensions. Videos are
 * measured from MediaMetadataRetriever metadata and pictures by decoding only the bitmap bounds.
 * Any failure while measuring yields null instead of an exception.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Pair;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The shared Gson, and the pixel size of a picture or video file.
 */
public class JsonUtils {
    /**
     * Gson instances are thread-safe, so this one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * (width, height) of the file, or null when it cannot be read.
     */
    public static Pair<Integer, Integer> getImageSize(String path, boolean isVideo) {
        try {
            if (isVideo) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // Missing width or height metadata makes parseInt throw, and the outer catch
                    // turns that into null.
                    int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    return new Pair<>(width, height);
                } finally {
                    // Released in finally, so the retriever is freed even when setDataSource or
                    // parsing throws.
                    retriever.release();
                }
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header into outWidth and outHeight, without allocating pixels. An
            // unreadable file leaves them at -1, and the check below returns null.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            return new Pair<>(options.outWidth, options.outHeight);
        } catch (Exception e) {
            return null;
        }
    }
}
