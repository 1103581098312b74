/*
 * Holds app-wide client settings in one eagerly created instance. These are a client id with a
 * default value, a device id that ignores empty updates, a generated fallback device id and a
 * fixed version string.
 */
package com.meituan.ssologin.entity;

import android.text.TextUtils;

import com.meituan.ssologin.utils.CommonUtils;

public class AppInfo {
	public static AppInfo INSTANCE = new AppInfo();

	private AppInfo() {}

	public static AppInfo getInstance() {
		return INSTANCE;
	}

	private String dxClientId = "xm-xai";
	public String getDxClientId() {
		return dxClientId;
	}

	public void setDxClientId(final String dxClientId) {
		this.dxClientId = dxClientId;
	}

	// deviceId
	private String deviceId = "";

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(final String deviceId) {
		// Null or empty input keeps the previous value, so deviceId stays the empty string until a
		// non-empty id is set.
		if (!TextUtils.isEmpty(deviceId)) {
			this.deviceId = deviceId;
		}
	}

	/**
	 * Generated once, when the single instance is constructed, because the constructor is private
	 * and only INSTANCE creates one.
	 */
	private String defaultDeviceId = CommonUtils.generateDeviceId();

	public String getDefaultDeviceId() {
		return defaultDeviceId;
	}

	// version
	public String getVersion() {
		return "Android 2.3.15";
	}
}
