/*
 * Aliases for GoodsAttribute. id and name forward to the key and name getters, and each enum view
 * passes the SDK enum's raw type code to the matching Kt type's fromType.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.ng.config.sdk.goods.GoodsAttribute

val GoodsAttribute.id: Long
    get() = getAttributeKey()

val GoodsAttribute.attributeType: KtGoodsAttributeType
    get() = KtGoodsAttributeType.fromType(getAttributeType().type)

val GoodsAttribute.name: String
    get() = getAttributeName()

val GoodsAttribute.publishType: KtGoodsPublishType
    get() = KtGoodsPublishType.fromType(getPublishType().type)

val GoodsAttribute.waimaiSourceType: KtWaimaiSourceType
    get() = KtWaimaiSourceType.fromType(getSourceType().type)
