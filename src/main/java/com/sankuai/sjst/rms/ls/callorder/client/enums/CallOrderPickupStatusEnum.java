package com.sankuai.sjst.rms.ls.callorder.client.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 叫号订单的取餐状态
 */
@Getter
@AllArgsConstructor
public enum CallOrderPickupStatusEnum {
    WAIT_PICKUP(0, "待取餐"),
    ALL_PICKUP(1, "已取餐"),
    ;
    private final int status;
    private final String desc;
}
