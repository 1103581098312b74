package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.MealStandardTypeEnum

/**
 * MealStandardTypeEnum raw number converter.
 *
 * MealStandardTypeEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 1 to a typed Kotlin enum.
 *
 * 用于将 1 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object MealStandardTypeEnumConverter {
    /**
     * Only code 1 is recognised. Every other value, including 0, returns null rather than a
     * default.
     */
    fun toMealStandardTypeEnum(value: Int): MealStandardTypeEnum? {
        return when (value) {
            1 -> MealStandardTypeEnum.FIXED_AMOUNT
            else -> null
        }
    }
}
