/*
 * Reversibly scrambles a string with DES, using the application's package name as key material,
 * and carries the ciphertext as URL-safe Base64 without line breaks. decode undoes both steps in
 * reverse order. Both methods swallow every exception and return their input unchanged, so callers
 * cannot tell a failed transform from a successful one.
 */
package com.base.utils;

import android.util.Base64;

import com.base.base.BaseApplication;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EncodeNameUtils {

    public static String encode(String str) {
        String encodeStr = str;
        try {
            /**
             * 第一步，生成一个密钥
             */
            DESKeySpec desKeySpec = new DESKeySpec(getKey().getBytes("UTF-8"));
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = factory.generateSecret(desKeySpec);

            /**
             * 第二步，对明文的字节数组进行加密，
             */
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] result = cipher.doFinal(encodeStr.getBytes("UTF-8"));
            // These Base64 flags must match the ones used in decode.
            encodeStr = Base64.encodeToString(result, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return encodeStr;
    }

    public static String decode(String s) {
        String desStr = s;
        try {
            DESKeySpec desKeySpec = new DESKeySpec(getKey().getBytes("UTF-8"));
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey2 = factory.generateSecret(desKeySpec);

            /**
             * 第二步，对密文进行解密
             */
            byte[] desResult = Base64.decode(desStr, Base64.URL_SAFE | Base64.NO_WRAP);
            Cipher cipher2 = Cipher.getInstance("DES");
            cipher2.init(Cipher.DECRYPT_MODE, secretKey2);
            desResult = cipher2.doFinal(desResult);
            desStr = new String(desResult);
        } catch (Exception e) {
        }
        return desStr;
    }

    /**
     * Text encoded under one package name can be decoded only by code running under the same
     * package name.
     */
    private static String getKey() {
        return BaseApplication.getContext().getPackageName();
    }
}
