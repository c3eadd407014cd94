/*
 * Stores each key as one file named by the MD5 hex digest of the key, so any key string maps to a
 * fixed-length file name. Strings, JSON and Serializable values are layered over the byte methods:
 * each put turns its value into bytes, and each typed getter turns a missing file or a parse
 * failure into null. Byte-level reads, writes and removals are synchronized on the instance.
 */
package com.base.cache.disk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Key-value store with one file per key in the given folder.
 */
public class DiskCacheManager {

    private final File directory;

    public DiskCacheManager(Context context, File directory) throws IOException {
        this.directory = directory;
        // Fails construction when the folder is absent and cannot be created; CacheSDK and
        // SDDiskCache catch this and leave their manager null.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
    }

    private File file(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest(key.getBytes(StandardCharsets.UTF_8))) {
                // Two hex digits per byte give a 32-character name for the 16-byte digest.
                name.append(String.format("%02x", b));
            }
            return new File(directory, name.toString());
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the decimal hashCode of the key when MD5 is unavailable.
            return new File(directory, String.valueOf(key.hashCode()));
        }
    }

    public synchronized void put(String key, byte[] value) {
        File file = file(key);
        // A null value deletes the entry, so every typed put with null acts as a remove.
        if (value == null) {
            file.delete();
            return;
        }
        // Opening the stream truncates any existing file, so the new bytes replace the previous
        // value.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void put(String key, String value) {
        put(key, value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, JSONObject value) {
        put(key, value == null ? null : value.toString());
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            put(key, (byte[]) null);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
            // On a serialization failure nothing is written, leaving any earlier value in place.
            return;
        }
        put(key, bytes.toByteArray());
    }

    public synchronized byte[] getBytes(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 8 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getString(String key) {
        byte[] bytes = getBytes(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public JSONObject getJsonObject(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            // Text that is not valid JSON reads as null, the same as a missing key.
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getSerializable(String key) {
        byte[] bytes = getBytes(key);
        // An empty file counts as missing, since ObjectInputStream would fail reading its header.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (T) in.readObject();
        } catch (Exception e) {
            // Any failure, including a class that no longer matches the stored form, gives null.
            return null;
        }
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    public synchronized void clear() {
        // Deletes only the files directly in the folder; the folder itself stays for later puts.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
