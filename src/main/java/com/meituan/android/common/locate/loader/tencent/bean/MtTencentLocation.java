package com.meituan.android.common.locate.loader.tencent.bean;

import android.os.Bundle;
import java.util.List;

/**
 * A location fix of the Tencent location SDK, as the location loaders read it (reflection-backed by
 * {@link MtTencentLocationImpl}, so the SDK itself need not be present).
 */
public interface MtTencentLocation {
    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getName();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getTown();

    String getVillage();

    String getStreet();

    String getStreetNo();

    Integer getAreaStat();

    List<MtTencentPoi> getPoiList();

    float getBearing();

    float getSpeed();

    long getTime();

    long getElapsedRealtime();

    int getGPSRssi();

    String getIndoorBuildingId();

    String getIndoorBuildingFloor();

    int getIndoorLocationType();

    double getDirection();

    String getCityCode();

    String getCityPhoneCode();

    int getCoordinateType();

    int isMockGps();

    Bundle getExtra();
}
