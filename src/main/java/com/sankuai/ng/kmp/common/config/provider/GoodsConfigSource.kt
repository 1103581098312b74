package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.goods.ComboSpuEntity
import com.sankuai.ng.config.sdk.goods.GoodsAttributeEntity
import com.sankuai.ng.config.sdk.goods.GoodsCategoryEntity
import com.sankuai.ng.config.sdk.goods.GoodsMenuEntity
import com.sankuai.ng.config.sdk.goods.GoodsSkuEntity
import com.sankuai.ng.config.sdk.goods.GoodsSpuEntity
import com.sankuai.ng.kmp.common.config.KtGoodsSubCategory

/**
 * Read-only goods lookups. Single-item getters return null when nothing matches.
 */
interface GoodsConfigSource {
    fun getBasicCategories(): Collection<GoodsCategoryEntity>
    /**
     * Basic and display categories are separate lookups; "Info" variants return the converted
     * KtGoodsSubCategory.
     */
    fun getBasicCategory(id: Long): GoodsCategoryEntity?
    fun getBasicCategoryInfo(id: Long): KtGoodsSubCategory?
    fun getDisplayCategories(): Collection<GoodsCategoryEntity>
    fun getDisplayCategory(id: Long): GoodsCategoryEntity?
    fun getDisplayCategoryInfo(id: Long): KtGoodsSubCategory?
    fun getMenus(): Collection<GoodsMenuEntity>
    fun getMenu(id: Long): GoodsMenuEntity?
    fun getGoodsSpus(): Collection<GoodsSpuEntity>
    fun getComboSpus(): Collection<ComboSpuEntity>
    fun getGoodsSkus(): Collection<GoodsSkuEntity>
    fun getGoodsSpu(id: Long): GoodsSpuEntity?
    fun getComboSpu(id: Long): ComboSpuEntity?
    fun getGoodsSku(id: Long): GoodsSkuEntity?
    fun getAttributes(): Collection<GoodsAttributeEntity>
}
