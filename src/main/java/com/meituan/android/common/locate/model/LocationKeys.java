/*
 * Shared string constants used as map and JSON keys and as fixed values such as coordinate-system
 * and source labels. Interface fields are implicitly public static final, so any implementing or
 * importing class reads them as compile-time constants. Several differently named constants hold
 * the same text, so they address the same entry in any one map.
 */
package com.meituan.android.common.locate.model;

public interface LocationKeys {

    String PROVINCE = "province";
    String CITY = "city";
    String DISTRICT = "district";
    String ADCODE = "adcode";
    String TOWNSHIP = "township";
    String TOWNCODE = "towncode";
    String DETAIL = "detail";

    String MT_ADDRESS = "mtaddress";
    String INDOORS = "indoors";
    String FLOOR = "floor";
    String CITY_ID_MT = "cityid_mt";
    String CITY_ID_DP = "cityid_dp";

    String FROM_WHERE = "fromWhere";
    /**
     * REQ_TYPE differs from REQ_TYPE_CAMEL only in letter case, and INDOOR_TYPE from
     * INDOOR_TYPE_NAME in case and suffix, so they are distinct keys in any case-sensitive lookup.
     */
    String REQ_TYPE = "reqtype";
    String LOC_TYPE = "loctype";
    String INDOOR_TYPE = "indoortype";
    String FROM = "from";
    String TIME_GOT_LOCATION = "time_got_location";
    String AOIS = "aois";
    String NAME = "name";
    String LOCATION = "location";
    String TYPE = "type";
    String DISTANCE = "distance";
    String POIS = "pois";
    /**
     * POI_NAME, AOI_NAME and NAME_KEY all equal NAME; POI_LOCATION and LOCATION_KEY equal
     * LOCATION; POI_TYPE and TYPE_KEY equal TYPE; POI_DISTANCE equals DISTANCE.
     */
    String POI_NAME = "name";
    String ID = "id";
    String GCJ02 = "GCJ02";
    String POI_LOCATION = "location";
    String POI_TYPE = "type";
    String POI_DISTANCE = "distance";
    String WEIGHT = "weight";
    String OPEN_CITY = "openCity";
    String MT_ID = "mtId";
    String DP_ID = "dpId";
    String ORIGIN_CITY_ID = "originCityId";
    String AOI_NAME = "name";
    String FRONT_AREA_ID = "frontAreaId";
    String FRONT_AREA_NAME = "frontAreaName";
    String PINYIN = "pinyin";
    String DISTRICT_ID = "districtId";
    String EXTRAS = "extras";
    String INDOOR_TYPE_NAME = "indoorType";
    String REQ_TYPE_CAMEL = "reqType";
    String POI_SOURCE = "poiSource";
    String BIZ_NAMES = "bizNames";

    /**
     * WGS84 and GPS are the coordType and source that LocationPoint.TimedPoint fills in;
     * SourcedPoint keeps WGS84 but takes the source from its caller.
     */
    String WGS84 = "WGS84";
    String GPS = "gps";
    String GEARS = "gears";
    String MARS = "mars";
    String ADDRESS_LANGUAGE = "address_language";
    String NEED_OPEN_CITY = "need_openCity";
    String NEED_ADDRESS = "need_address";
    String COORD_TYPE = "coord_type";
    String NEED_AOI = "need_aoi";
    String NEED_POI = "need_poi";
    String ID_KEY = "id";
    String ID_TYPE = "idtype";
    String NAME_KEY = "name";
    String TYPE_KEY = "type";
    String WEIGHT_KEY = "weight";

    String LOCATION_KEY = "location";
    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String ACCURACY = "accuracy";
    String SOURCE = "source";
    String GPS_LAT = "gpslat";
    String GPS_LNG = "gpslng";
    String LOCATION_REAL_TIME = "location_real_time";

    String ADDRESS = "address";
    String COUNTRY = "country";

}
