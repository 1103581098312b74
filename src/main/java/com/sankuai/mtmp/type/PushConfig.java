/*
 * Holds fixed push settings in a singleton created on first use: a registration URL resolved
 * through HostSetting, a domain, and two intervals. Only the URL can be changed later.
 */
package com.sankuai.mtmp.type;

import android.content.Context;
import com.sankuai.ng.common.env.HostSetting;

/**
 * MTMP sdk configuration class
 *
 */
public class PushConfig {
	
	private static PushConfig instance;
    private String serverUrl;
    private String domain;
    private int shortInterval;
    private int longInterval;
	
	private PushConfig(Context context) {
        this.serverUrl = HostSetting.url("http://api.mobile.vendor.example/push/user/regist");
        this.domain = "vendor.example";
        // These work out to 60000 × 2 = 120000 and 60000 × 6 = 360000.
        this.shortInterval = 60000 * 2;
        this.longInterval = 60000 * 6;
    }

    public static synchronized PushConfig getInstance(Context context) {
		if (instance == null) {
			instance = new PushConfig(context);
		}
		return instance;
	}

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getDomain() {
        return domain;
    }

    public int getShortInterval() {
        return shortInterval;
    }

    public int getLongInterval() {
        return longInterval;
    }
}
