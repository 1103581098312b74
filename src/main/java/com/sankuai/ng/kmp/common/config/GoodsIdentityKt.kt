/*
 * Aliases GoodsMenu's menuKey as id and menuName as name, which may be null.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsMenu

val GoodsMenu.id: Long
    get() = menuKey

val GoodsMenu.name: String?
    get() = menuName
