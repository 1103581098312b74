/*
 * Classifies an excess rule as DEFAULT 0, ORIGINAL_PRICE 1 or SPECIAL_PRICE 2; Lombok generates
 * the getters and the all-args constructor.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ExcessRuleTypeEnum {
    DEFAULT(0, "默认提示文案"),
    ORIGINAL_PRICE(1, "超出部分恢复原价"),
    SPECIAL_PRICE(2, "超出部分使用特价"),
    ;

    private int code;

    private String desc;

    /**
     * A null code counts as default, so a rule that was never set behaves like DEFAULT.
     */
    public static boolean isDefault(Integer code) {
        return code == null || code.equals(DEFAULT.getCode());
    }

    /**
     * Null yields false here and in isSpecialPrice; the int from getCode is boxed for equals, so 1
     * matches.
     */
    public static boolean isOriginalPrice(Integer code) {
        return code != null && code.equals(ORIGINAL_PRICE.getCode());
    }

    public static boolean isSpecialPrice(Integer code) {
        return code != null && code.equals(SPECIAL_PRICE.getCode());
    }

}
