/*
 * Integer report-type codes read by CommonBusinessInfo.checkAvailable and written into each report
 * map.
 */
package com.sankuai.ng.business.common.monitor.bean;

/**
 * 横向report类型传参
 */
public final class ReportType {

    private ReportType() {
    }

    public static final int TYPE_METRICS = 0;
    public static final int TYPE_EVENT = 1;
    public static final int TYPE_LOCAL = -100;
}
