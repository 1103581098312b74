/*
 * Holds the service-lookup keys for update callbacks and the config provider, plus the test and
 * production base addresses for update checks, each passed through HostSetting.url.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.env.HostSetting;

public interface UpdateConstants {

    // 检查升级回调服务的key
    String CHECK_UPDATE_CALLBACK_KEY = "CHECK_UPDATE_CALLBACK";

    // 下载完成回调服务的key
    String DOWNLOAD_COMPLETE_CALLBACK_KEY = "DOWNLOAD_COMPLETE_CALLBACK";

    // 检查升级配置服务
    String CHECK_UPDATE_CONFIG_PROVIDER_KEY = "CHECK_UPDATE_CONFIG_PROVIDER";

    // 测试网检查升级域名
    @SuppressWarnings("unused")
    String TEST_API_BASE_URL = HostSetting.url("http://api.mobile.test.vendor.example");

    // 正式环境域名
    String API_BASE_URL = HostSetting.url("http://api.mobile.vendor.example");
}
