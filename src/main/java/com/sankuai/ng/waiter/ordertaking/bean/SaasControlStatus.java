/*
 * Three control states (expired, available, unavailable) carried by SaasControlStatusEvent and
 * passed to the views' showControlStatus.
 */
package com.sankuai.ng.waiter.ordertaking.bean;

public enum SaasControlStatus {

    /**
     * 失效
     */
    EXPIRED,

    /**
     * 可用
     */
    AVAILABLE,

    /**
     * 不可用
     */
    UNAVAILABLE,
}
