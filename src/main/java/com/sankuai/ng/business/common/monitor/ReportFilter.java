package com.sankuai.ng.business.common.monitor;

/**
 * 上报过滤器
 */
public interface ReportFilter {
    /**
     * 验证数据是否允许上报
     */
    boolean isAllowed(String module, String action, String extra);

}
