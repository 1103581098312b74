/*
 * Calculates a rule that makes additional fees free. matchAdditionalFeeRule records the fees it is
 * given on a result with a count of 1. calculateRule takes the order's fees whose numbers appear
 * on discountPO, via the base helper, and sets their summed actual price as the discount amount.
 * The goods-based methods are not used for this rule and return null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.rule.calc;

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.AdditionalFeeInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsDiscountConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.OrderInfo;
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CalculatorConfig;
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AbstractDiscountDetail;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AbstractRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.result.AdditionalFeeReduceRuleMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.util.AdditionalFeeUtils;

import java.util.List;

public class AdditionalFeeFreeRuleCalculator extends AbstractRuleCalculator {
    public AdditionalFeeFreeRuleCalculator(CalculatorConfig config) {
        super(config);
    }

    @Override
    public void calculateRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail discountPO, GoodsDiscountConfig config) {
        // 获得限定菜品集合对应的所有附加费用
        List<AdditionalFeeInfo> calAdditionalFeeInfoList = getCalculateAdditionalFeeList(
                orderInfo.getAdditionalFeeList(), discountPO);
        // The discount equals the full actual price of the selected fees. For example, selected
        // fees of 5 and 3 give a discount amount of 8. rule and config are not read.
        discountPO.setDiscountAmount(AdditionalFeeUtils.sumAdditionalFeeActualPrice(calAdditionalFeeInfoList));
    }

    @Override
    public ConflictDiscountDetailInfo checkRule(OrderInfo orderInfo, AbstractRule rule, AbstractDiscountDetail discountPO) {
        // Returns null, so callers must not expect conflict information from this calculator.
        return null;
    }

    @Override
    public List<GoodsInfo> getSuitableGoodsList(List<GoodsInfo> goodsList, AbstractRule rule) {
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }

    @Override
    public AbstractRuleMatchResult matchRule(OrderInfo orderInfo, AbstractRule rule, List<GoodsInfo> goodsList, Integer thresholdCount) {
        // Goods-based matching returns null because this rule acts only through
        // matchAdditionalFeeRule.
        return null;
    }

    @Override
    public AbstractRuleMatchResult matchAdditionalFeeRule(OrderInfo orderInfo, AbstractRule rule, List<AdditionalFeeInfo> additionalFeeList, Integer thresholdCount) {
        AdditionalFeeReduceRuleMatchResult result = new AdditionalFeeReduceRuleMatchResult();
        // The count is always 1, however many fees are passed in.
        result.setDiscountCount(1);
        // Every fee passed in is converted to a detail bean without filtering. rule and
        // thresholdCount are not read.
        result.setDiscountAdditionalFeeList(AdditionalFeeUtils.getAdditionalFeeDetailBeanFromInfoList(additionalFeeList));
        return result;
    }
}
