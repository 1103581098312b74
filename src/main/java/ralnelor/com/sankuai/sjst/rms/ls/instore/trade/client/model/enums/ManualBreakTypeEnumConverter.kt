package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.ManualBreakTypeEnum

/**
 * ManualBreakTypeEnum raw number converter.
 *
 * ManualBreakTypeEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 1 / 2 / 3 to a typed Kotlin enum.
 *
 * 用于将 1 / 2 / 3 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object ManualBreakTypeEnumConverter {
    fun toManualBreakTypeEnum(value: Int): ManualBreakTypeEnum? {
        return when (value) {
            1 -> ManualBreakTypeEnum.WHOLE
            2 -> ManualBreakTypeEnum.PART
            // Code 3 yields NONE, which is a real value. Null is returned only for codes outside 1
            // to 3, such as 0.
            3 -> ManualBreakTypeEnum.NONE
            else -> null
        }
    }
}
