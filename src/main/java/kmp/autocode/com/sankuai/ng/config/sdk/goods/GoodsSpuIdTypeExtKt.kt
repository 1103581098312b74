/*
 * Adds typeCode to GoodsSpuIdType, returning the Int from getType().
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType

val GoodsSpuIdType.typeCode: Int get() = `getType`()
