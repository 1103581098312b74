/*
 * Exposes each CampaignUnusableReason constant through a no-argument function on a singleton
 * object, so callers get reasons by a call rather than by static field access. No function holds
 * state, and repeated calls return the same reference as the field itself.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReason

/**
 * The suppression covers functions that have no caller inside this module.
 */
@Suppress("unused")
object CampaignUnusableReasons {
    fun timeNotSuitable(): CampaignUnusableReason = CampaignUnusableReason.TIME_NOT_SUITABLE

    fun orderConflict(): CampaignUnusableReason = CampaignUnusableReason.ORDER_CONFLICT

    fun noSuitableGoods(): CampaignUnusableReason = CampaignUnusableReason.NO_SUITABLE_GOODS

    fun goodsUsedInOtherCampaign(): CampaignUnusableReason = CampaignUnusableReason.GOODS_USED_IN_OTHER_CAMPAIGN

    fun thresholdNotSuitable(): CampaignUnusableReason = CampaignUnusableReason.THRESHOLD_NOT_SUITABLE

    fun campaignAreaNotSuitable(): CampaignUnusableReason = CampaignUnusableReason.CAMPAIGN_AREA_NOT_SUITABLE

    fun campaignRuleError(): CampaignUnusableReason = CampaignUnusableReason.CAMPAIGN_RULE_ERROR

    fun payDiscountError(): CampaignUnusableReason = CampaignUnusableReason.PAY_DISCOUNT_ERROR
}
