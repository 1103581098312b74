/*
 * Carries the order, pay records and discounts that a pay-status query returns for updating; both
 * lists start empty rather than null, so callers can add to them directly.
 */
package com.sankuai.sjst.rms.ls.sdk.paycashier.bo;

import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class HandleUpdatePayBO {

    /**
     * 订单
     */
    public Order order;

    /**
     * 支付流水列表
     */
    public List<OrderPay> confirmPays = new ArrayList<>();

    /**
     * 优惠列表
     */
    public List<OrderDiscount> confirmDiscounts = new ArrayList<>();

}
