/*
 * Contract for remote monitor settings: a blacklist of module rules plus report, gzip and merge
 * switches.
 */
package com.sankuai.ng.business.common.monitor.config;

import java.util.List;

/**
 * 监控配置接口
 */
public interface RmsMonitorConfig {

    /**
     * 获取action黑名单列表
     * @return         action黑名单列表
     */
    List<BlackModuleRule> getBlackModuleList();

    boolean isReport();

    boolean isGzip();

    boolean isMerge();

}
