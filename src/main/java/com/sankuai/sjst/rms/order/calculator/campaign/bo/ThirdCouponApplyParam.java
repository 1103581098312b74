/*
 * Extends the shared apply parameters with a third-party coupon, its id list, discount amount, use
 * time and coupon type.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Because callSuper is false, equality and hashing ignore the fields inherited from
 * BaseApplyParam.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ThirdCouponApplyParam extends BaseApplyParam {

    /**
     * 优惠券实体
     */
    private CouponInfo coupon;

    /**
     * 优惠券id
     */
    private List<String> couponIdList;

    /**
     * 优惠券折扣金额
     */
    private long discountAmout;

    /**
     * 优惠券使用时间
     */
    private long applyTime = 0;

    /**
     * 优惠券类型
     */
    private int couponType;
}
