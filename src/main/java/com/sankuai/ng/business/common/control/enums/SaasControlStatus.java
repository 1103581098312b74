/*
 * Access states that SaasControlManager derives from a page's stored expiry time.
 */
package com.sankuai.ng.business.common.control.enums;

public enum SaasControlStatus {
    /**
     * 已过期
     */
    EXPIRED,

    /**
     * 未过期
     */
    AVAILABLE,
    /**
     * 不可用
     */
    UNAVAILABLE
}
