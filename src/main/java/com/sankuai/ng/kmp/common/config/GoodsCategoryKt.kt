/*
 * Adapts GoodsCategory2 and GoodsCategory3 to the Kt goods model. Plain aliases cover the key,
 * name, code, spus and sort index. Each enum view passes the SDK enum's raw type code to the
 * matching Kt type's fromType. subCategories builds a KtGoodsSubCategory from each specGroups
 * entry through toSubCategory.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsCategory3
import com.sankuai.ng.config.sdk.goods.SpuIdentifier

val GoodsCategory2.id: Long
    get() = getCategoryKey()

val GoodsCategory2.publishType: KtGoodsPublishType
    get() = KtGoodsPublishType.fromType(getPublishType().type)

val GoodsCategory2.description: String?
    get() = name

/**
 * When specGroups is null, the result is an empty list and never null. Each read maps the list
 * again and builds new objects.
 */
val GoodsCategory2.subCategories: List<KtGoodsSubCategory>
    get() = specGroups?.map {
        it.toSubCategory()
    } ?: listOf()

val GoodsCategory2.remark: String?
    get() = code

val GoodsCategory2.waimaiSourceType: KtWaimaiSourceType
    get() = KtWaimaiSourceType.fromType(sourceType.type)

val GoodsCategory2.spuLinks: List<SpuIdentifier>
    get() = getSpus()

val GoodsCategory2.sortOrder: Int
    get() = getSortIndex()

val GoodsCategory2.categoryType: KtGoodsCategoryType
    get() = KtGoodsCategoryType.fromType(getCategoryType().type)

/**
 * Fields are not copied by matching name. sortOrder takes parentId, level takes sortOrder,
 * description takes code and remark takes description. For example, a source sortOrder of 3 ends
 * up in level.
 */
fun GoodsCategory3.toSubCategory(): KtGoodsSubCategory {
    return KtGoodsSubCategory(categoryId = this.id).apply {
        this.name = this@toSubCategory.name
        this.description = this@toSubCategory.code
        this.sortOrder = this@toSubCategory.parentId
        this.publishType = KtGoodsPublishType.fromType(this@toSubCategory.publishType.type)
        this.categoryType = KtGoodsCategoryType.fromType(this@toSubCategory.categoryType.type)
        this.remark = this@toSubCategory.description
        this.level = this@toSubCategory.sortOrder
        this.waimaiSourceType = KtWaimaiSourceType.fromType(this@toSubCategory.sourceType.type)
    }
}
