/*
 * Maps each supported media format to its mime string and a set of lowercase extensions; ofImage
 * and ofVideo group the constants, and isSuffix checks a bare extension against every constant.
 */
package com.base.bean;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Media types the app handles: mime string and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    THREEGPP2("video/3gpp2", "3g2", "3gpp2"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    TS("video/mp2ts", "ts"),
    AVI("video/avi", "avi"),
    WMV("video/x-ms-wmv", "wmv");

    private final String mimeTypeName;
    private final Set<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        // Copies the varargs into a set so isSuffix can test membership; JPEG, for example, holds
        // both jpg and jpeg.
        this.extensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, THREEGPP2, MKV, WEBM, TS, AVI, WMV);
    }

    /**
     * True when the extension (without the dot) belongs to a known type.
     */
    public static boolean isSuffix(String suffix) {
        if (suffix == null) {
            return false;
        }
        // Lowercases with a fixed locale so that input like JPG matches the stored jpg whatever
        // the device language.
        String lower = suffix.toLowerCase(Locale.US);
        for (MimeType type : values()) {
            if (type.extensions.contains(lower)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Returns the mime string, which isGif in PictureBaseBean compares against.
        return mimeTypeName;
    }
}
