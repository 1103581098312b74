/*
 * Fixed codes for which order a cloud exception-pay mark targets: 0 for the original order and 1
 * for the refund order.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 标记订单类型
 */
@Getter
@AllArgsConstructor
public enum CloudExceptionPayMarkOrderTypeEnum {
    ORIGIN_ORDER(0,"原单"),

    REFUND_ORDER(1,"逆向单");

    private final int code;

    private final String desc;

}
