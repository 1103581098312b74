/*
 * Exposes two CampaignType.CampaignTarget constants through getter-only properties, so each read
 * goes back to the matching constant and nothing is stored in this object.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.constant.campaign

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType

/**
 * 活动使用目标集合
 */
object CampaignTargets {

    val ORDER: CampaignType.CampaignTarget
        get() = CampaignType.CampaignTarget.ORDER

    val GOODS: CampaignType.CampaignTarget
        get() = CampaignType.CampaignTarget.GOODS
}
