package com.dianping.monitor.impl;

import com.sankuai.ng.common.env.HostSetting;

/**
 * Where metric batches are posted; the host follows the host setting like the pv collector's.
 */
class ReportConfig {
    private static final String METRIC_URL = HostSetting.url("http://monitor.vendor.example/api/metric");

    static String getMetricUrl() {
        return METRIC_URL;
    }
}
