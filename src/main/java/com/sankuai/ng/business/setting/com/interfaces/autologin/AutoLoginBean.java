package com.sankuai.ng.business.setting.com.interfaces.autologin;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 自动登录的运营配置（opt config 中的 JSON，由 Gson 解析）：
 * autoLogin 为 1 时开启；retryCount / retryInterval 为自动登录失败后的重试次数与间隔（分钟）。
 */
@Keep
public class AutoLoginBean {

    private int autoLogin;

    private int retryCount;

    private int retryInterval;

    public int getAutoLogin() {
        return autoLogin;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    @Override
    public String toString() {
        return "AutoLoginBean{autoLogin=" + autoLogin + ", retryCount=" + retryCount
                + ", retryInterval=" + retryInterval + "}";
    }
}
