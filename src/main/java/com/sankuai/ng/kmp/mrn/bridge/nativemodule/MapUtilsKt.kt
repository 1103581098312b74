/*
 * Provides Kotlin helpers over React Native's native maps. The readers check hasKey first, so a
 * missing key yields null, "" or 0.0 without calling the underlying getter. buildWritableMap wraps
 * Arguments.createMap in a builder lambda that both mappers use.
 */
package com.sankuai.ng.kmp.mrn.bridge.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableNativeMap
import com.facebook.react.bridge.WritableNativeMap

// ==================== 从 ReadableMap 读取 ====================

fun ReadableNativeMap.getMapOrNull(name: String): ReadableNativeMap? =
    if (hasKey(name)) getMap(name) else null

fun ReadableNativeMap.getStringOrNull(name: String): String? =
    if (hasKey(name)) getString(name) else null

/**
 * A key that is present with a null value also becomes "" through orEmpty, whereas getStringOrNull
 * returns that null.
 */
fun ReadableNativeMap.getStringOrEmpty(name: String): String =
    if (hasKey(name)) getString(name).orEmpty() else ""

fun ReadableNativeMap.getDoubleOrZero(name: String): Double =
    if (hasKey(name)) getDouble(name) else 0.0

// ==================== 构建 WritableMap ====================

fun buildWritableMap(action: WritableNativeMap.() -> Unit): WritableNativeMap =
    (Arguments.createMap() as WritableNativeMap).apply(action)

// ==================== 向 WritableMap 写入 ====================

fun WritableNativeMap.putNullableString(key: String, value: String?) = putString(key, value)

fun WritableNativeMap.putInt(key: String, value: Int) = putInt(key, value)

fun WritableNativeMap.putDouble(key: String, value: Double) = putDouble(key, value)

fun WritableNativeMap.putMap(key: String, value: WritableNativeMap?) {
    putMap(key, value)
}
