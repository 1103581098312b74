/*
 * Maps an integer code to an OrderSourceOsEnum constant via an exact-match table covering 1 to 10.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

import com.sankuai.rmstrade.center.common.enums.OrderSourceOsEnum

object OrderSourceOsMapper {
    /**
     * There is no branch for 0, so 0, negatives and anything above 10 all return null; for example
     * 10 gives DOUYIN_PROGRAM but 11 gives null.
     */
    fun toOrderSourceOs(value: Int): OrderSourceOsEnum? =
        when (value) {
            1 -> OrderSourceOsEnum.WINDOWS
            2 -> OrderSourceOsEnum.ANDROID_APP
            3 -> OrderSourceOsEnum.IOS_APP
            4 -> OrderSourceOsEnum.WEB
            5 -> OrderSourceOsEnum.H5
            6 -> OrderSourceOsEnum.WECHAT_MINI_PROGRAM
            7 -> OrderSourceOsEnum.ALIPAY_MINI_PROGRAM
            8 -> OrderSourceOsEnum.MT_MINI_PROGRAM
            9 -> OrderSourceOsEnum.MALUBIANBIAN_PROGRAM
            10 -> OrderSourceOsEnum.DOUYIN_PROGRAM
            else -> null
        }
}
