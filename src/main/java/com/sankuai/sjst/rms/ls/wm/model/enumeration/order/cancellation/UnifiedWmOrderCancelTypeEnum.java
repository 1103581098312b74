/*
 * Names the scope of a cancellation. Whole-order cancellation, code 1, is the only scope, and it
 * is also the fallback that getByCode hands to the helper.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.cancellation;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 取消分类枚举，代表订单取消/取消申请的取消范围
 *
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderCancelTypeEnum implements DescribableEnum {

    /**
     * 整单取消
     */
    WHOLE(1, "整单取消"),

    ;

    public static final UnifiedWmOrderCancelTypeEnum DEFAULT = WHOLE;

    private final int code;

    private final String description;

    public static UnifiedWmOrderCancelTypeEnum getByCode(Integer code) {
        // Unlike its sibling enums, this one offers only a code lookup and no name lookup.
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderCancelTypeEnum.class, code, DEFAULT);
    }
}
