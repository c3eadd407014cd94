// Stand-in for the Baidu map SDK: reverse geocode result with its address parts.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    public static class AddressComponent {
        public String countryName;
        public String province;
        public String city;
        public String district;
    }
}
