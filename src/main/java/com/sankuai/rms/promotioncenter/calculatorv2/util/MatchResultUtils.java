/*
 * Builds CommonMatchResult objects for promotions that failed to match. Each one carries the
 * promotion and its unusable reasons. Campaign reasons are stored as given, while coupon reasons
 * are rebuilt as campaign UnusableReason objects by copying their code and message. The diff call
 * is passed straight to MatchResultUtilsV2.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.result.MatchCouponResult;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.rms.promotioncenter.calculatorv3.result.match.CommonMatchResult;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class MatchResultUtils {

    public static final CommonMatchResult buildCampaignFailMatchResult(Promotion promotion, List<UnusableReason> unusableReasonList) {
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(promotion);
        // A null reason list becomes an empty list, so callers can iterate the result without a
        // null check. A non-null list is stored as the caller's own list object.
        commonMatchResult.setUnusableReasonList(
                unusableReasonList == null ?
                        Lists.newArrayList() :
                        unusableReasonList);
        return commonMatchResult;
    }

    public static final CommonMatchResult buildCouponFailMatchResult(Promotion promotion, List<MatchCouponResult.UnusableReason> unusableReasonList) {
        CommonMatchResult commonMatchResult = new CommonMatchResult();
        commonMatchResult.setPromotion(promotion);
        commonMatchResult.setUnusableReasonList(
                unusableReasonList == null ?
                        Lists.newArrayList() :
                        convertToUnusableReason(unusableReasonList));
        return commonMatchResult;
    }

    public static List<AbstractCampaignMatchResult> diffCampaignMatchResult(List<AbstractCampaignMatchResult> leftMatchResultList, List<AbstractCampaignMatchResult> rightMatchResultList) {
        // All diff logic lives in MatchResultUtilsV2; this overload only forwards both lists.
        return MatchResultUtilsV2.diffCampaignMatchResult(leftMatchResultList, rightMatchResultList);
    }
    private static List<UnusableReason> convertToUnusableReason(List<MatchCouponResult.UnusableReason> couponUnusableReasonList) {
        if (CollectionUtils.isEmpty(couponUnusableReasonList)) {
            return Lists.newArrayList();
        }
        List<UnusableReason> result = Lists.newArrayList();
        for (MatchCouponResult.UnusableReason unusableReason : couponUnusableReasonList) {
            // Only the code and the message carry over from the coupon reason to the campaign
            // reason, and the list keeps the input order.
            UnusableReason unusableReasonOfCampaign = new UnusableReason(unusableReason.getCode(), unusableReason.getMsg());
            result.add(unusableReasonOfCampaign);
        }
        return result;
    }
}
