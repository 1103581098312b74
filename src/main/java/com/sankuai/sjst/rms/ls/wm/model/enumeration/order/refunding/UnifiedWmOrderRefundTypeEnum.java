/*
 * Defines the two refund kinds, whole-order and partial, each with an integer code, a name string
 * and a Chinese description; the lookups by code or by name delegate to Helper with WHOLE as
 * DEFAULT.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.refunding;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Description: 退款类型枚举
 */
@Getter
@AllArgsConstructor
@RequiredArgsConstructor
public enum UnifiedWmOrderRefundTypeEnum implements DescribableEnum {

    WHOLE(1, "WHOLE", "全额退单"),

    PART(2, "PART", "部分退款");

    public final static UnifiedWmOrderRefundTypeEnum DEFAULT = WHOLE;

    private final int code;
    private String name;
    private final String description;

    public static UnifiedWmOrderRefundTypeEnum getByCode(Integer code) {
        return Helper.getByCode(UnifiedWmOrderRefundTypeEnum.class, code, DEFAULT);
    }

    public static UnifiedWmOrderRefundTypeEnum getByName(String name) {
        return Helper.getByName(UnifiedWmOrderRefundTypeEnum.class, name, DEFAULT);
    }

}
