/*
 * Adds internal k-prefixed properties for a wrapper's element rule list and for each rule's sku
 * id, combo id and discount rate, forwarding to the underlying fields.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign.GoodsDiscountCampaignElementRule

internal var GoodsDiscountCampaignJvmWrapper.kElementCampaignRuleList: List<GoodsDiscountCampaignElementRule>
    get() {
        // Needs goodsDiscount to be set first; each read returns a new copy, or an empty list when
        // the list is null, while a write stores the given list itself.
        return this.goodsDiscount.elementCampaignRuleList?.toMutableList().orEmpty()
    }
    set(value) {
        this.goodsDiscount.elementCampaignRuleList = value
    }

internal var GoodsDiscountCampaignElementRule.kSkuId: Long
    get() {
        return this.skuId
    }
    set(value) {
        this.skuId = value
    }

internal var GoodsDiscountCampaignElementRule.kComboId: Long
    get() {
        return this.comboId
    }
    set(value) {
        this.comboId = value
    }

internal var GoodsDiscountCampaignElementRule.kDiscountRate: Int
    get() {
        return this.discountRate
    }
    set(value) {
        this.discountRate = value
    }
