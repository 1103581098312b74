/*
 * Read-only view of goods configuration: categories in basic and display groupings, menus, SPUs,
 * combos, SKUs and attributes. Collection getters return everything. Id getters return a nullable
 * single item.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsAttribute
import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsMenu
import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.kmp.common.config.KtGoodsSubCategory

interface GoodsConfigSource {
    /**
     * Basic and display categories are separate groupings, and each one has a list getter, an
     * entity lookup and an Info lookup.
     */
    fun getBasicCategories(): Collection<GoodsCategory2>
    fun getBasicCategory(id: Long): GoodsCategory2?
    fun getBasicCategoryInfo(id: Long): KtGoodsSubCategory?
    fun getDisplayCategories(): Collection<GoodsCategory2>
    fun getDisplayCategory(id: Long): GoodsCategory2?
    fun getDisplayCategoryInfo(id: Long): KtGoodsSubCategory?
    fun getMenus(): Collection<GoodsMenu>
    fun getMenu(id: Long): GoodsMenu?
    fun getGoodsSpus(): Collection<GoodsSpu>
    /**
     * Combos are typed as Goods2, unlike ordinary SPUs, which are GoodsSpu.
     */
    fun getComboSpus(): Collection<Goods2>
    fun getGoodsSkus(): Collection<GoodsSku>
    fun getGoodsSpu(id: Long): GoodsSpu?
    fun getComboSpu(id: Long): Goods2?
    fun getGoodsSku(id: Long): GoodsSku?
    fun getAttributes(): Collection<GoodsAttribute>
}
