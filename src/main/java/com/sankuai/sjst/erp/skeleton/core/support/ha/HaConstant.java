/*
 * Holds string constants for the hotspot, rate limiting and circuit breaking support code.
 */
package com.sankuai.sjst.erp.skeleton.core.support.ha;

/**
 * 热点、限流、降级、熔断等组件常量
 */
public interface HaConstant {
    String RHINO_VERSION_121 = "1.2.1";

    String ONE_LIMIT_METHOD_KEY = "method";

    String ONE_LIMIT_UUID = "uuid";
}
