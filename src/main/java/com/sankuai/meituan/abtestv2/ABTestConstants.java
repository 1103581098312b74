/*
 * Holds the A/B test service base URL, as returned by HostSetting.url for the given address.
 */
package com.sankuai.meituan.abtestv2;

import com.sankuai.ng.common.env.HostSetting;

class ABTestConstants {
    public static final String BASE_URL = HostSetting.url("https://abtest-api.example/abtest/");
}
