/*
 * Gives BigDecimal factories and arithmetic short internal names as plain functions and
 * extensions, each delegating to the matching java.math.BigDecimal method.
 */
package com.sankuai.ng.kmp.common.math

/**
 * The value is unscaledLongVal × 10^-scale, so ofUnscaled(12345, 2) is 123.45.
 */
internal fun ofUnscaled(unscaledLongVal: Long, scale: Int): java.math.BigDecimal =
    java.math.BigDecimal.valueOf(unscaledLongVal, scale)

internal fun ofLong(longValue: Long): java.math.BigDecimal = java.math.BigDecimal.valueOf(longValue)

/**
 * valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its binary
 * expansion.
 */
internal fun ofDouble(doubleValue: Double): java.math.BigDecimal = java.math.BigDecimal.valueOf(doubleValue)

internal inline fun java.math.BigDecimal.plus(augend: java.math.BigDecimal): java.math.BigDecimal =
    this.add(augend)

internal inline fun java.math.BigDecimal.minus(subtrahend: java.math.BigDecimal): java.math.BigDecimal =
    this.subtract(subtrahend)

internal inline fun java.math.BigDecimal.times(multiplicand: java.math.BigDecimal): java.math.BigDecimal =
    this.multiply(multiplicand)

/**
 * Without a rounding mode, divide throws ArithmeticException when the quotient does not terminate,
 * as in 1 / 3.
 */
internal inline fun java.math.BigDecimal.dividedBy(divisor: java.math.BigDecimal): java.math.BigDecimal =
    this.divide(divisor)

/**
 * 数值为0、无小数位或去掉末尾的0后无小数位时为整数。
 */
internal inline val java.math.BigDecimal.isWhole: Boolean
    get() = signum() == 0 || scale() <= 0 || stripTrailingZeros().scale() <= 0

/**
 * The result keeps this value's scale: 10 / 3 with HALF_UP gives 3.
 */
internal inline fun java.math.BigDecimal.dividedByRounded(
    divisor: java.math.BigDecimal,
    roundingMode: java.math.RoundingMode
): java.math.BigDecimal = this.divide(divisor, roundingMode)

/**
 * Here the scale is explicit: 10 / 3 at scale 2 with HALF_UP gives 3.33.
 */
internal inline fun java.math.BigDecimal.dividedByRoundedScale(
    divisor: java.math.BigDecimal,
    roundingMode: java.math.RoundingMode,
    scale: Int
): java.math.BigDecimal = this.divide(divisor, scale, roundingMode)
