/*
 * An extension property exposes MatchCampaignParam's campaign list to JS, converting between the
 * stored campaign objects and AbstractCampaign wrappers in both directions.
 */
package com.sankuai.ng.kmp.campaign.rms.order.calculator.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaign
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign as JvmAbstractCampaign

@get:JSName("campaignList")
@set:JSName("campaignList")
var MatchCampaignParam.kCampaignList: List<AbstractCampaign>
    get() {
        val list = arrayListOf<AbstractCampaign>()
        // Each read wraps every stored campaign afresh, keeping the same size and order.
        this.campaignList.forEach {
            list.add(AbstractCampaign(it))
        }
        return list
    }
    set(value) {
        // 只保留带有底层活动对象的项
        val list = arrayListOf<JvmAbstractCampaign>()
        value.forEach {
            val jvm = it.jvm
            if (jvm != null) {
                list.add(jvm)
            }
        }
        // The filtered list replaces the stored one, so three wrappers with one null jvm store two
        // campaigns.
        this.campaignList = list
    }
