/*
 * Converts EXIF GPS data for Baidu maps and names places. Rational degree/minute/second text
 * becomes decimal degrees. WGS84 coordinates are shifted to GCJ-02 and then to BD09, and the
 * platform Geocoder fills Baidu's AddressComponent. Points outside a fixed latitude/longitude box
 * skip the GCJ-02 shift but still get the BD09 step. Each method swallows failures and returns 0,
 * the shifted input point, or an empty component.
 */
package app.util;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.base.base.BaseApplication;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;
import java.util.Locale;

/**
 * EXIF GPS conversions (degree/minute/second text to degrees, WGS84 to BD09) and the reverse lookup
 * of a place name.
 */
public class MapCoordinateUtils {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    /**
     * A and EE act as the radius and eccentricity squared in the curvature terms of wgs84ToGcj02.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * "31/1,12/1,3456/100" (EXIF rationals) to decimal degrees; unreadable text gives 0.
     */
    public static double dmsToDegrees(String dms) {
        if (TextUtils.isEmpty(dms)) {
            return 0;
        }
        try {
            String[] parts = dms.split(",");
            double result = 0;
            double unit = 1;
            for (String part : parts) {
                // A part without a slash is read as a plain number. A zero denominator gives
                // Infinity or NaN instead of an exception, and an empty or non-numeric part throws
                // into the catch.
                String[] fraction = part.trim().split("/");
                double value = Double.parseDouble(fraction[0]);
                if (fraction.length > 1) {
                    value = value / Double.parseDouble(fraction[1]);
                }
                result += value / unit;
                // unit goes 1, 60, 3600, so degrees, minutes and seconds are divided in turn.
                // "31/1,12/1,3456/100" gives 31 + 12/60 + 34.56/3600 = 31.2096, and any fourth
                // part would be divided by 216000.
                unit *= 60;
            }
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * WGS84 to Baidu BD09; returns {latitude, longitude}.
     */
    public static double[] wgs84ToBd09(double lat, double lng) {
        // Shifts to GCJ-02 first. The BD09 step below works with x as longitude and y as latitude,
        // and returns them swapped back to {lat, lng}.
        double[] gcj = wgs84ToGcj02(lat, lng);
        double x = gcj[1];
        double y = gcj[0];
        // Scales the radius and turns the angle by small sine and cosine terms in polar form, then
        // adds fixed offsets of 0.006 to latitude and 0.0065 to longitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }

    private static double[] wgs84ToGcj02(double lat, double lng) {
        // Points outside longitude 72.004–137.8347 or latitude 0.8293–55.8271 are returned
        // unshifted.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lat, lng};
        }
        // The offsets are polynomials plus sine series in the point's distance from longitude 105,
        // latitude 35; they are scaled to degrees below.
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Converts the offsets to degrees using the local curvature radii. Latitude uses
        // A(1-EE)/(1-EE·sin²lat)^1.5, and longitude uses A/sqrt(1-EE·sin²lat)·cos lat.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    /**
     * x is the longitude offset and y the latitude offset from the reference point; the result is
     * an unscaled latitude shift.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Takes the same inputs as transformLat and returns the unscaled longitude shift.
     */
    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * The address parts of a point through the platform geocoder; parts it cannot tell stay null.
     */
    public static ReverseGeoCodeResult.AddressComponent reverseGeocode(Location location) {
        // Created before the lookup, so callers always get a component, with all fields null when
        // the lookup fails or finds nothing.
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        try {
            // Geocoder.getFromLocation is a blocking call that may use the network. A null
            // location throws here and is caught like any other failure.
            List<Address> list = new Geocoder(BaseApplication.getContext(), Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                // Only the first match is used. The admin area becomes province, the locality
                // becomes city, and the sub-locality becomes district.
                component.countryName = address.getCountryName();
                component.province = address.getAdminArea();
                component.city = address.getLocality();
                component.district = address.getSubLocality();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return component;
    }
}
