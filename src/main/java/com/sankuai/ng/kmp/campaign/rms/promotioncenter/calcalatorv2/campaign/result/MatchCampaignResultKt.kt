/*
 * Adds getter and setter pairs on MatchCampaignResult that convert its AbstractCampaignMatchResult
 * collections to and from CampaignMatchResultWrapper. Each getter wraps every element in a fresh
 * wrapper that holds only matchResult. Each setter unwraps matchResult and skips wrappers that
 * have none, then replaces the whole collection. A round trip therefore keeps shared results but
 * loses any wrapper holding only platformResult.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.result

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult

fun MatchCampaignResult.getCampaignMatchResults(): List<CampaignMatchResultWrapper> {
    // The new wrappers reference the same result objects, so property writes through them change
    // this MatchCampaignResult's entries.
    return campaignMatchResultList.map { CampaignMatchResultWrapper(it) }
}

fun MatchCampaignResult.setCampaignMatchResults(value: List<CampaignMatchResultWrapper>) {
    // For example, three wrappers, one of which holds only platformResult, leave a two-element
    // list.
    campaignMatchResultList = value.mapNotNull { it.matchResult }
}

fun MatchCampaignResult.getUpgradableCampaignMap(): Map<String, CampaignMatchResultWrapper> {
    // linkedMapOf keeps the source map's iteration order.
    val result = linkedMapOf<String, CampaignMatchResultWrapper>()
    upgradableCampaigns.forEach {
        result[it.key] = CampaignMatchResultWrapper(it.value)
    }
    return result
}

fun MatchCampaignResult.setUpgradableCampaignMap(value: Map<String, CampaignMatchResultWrapper?>) {
    val result = linkedMapOf<String, AbstractCampaignMatchResult>()
    value.forEach {
        // Both null wrappers and wrappers without matchResult are skipped, so their keys disappear
        // from upgradableCampaigns.
        val temp = it.value?.matchResult
        if (temp != null) {
            result[it.key] = temp
        }
    }
    upgradableCampaigns = result
}

fun MatchCampaignResult.getConflictCampaigns(): List<CampaignMatchResultWrapper> {
    return conflictCampaignList.map { CampaignMatchResultWrapper(it) }
}

fun MatchCampaignResult.setConflictCampaigns(value: List<CampaignMatchResultWrapper>) {
    conflictCampaignList = value.mapNotNull { it.matchResult }
}

@Deprecated(
    """ 该字段的语意不够清晰，不建议使用。
      在不同场景，使用方期望的值是不一样的。
      例如：
       菜品A买1赠1，当订单中已生效了优惠：买A1赠A2，
       再次调用match方法，并不清楚业务方期望将A1作为条件商品，还是A1+A2作为条件商品。
       (POS上未下单优惠，取消优惠时删除赠品；已下单优惠，取消优惠时恢复商品原价，不同场景对match结果期望会不一致)
     
      当前实现为：将已优惠商品恢复原价后进行匹配的匹配结果。
      SDK不期望理解诸如优惠是否下单、是否保留赠菜等等业务逻辑，只提供标准的匹配功能。
      因此建议使用方改为：
       根据实际替换优惠时是否保留赠菜，调整入参order数据后调用matchCampaign方法，取campaignMatchResultList字段值。""",
)
fun MatchCampaignResult.getUnusableCampaigns(): List<CampaignMatchResultWrapper> {
    return unusableCampaignList.map { CampaignMatchResultWrapper(it) }
}

@Deprecated(
    """ 该字段的语意不够清晰，不建议使用。
      在不同场景，使用方期望的值是不一样的。
      例如：
       菜品A买1赠1，当订单中已生效了优惠：买A1赠A2，
       再次调用match方法，并不清楚业务方期望将A1作为条件商品，还是A1+A2作为条件商品。
       (POS上未下单优惠，取消优惠时删除赠品；已下单优惠，取消优惠时恢复商品原价，不同场景对match结果期望会不一致)
     
      当前实现为：将已优惠商品恢复原价后进行匹配的匹配结果。
      SDK不期望理解诸如优惠是否下单、是否保留赠菜等等业务逻辑，只提供标准的匹配功能。
      因此建议使用方改为：
       根据实际替换优惠时是否保留赠菜，调整入参order数据后调用matchCampaign方法，取campaignMatchResultList字段值。""",
)
fun MatchCampaignResult.setUnusableCampaigns(value: List<CampaignMatchResultWrapper>) {
    // Applies the same drop rule as the other setters: wrappers without matchResult are omitted.
    unusableCampaignList = value.mapNotNull { it.matchResult }
}
