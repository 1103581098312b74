/*
 * Deposit payment states for a reservation: 1 success, 2 paying, 3 failure, each with a label.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 预定单订金支付状态
 **/
@Getter
@AllArgsConstructor
public enum ReservationOrderPayStatus {

    SUCCESS(1, "支付成功"),
    PAYING(2, "支付中"),
    FAILURE(3, "支付失败");

    int status;
    String desc;
}
