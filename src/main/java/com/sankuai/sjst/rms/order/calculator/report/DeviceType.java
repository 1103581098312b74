/*
 * Lists the device kinds a caller can register with ReportFactory, where every value except ONLINE
 * counts as offline.
 */
package com.sankuai.sjst.rms.order.calculator.report;

public enum DeviceType {
    /**
     * POS
     */
    POS,
    LS,
    /**
     * 安卓服务员
     */
    WAITER_ANDROID,
    /**
     * IOS服务员
     */
    WAITER_IOS,
    /**
     * 线上
     */
    ONLINE

}
