/*
 * Whether dishes have been ordered for a reservation: 1 ordered, 2 not.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ReservationOrderGoodsStatus {
    ALREADY_ORDER_DISHES(1, "已点餐"),
    NOT_ORDER_DISHES(2, "未点餐");

    int status;
    String desc;
}
