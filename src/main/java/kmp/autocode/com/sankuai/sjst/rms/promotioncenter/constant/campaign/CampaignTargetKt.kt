package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.constant.campaign

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType

/**
 * 活动作用目标扩展
 */

val CampaignType.CampaignTarget.targetValue: Int
    get() = value
