/*
 * Declares a CityInfo lookup by id and two city-id getters.
 */
package com.meituan.android.mrn.config.city;

public interface CityLookup {

    long UNKNOWN_CITY_ID = -1L;

    CityInfo findCity(long cityId);

    long getCityId();

    long getLocalCityId();
}
