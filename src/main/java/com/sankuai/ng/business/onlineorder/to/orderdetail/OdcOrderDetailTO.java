/*
 * Groups one online order's base record, its goods, discounts, payments and extra data into a
 * single transfer object. The taskId field is public and mutable, like every other field here.
 */
package com.sankuai.ng.business.onlineorder.to.orderdetail;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class OdcOrderDetailTO {
    public OrderBase orderBase;
    public List<OrderGoods> orderGoods;
    public List<OrderDiscount> orderDiscounts;
    public List<OrderPay> orderPays;
    public OrderExtra orderExtra;

    /**
     * 订单actionTaskId
     */
    public long taskId;
}
