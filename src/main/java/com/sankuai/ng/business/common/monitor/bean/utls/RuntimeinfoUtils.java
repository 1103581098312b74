/*
 * Borrows and returns runtime sampling data through a SamplingDataSource looked up once from
 * ServiceLocator, logging instead of throwing on any failure.
 */
package com.sankuai.ng.business.common.monitor.bean.utls;

import com.sankuai.ng.business.common.monitor.sampling.MonitorSamplingData;
import com.sankuai.ng.business.common.monitor.sampling.SamplingDataSource;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;

public final class RuntimeinfoUtils {
    private static final String TAG = "RuntimeinfoUtils";
    /**
     * Resolved during class initialization. If the lookup yields null, each call below throws a
     * NullPointerException, which is caught and logged.
     */
    private static final SamplingDataSource PROVIDER = ServiceLocator.getService(SamplingDataSource.class);

    private RuntimeinfoUtils() {}

    /**
     * Returns null when the source throws, so callers must check the result.
     */
    public static MonitorSamplingData getRuntimeInfo() {
        try {
            return PROVIDER.getSamplingData();
        } catch (Exception e) {
            LogHelper.warn(TAG, e);
            return null;
        }
    }

    /**
     * Passes the sample back to the source through setSamplingData. Any exception is logged and
     * dropped.
     */
    public static void release(MonitorSamplingData result) {
        try {
            PROVIDER.setSamplingData(result);
        } catch (Exception e) {
            LogHelper.warn(TAG, e);
        }
    }
}
