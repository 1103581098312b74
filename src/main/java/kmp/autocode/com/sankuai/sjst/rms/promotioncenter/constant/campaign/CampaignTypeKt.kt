/*
 * Adds read-only CampaignType extension properties, each forwarding to one existing member of the
 * type under a new name, so nothing is computed or cached here.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.constant.campaign

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType

/**
 * 活动类型扩展
 */

val CampaignType.typeValue: Int
    get() = value

val CampaignType.typeTitle: String
    get() = getTitle()

val CampaignType.typeTarget: CampaignType.CampaignTarget
    get() = getTarget()

val CampaignType.isOrderType: Boolean
    get() = isOrderCampaign

val CampaignType.isGoodsType: Boolean
    get() = isGoodsCampaign
