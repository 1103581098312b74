/*
 * Extension properties expose CampaignApplyParam's match result and preference threshold to JS.
 * The raw match result is wrapped on read and unwrapped on write.
 */
package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result.CampaignMatchResultWrapper
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam

/**
 * Each read builds a new wrapper around matchResult. Writing null stores null.
 */
@get:JSName("matchResult")
@set:JSName("matchResult")
var CampaignApplyParam.kMatchResult : CampaignMatchResultWrapper?
    get() = CampaignMatchResultWrapper(this.matchResult)
    set(value) { this.matchResult = value?.matchResult }

@get:JSName("preferenceThreshold")
@set:JSName("preferenceThreshold")
var CampaignApplyParam.kPreferenceThreshold: Long
    get() = this.preferenceThreshold.safe()
    set(value) { this.preferenceThreshold = value }
