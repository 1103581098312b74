package com.sankuai.ng.business.common.monitor.bean;

/**
 * Kept for old callers only. CommonBusinessInfo.getMonitorType always returns TYPE_EVENT, whatever
 * was set.
 */
@Deprecated
public final class MonitorType {

    private MonitorType() {
    }

    /**
     * 业务埋点
     *
     * @deprecated 改为横向传参数, 从{@link com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo#getReportType()}取
     */
    @Deprecated
    public static final int TYPE_BUSINESS = 0;
    /**
     * event 埋点
     *
     * @deprecated 改为横向传参数, 从{@link com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo#getReportType()}取
     */
    @Deprecated
    public static final int TYPE_EVENT = 1;
}
