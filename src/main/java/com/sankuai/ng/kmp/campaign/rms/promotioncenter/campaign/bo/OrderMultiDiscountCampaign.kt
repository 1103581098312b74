/*
 * Adds extension properties for category-discount campaigns: the wrapper's element rule list, and
 * each rule's category id and discount rate. All of them read and write the underlying fields
 * directly. The list getter returns a fresh copy, so changing the result leaves the campaign
 * unchanged. It returns an empty list when the field is null.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign.OrderCategoryDiscountElementCampaignRule

/** [OrderMultiDiscountCampaignJvmWrapper] 的 Kotlin扩展 */
var OrderMultiDiscountCampaignJvmWrapper.kElementCampaignRuleList: List<OrderCategoryDiscountElementCampaignRule>
    get() = orderMultiDiscount.elementCampaignRuleList?.toList() ?: emptyList()
    set(value) {
        // The setter does no copying or null handling; the list goes straight to the property.
        orderMultiDiscount.elementCampaignRuleList = value
    }

/**
 * [OrderCategoryDiscountElementCampaignRule] 的 Kotlin扩展
 */
var OrderCategoryDiscountElementCampaignRule.kCategoryId: Long
    get() = categoryId
    set(value) {
        categoryId = value
    }

var OrderCategoryDiscountElementCampaignRule.kDiscountRate: Int
    get() = discountRate
    set(value) {
        discountRate = value
    }
