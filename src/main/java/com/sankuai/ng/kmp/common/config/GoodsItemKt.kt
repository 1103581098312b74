/*
 * Property aliases over GoodsSpu: price reads startAmount, typeCode is the raw publish type code,
 * and updateTime reads endTime.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu

val GoodsSpu.id: Long
    get() = spuId

val GoodsSpu.name: String
    get() = getName()

val GoodsSpu.price: Double
    get() = startAmount

val GoodsSpu.unitName: String
    get() = getSaleUnit()

val GoodsSpu.specs: List<GoodsSku>?
    get() = skus

val GoodsSpu.typeCode: Int
    get() = publishType.type

val GoodsSpu.updateTime: Long
    get() = endTime
