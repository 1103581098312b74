/*
 * Null-safe defaults for primitives and strings: null becomes false, zero, the null character or
 * an empty string, and other values pass through unchanged.
 */
package com.sankuai.ng.kmp.common.utils

//region 基本类型到null安全类型默认值
public fun Boolean?.safe(): Boolean = this ?: false
public fun Byte?.safe(): Byte = this ?: 0
public fun Char?.safe(): Char = this ?: Char.MIN_VALUE
public fun Int?.safe(): Int = this ?: 0
public fun Long?.safe(): Long = this ?: 0
public fun Float?.safe(): Float = this ?: 0F
public fun Double?.safe(): Double = this ?: 0.0
//endregion

//region String的null安全类型默认值
public fun String?.safe(): String = this ?: ""
//endregion
