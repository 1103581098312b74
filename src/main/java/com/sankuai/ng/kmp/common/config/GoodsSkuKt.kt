/*
 * Extension accessors over GoodsSkuDetail; skuTypeId reads categoryId, and skuExtraId reads
 * brandId.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail

val GoodsSkuDetail.skuId
    get() = getSkuId()

val GoodsSkuDetail.isGift
    get() = isGift()

/**
 * Any positive weight counts as weighed; zero or negative does not.
 */
val GoodsSkuDetail.isWeighed
    get() = weight > 0

val GoodsSkuDetail.stock
    get() = getStock()

val GoodsSkuDetail.skuTypeId
    get() = categoryId

val GoodsSkuDetail.skuExtraId
    get() = brandId

val GoodsSkuDetail.price
    get() = getPrice()
