package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.ManualOrderEnum

/**
 * ManualOrderEnum raw number converter.
 *
 * ManualOrderEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 0 / 1 to a typed Kotlin enum.
 *
 * 用于将 0 / 1 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object ManualOrderEnumConverter {
    fun toManualOrderEnum(value: Int): ManualOrderEnum? {
        return when (value) {
            // Zero is a meaningful code here and maps to NORMAL_ORDER. Only values other than 0
            // and 1 return null.
            0 -> ManualOrderEnum.NORMAL_ORDER
            1 -> ManualOrderEnum.MANUAL_ORDER
            else -> null
        }
    }
}
