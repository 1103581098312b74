/*
 * PushConfig implementation whose overrides return fixed constants without reading any stored
 * settings; isSupported always returns false, so callers that check support see push as
 * unavailable.
 */
package com.dianping.base.push.pushservice;

public class DefaultPushConfig extends PushConfig {

	@Override
	public String getAppKey() {
		return "";
	}

	@Override
	public String getDeviceId() {
		return "";
	}

	@Override
	public int getKeepAliveInterval() {
		return 0;
	}

	@Override
	public String getPushChannel() {
		return "";
	}

	@Override
	public String getPushToken() {
		return "";
	}

	@Override
	public int getReconnectInterval() {
		return 0;
	}

	@Override
	public int getServerTimeout() {
		return 0;
	}

	@Override
	public boolean isSupported() {
		return false;
	}

	@Override
	public int getWakeUpInterval() {
		return 0;
	}

}
