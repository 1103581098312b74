/*
 * Maps stored integer codes to BookStatusEnum constants in steps of 100, from 0 for UNKNOWN up to
 * 600. Any other code, such as 150, returns null instead of throwing, so callers must handle null.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.BookStatusEnum

object BookStatusEnumConverter {
    fun from(value: Int): BookStatusEnum? {
        return when (value) {
            0 -> BookStatusEnum.UNKNOWN
            100 -> BookStatusEnum.BOOK_START
            200 -> BookStatusEnum.BOOK_DONE
            300 -> BookStatusEnum.BOOK_CANCEL
            400 -> BookStatusEnum.BOOK_REJECT
            500 -> BookStatusEnum.BOOK_TIMEOUT
            600 -> BookStatusEnum.BOOK_EXCEPTION
            else -> null
        }
    }
}
