package com.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.base.base.BaseApplication;

import java.io.ByteArrayOutputStream;

/**
 * Converts a Drawable to Base64 PNG text and back. A BitmapDrawable with a bitmap is encoded
 * directly; any other drawable is drawn onto a new ARGB bitmap at its intrinsic size, with each
 * side raised to at least 1 so drawables with no intrinsic size still encode. Decoding returns
 * null for null or empty text, or when the bytes are not an image.
 */
public class DrawableUtils {

    public static String drawableToByte(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = Math.max(1, drawable.getIntrinsicWidth());
            int height = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    public static Drawable byteToDrawable(String icon) {
        if (icon == null || icon.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64.decode(icon, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BitmapDrawable(BaseApplication.getContext().getResources(), bitmap);
    }
}
