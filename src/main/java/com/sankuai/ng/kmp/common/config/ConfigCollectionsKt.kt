/*
 * Extension properties on ConfigProviders return config collections by calling a factory method on
 * every read. No result is cached here. goodsSpecs reads menus, goodsItems reads basic categories,
 * goodsCategories reads attributes, and goodsTags reads SPUs. businessDiscounts reads the business
 * provider's meal infos.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig
import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsAttribute
import com.sankuai.ng.config.sdk.goods.GoodsCategory2
import com.sankuai.ng.config.sdk.goods.GoodsMenu
import com.sankuai.ng.config.sdk.goods.GoodsSpu

// -------- Collection-style APIs --------

val ConfigProviders.goodsSpecs: Collection<GoodsMenu>
    get() = getGoodsConfigProvider().getMenus()

val ConfigProviders.goodsItems: Collection<GoodsCategory2>
    get() = getGoodsConfigProvider().getBasicCategories()

val ConfigProviders.goodsCategories: Collection<GoodsAttribute>
    get() = getGoodsConfigProvider().getAttributes()

val ConfigProviders.goodsTags: Collection<GoodsSpu>
    get() = getGoodsConfigProvider().getGoodsSpus()

/**
 * Reads only combo SPUs; plain SPUs come from goodsTags.
 */
val ConfigProviders.goods: Collection<Goods2>
    get() = getGoodsConfigProvider().getComboSpus()

val ConfigProviders.businessDiscounts: Collection<CodeDescriptionConfig>
    get() = getBusinessConfigProvider().getMealInfos()
