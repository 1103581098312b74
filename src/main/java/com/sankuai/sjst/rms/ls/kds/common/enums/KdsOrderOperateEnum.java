/*
 * Operations on a KDS order: codes 1 and 2 cross a dish off and undo it, and 11 marks an upstream
 * order change.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * kds订单操作类型
 * */
@Getter
@AllArgsConstructor
public enum KdsOrderOperateEnum {

    LINE(1, "划菜"),
    UNDO_LINE(2, "取消划菜"),
    ORDER_CHANGE(11, "KDS上游订单发生变化");

    private int code;
    private String desc;
}
