/*
 * Null-safe unchecked casts for lists and maps, plus a placeholder formatter; the casts never
 * check element types, so a wrong element type fails only later, when an element is used.
 */
package com.sankuai.ng.kmp.common.utils

/**
 * 统一处理可空的list
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline fun <T> castType(inList: List<*>?): List<T> {
    return if (inList == null) {
        emptyList()
    } else {
        inList as List<T>
    }
}

// 忽略掉不安全转化的警告
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline fun <T> List<*>?.cast(): List<T> {
    return if (this == null) {
        emptyList()
    } else {
        this as List<T>
    }
}

/**
 * 统一处理可空的map
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
public inline fun <K, V> Map<*, *>?.cast(): Map<K, V> {
    return if (this == null) {
        emptyMap()
    } else {
        this as Map<K, V>
    }
}

/**
 * 将字符串中的`%@`依次替换为参数，参数个数与占位符个数不一致时原样返回
 */
@Suppress("NOTHING_TO_INLINE")
public fun String.format(vararg args: Any): String {
    return if (args.isEmpty()) {
        this
    } else {
        // Splitting on %@ yields one more piece than there are placeholders, e.g. "a%@b%@" gives
        // [a, b, ""] for two args; a count mismatch returns the string unchanged.
        val components = split(Regex("%@"))
        if (args.size != components.size - 1) {
            this
        } else {
            var result = ""
            for ((index, com) in components.withIndex()) {
                result += com
                if (index < args.size) {
                    result += args[index]
                }
            }
            result
        }
    }
}
