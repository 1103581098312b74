/*
 * Holds the route strings other modules may open for the daily detail and cash audit pages; the
 * class cannot be instantiated.
 */
package com.sankuai.ng.business.dailysettlement.services;

/**
 * 日结模块路由常量定义，定义外部可以使用的路由
 *
 */
public final class DailyRoutes {

    /**
     * 日结详情页路由
     */
    public static final String DETAIL_PATH = "/daily/detail";

    /**
     * 现金审核日志
     */
    public static final String CASH_AUDIT_PATH = "/daily/cash_audit";

    private DailyRoutes() {
    }
}
