/*
 * Builds web page URLs for the current environment: getBaseUrl picks a base host by AppEnv and
 * passes it through HostSetting.url, and getCompleteUrl appends a path to that base.
 */
package com.sankuai.ng.account.waiter.net;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 获取Web相关的页面资源工具类
 */
public class WebHostHelper {

    /**
     * 标签
     */
    private static final String TAG = "WebHostHelper";

    /**
     * 获取 Web 基础环境 URL
     *
     * @return 对应环境的 URL
     */
    public static String getBaseUrl() {
        AppEnv appEnv = EnvCenter.getInstance().getCurrentConfig().appEnv;
        // A null appEnv throws NullPointerException here; any value other than the four listed
        // falls to the default base.
        switch (appEnv) {
            case DEV:
                return HostSetting.url("http://rms.dev.example");
            case BETA:
                return HostSetting.url("http://rms.beta.example");
            case TEST:
                return HostSetting.url("http://rms.test.example");
            case STAGE:
                return HostSetting.url("http://rms.stage.example");
            default:
                return HostSetting.url("https://pos.example");
        }
    }

    /**
     * 获取完整的环境URL
     *
     * @param url url
     * @return 完整的URL
     */
    public static String getCompleteUrl(String url) {
        // An empty path logs a monitor event and yields the base alone; otherwise the path is
        // appended with no separator added.
        if (StringUtils.isEmpty(url)) {
            LogHelper.monitor(TAG, "getCompleteEnvironmentUrl 方法参数为空");
            return getBaseUrl();
        }
        return getBaseUrl() + url;
    }
}
