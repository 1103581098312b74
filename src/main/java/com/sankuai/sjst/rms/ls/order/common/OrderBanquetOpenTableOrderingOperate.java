/*
 * Extends OrderReservationOperate with banquet open-table ordering options: a kitchen-print flag,
 * banquet info, reservation payments, a force flag and an allowOversold value.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.ReservationPay;

import java.util.List;

import lombok.Data;

@Data
public class OrderBanquetOpenTableOrderingOperate extends OrderReservationOperate{
    private boolean printOrderKitchen;
    private OrderBanquetInfo orderBanquetInfo;
    private List<ReservationPay> reservationPayList;
    private boolean forceOperate;
    private int allowOversold;
}
