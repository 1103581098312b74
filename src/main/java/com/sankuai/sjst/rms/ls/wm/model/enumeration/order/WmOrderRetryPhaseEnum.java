/*
 * Names the stages at which a takeaway order can be retried, each with a code from 1 to 4 and a
 * description.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration.order;

import com.sankuai.sjst.rms.ls.wm.model.enumeration.DescribableEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 外卖订单重试阶段
 *
 */
@Getter
@AllArgsConstructor
public enum WmOrderRetryPhaseEnum implements DescribableEnum {

    ORDER_ACCEPTED(1, "收到新订单阶段"),
    ORDER_CONFIRMED(2, "确认接单接单"),
    ORDER_PREPARATION(3, "开始制作阶段"),
    ORDER_DEAD(4, "取消阶段"),

    ;

    /** 状态编码 */
    private final int code;

    /** 枚举说明 */
    private final String description;

    /**
     * The code is resolved through Helper's generic lookup over this enum.
     */
    public static WmOrderRetryPhaseEnum getByCode(Integer code) {
        return Helper.getByCode(WmOrderRetryPhaseEnum.class, code);
    }

}
