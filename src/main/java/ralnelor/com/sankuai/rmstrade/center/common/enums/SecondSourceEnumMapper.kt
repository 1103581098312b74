/*
 * Converts an integer code into an OrderSecondSourceEnum constant through a contiguous table from
 * 0 to 6.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderSecondSourceEnum

object SecondSourceEnumMapper {
    /**
     * Lookup is exact with no fallback constant, so 7 or -1 returns null rather than UNKNOWN,
     * which only code 0 produces.
     */
    fun toSecondSourceEnum(value: Int): OrderSecondSourceEnum? =
        when (value) {
            0 -> OrderSecondSourceEnum.UNKNOWN
            1 -> OrderSecondSourceEnum.WECHAT
            2 -> OrderSecondSourceEnum.ALIPAY
            3 -> OrderSecondSourceEnum.MEITUAN
            4 -> OrderSecondSourceEnum.DIANPING
            5 -> OrderSecondSourceEnum.YUNSHANFU
            6 -> OrderSecondSourceEnum.DOUYIN
            else -> null
        }
}
