/*
 * Returns true to drop the report for context key t; callers still release t.
 */
package com.sankuai.erp.hid.monitor;

/**
 * 监控上报过滤
 */
public interface ReportFilter {

    boolean shouldFilter(Object t);
}
