/*
 * Aliases for GoodsSku: spec reads the sku name, and version reads extraData.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsSku

val GoodsSku.id: Long
    get() = skuId

val GoodsSku.spec: String
    get() = getName()

val GoodsSku.version: Long
    get() = extraData
