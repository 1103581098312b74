/*
 * Handles third-party member coupons whose discount amounts are already set on the detail when it
 * arrives. checkOnly rejects a detail of the wrong class or one that conflicts with discounts
 * already in the order, and returns null otherwise. calculateOnly subtracts the preset amount from
 * the order total, updates goods from the detail's per-goods amounts and adds the detail to the
 * order.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.coupon.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ShareRelationMatrix;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.bo.CouponInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.GoodsUtil;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.Date;
import java.util.List;

/**
 * Description: 三方会员优惠券的计算器
 */
public class ThirdMemberCouponCalculator extends AbstractCouponCalculator {

    public ThirdMemberCouponCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    @Override
    public ConflictDiscountDetailInfo checkOnly(OrderInfo checkOrderInfo,
            OrderInfo actualOrderInfo, AbstractDiscountDetail abstractDiscountDetail, Date checkTime) {
        // 优惠明细类型和优惠类型不匹配直接返回
        if (!(abstractDiscountDetail instanceof CouponDetail)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }
        // 和订单内的其他优惠冲突直接返回
        List<AbstractDiscountDetail> conflictDiscountDetails = getConflictDiscountsInOrder(actualOrderInfo,
                (CouponDetail) abstractDiscountDetail);
        // Any conflicting discount found for this coupon detail makes it a direct conflict.
        if (CollectionUtils.isNotEmpty(conflictDiscountDetails)) {
            return new ConflictDiscountDetailInfo(abstractDiscountDetail,
                    ConflictDiscountDetailInfo.UnusableDiscountType.DIRECT_CONFLICT);
        }
        return null;
    }

    @Override
    public MatchCouponResult matchCoupon(OrderInfo actualOrderInfo, CouponInfo couponInfo, Date checkTime, ShareRelationMatrix shareRelationMatrix) {
        return null;
    }

    @Override
    public void calculateOnly(OrderInfo checkOrderInfo, OrderInfo actualOrderInfo,
            AbstractDiscountDetail abstractDiscountDetail, List<GoodsInfo> suitableGoodsInfoList) {
        // No amount is computed here; the discount and the per-goods amounts are read from the
        // detail as given.
        long actualTotalPrice = actualOrderInfo.getActualTotalPrice();
        long discountAmount = abstractDiscountDetail.getDiscountAmount();
        // 根据该订单-该优惠明细的优惠金额，进行结算总额的扣减
        actualTotalPrice = Math.max(0, actualTotalPrice - discountAmount);
        // Example: a total of 3000 with a discount of 5000 gives max(0, -2000) = 0, so the stored
        // total never goes negative.
        actualOrderInfo.setActualTotalPrice(actualTotalPrice);

        // 更新商品结算总额
        GoodsUtil.updateGoodsActualPriceByGoodsDiscountDetail(actualOrderInfo.getGoodsInfoList(), abstractDiscountDetail.getGoodsDiscountAmount());

        // The detail is added only after the order total and the goods have been updated from its
        // amounts.
        actualOrderInfo.addDiscountDetail(abstractDiscountDetail);
    }

}
