/*
 * For one goods number, carries two long apportioned amounts for the coupon threshold after
 * discount: one for the goods itself and one for its attributes.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.base.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.beans.ConstructorProperties;

@Data
@NoArgsConstructor
public class GoodsApportionResult {

    private String goodsNo;

    private long apportionForCouponThresholdAfterDiscount;

    private long attrApportionForCouponThresholdAfterDiscount;

    /**
     * Lists the parameter names in order, so libraries that read java.beans.ConstructorProperties
     * can build the object through this constructor.
     */
    @ConstructorProperties({"goodsNo", "apportionForCouponThresholdAfterDiscount",
            "attrApportionForCouponThresholdAfterDiscount"})
    public GoodsApportionResult(String goodsNo, long apportionForCouponThresholdAfterDiscount,
            long attrApportionForCouponThresholdAfterDiscount) {
        this.goodsNo = goodsNo;
        this.apportionForCouponThresholdAfterDiscount = apportionForCouponThresholdAfterDiscount;
        this.attrApportionForCouponThresholdAfterDiscount = attrApportionForCouponThresholdAfterDiscount;
    }

}
