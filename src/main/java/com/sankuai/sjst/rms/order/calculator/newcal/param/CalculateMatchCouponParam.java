/*
 * Holds the coupons and participating goods numbers used to match coupons against an order. Lombok
 * supplies accessors, and equality ignores the inherited base fields.
 */
package com.sankuai.sjst.rms.order.calculator.newcal.param;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = false)
public class CalculateMatchCouponParam extends CalculateBaseDiscountParam {

    /**
     * 优惠券列表
     */
    private List<CouponInfo> couponList;

    /**
     * 参与优惠的菜品列表
     */
    private List<String> discountGoodsNoList;

}
