/*
 * Adds typeCode to GoodsPublishType, returning the Int from getType().
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsPublishType

val GoodsPublishType.typeCode: Int get() = `getType`()
