/*
 * Renders text as a black-and-white QR code bitmap with ZXing, optionally cut down to the code's
 * own bounds, and can draw a scaled logo over its centre. get and get2 both encode with UTF-8 and
 * copy the bit matrix row by row into an ARGB pixel array. get2 then crops away the margin it
 * measures from the first dark pixel. addLogo takes the output of either and returns a new bitmap
 * with the logo scaled to a fraction of the code's width.
 */
package com.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtils {

    /**
     * 生成二维码图片
     */
    public static Bitmap get(String contents, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hanis = new HashMap<>();
        hanis.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            // Only WriterException is caught; other runtime exceptions from encode reach the
            // caller.
            BitMatrix bitMatrix = writer.encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix,
                    hanis);
            int[] pixels = new int[widthPix * heightPix]; //数组保存的二维码编码过的数据
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {//是否为点
                        // The index is row-major: in a 300-pixel-wide image, x 5 and y 2 land at 2
                        // * 300 + 5 = 605.
                        pixels[y * widthPix + x] = 0xff000000;//黑色
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;//白色
                    }
                }
            }
            //Bitmap.Config.ARGB_8888生成的是彩色图片
            return Bitmap.createBitmap(pixels, 0, widthPix, widthPix, heightPix, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 生成自定义边框二维码图片
     */
    public static Bitmap get2(String contents, int widthPix, int heightPix) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hanis = new HashMap<>();
        hanis.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bitMatrix = writer.encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix,
                    hanis);

            // These record the first dark pixel met while scanning row by row, which is the code's
            // top-left corner, so they equal the left and top margins.
            boolean isFirst = true;
            int firstX = 0;
            int firstY = 0;

            int[] pixels = new int[widthPix * heightPix]; //数组保存的二维码编码过的数据
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {//是否为点
                        if (isFirst) {
                            firstX = x;
                            firstY = y;
                            isFirst = false;
                        }
                        pixels[y * widthPix + x] = 0xff000000;//黑色
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;//白色
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            //Bitmap.Config.ARGB_8888生成的是彩色图片
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            //截取bitmap
            if (firstY > 0) {
                //顶部高度
                int top = firstY - 0;
                //左边宽度
                int left = firstX - 0;
                // This assumes equal margins on opposite sides, so the width is reduced by twice the
                // left margin and the height by twice the top margin. For example, at 300 px with
                // a 20 px margin, the crop is 260.
                int leftRight = widthPix - (2 * left);
                int topRight = heightPix - (2 * top);
                if (top >= 0 && left >= 0) {
                    // createBitmap takes x then y, so left is passed as x and top as y. The two
                    // are equal for a square code.
                    return Bitmap.createBitmap(bitmap, left, top, leftRight, topRight);
                } else {
                    return bitmap;
                }
            } else {
                // Reached when there is no top margin or no dark pixel at all; the uncropped
                // bitmap is returned.
                return bitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 合成头像二维码和logo头像
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm) {
        // Makes the logo one sixth of the code's width by default.
        return addLogo(qrBitmap, logoBm, 6F);
    }

    /**
     * @param qrBitmap   二维码图片
     * @param logoBm     头像图片
     * @param multiplier 头像占二维码比例
     */
    public static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBm, float multiplier) {
        // A missing code gives null, while a missing or zero-sized logo returns the code bitmap
        // itself rather than a new one.
        if (qrBitmap == null) {
            return null;
        }

        if (logoBm == null) {
            return qrBitmap;
        }
        int qrWidth = qrBitmap.getWidth();
        int qrHeight = qrBitmap.getHeight();

        int logoWidth = logoBm.getWidth();
        int logoHeight = logoBm.getHeight();

        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return qrBitmap;
        }

        //logo宽度为二维码宽度的1/multiplier
        float scaleFactor = qrWidth * 1.0f / multiplier / logoWidth;

        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling around the centre keeps a logo drawn centred in unscaled coordinates centred
            // afterwards. Both axes use the width-based factor, so the aspect ratio is kept: a
            // 300-pixel code, multiplier 6 and a 100-pixel logo give 300 / 6 / 100 = 0.5, a
            // 50-pixel logo in the middle.
            canvas.scale(scaleFactor, scaleFactor, qrWidth / 2, qrHeight / 2);
            canvas.drawBitmap(logoBm, (qrWidth - logoWidth) / 2,
                    (qrHeight - logoHeight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure returns null instead of a partly drawn image.
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }


}
