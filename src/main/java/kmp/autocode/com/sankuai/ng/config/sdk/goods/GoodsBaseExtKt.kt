/*
 * Gives GoodsCategory2 fields other names as extension properties, each getter reading its field
 * again on every access.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsCategoryType
import com.sankuai.ng.config.sdk.goods.GoodsPublishType
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType
import com.sankuai.ng.config.sdk.goods.SpuIdentifier
import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsCategory3

/**
 * id returns the category's categoryKey.
 */
val GoodsCategory2.id: Long get() = categoryKey
val GoodsCategory2.code: String? get() = code
val GoodsCategory2.name: String? get() = name
val GoodsCategory2.categoryType: GoodsCategoryType? get() = categoryType
/**
 * sortOrder reads sortIndex.
 */
val GoodsCategory2.sortOrder: Int get() = sortIndex
val GoodsCategory2.publishType: GoodsPublishType? get() = publishType
val GoodsCategory2.waimaiSourceType: WaimaiSourceType? get() = sourceType
/**
 * items returns the specGroups list of GoodsCategory3, which may be null.
 */
val GoodsCategory2.items: MutableList<GoodsCategory3>? get() = specGroups
/**
 * tags returns the spus list of SpuIdentifier, nullable like items.
 */
val GoodsCategory2.tags: MutableList<SpuIdentifier>? get() = spus
