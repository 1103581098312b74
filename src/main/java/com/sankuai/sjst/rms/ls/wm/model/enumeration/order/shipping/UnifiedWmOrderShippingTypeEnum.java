/*
 * Names the delivery modes, each with an integer code, a Chinese description and a lowercase
 * external code, in the field order that @AllArgsConstructor follows; getByCode delegates to
 * Helper with DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.shipping;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Description: 配送类型
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderShippingTypeEnum implements DescribableEnum {

    CUSTOM(0, "自定义配送类型", "custom"),

    SELF(1, "自配送", "self"),

    PLATFORM(2, "专送", "platform"),

    ZB(3, "众包", "zb"),

    UNKNOWN(-1, "未知", "unknown");

    private final int code;
    private final String description;
    private final String externalCode;

    /**
     * DEFAULT is SELF rather than UNKNOWN, and it is the value getByCode hands to Helper.
     */
    public final static UnifiedWmOrderShippingTypeEnum DEFAULT = SELF;

    public static UnifiedWmOrderShippingTypeEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderShippingTypeEnum.class, code, DEFAULT);
    }
}
