/*
 * Two-state flag for checking whether an order counts toward sales; its codes run opposite to the
 * goods check flag, with 0 meaning check and 1 meaning skip.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 订单是否参与销售
 *
 */
@AllArgsConstructor
@Getter
public enum CheckOrderSelltedEnum {

    /**
     * 校验
     */
    CHECK(0, "校验"),

    /**
     * 不校验
     */
    NOT_CHECK(1, "不校验")
    ;

    private int type;

    private String desc;

}
