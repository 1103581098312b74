package com.sankuai.ng.kmp.common.config.provider

import com.sankuai.ng.config.sdk.goods.ComboSpuEntity
import com.sankuai.ng.config.sdk.goods.GoodsAttributeEntity
import com.sankuai.ng.config.sdk.goods.GoodsCategoryEntity
import com.sankuai.ng.config.sdk.goods.GoodsMenuEntity
import com.sankuai.ng.config.sdk.goods.GoodsQueryService
import com.sankuai.ng.config.sdk.goods.GoodsSkuEntity
import com.sankuai.ng.config.sdk.goods.GoodsSpuEntity
import com.sankuai.ng.kmp.common.config.KtGoodsSubCategory
import com.sankuai.ng.kmp.common.config.toSubCategory

/**
 * Each call goes straight to GoodsQueryService; nothing is cached here, and collections are
 * returned as the service gives them.
 */
class GoodsConfigProvider2(
    private val provider: GoodsQueryService
) : GoodsConfigSource {
    override fun getBasicCategories(): Collection<GoodsCategoryEntity> {
        return provider.getAllBasicCategories()
    }

    override fun getBasicCategory(id: Long): GoodsCategoryEntity? {
        return provider.getDetailById(id)
    }

    override fun getBasicCategoryInfo(id: Long): KtGoodsSubCategory? {
        // Returns null on a miss; toSubCategory runs only when a category is found.
        return provider.getCategoryById(id)?.toSubCategory()
    }

    override fun getDisplayCategories(): Collection<GoodsCategoryEntity> {
        return provider.getAllDisplayCategories()
    }

    override fun getDisplayCategory(id: Long): GoodsCategoryEntity? {
        // Display categories are looked up by key, basic categories by id.
        return provider.getDetailByKey(id)
    }

    override fun getDisplayCategoryInfo(id: Long): KtGoodsSubCategory? {
        return provider.getCategoryByKey(id)?.toSubCategory()
    }

    override fun getMenus(): Collection<GoodsMenuEntity> {
        return provider.getAllMenus()
    }

    override fun getMenu(id: Long): GoodsMenuEntity? {
        return provider.getStockInfoById(id)
    }

    override fun getGoodsSpus(): Collection<GoodsSpuEntity> {
        return provider.getAllGoodsSpu()
    }

    override fun getComboSpus(): Collection<ComboSpuEntity> {
        return provider.getAllComboSpu()
    }

    override fun getGoodsSkus(): Collection<GoodsSkuEntity> {
        return provider.getAllGoodsSku()
    }

    override fun getGoodsSpu(id: Long): GoodsSpuEntity? {
        return provider.getSpuById(id)
    }

    override fun getComboSpu(id: Long): ComboSpuEntity? {
        return provider.getSkuById(id)
    }

    override fun getGoodsSku(id: Long): GoodsSkuEntity? {
        return provider.getSkuByIdentifier(id)
    }

    override fun getAttributes(): Collection<GoodsAttributeEntity> {
        return provider.getAttributes()
    }
}
