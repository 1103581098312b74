/*
 * Aliases for SpuIdentifier; spuIdType converts the SDK id type's raw code through
 * KtGoodsSpuIdType.fromType.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.SpuIdentifier

val SpuIdentifier.spuId: Long
    get() = getSpuId()

val SpuIdentifier.sortOrder: Int
    get() = getSortOrder()

val SpuIdentifier.spuIdType: KtGoodsSpuIdType
    get() = KtGoodsSpuIdType.fromType(getSpuIdType().type)
