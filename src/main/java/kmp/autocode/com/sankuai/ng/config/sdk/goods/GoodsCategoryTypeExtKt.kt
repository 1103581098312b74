/*
 * Adds typeCode to GoodsCategoryType, returning the Int from getType().
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsCategoryType

val GoodsCategoryType.typeCode: Int get() = `getType`()
