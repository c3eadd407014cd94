/*
 * File helpers for readable size text, recursive size measurement and deletion, and file-type
 * checks by suffix, image decoding or media metadata. getAutoFileOrFilesSize and getSize recurse
 * through directories with getFileSizes and measure files with getFileSize. FormetFileSize(long)
 * then picks a unit by byte threshold, and FormetFileSize(long, int) divides and rounds to two
 * decimals. Because getFileSize creates an empty file for a path that is not an existing regular
 * file, a size query on a missing path can create that file. deleteFolder hands a path to
 * deleteFile or to deleteDirectory, which recurses and stops at the first failure.
 */
package com.base.utils;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.base.base.BaseApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileCommonUtils {

    /**
     * 显示文件大小
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // The result is a double, so its toString sets the text. For example, 1536 goes to the KB
        // branch, giving 1.5 and "1.5KB"; 500 gives "500.0B"; 2048 gives "2.0KB".
        if (fileS == 0)
            return "0B";
        if (fileS < 1024) {
            fileSizeString = FormetFileSize(fileS, ISizeUnit.B) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = FormetFileSize(fileS, ISizeUnit.KB) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = FormetFileSize(fileS, ISizeUnit.MB) + "MB";
        } else {
            fileSizeString = FormetFileSize(fileS, ISizeUnit.GB) + "GB";
        }

        return fileSizeString;
    }

    /**
     * 删除目录
     */
    public static boolean deleteDirectory(String dir) {
        return deleteDirectory(dir, true);
    }

    /**
     * 删除目录
     *
     * @param deleteFile 是否同时删除目录本身
     */

    public static boolean deleteDirectory(String dirPath, boolean deleteFile) {
        if (!dirPath.endsWith(File.separator))
            dirPath = dirPath + File.separator;
        File dirFile = new File(dirPath);
        // Returns false for a missing path or for a path that is a regular file.
        if (!dirFile.exists() || !dirFile.isDirectory())
            return false;
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // The loop stops at the first entry that cannot be deleted, leaving the remaining
                // entries in place. Nested directories always go through the one-argument
                // overload, so they are removed themselves; only the top level honours deleteFile.
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag)
                    break;
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;
        // With deleteFile false, the directory is emptied but kept, and true is returned.
        if (deleteFile)
            return dirFile.delete();
        return true;
    }

    /**
     * 删除单个文件
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false for directories and for missing paths.
        if (file.isFile() && file.exists())
            return file.delete();
        return false;
    }


    /**
     * 删除文件夹及里面的文件
     */
    public static boolean deleteFolder(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtils.e("删除不存在");
            return false;
        } else {
            if (file.isFile()) {
                // 为文件时调用删除文件方法
                return deleteFile(filePath);
            } else {
                // 为目录时调用删除目录方法
                return deleteDirectory(filePath);
            }
        }
    }

    public static boolean deleteFolder(File filePath) {
        return deleteFolder(filePath.getAbsolutePath());
    }

    /**
     * 自动计算大小  大于1024B--》KB  >1M--》MB等等。。。
     */
    public static String getAutoFileOrFilesSize(String path) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }

        } catch (Exception e) {
            // Any failure, including createNewFile throwing for a missing parent directory, is
            // reported as size 0, which prints "0B".
            blockSize = 0L;
            e.printStackTrace();
        }
        return FormetFileSize(blockSize);
    }

    // 取得文件大小long类型，文件不存在时创建空文件
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists() && f.isFile()) {
            size = f.length();
        } else {
            // The new empty file counts as 0 bytes. createNewFile's IOException propagates to the
            // caller.
            f.createNewFile();
        }
        return size;
    }

    /**
     * 取得文件夹大小long
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        File flist[] = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                // Subdirectories add their recursive totals, so the result is the sum of all
                // regular files underneath.
                size = size + getFileSizes(flist[i]);
            } else {
                size = size + getFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 获取媒体文件的MIME类型
     */
    public static String getMimeType(String path) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        // "text/plain" is kept when the path is null or setDataSource throws. When the source
        // opens but has no MIME metadata, extractMetadata's result, which may be null, is returned
        // instead.
        String mime = "text/plain";
        if (path != null) {
            try {
                retr.setDataSource(path);
                mime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException ex) {

            }
        }
        try {
            // The retriever is released on every path, including when no data source was set.
            retr.release();
        } catch (Exception ignored) {
        }
        return mime;
    }

    /**
     * 获取文件大小
     */
    public static long getSize(String filePath) {
        File file = new File(filePath);
        return getSize(file);
    }

    /**
     * 获取原大小
     */
    public static long getSize(File file) {
        long fileSize = 0;
        try {
            if (file.isDirectory()) {
                fileSize = getFileSizes(file);
            } else {
                fileSize = getFileSize(file);
            }

        } catch (Exception e) {
            // Errors collapse to 0, the same value returned for an empty file or directory.
            fileSize = 0;
            e.printStackTrace();
        }
        return fileSize;
    }

    public static String getSuffixName(String fileName) {
        String type = fileName;
        if (fileName != null && fileName.length() > 0) {
            int point = fileName.lastIndexOf('.');
            // Returns the text after the last dot, for example "a.tar.gz" gives "gz". A name
            // without a dot, or with a trailing dot such as "a.", comes back whole, and null comes
            // back as null.
            if (point > -1 && point < fileName.length() - 1) {
                type = fileName.substring(point + 1);
            }
        }
        return type;
    }

    public static boolean inputJudge(String input) {
        // This is a regex character class of ASCII and full-width punctuation. The method returns
        // true if any one character matches, for example "a/b" gives true and "abc" gives false.
        String str = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        return inputJudge(input, str);
    }

    public static boolean inputJudge(String input, String str) {
        boolean ret = false;
        // str is compiled as a regular expression on every call, so callers pass a pattern, not
        // literal text.
        Pattern p_str = Pattern.compile(str);
        Matcher m = p_str.matcher(input);
        if (m.find()) {
            ret = true;
        }

        return ret;
    }

    /**
     * 判断是否是图片
     */
    public static boolean isImageFile(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read to fill outWidth and outHeight; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 无法解码时outWidth为-1
        return options.outWidth != -1;
    }


    /**
     * 判断是否是视频
     */
    public static boolean isVideo(String path) {
        long size = 0;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            // A missing duration makes parseLong throw. The exception is caught and size stays 0,
            // so the method returns false.
            size = Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        if (size > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断文件类型
     */
    public static boolean judgeTypeSuffix(String fileName) {
        String suffixName = getSuffixName(fileName);

        // Because getSuffixName returns a dot-less name whole, a bare name such as "jpg" is
        // compared as if it were a suffix.
        if (TextUtils.isEmpty(suffixName)) return false;

        Set<String> types = FileTypeUtils.FILE_TYPE_MAP.keySet();
        for (String key : types) {
            // Map values, not keys, are compared with the suffix, ignoring case. Empty values are
            // skipped.
            String value = FileTypeUtils.FILE_TYPE_MAP.get(key);
            if (!TextUtils.isEmpty(value) && value.toLowerCase().equals(suffixName.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 通知系统扫描文件
     */
    public static void onNotice(File file) {
        try {
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scannerIntent.setData(Uri.fromFile(file));
            BaseApplication.getContext().sendBroadcast(scannerIntent);//发送广播
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These constants select the divisor in FormetFileSize(long, int): B divides by nothing, KB by
     * 1024, MB by 1048576 and GB by 1073741824.
     */
    public @interface ISizeUnit {
        int B = 0;
        int GB = 3;
        int KB = 1;
        int MB = 2;
    }


    /**
     * 不同单位转换
     *
     * @param fileS    转换前的字节大小
     * @param sizeUnit 转换的单位 1KB=1024B 1MB=1048576B 1GB=1073741824B
     */
    public static double FormetFileSize(long fileS, @ISizeUnit int sizeUnit) {
        // Locale.US fixes '.' as the decimal separator, so Double.parseDouble can read the
        // formatted text back. Example: 1048577 bytes as MB is about 1.00000095, which formats to
        // "1.00" and returns 1.0. Values below 1 format as ".50" and still parse to 0.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSizeLong = 0;
        if (fileS == 0)
            return 0;
        // An unrecognised unit leaves the result at 0.
        switch (sizeUnit) {
            case ISizeUnit.B:
                fileSizeLong = Double.parseDouble(df.format((double) fileS));
                break;
            case ISizeUnit.KB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1024));
                break;
            case ISizeUnit.MB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1048576));
                break;
            case ISizeUnit.GB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1073741824));
                break;
        }
        return fileSizeLong;
    }
}
