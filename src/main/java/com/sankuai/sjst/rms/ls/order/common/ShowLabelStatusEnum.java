/*
 * Names the one order-list label defined here, partial refund, with code 1.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

/**
 * @description: 订单列表是否展示标签枚举
 */
public enum ShowLabelStatusEnum {

    /**
     * 部分退标签
     */
    PART_REFUND(1, "部分退");

    /**
     * Only code gets a Lombok getter; msg is package-private and has no accessor.
     */
    @Getter
    int code;

    String msg;

    ShowLabelStatusEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
