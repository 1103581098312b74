package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * KDS 订单项(加料、打包费等)状态
 */
@Getter
@AllArgsConstructor
public enum KdsOrderItemStatusEnum {
    INVALID(0, "无效"),
    VALID(1, "有效"),
    ;
    private final Integer code;
    private final String desc;
}
