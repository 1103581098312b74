/*
 * Mutable sub-category model that toSubCategory fills in after construction.
 */
package com.sankuai.ng.kmp.common.config

/**
 * Only categoryId is in the constructor. So equals and hashCode compare categoryId alone, and copy
 * resets every body field to its default.
 */
data class KtGoodsSubCategory(val categoryId: Long) {

    /**
     * 分类名称
     */
    var name: String? = ""

    /**
     * 描述
     */
    var description: String? = ""

    /**
     * 排序
     */
    var sortOrder: Long = 0L

    /**
     * 备注
     */
    var remark: String? = ""

    /**
     * 分类类型
     */
    var categoryType: KtGoodsCategoryType = KtGoodsCategoryType.NONE

    /**
     * 层级，默认为0
     */
    var level: Int = 0

    /**
     * 发布类型
     */
    var publishType: KtGoodsPublishType = KtGoodsPublishType.USER

    /**
     * 菜品来源类型
     */
    var waimaiSourceType: KtWaimaiSourceType = KtWaimaiSourceType.UNKNOWN
}
