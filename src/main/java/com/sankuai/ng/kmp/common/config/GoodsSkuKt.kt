package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail

val GoodsSkuDetail.skuId
    get() = id

/**
 * isGift reads the open flag directly; no other condition applies.
 */
val GoodsSkuDetail.isGift
    get() = open

val GoodsSkuDetail.isWeighed
    get() = weighed

val GoodsSkuDetail.stock
    get() = stockCount

val GoodsSkuDetail.skuTypeId
    get() = skuType

val GoodsSkuDetail.skuExtraId
    get() = skuExtra

val GoodsSkuDetail.price
    get() = skuPrice
