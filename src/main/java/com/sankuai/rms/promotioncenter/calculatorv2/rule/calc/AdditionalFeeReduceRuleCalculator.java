/*
 * Works out a fee-reduction rule: it checks whether a discount detail's fees can still be reduced
 * on an order, sets the reduction amount, and matches fee lists to a use count. checkRule returns
 * null when the detail is usable, or a ConflictDiscountDetailInfo naming why it is not.
 * matchAdditionalFeeRule decides how many times the rule applies to a fee list. calculateRule then
 * writes the capped reduction onto the detail. The goods-based hooks return null, so only the fee
 * path carries results.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo.UnusableDiscountType;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.CouponUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AdditionalFeeReduceRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AdditionalFeeReduceRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtils;
import com.sankuai.rms.promotioncenter.calculatorv2.util.CalculateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收费项减免规则
 */
public class AdditionalFeeReduceRuleCalculator extends AbstractRuleCalculator {

    public AdditionalFeeReduceRuleCalculator(CalculatorConfig calculatorConfig) {
        super(calculatorConfig);
    }

    /**
     * Failures are checked in order: a rule of the wrong type or one that fails validRule gives
     * CAMPAIGN_RULE_NOT_MATCH; a detail whose fees are not found on the order gives
     * CONDITION_NOT_MATCH. A null return means the detail passes every check.
     */
    @Override
    public ConflictDiscountDetailInfo checkRule(OrderInfo orderInfo, AbstractRule rule,
        AbstractDiscountDetail conflictDetail) {
        if (!(rule instanceof AdditionalFeeReduceRule)) {
            return new ConflictDiscountDetailInfo(conflictDetail,
                UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        AdditionalFeeReduceRule additionalFeeReduceRule = (AdditionalFeeReduceRule) rule;
        if (!additionalFeeReduceRule.validRule()) {
            return new ConflictDiscountDetailInfo(conflictDetail,
                UnusableDiscountType.CAMPAIGN_RULE_NOT_MATCH);
        }

        // 判断收费项是否符合减免要求
        if (!AdditionalFeeUtils
            .checkAdditionalFeeExistInOrder(orderInfo,
                    conflictDetail.getDiscountAdditionalFeeList())) {
            return new ConflictDiscountDetailInfo(conflictDetail,
                    UnusableDiscountType.CONDITION_NOT_MATCH);
        }
        return null;
    }

    @Override
    public void calculateRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail detail,
                    GoodsDiscountConfig goodsDiscountConfig) {
        // The cast has no instanceof guard here, so a rule of another type throws
        // ClassCastException.
        AdditionalFeeReduceRule additionalFeeReduceRule = (AdditionalFeeReduceRule) rule;

        // 规则配置的减免金额(最多减免该金额)
        long additionalFeeAmount = additionalFeeReduceRule.getValue();
        // Sums the actual price of the order fees that the inherited getCalculateAdditionalFeeList
        // keeps for this detail.
        long orderDiscountAdditionalFeeAmount =
            AdditionalFeeUtils.sumAdditionalFeeActualPrice(getCalculateAdditionalFeeList(orderInfo.getAdditionalFeeList(), detail));

        // 减免的金额为订单金额或活动配置金额 取最小金额
        long discountAmount = Math.min(additionalFeeAmount, orderDiscountAdditionalFeeAmount);

        detail.setDiscountAmount(discountAmount);
    }

    /**
     * A fee rule selects no goods, so this hook returns null.
     */
    @Override
    public List<GoodsInfo> getSuitableGoodsList(List<GoodsInfo> orderGoodsList, AbstractRule rule) {
        return null;
    }

    /**
     * Wrong-typed or invalid rules return a result holding only a COUPON_INFO_ERROR reason.
     * Otherwise the result carries the use count and the matched fees as detail beans.
     */
    @Override
    public AbstractRuleMatchResult matchAdditionalFeeRule(OrderInfo orderInfo, AbstractRule rule,
                                                                    List<AdditionalFeeInfo> additionalFeeInfoList, Integer discountCount) {
        List<UnusableReason> unusableReasons = new ArrayList<>();
        if (!(rule instanceof AdditionalFeeReduceRule)) {
            unusableReasons.add(
                new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(),
                CouponUnusableReason.COUPON_INFO_ERROR.getMessage(), null));
            return new AdditionalFeeReduceRuleMatchResult(unusableReasons);
        }
        AdditionalFeeReduceRule additionalFeeRule = (AdditionalFeeReduceRule)rule;
        if (!additionalFeeRule.validRule()) {
            unusableReasons.add(
                new UnusableReason(CouponUnusableReason.COUPON_INFO_ERROR.getCode(),
                CouponUnusableReason.COUPON_INFO_ERROR.getMessage(), null));
            return new AdditionalFeeReduceRuleMatchResult(unusableReasons);
        }
        long matchAdditionalFeeAmount = AdditionalFeeUtils.sumAdditionalFeeActualPrice(additionalFeeInfoList);
        long thresholdAmount = additionalFeeRule.getValue();
        // Number of threshold-sized chunks, rounding up, capped by the caller's count. With fees
        // of 1000 and a value of 300, ceilingDivide gives 4; with discountCount 2 the count is 2.
        int matchCount =
            Math.min(discountCount, (int)CalculateUtils.ceilingDivide(matchAdditionalFeeAmount, thresholdAmount));

        AdditionalFeeReduceRuleMatchResult result = new AdditionalFeeReduceRuleMatchResult();
        result.setDiscountCount(matchCount);
        // 匹配到的收费项
        result.setDiscountAdditionalFeeList(AdditionalFeeUtils.getAdditionalFeeDetailBeanFromInfoList(additionalFeeInfoList));
        return result;
    }

    /**
     * Goods-based matching does not apply to a fee rule; this hook returns null.
     */
    @Override
    public AbstractRuleMatchResult matchRule(OrderInfo orderInfo, AbstractRule rule,
                                                             List<GoodsInfo> conditionGoodsInfoList,
                                                             Integer discountCount) {
        return null;
    }
}
