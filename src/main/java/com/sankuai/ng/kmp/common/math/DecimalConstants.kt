package com.sankuai.ng.kmp.common.math

/**
 * 常用常量，常用常量先声明，使用属性访问仅在使用的时候才惰性初始化。
 */
internal object DecimalConstants {

    /**
     * 常量1
     */
    val ONE: java.math.BigDecimal
        get() = java.math.BigDecimal.ONE

    /**
     * 常量0
     */
    val ZERO: java.math.BigDecimal
        get() = java.math.BigDecimal.ZERO

    /** Lower-case and longer names of the constants above, as the stock and cart code use them. */
    val one: java.math.BigDecimal
        get() = ONE

    val zero: java.math.BigDecimal
        get() = ZERO

    val DECIMAL_ZERO: java.math.BigDecimal
        get() = ZERO

    /** Default amount of a new value: 0. */
    fun defaultValue(): java.math.BigDecimal = ZERO

}
