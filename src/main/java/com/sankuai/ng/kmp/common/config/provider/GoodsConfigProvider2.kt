/*
 * Maps each GoodsConfigSource query onto one GoodsService call. Only the two category-info lookups
 * do more, converting the service's category through toSubCategory. Callers get the service's own
 * objects or null.
 */
package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsAttribute
import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsMenu
import com.sankuai.ng.config.sdk.goods.GoodsService
import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.kmp.common.config.KtGoodsSubCategory
import com.sankuai.ng.kmp.common.config.toSubCategory

/**
 * Each call goes straight to GoodsService; nothing is cached here, and collections are
 * returned as the service gives them.
 */
class GoodsConfigProvider2(
    private val provider: GoodsService
) : GoodsConfigSource {
    /**
     * Basic categories come from getDetails, while display categories below come from
     * getAllDetails.
     */
    override fun getBasicCategories(): Collection<GoodsCategory2> {
        return provider.getDetails()
    }

    override fun getBasicCategory(id: Long): GoodsCategory2? {
        return provider.getDetailById(id)
    }

    /**
     * If getCategoryById returns null, ?. skips toSubCategory and the result is null.
     */
    override fun getBasicCategoryInfo(id: Long): KtGoodsSubCategory? {
        return provider.getCategoryById(id)?.toSubCategory()
    }

    override fun getDisplayCategories(): Collection<GoodsCategory2> {
        return provider.getAllDetails()
    }

    /**
     * Display lookups go through the key-based service methods, while the basic lookups above go
     * through the id-based ones.
     */
    override fun getDisplayCategory(id: Long): GoodsCategory2? {
        return provider.getDetailByKey(id)
    }

    override fun getDisplayCategoryInfo(id: Long): KtGoodsSubCategory? {
        return provider.getCategoryByKey(id)?.toSubCategory()
    }

    /**
     * Menus are served by getStockInfos, and a single menu by getStockInfoById.
     */
    override fun getMenus(): Collection<GoodsMenu> {
        return provider.getStockInfos()
    }

    override fun getMenu(id: Long): GoodsMenu? {
        return provider.getStockInfoById(id)
    }

    override fun getGoodsSpus(): Collection<GoodsSpu> {
        return provider.getSpus()
    }

    override fun getComboSpus(): Collection<Goods2> {
        return provider.getComboSpus()
    }

    override fun getGoodsSkus(): Collection<GoodsSku> {
        return provider.getSkus()
    }

    override fun getGoodsSpu(id: Long): GoodsSpu? {
        return provider.getSpuById(id)
    }

    /**
     * A combo is fetched with getSkuById, while getGoodsSku below uses getSkuByIdentifier. Keep
     * the two distinct when changing either one.
     */
    override fun getComboSpu(id: Long): Goods2? {
        return provider.getSkuById(id)
    }

    override fun getGoodsSku(id: Long): GoodsSku? {
        return provider.getSkuByIdentifier(id)
    }

    /**
     * Attributes come from the service's getPriceTiers.
     */
    override fun getAttributes(): Collection<GoodsAttribute> {
        return provider.getPriceTiers()
    }
}
