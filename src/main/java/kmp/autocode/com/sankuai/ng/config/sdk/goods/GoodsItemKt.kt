/*
 * Adds read-only properties over SpuIdentifier getters; note that count is backed by
 * getSortOrder(), not by any counting.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType
import com.sankuai.ng.config.sdk.goods.SpuIdentifier

val SpuIdentifier.spuId: Long get() = getSpuId()

val SpuIdentifier.spuIdType: GoodsSpuIdType? get() = getSpuIdType()

val SpuIdentifier.count: Int get() = getSortOrder()
