/*
 * Rounding modes for formatting; toRoundingMode maps each to its java.math namesake.
 */
package com.sankuai.ng.kmp.common.math

/**
 * 仿照[java.math.RoundingMode]创建的枚举类。
 */
enum class KtFormatRoundingMode {
    UP,
    DOWN,
    CEILING,
    FLOOR,

    HALF_UP,
    HALF_DOWN,
    HALF_EVEN
}
