/*
 * Encodes names as "encodedTimestamp_____encodedName" and decodes them back. decodeName decodes
 * only the part after the five-underscore separator when the split gives exactly two parts, and
 * decodes the whole string otherwise. If decoding throws, it returns the input unchanged.
 */
package app.club.picture.util;

import com.base.utils.EncodeNameUtils;

public class FileNameCodec {
    public static String decodeName(String encodeName) {
        //解析文件名称 形式  时间戳_文件名
        try {
            String[] split = encodeName.split("_____");
            if (split != null && split.length == 2) {
                String decode = split[1];
                return EncodeNameUtils.decode(decode);
            }
            return EncodeNameUtils.decode(encodeName);
        } catch (Exception e) {
            return encodeName;
        }
    }

    public static String encodeTimestamped(String dbName) {
        String encode = EncodeNameUtils.encode(dbName);

        String encode1 = EncodeNameUtils.encode(System.currentTimeMillis() + "");
        //时间签名_名称
        return encode1 + "_____" + encode;
    }
}
