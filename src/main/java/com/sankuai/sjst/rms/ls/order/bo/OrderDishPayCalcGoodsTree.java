/*
 * Bundles a root goods item and its full goods list with a deductible count, a deductible weight
 * and a pay rank, with Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import java.util.List;

import lombok.Data;

@Data
public class OrderDishPayCalcGoodsTree {
    
    /**
     * 根商品
     */
    private OrderGoods rootGoods;
    /**
     * 所有商品
     */
    private List<OrderGoods> allGoodsList;

    /**
     * 可抵扣商品数目
     */
    private int deductibleCount;

    /**
     * 可抵扣商品权重.
     */
    private double deductibleWeight;

    /**
     * 支付排序.
     */
    private int rank;
}
