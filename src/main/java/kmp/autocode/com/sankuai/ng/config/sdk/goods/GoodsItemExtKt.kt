/*
 * Gives GoodsCategory3 fields item-prefixed names as extension properties, each reading its field
 * again on every access.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsCategoryType
import com.sankuai.ng.config.sdk.goods.GoodsPublishType
import com.sankuai.ng.config.sdk.goods.WaimaiSourceType
import com.sankuai.ng.config.sdk.goods.SpuIdentifier
import com.sankuai.ng.config.sdk.goods.GoodsCategory3

val GoodsCategory3.itemId: Long get() = id
val GoodsCategory3.itemName: String? get() = name
val GoodsCategory3.itemCode: String? get() = code
val GoodsCategory3.itemCategoryType: GoodsCategoryType? get() = categoryType
/**
 * itemSequence returns parentId, not a separate sequence field.
 */
val GoodsCategory3.itemSequence: Long get() = parentId
/**
 * itemRemark reads description.
 */
val GoodsCategory3.itemRemark: String? get() = description
val GoodsCategory3.itemSortOrder: Int get() = sortOrder
val GoodsCategory3.itemPublishType: GoodsPublishType? get() = publishType
val GoodsCategory3.itemWaimaiSourceType: WaimaiSourceType? get() = sourceType
/**
 * itemTags returns the nullable spus list.
 */
val GoodsCategory3.itemTags: MutableList<SpuIdentifier>? get() = spus
