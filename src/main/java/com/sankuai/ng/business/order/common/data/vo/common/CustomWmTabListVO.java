/*
 * Extends an order list row with public string fields for the takeout order number, customer
 * contact, total pay and times.
 */
package com.sankuai.ng.business.order.common.data.vo.common;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CustomWmTabListVO extends OrderListVO {
    public String wmOrderNo;
    public String customName;
    public String customAddr;
    public String totalPay;
    public String takeOrderTime;
    public String exceptDeliveryTime;
    public String customPhone;
}
