/*
 * Extension accessors that rename Goods2 fields: spuId reads createdTime, and skuGroups reads
 * discounts.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig
import com.sankuai.ng.config.sdk.goods.Goods2

val Goods2.spuId
    get() = createdTime

/**
 * A null name becomes an empty string.
 */
val Goods2.goodsName
    get() = name.orEmpty()

/**
 * 获取商品（套餐）下所有的 skuGroup
 */
val Goods2.skuGroups: List<ComboSkuGroupConfig>?
    get() = discounts

/**
 * Unrecognised publish type codes become UNKNOWN.
 */
val Goods2.publishType: KtGoodsPublishType
    get() = KtGoodsPublishType.fromType(getPublishType().type)

val Goods2.price
    get() = getPrice()

val Goods2.updateTime
    get() = updatedTime
