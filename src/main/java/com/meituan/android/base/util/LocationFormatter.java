/*
 * Joins province, city and district with no separator; a null part appears as "null".
 */
package com.meituan.android.base.util;

public class LocationFormatter {

    public static String formatLocation(com.meituan.mars.android.libmain.utils.LocationUtils.AddressInfo location) {
        return location.getProvince() + location.getCity() + location.getDistrict();
    }
}
