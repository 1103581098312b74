/*
 * Exposes three WaimaiSourceType constants as getter properties and maps an integer back to its
 * enum through WaimaiSourceType.getType.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.WaimaiSourceType

object WaimaiSourceHolder {
    val unknown: WaimaiSourceType get() = WaimaiSourceType.UNKNOWN

    val meituan: WaimaiSourceType get() = WaimaiSourceType.MEITUAN

    val eleme: WaimaiSourceType get() = WaimaiSourceType.ELEME

    /**
     * The result is nullable, so callers must handle null for any integer that getType does not
     * resolve.
     */
    fun fromType(type: Int): WaimaiSourceType? {
        return WaimaiSourceType.getType(type)
    }
}
