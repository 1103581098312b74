/*
 * Exposes each WaimaiSourceType's integer from getType() as a read-only code property.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.WaimaiSourceType

val WaimaiSourceType.code: Int get() = getType()
