/*
 * Collects the discounts and pays that are deducted for weighed goods during a part-refund check.
 */
package com.sankuai.sjst.rms.order.calculator.bo.partrefund;

import com.google.common.collect.Lists;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Callers can start with empty lists or pass both lists in at once.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class WeightGoodsDeductCheckResult {

    /**
     * Starts as an empty list so callers can add to it directly, though the all-args constructor
     * may pass null.
     */
    private List<OrderDiscount> deductWeightGoodsDiscounts = Lists.newArrayList();

    private List<OrderPay> deductWeightGoodsPays = Lists.newArrayList();
}
