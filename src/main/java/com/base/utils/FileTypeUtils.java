/*
 * Picks a file's suffix by comparing the hex of its first bytes with known prefixes, limited to
 * the image or video suffixes the caller allows. Reading the file or finding no allowed match both
 * give the caller's default.
 */
package com.base.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * File type from the first bytes of a file (hex header -> suffix).
 */
public class FileTypeUtils {

    /**
     * Keys are lowercase hex prefixes, matched with startsWith against the header, so a key can be
     * shorter than the bytes read.
     */
    public static final Map<String, String> FILE_TYPE_MAP = new HashMap<>();

    static {
        FILE_TYPE_MAP.put("ffd8ff", "jpg");
        FILE_TYPE_MAP.put("89504e47", "png");
        FILE_TYPE_MAP.put("47494638", "gif");
        FILE_TYPE_MAP.put("424d", "bmp");
        FILE_TYPE_MAP.put("52494646", "webp");
        FILE_TYPE_MAP.put("000000", "mp4");
        FILE_TYPE_MAP.put("1a45dfa3", "mkv");
        FILE_TYPE_MAP.put("464c5601", "flv");
        FILE_TYPE_MAP.put("3026b2758e66cf11", "wmv");
    }

    private static String getFileHeader(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            // Up to 8 bytes are read, giving at most 16 hex characters; an empty file returns -1,
            // so the loop adds nothing and the header is "".
            byte[] bytes = new byte[8];
            int n = in.read(bytes);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < n; i++) {
                builder.append(String.format("%02x", bytes[i]));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static String getSuffix(String path, String[] types, String def) {
        String header = getFileHeader(path);
        if (header != null) {
            for (Map.Entry<String, String> entry : FILE_TYPE_MAP.entrySet()) {
                // A prefix match counts only if its suffix is in types, so a video header gives
                // the default when an image suffix is asked for.
                if (header.startsWith(entry.getKey())) {
                    for (String type : types) {
                        if (type.equals(entry.getValue())) {
                            return type;
                        }
                    }
                }
            }
        }
        return def;
    }

    /**
     * Image suffix without the dot; "jpg" when the header says nothing.
     */
    public static String getImgSuffix(String path) {
        return getSuffix(path, new String[]{"jpg", "png", "gif", "bmp", "webp"}, "jpg");
    }

    /**
     * Video suffix without the dot; "mp4" when the header says nothing.
     */
    public static String getVideoSuffix(String path) {
        return getSuffix(path, new String[]{"mp4", "mkv", "flv", "wmv"}, "mp4");
    }
}
