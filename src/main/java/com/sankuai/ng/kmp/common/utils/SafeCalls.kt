@file:JvmName("SafeCalls")

package com.sankuai.ng.kmp.common.utils

/**
 * Call form safe(x) of the x.safe() extensions in NumberSafeKt.kt and CollectionSafeKt.kt:
 * null becomes the same default (false, 0, "" or an empty collection).
 */
public fun safe(value: Boolean?): Boolean = value.safe()
public fun safe(value: Int?): Int = value.safe()
public fun safe(value: Long?): Long = value.safe()
public fun safe(value: Float?): Float = value.safe()
public fun safe(value: Double?): Double = value.safe()
public fun safe(value: String?): String = value.safe()
public fun <T> safe(value: List<T>?): List<T> = value.safe()
public fun <T> safe(value: Set<T>?): Set<T> = value.safe()
