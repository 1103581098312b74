/*
 * Plain holder pairing a numeric city id with its name.
 */
package com.meituan.android.mrn.config.city;

public class CityInfo {

    public long cityId;
    public String cityName;
}
