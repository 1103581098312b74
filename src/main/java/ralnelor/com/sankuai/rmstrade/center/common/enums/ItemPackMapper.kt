/*
 * Converts an integer packing code to ItemPackEnum; codes 0 to 2 match, and any other value gives
 * null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemPackEnum

object ItemPackMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemPackEnum? = when (code) {
        // Code 0 gives a non-null UNKNOWN constant, unlike unlisted codes, which give null.
        0 -> ItemPackEnum.UNKNOWN
        1 -> ItemPackEnum.PACK
        2 -> ItemPackEnum.UN_PACK
        else -> null
    }
}
