/*
 * Enumerates the reasons a campaign is unusable, each with a numeric code and a display message.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.constant

enum class CampaignUnusableReason(val code: Int, val message: String) {
    TIME_NOT_SUITABLE(1, "不满足该活动规则中的[活动时间]"),
    ORDER_CONFLICT(2, "订单冲突"),
    NO_SUITABLE_GOODS(3, "没有适用菜品"),
    GOODS_USED_IN_OTHER_CAMPAIGN(4, "适用菜品已使用其他优惠"),
    THRESHOLD_NOT_SUITABLE(5, "不满足活动门槛"),
    CAMPAIGN_AREA_NOT_SUITABLE(6, "不满足该活动规则中的[活动桌台]"),
    /**
     * The codes are not contiguous: 1 to 6 come first, then 99 and 101.
     */
    CAMPAIGN_RULE_ERROR(99, "优惠规则异常"),
    PAY_DISCOUNT_ERROR(101, "支付优惠异常");
}
