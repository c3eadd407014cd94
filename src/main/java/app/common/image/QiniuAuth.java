/*
 * Builds Qiniu storage credentials by signing strings with HMAC-SHA1 under the static secret key,
 * so accessKey, secretKey and scope must be set before any token method runs. createDeleteToken
 * signs a management path for deleting one resource. createUploadToken builds an upload policy
 * JSON whose returnBody also carries image size, EXIF shot time and a reverse-geocoded location,
 * then signs its URL-safe Base64 form. Both return null when building or signing throws.
 */
package app.common.image;

import android.location.Location;
import android.media.ExifInterface;
import android.util.Pair;

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.qiniu.android.utils.UrlSafeBase64;

import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.MapCoordinateUtils;

import java.io.File;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class QiniuAuth {
    /**
     * Shared static settings read by both token methods and by QiniuHelper's URL helpers; they
     * start null until set.
     */
    public static String accessKey;
    public static String secretKey;
    public static String scope;
    public static String domain;

    // 对资源进行编码。注意：在生成管理凭证时参与生成签名的数据是编码后的。
    public static String encodeEntry(String key) {
        // Joins scope and key with a colon before encoding; for example, scope "photos" and key
        // "a.jpg" give "photos:a.jpg".
        String entry = scope + ":" + key;
        return UrlSafeBase64.encodeToString(entry.getBytes());
    }

    // 管理凭证
    public static String createDeleteToken(String key) {
        try {
            String encodeEntry = encodeEntry(key);
            String deletePath = "/delete/" + encodeEntry;
            String rawUrl = "http://rs.qiniu.com" + deletePath;
            // Only the path plus a trailing newline is signed, so the token is tied to this exact
            // delete path and to nothing else.
            String accessUrl = deletePath + "\n";
            byte[] hmacSha1 = hmacSha1(accessUrl, secretKey);
            String encodedString = UrlSafeBase64.encodeToString(hmacSha1);
            String accessToken = accessKey + ":" + encodedString;
            // The returned value has the form "QBox accessKey:signature".
            return "QBox " + accessToken;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * file is read for EXIF data and its image size; a duration above zero is passed on as a flag
     * to JsonUtils.getImageSize and is also recorded; expires is a count of seconds added to the
     * current time.
     */
    public static String createUploadToken(String file, long duration, long expires) {
        JSONObject json = new JSONObject();
        // Holds the current Unix time in seconds; for example, 1000000 with expires 3600 gives a
        // deadline of 1003600.
        long YOUR_SOCKET_TIMEOUT_MS = System.currentTimeMillis() / 1000;
        long deadline = YOUR_SOCKET_TIMEOUT_MS + expires;
        try {
            // Building ExifInterface reads the file first; if that throws, the outer catch returns
            // null and no token is made.
            ExifInterface exIF = new ExifInterface(file);
            json.put("deadline", deadline);
            json.put("scope", scope);
            JSONObject returnBody = new JSONObject();
            // Values such as "$(key)" and "$(etag)" are Qiniu magic variables that the server
            // fills with the stored file's values in its upload response.
            returnBody.put("key", "$(key)");
            returnBody.put("hash", "$(etag)");
            // When the size can be read locally, the real numbers are put in; otherwise the
            // server-side $(imageInfo.width) and $(imageInfo.height) variables are left for Qiniu
            // to fill.
            Pair pair = JsonUtils.getImageSize(file, duration > 0);
            if (pair != null) {
                returnBody.put("width", pair.first);
                returnBody.put("height", pair.second);
            } else {
                returnBody.put("width", "$(imageInfo.width)");
                returnBody.put("height", "$(imageInfo.height)");
            }
            returnBody.put("size", "$(fsize)");
            returnBody.put("mimeType", "$(mimeType)");
            returnBody.put("time", System.currentTimeMillis());
            try {
                // The EXIF date is parsed as "yyyy:MM:dd HH:mm:ss", and a result of 0 falls back
                // to the file's last-modified time; only JSONException is caught here, so any
                // other exception reaches the outer catch and the method returns null.
                long longTime = DateUtils.parseDate(exIF.getAttribute(ExifInterface.TAG_DATETIME),
                        "yyyy:MM:dd HH:mm:ss");
                returnBody.put("shotTime", longTime == 0L ? new File(file).lastModified() : longTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Location is optional: a missing GPS tag or a failed geocode throws into the
                // catch below, and the policy is still built, keeping whichever location fields
                // were already put.
                String latValue = exIF.getAttribute(ExifInterface.TAG_GPS_LATITUDE);// 纬度
                String lngValue = exIF.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);// 经度
                String latRef = exIF.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String lngRef = exIF.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

                double dmsToDegrees1 = MapCoordinateUtils.dmsToDegrees(latValue);
                double dmsToDegrees2 = MapCoordinateUtils.dmsToDegrees(lngValue);
                // EXIF gives WGS-84 degrees, minutes and seconds; they are turned into decimal
                // degrees, then into BD-09 for Baidu reverse geocoding, with index 0 as latitude
                // and index 1 as longitude.
                double[] doubles = MapCoordinateUtils.wgs84ToBd09(dmsToDegrees1, dmsToDegrees2);
                Location location = new Location("");
                location.setLongitude(doubles[1]);
                location.setLatitude(doubles[0]);

                ReverseGeoCodeResult.AddressComponent addressComponent = MapCoordinateUtils.reverseGeocode(location);
                returnBody.put("longitude", location.getLongitude());
                returnBody.put("latitude", location.getLatitude());
                returnBody.put("country", addressComponent.countryName);
                returnBody.put("province", addressComponent.province);
                returnBody.put("city", addressComponent.city);
                returnBody.put("area", addressComponent.district);
            } catch (Exception e) {
                e.printStackTrace();
            }
            returnBody.put("duration", duration);
            // returnBody is stored as a JSON string inside the policy, and the signature covers
            // the Base64-encoded policy rather than the raw JSON; the token reads
            // "accessKey:signature:encodedPolicy".
            json.put("returnBody", returnBody.toString());
            String encodedPutPolicy = UrlSafeBase64.encodeToString(json.toString().getBytes());
            return accessKey + ":" + UrlSafeBase64.encodeToString(hmacSha1(encodedPutPolicy, secretKey)) + ":" + encodedPutPolicy;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the raw 20-byte HMAC-SHA1 of value under key, with both taken as UTF-8, and callers
     * Base64-encode it; a null key throws NullPointerException from getBytes.
     */
    public static byte[] hmacSha1(String value, String key) throws Exception {
        byte[] keyBytes = key.getBytes("UTF-8");
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        return mac.doFinal(value.getBytes("UTF-8"));
    }
}
