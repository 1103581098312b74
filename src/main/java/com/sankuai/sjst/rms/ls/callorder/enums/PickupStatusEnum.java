/*
 * Pairs each pickup state of an order with an integer status code and a description.
 */
package com.sankuai.sjst.rms.ls.callorder.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum PickupStatusEnum {

    WAIT_PICKUP(0, "待取餐"),
    ALL_PICKUP(1, "已取餐"),

    ;

    private final int status;

    private final String desc;

}
