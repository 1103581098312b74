/*
 * Holds route strings for the settlement, detail, cash audit and report pages, plus four port
 * numbers; the private constructor stops instances. POS_REPORT_PATH and POS_REPORT_URL hold the
 * same string, so either name reaches the same page.
 */
package com.sankuai.ng.business.dailysettlement.constant;

/**
 * 常量定义
 *
 */
public class DailySettlementConstants {

    private DailySettlementConstants() {
    }

    /**
     * POS界面 日结定位路由
     */
    public static final String POS_DAILY_PATH = "/pos/main/daily";

    /**
     * POS界面 报表路由
     */
    public static final String POS_REPORT_PATH = "/web/fe.rms-report/pos.html";


    /**
     * POS界面 日结定位路由
     */
    public static final String DAILY_SETTLEMENT_PATH = "/dailySettlement";

    /**
     * 外勤日结详情页定位路由
     */
    public static final String WQ_DAILY_DETAIL_PATH = "/wqDailySettlementDetail";

    /**
     * POS界面 报表路由
     */
    public static final String POS_REPORT_URL = "/web/fe.rms-report/pos.html";

    /**
     * 现金审核日志页面
     */
    public static final String CASH_AUDIT_LOG_PATH = "/cashAuditLog";

    /**
     * These are four consecutive values, 11115 through 11118, and this file gives no meaning for
     * them.
     */
    public static final int SERVICE_PORT_1 = 11115;

    public static final int SERVICE_PORT_2 = 11116;

    public static final int SERVICE_PORT_3 = 11117;

    public static final int SERVICE_PORT_4 = 11118;

}
