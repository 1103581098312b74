/*
 * Turns null collections into empty ones; lists and sets are copied, and maps drop every entry
 * whose key or value is null.
 */
package com.sankuai.ng.kmp.common.utils

public fun <T> List<T>?.safe(): List<T> {
    return this?.toList() ?: emptyList()
}

public fun <T> Set<T>?.safe(): Set<T> {
    return this?.toCollection(LinkedHashSet()) ?: LinkedHashSet()
}

public fun <K, V> Map<K?, V?>?.safe(): Map<K, V> {
    val map = mutableMapOf<K, V>()
    this?.forEach { (k, v) ->
        if (k != null && v != null) {
            map[k] = v
        }
    }
    return map
}
