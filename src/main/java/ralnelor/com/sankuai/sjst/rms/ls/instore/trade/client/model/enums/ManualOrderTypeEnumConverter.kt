package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.ManualOrderTypeEnum

/**
 * ManualOrderTypeEnum raw number converter.
 *
 * ManualOrderTypeEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 1 / 2 to a typed Kotlin enum.
 *
 * 用于将 1 / 2 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object ManualOrderTypeEnumConverter {
    /**
     * No branch handles code 0, so 0 returns null like every value other than 1 and 2.
     */
    fun toManualOrderTypeEnum(value: Int): ManualOrderTypeEnum? {
        return when (value) {
            1 -> ManualOrderTypeEnum.WQ_ELM
            2 -> ManualOrderTypeEnum.WQ_MT
            else -> null
        }
    }
}
