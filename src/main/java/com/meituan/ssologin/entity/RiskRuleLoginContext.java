/*
 * Groups device and network details for a login: device id and name, wifiname, wifimac, network
 * type, version and device type, all assigned once in the constructor.
 */
package com.meituan.ssologin.entity;

public class RiskRuleLoginContext {

	public RiskRuleLoginContext(final String deviceId,
			final String deviceName, final String wifiname,
			final String wifimac, final int networkType, final String version,
			final String deviceType) {
		this.deviceId = deviceId;
		this.deviceName = deviceName;
		this.wifiname = wifiname;
		this.wifimac = wifimac;
		// networkType is a primitive int, so it can never be null. The string fields are stored
		// exactly as passed, including null.
		this.networkType = networkType;
		this.version = version;
		this.deviceType = deviceType;
	}

	private String deviceId;
	private String deviceName;
	private String wifiname;
	private String wifimac;
	private int networkType;
	private String version;
	private String deviceType;

}
