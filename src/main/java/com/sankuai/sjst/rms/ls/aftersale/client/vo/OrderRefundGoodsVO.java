/*
 * Groups an order's refundable and refunded items with its total item count, a double that can
 * hold fractional quantities.
 */
package com.sankuai.sjst.rms.ls.aftersale.client.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundGoodsVO {

    /**
     * 可退商品
     */
    List<OrderRefundGoodItemVO> refundAbleGoods;

    /**
     * 已退商品
     */
    List<OrderRefundGoodItemVO> refundedGoods;

    /**
     * 订单中包含商品总数
     */
    double  allGoodCount;
}
