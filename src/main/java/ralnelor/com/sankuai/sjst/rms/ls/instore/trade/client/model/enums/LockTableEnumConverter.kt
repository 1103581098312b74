package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

import com.sankuai.sjst.rms.ls.instore.trade.client.model.enums.LockTableEnum

/**
 * LockTableEnum raw number converter.
 *
 * LockTableEnum 原始数字转枚举。
 *
 * Used to convert a raw code such as 1 / 2 to a typed Kotlin enum.
 *
 * 用于将 1 / 2 这样的原始值转换为 Kotlin 类型枚举。
 *
 * Returns null for unknown values.
 *
 * 未知值返回 null。
 */
object LockTableEnumConverter {
    /**
     * Only codes 1 and 2 are mapped. Zero, negative numbers and any other code return null, so
     * callers must handle a missing value.
     */
    fun toLockTableEnum(value: Int): LockTableEnum? {
        return when (value) {
            1 -> LockTableEnum.LOCK
            2 -> LockTableEnum.UN_LOCK
            else -> null
        }
    }
}
