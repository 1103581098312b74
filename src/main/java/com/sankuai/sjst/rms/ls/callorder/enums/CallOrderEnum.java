package com.sankuai.sjst.rms.ls.callorder.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号订单类型枚举
 *
 */
@AllArgsConstructor
@Getter
public enum CallOrderEnum {
    /**
     * 全部
     */
    ALL(0, "全部"),
    /**
     * 外卖订单
     */
    WM(10, "外卖"),
    /**
     * 自取订单
     */
    SELF_PICK_UP(20, "自取");
    /**
     * 订单类型值
     */
    private final int type;
    /**
     * 订单类型描述
     */
    private final String desc;
}
