/*
 * Maps each KtFormatRoundingMode to the java.math.RoundingMode of the same name, which
 * NumberFormatter.setRoundingMode needs.
 */
package com.sankuai.ng.kmp.common.math

/**
 * 将[KtFormatRoundingMode]转换为[java.math.RoundingMode]。
 *
 * @see KtFormatRoundingMode
 */
internal fun KtFormatRoundingMode.toRoundingMode(): java.math.RoundingMode {
    // The when covers every constant with no else, so a new enum constant fails compilation until
    // it is mapped here.
    return when (this) {
        KtFormatRoundingMode.UP -> java.math.RoundingMode.UP
        KtFormatRoundingMode.CEILING -> java.math.RoundingMode.CEILING
        KtFormatRoundingMode.DOWN -> java.math.RoundingMode.DOWN
        KtFormatRoundingMode.HALF_DOWN -> java.math.RoundingMode.HALF_DOWN
        KtFormatRoundingMode.FLOOR -> java.math.RoundingMode.FLOOR
        KtFormatRoundingMode.HALF_EVEN -> java.math.RoundingMode.HALF_EVEN
        KtFormatRoundingMode.HALF_UP -> java.math.RoundingMode.HALF_UP
    }
}
