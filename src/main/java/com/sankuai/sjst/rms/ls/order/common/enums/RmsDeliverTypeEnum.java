/*
 * Delivery methods with codes 1 through 5 and display names; no constant uses code 0.
 */
package com.sankuai.sjst.rms.ls.order.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RmsDeliverTypeEnum {

    /**
     * 1.送餐到桌
     */
    WAITER_SERVICE(1, "送餐到桌"),

    /**
     * 2.自取
     */
    SELF_SERVICE(2, "自取"),

    /**
     * 3.外送
     */
    DELIVERY_SERVICE(3, "外送"),

    /**
     * 4.物流
     */
    EXPRESS_SERVICE(4, "物流"),

    /**
     * 5.即时发放
     */
    INSTANT_SERVICE(5, "即时发放"),

    /**
     * This lone semicolon ends the constant list, so new constants go above it, each followed by a
     * comma.
     */
    ;

    private final int code;

    private final String name;
}
