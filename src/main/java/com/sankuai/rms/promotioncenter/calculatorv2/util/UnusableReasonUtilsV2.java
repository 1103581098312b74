/*
 * Adjusts unusable-reason entries in place after matching. rewriteUnusableReasonList looks up each
 * reason code in PromotionUnusableReason and replaces it with the coupon or the campaign variant.
 * For shared reasons, the promotion's activity type chooses between the coupon and the campaign
 * variant. Coupon-only and campaign-only reasons are mapped to a fixed side. The other methods
 * drop extras that carry no conflicting discounts before storing the list on a match result, and
 * test whether a code is present.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountMode;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv3.bo.Promotion;
import com.sankuai.sjst.rms.promotioncenter.util.CollectionUtils;

import java.util.List;

public class UnusableReasonUtilsV2 {

    public static void rewriteUnusableReasonList(List<UnusableReason> unUsableReasons, Promotion promotion){
        // A null or empty list is left as it is; the promotion is not read.
        if(CollectionUtils.isEmpty(unUsableReasons)){
            return ;
        }
        for (UnusableReason unusableReason : unUsableReasons) {
            // The enum is looked up from the stored code; an entry whose lookup yields null keeps
            // its code and message.
            PromotionUnusableReason unusableReasonEnum = PromotionUnusableReason.valueOf(unusableReason.getCode());
            if(unusableReasonEnum == null){
                continue;
            }
            switch (unusableReasonEnum){
                case TIME_NOT_SUITABLE:
                case NO_SUITABLE_GOODS:
                case DELIVERY_FEE_NOT_SUITABLE:
                case PROMOTION_INFO_ERROR:
                case PAY_DISCOUNT_ERROR:
                    // For this group, both code and message are replaced, taken from the coupon
                    // variant when the activity's promotion type equals the COUPON value, and
                    // otherwise from the campaign variant.
                    unusableReason.setCode(DiscountMode.COUPON.getValue() ==  promotion.getActivity().getPromotionType()?
                            unusableReasonEnum.getCouponUnusableReason().getCode() : unusableReasonEnum.getCampaignUnusableReason().getCode());
                    unusableReason.setMsg(DiscountMode.COUPON.getValue() ==  promotion.getActivity().getPromotionType()?
                            unusableReasonEnum.getCouponUnusableReason().getMessage() : unusableReasonEnum.getCampaignUnusableReason().getMessage());
                    break;
                // 促销与优惠券共有的不可用原因，按优惠类型修正原因码
                case GOODS_USED_IN_OTHER_CAMPAIGN:
                case ORDER_CONFLICT:
                    // Only the code changes here; the message stays as it was.
                    unusableReason.setCode(DiscountMode.COUPON.getValue() ==  promotion.getActivity().getPromotionType()?
                            unusableReasonEnum.getCouponUnusableReason().getCode() : unusableReasonEnum.getCampaignUnusableReason().getCode());
                    break;
                // 券专属不可用原因，统一为优惠券的不可用原因码
                case NOT_MATCH_GOODS_BUY_FREE_RULE:
                case NOT_MATCH_GOODS_PACKAGE_SINGLE_DISCOUNT_RULE:
                case SUITABLE_GOODS_AMOUNT_ZERO:
                case ALREADY_USED_IN_ORDER:
                case TYPE_NOT_SUPPORT:
                case AMOUNT_NOT_SUITABLE:
                case CANNOT_OVERLAY_WITH_CASH_COUPON:
                case OVERLAY_NUM_NOT_SUITABLE:
                case ORDER_RECEIVABLE_ZERO:
                case CANNOT_OVERLAY:
                case ORDER_INFO_ERROR:
                case COUPON_RULE_INVALID:
                    // This group always takes the coupon code, whatever the promotion type, and
                    // keeps the message.
                    unusableReason.setCode(unusableReasonEnum.getCouponUnusableReason().getCode());
                    break;
                // 促销专属不可用原因，修正回促销不可用原因码
                case CAMPAIGN_AREA_NOT_SUITABLE:
                case THRESHOLD_NOT_SUITABLE:
                case NO_CAN_USED_LIMIT:
                case GOODS_EXCEED_PURCHASE_LIMIT:
                case NO_ENOUGH_CRM_POINT:
                    // This group always takes the campaign code and keeps the message.
                    unusableReason.setCode(unusableReasonEnum.getCampaignUnusableReason().getCode());
                    break;
                // Any other reason keeps its code and message.
                default:
                    break;
            }
        }
    }

    /**
     * 去除不可用原因中冲突优惠列表为空的extra字段，并写入匹配结果
     * @param matchResult
     * @param unusableReasonList
     */
    public static void setCampaignMatchResultUnusableReasonWithConfilctExtra(AbstractCampaignMatchResult matchResult, List<UnusableReason> unusableReasonList) {
        // On a null or empty list, the method returns before touching matchResult, so the result
        // keeps whatever list it had.
        if (CollectionUtils.isEmpty(unusableReasonList)) {
            return;
        }
        for (UnusableReason unusableReason : unusableReasonList) {
            if (unusableReason == null || unusableReason.getExtra() == null){
                continue;
            }
            // The extra is removed only when its conflicting-discount list is null or empty;
            // extras that name conflicts are kept.
            if (CollectionUtils.isEmpty(unusableReason.getExtra().getConflictDiscountNoList())){
                unusableReason.setExtra(null);
            }
        }
        // The same list, with its entries changed in place, is stored on the result.
        matchResult.setUnusableReasonList(unusableReasonList);
    }

    public static boolean containSameUnusableReasonCode(List<UnusableReason> unusableReasons, int unusuableReasonCode){
        if(CollectionUtils.isEmpty(unusableReasons)){
            return false;
        }
        for (UnusableReason unusableReason : unusableReasons){
            // Codes are compared as ints; the first match returns true, and a null or empty list
            // returns false.
            if(unusableReason.getCode() == unusuableReasonCode){
                return true;
            }
        }
        return false;
    }

}
