/*
 * Lombok data holder for splitting goods under a dish voucher: the order to split and flags for
 * whether it is already placed and whether discounted goods may be related.
 */
package com.sankuai.sjst.rms.ls.order.common;

import com.sankuai.sjst.rms.ls.order.bo.Order;

import lombok.Data;

@Data
public class CheckDishVoucherSplitGoodsParm {
    //需要拆分的订单
    private Order order;
    //是否已经下单了
    private boolean splitOrdered;
    //是否可关联优惠商品
    private boolean canRelateDiscountGoods;
}
