package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.LoginTypeEnum

/**
 * LoginTypeEnum raw number converter.
 *
 * LoginTypeEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 0 / 1 / 999 to a typed Kotlin enum.
 *
 * 用于将 0 / 1 / 999 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object LoginTypeEnumConverter {
    fun toLoginTypeEnum(value: Int): LoginTypeEnum? {
        return when (value) {
            // Code 0 maps to UNKNOWN rather than null. Null therefore means the code is outside
            // this table.
            0 -> LoginTypeEnum.UNKNOWN
            1 -> LoginTypeEnum.PHONE
            2 -> LoginTypeEnum.SCAN
            3 -> LoginTypeEnum.VIP_CARD_NO
            4 -> LoginTypeEnum.VIP_ID
            // 999 is a separate code, not the next in sequence. Codes 5 to 998 return null.
            999 -> LoginTypeEnum.OTHER
            else -> null
        }
    }
}
