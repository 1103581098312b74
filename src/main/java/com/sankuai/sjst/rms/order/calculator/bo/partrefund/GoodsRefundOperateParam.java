/*
 * Describes one refund item by goods number, with a count and, for weighed goods, a weight.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

/**
 * 子项退款信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class GoodsRefundOperateParam {

    /**
     * 退款子项的 订单item的id
     */
    private String goodsNo;

    /**
     * 退款子项的数量
     */
    private int count;

    /**
     * 退款的重量
     */
    private BigDecimal weight;
    /**
     * 是否是称重菜
     */
    private boolean weightBool;

    /**
     * This constructor leaves weight null and weightBool false, so readers of weight must handle
     * null.
     */
    public GoodsRefundOperateParam(String goodsNo, int count) {
        this.goodsNo = goodsNo;
        this.count = count;
    }
}
