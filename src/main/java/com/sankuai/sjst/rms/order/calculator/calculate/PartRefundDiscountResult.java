/*
 * Holds two lists of order discounts from a partial refund: discounts to delete and coupons to
 * cancel.
 */
package com.sankuai.sjst.rms.order.calculator.calculate;

import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class PartRefundDiscountResult implements Serializable {
    private List<OrderDiscount> needDeleteDiscounts;
    private List<OrderDiscount> needCancelCoupons;
}
