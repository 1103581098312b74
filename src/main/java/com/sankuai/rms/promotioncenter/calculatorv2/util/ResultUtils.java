/*
 * Static helpers for the coupon and campaign calculators. One copies a campaign unusable reason
 * into the coupon-match result's own reason type. The others build the failure messages shown when
 * a buy-free rule or a discount-coupon rule cannot be applied. Null or unsupported input yields
 * null or an empty string, never an exception raised here.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.AbstractRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsBuyFreeRule;
import com.sankuai.rms.promotioncenter.calculatorv2.rule.bo.GoodsPackageSingleDiscountRule;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.ConditionGoodsLimit;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.DiscountGoodsLimit;

import java.math.BigDecimal;

public class ResultUtils {

    /**
     * 将UnusableReason转化为MatchCouponResult里的UnusableReason
     */
    public static MatchCouponResult.UnusableReason transferToMatchCouponResultUnusableReason(UnusableReason unusableReason) {
        // A null reason gives a null result, so callers must handle a missing reason themselves.
        if (unusableReason == null) {
            return null;
        }
        // The two reason types are distinct classes, so a new coupon-side object is built and only
        // code and msg are carried over.
        MatchCouponResult.UnusableReason result = new MatchCouponResult.UnusableReason();
        result.setCode(unusableReason.getCode());
        result.setMsg(unusableReason.getMsg());
        return result;
    }

    /**
     * 根据规则获取抵扣失败的errorMsg
     */
    public static String getErrorMsgByRule(AbstractRule rule) {
        if (rule == null) {
            return "";
        }

        // Only GoodsBuyFreeRule produces a message; any other rule type falls through to the empty
        // string at the end.
        if (rule instanceof GoodsBuyFreeRule) {
            GoodsBuyFreeRule goodsBuyFreeRule = (GoodsBuyFreeRule) rule;
            // isLimitPresent selects the same-goods wording. For example, a threshold of 2 and a
            // present count of 1 read as buy 2 portions, get 1 portion of the same goods.
            if (goodsBuyFreeRule.isLimitPresent()) {
                return "购买商品满" + goodsBuyFreeRule.getCountThreshold() + "份，赠送相同商品" + goodsBuyFreeRule.getPresentCount() + "份";
            } else {
                return "购买商品满" + goodsBuyFreeRule.getCountThreshold() + "份，赠送商品" + goodsBuyFreeRule.getPresentCount() + "份";
            }
        }

        return "";
    }

    /**
     * 根据规则获取折扣券抵扣失败的errorMsg
     */
    public static String getErrorMsgByRuleForDiscountCoupon(AbstractRule rule, int appliedGoodsCount) {
        if (rule == null) {
            return "";
        }

        if (rule instanceof GoodsPackageSingleDiscountRule) {
            GoodsPackageSingleDiscountRule goodsPackageSingleDiscountRule = (GoodsPackageSingleDiscountRule) rule;
            // The shortfall is the threshold minus the goods already applied. A threshold of 3
            // with 1 applied gives "还差2个适用菜品".
            return "还差" + (goodsPackageSingleDiscountRule.getThresholdCount().intValue() - appliedGoodsCount) + "个适用菜品";
        }

        return "";
    }

    /**
     * 根据规则获取满赠券抵扣失败的errorMsg
     */
    public static String getErrorMsgByRule(ConditionGoodsLimit conditionGoodsLimit, DiscountGoodsLimit discountGoodsLimit, boolean presentSameGoods) {
        // Both limits are required; if either is null the result is an empty string.
        if (conditionGoodsLimit == null || discountGoodsLimit == null) {
            return "";
        }
        // The threshold comes from the condition limit and the gift count from the discount
        // limit's maximum. Both are concatenated via BigDecimal.toString, so a value stored with
        // scale 2 prints as 2.00.
        BigDecimal conditionValue = conditionGoodsLimit.getThresholdValue();
        BigDecimal discountValue = discountGoodsLimit.getMaxThreshold();
        // presentSameGoods plays the role that isLimitPresent plays in the rule-based overload,
        // choosing the same-goods wording.
        if (presentSameGoods) {
            return "购买商品满" + conditionValue + "份，赠送相同商品" + discountValue + "份";
        } else {
            return "购买商品满" + conditionValue + "份，赠送商品" + discountValue + "份";
        }
    }

}
