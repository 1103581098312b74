/*
 * Holds three boxed Integer constants, ONE to THREE, with values 1 to 3.
 */
package com.meituan.service.mobile.group.api.poiInfo.v1.v1;

public interface PoiInfoConstants {

    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;

}
