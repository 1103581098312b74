/*
 * Declares what every coupon-to-promotion converter offers: a check of whether it can handle a
 * coupon, a full conversion into a Promotion, and three steps (base activity info, condition list,
 * preferential action). An implementation can build the promotion from those steps; the goods
 * converters override them one by one.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.converters.coupon;

import com.sankuai.rms.promotioncenter.calculatorv2.activities.AbstractActivity;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculateStrategy;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Preferential;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;

/**
 * 【优惠券】转换器，将优惠券相关字段转换成 促销公共部分字段
 */
public interface ICouponToPromotionConverter {

    /**
     * Implementations decide from the coupon's contents; the goods converter, for instance,
     * accepts any coupon whose goods rule is set.
     */
    boolean supportConvertToPromotion(CouponInfo couponInfo);

    /**
     * Produces the whole Promotion for one order and coupon; cashCouponCalStrategy is the same
     * value the action step receives.
     */
    Promotion convertToPromotion(OrderInfo orderInfo, CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy);

    /**
     * 填充【基础】信息
     *
     * @param orderInfo
     * @param couponInfo
     */
    AbstractActivity convertPromotionBaseInfo(OrderInfo orderInfo, CouponInfo couponInfo);

    /**
     * 填充条件列表
     *
     * @param promotion
     * @param couponInfo
     */
    void fillConditionList(Promotion promotion, CouponInfo couponInfo);

    /**
     * 填充动作列表
     *
     * @param couponInfo
     */
    Preferential convertPromotionAction(CouponInfo couponInfo, CalculateStrategy.CashCouponCalStrategy cashCouponCalStrategy);


}
