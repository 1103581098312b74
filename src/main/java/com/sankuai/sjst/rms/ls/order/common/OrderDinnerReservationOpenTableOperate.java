/*
 * Reservation operation used when opening a dinner table, adding a list of reservation payments
 * and a force flag; with callSuper false, Lombok equality, hash code and toString use only these
 * two fields, not the inherited ones.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.ReservationPay;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString(callSuper = false)
@EqualsAndHashCode(callSuper = false)
@Data
public class OrderDinnerReservationOpenTableOperate extends OrderReservationOperate {
    private List<ReservationPay> reservationPayList;
    private boolean forceOperate;
}
