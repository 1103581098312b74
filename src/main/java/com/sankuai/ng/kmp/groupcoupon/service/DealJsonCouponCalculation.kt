/*
 * Computes a CouponPayNum for one deal. It builds a CouponCalculator from the service's order and
 * oddment and the deal's info, goods rules and limit rule, then calls calculateCouponWithCode with
 * optional JSON taken from source. invoke changes dealWithRuleList.dealLimitRule in place, so
 * anyone holding that object sees those changes.
 */
package com.sankuai.ng.kmp.groupcoupon.service

import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum
import com.sankuai.ng.kmp.groupcoupon.bean.DealWithRuleList
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.calculate.CouponCalculator
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * 去掉时间限制后按团购信息计算用券数
 */
internal class DealJsonCouponCalculation(
    val dealWithRuleList: DealWithRuleList,
    val service: GroupCouponService,
    val source: JsonArray?,
    val excludeKeys: Set<String>,
) {

    operator fun invoke(): CouponPayNum {
        // A missing rule is replaced with a new DealLimitRules whose maxAvailableNum is 999, and
        // that object stays attached to dealWithRuleList afterwards.
        if (dealWithRuleList.dealLimitRule == null) {
            dealWithRuleList.dealLimitRule = GroupCouponInfo.DealLimitRules()
            dealWithRuleList.dealLimitRule?.maxAvailableNum = 999
        }

        // These time fields are cleared on every call, including when the rule was supplied by the
        // caller.
        dealWithRuleList.dealLimitRule?.availableTime = null
        dealWithRuleList.dealLimitRule?.availableWeekdays = null
        dealWithRuleList.dealLimitRule?.unavailableDate = null
        val arg = CouponCalculator(
            service.order,
            service.oddment,
            dealWithRuleList.dealInfo,
            dealWithRuleList.goodsRules,
            couponInfo = null,
            dealLimitRules = dealWithRuleList.dealLimitRule,
            useNewCalculator = false,
            payFlag = false
        )

        var json: String? = null
        if (source != null) {
            try {

                // 根据dealId获取团详情
                val selectedDealJson = source.firstOrNull { element ->
                    val dealId = element.jsonObject["dealInfo"]?.jsonObject?.get("dealId")
                    // Ids are compared as toString() text, so a null on both sides also matches. A
                    // source element that is not a JSON object throws here and ends in the catch
                    // below.
                    dealId?.toString() == dealWithRuleList.dealInfo?.dealId?.toString()
                }
                if (selectedDealJson != null) {
                    val dealMap: MutableMap<String, JsonElement> = HashMap()
                    dealMap.putAll(selectedDealJson.jsonObject)

                    // 去掉排除字段后的dealLimitRule以dealLimitRules字段放入
                    val dealLimitRuleJson = selectedDealJson.jsonObject["dealLimitRule"]
                    if (dealLimitRuleJson != null) {
                        val limitJsonObject = dealLimitRuleJson.jsonObject
                        // LinkedHashMap keeps the source key order of the kept fields; for
                        // example, with excludeKeys {a}, {a:1,b:2} becomes {b:2}.
                        val filteredLimitJsonObject = LinkedHashMap<String, JsonElement>()
                        val iterator = limitJsonObject.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (excludeKeys.contains(entry.key)) {
                                continue
                            }
                            filteredLimitJsonObject[entry.key] = entry.value
                        }
                        // The unfiltered dealLimitRule entry stays in dealMap, and the filtered
                        // copy is added beside it.
                        dealMap["dealLimitRules"] = JsonObject(filteredLimitJsonObject)
                    }
                    json = JsonObject(dealMap).toString()
                }

            } catch (e: Exception) {
                // After any error, json stays null and the calculation still runs, just as when
                // source is null or no deal matches.
                GroupCouponLogger.debug("GCService", "[convertJsonDealInfo] -- error$e")
            }
        }

        return arg.calculateCouponWithCode(json)
    }
}
