/*
 * Names the delivery types with codes 0 to 4 and a description; getByCode returns the constant for
 * a code, or null when the code is null or unlisted, so callers must handle a missing type.
 */
package com.sankuai.sjst.rms.ls.trade.model;

import lombok.Getter;

/**
 * @Description 配送类型
 */
@Getter
public enum  TradeShippingTypeEnum {

    CUSTOM(0, "自定义配送类型"),

    SELF_SHIPPING(1, "自配送"),

    SPECIAL_SHIPPING(2, "专送"),

    CROWD_SOURCING_SHIPPING(3, "众包配送"),
    THIRD_SHIPPING(4, "第三方配送");

    private Integer code;
    private String description;

    TradeShippingTypeEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public static TradeShippingTypeEnum getByCode(Integer code) {
        for (TradeShippingTypeEnum value : TradeShippingTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
