/*
 * Supplies the current city and district ids and names for CityHandler.
 */
package com.meituan.android.mtnb.geo;

public interface LocationSource {
    public int getCityId();

    public int getDistrictId();

    public String getCityName();

    public String getDistrictName();
}
