/*
 * Whether a reservation needs a deposit paid: code 1 yes, 2 no.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 预定单是否需要支付订金
 **/
@Getter
@AllArgsConstructor
public enum ReservationOrderNeedPayStatus {

    NEED_PAY(1, "需支付订金"),
    NO_NEED_PAY(2, "不需支付订金");

    int status;
    String desc;


}
