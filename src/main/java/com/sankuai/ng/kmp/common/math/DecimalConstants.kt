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

}
