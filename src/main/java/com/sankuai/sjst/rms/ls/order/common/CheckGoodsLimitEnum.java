/*
 * Two-state goods check flag where type 0 means skip the check and 1 means check; Lombok generates
 * the constructor and getters.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 菜品校验限制
 */
@AllArgsConstructor
@Getter
public enum CheckGoodsLimitEnum {

    /**
     * 不校验
     */
    NOT_CHECK(0, "不校验"),

    /**
     * 校验
     */
    CHECK(1, "校验")
    ;

    private int type;

    private String desc;

}
