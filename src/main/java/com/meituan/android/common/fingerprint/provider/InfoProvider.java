/*
 * Contract for a source of device and app attributes: app info, the sensor list, a timestamp and
 * identifier strings such as OS version, brand, model and UUID.
 */
package com.meituan.android.common.fingerprint.provider;

import com.meituan.android.common.fingerprint.info.AppInfo;
import com.meituan.android.common.fingerprint.info.SensorInfo;

import java.util.List;

public interface InfoProvider {

    AppInfo getAppInfo();

    List<SensorInfo> getSensorInfos();

    long getTimestamp();

    String getOsVersion();

    String getAndroidId();

    String getDeviceId();

    String getSerialNumber();

    String getMacAddress();

    String getBrand();

    String getModel();

    String getUuid();
}
