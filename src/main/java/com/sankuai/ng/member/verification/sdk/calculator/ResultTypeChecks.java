/*
 * Classifies a calculation result view by its runtime type: a campaign equity, or a discount
 * equity whose member equity param is a member price or a member discount.
 */
package com.sankuai.ng.member.verification.sdk.calculator;

import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberDiscount;
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberPrice;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.campaign.CampaignEquity;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.DiscountEquity;

public class ResultTypeChecks {

    /**
     * Because the check uses instanceof, a null result gives false.
     */
    public static boolean isEquityCampaign(CalculateResultView result) {
        return result instanceof CampaignEquity;
    }

    /**
     * Anything that is not a DiscountEquity, null included, returns false; isMemberDiscount
     * follows the same rule, testing for MemberDiscount instead.
     */
    public static boolean isMemberPriceDiscount(CalculateResultView result) {
        if (result instanceof DiscountEquity) {
            DiscountEquity discountEquity = (DiscountEquity) result;
            return discountEquity.getMemberEquityParam() instanceof MemberPrice;
        }
        return false;
    }

    public static boolean isMemberDiscount(CalculateResultView result) {
        if (result instanceof DiscountEquity) {
            DiscountEquity discountEquity = (DiscountEquity) result;
            return discountEquity.getMemberEquityParam() instanceof MemberDiscount;
        }
        return false;
    }
}
