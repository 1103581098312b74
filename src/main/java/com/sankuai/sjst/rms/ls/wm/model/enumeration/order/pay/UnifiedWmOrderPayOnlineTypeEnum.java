/*
 * Lists cash-on-delivery and online payment types, resolved by integer code or by a name string,
 * with ONLINE passed as the default only to the name lookup.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order.pay;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖支付类型
 */
@Getter
@AllArgsConstructor
public enum UnifiedWmOrderPayOnlineTypeEnum implements DescribableEnum {
    OFFLINE(1, "离线支付，货到付款"),
    ONLINE(2, "在线支付"),
    ;

    public static final UnifiedWmOrderPayOnlineTypeEnum DEFAULT = UnifiedWmOrderPayOnlineTypeEnum.ONLINE;

    private final int code;

    private final String description;

    public static UnifiedWmOrderPayOnlineTypeEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(UnifiedWmOrderPayOnlineTypeEnum.class, code);
    }

    /**
     * Passes a name and DEFAULT to the shared helper, unlike getByCode, which passes no default.
     */
    public static UnifiedWmOrderPayOnlineTypeEnum getByName(String name) {
        return DescribableEnum.Helper.getByName(UnifiedWmOrderPayOnlineTypeEnum.class, name, DEFAULT);
    }
}
