/*
 * Exposes the discount rate, the excluded SKU and combo id lists, and the goods limit of the
 * wrapper's orderDiscount object as read-write extension properties. Each getter reads the
 * matching orderDiscount field, and each setter writes to it, so changes land on the wrapped
 * object and not on the wrapper.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.CampaignGoodsLimit

/**
 * [OrderDiscountCampaignJvmWrapper] 的 Kotlin扩展
 */
var OrderDiscountCampaignJvmWrapper.kDiscountRate: Int
    get() = orderDiscount.discountRate
    set(value) {
        orderDiscount.discountRate = value
    }

/** 排除品列表 */
var OrderDiscountCampaignJvmWrapper.kExcludeSkuIdList: List<Long>
    get() = orderDiscount.excludeSkuIdList
    set(value) {
        orderDiscount.excludeSkuIdList = value
    }

/** 排除套餐列表 */
var OrderDiscountCampaignJvmWrapper.kExcludeComboIdList: List<Long>
    get() = orderDiscount.excludeComboIdList
    set(value) {
        orderDiscount.excludeComboIdList = value
    }

/**
 * Nullable, so it can both return and clear an absent goods limit.
 */
var OrderDiscountCampaignJvmWrapper.kGoodsLimit: CampaignGoodsLimit?
    get() = orderDiscount.goodsLimit
    set(value) {
        orderDiscount.goodsLimit = value
    }
