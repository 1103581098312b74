/*
 * Converts an integer book-type code to BookTypeEnum, returning null for anything other than 0 or
 * 1.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.BookTypeEnum

object BookTypeMapper {
    /** 根据code获取枚举值 */
    fun fromCode(code: Int): BookTypeEnum? = when (code) {
        0 -> BookTypeEnum.NOW
        1 -> BookTypeEnum.BOOK
        else -> null
    }
}
