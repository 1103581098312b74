/*
 * Converts an integer item-group code to ItemGroupTypeEnum; codes outside 0 to 2 give null rather
 * than an exception.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.ItemGroupTypeEnum

object ItemGroupTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): ItemGroupTypeEnum? = when (code) {
        // Code 0 gives the UNKNOWN constant, which is not the null that unlisted codes return.
        0 -> ItemGroupTypeEnum.UNKNOWN
        1 -> ItemGroupTypeEnum.FIXED_GROUP
        2 -> ItemGroupTypeEnum.OPTIONAL_GROUP
        else -> null
    }
}
