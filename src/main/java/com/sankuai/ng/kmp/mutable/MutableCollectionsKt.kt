/*
 * Deprecated factories: two wrap a value in FrozenValue or MutableValue, and the rest build
 * mutable lists, sets and maps whose replacements name the same-named standard-library calls.
 */
package com.sankuai.ng.kmp.mutable

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("this"),
)
fun <T : Any> frozenOf(value: T): FrozenValue<T> = FrozenValue(value)

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("this"),
)
fun <T : Any> mutableValueOf(value: T): MutableValue<T> = MutableValue(value)

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableListOf"),
)
fun <T> mutableListOf(): MutableList<T> = ArrayList()

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableListOf"),
)
fun <T> mutableListOf(vararg items: T): MutableList<T> = items.toMutableList()

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableSetOf"),
)
/**
 * Backed by HashSet, so iteration order does not follow insertion order.
 */
fun <T> mutableSetOf(): MutableSet<T> = HashSet()

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableSetOf"),
)
/**
 * Duplicates collapse, e.g. items (1, 1, 2) give a set of size 2.
 */
fun <T> mutableSetOf(vararg items: T): MutableSet<T> = hashSetOf(*items)

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableMapOf"),
)
fun <K, V> mutableMapOf(): MutableMap<K, V> = HashMap()

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("mutableMapOf"),
)
/**
 * Pairs are put in order, so a repeated key keeps the last value: ("k" to 1, "k" to 2) maps k to
 * 2.
 */
fun <K, V> mutableMapOf(vararg items: Pair<K, V>): MutableMap<K, V> = hashMapOf(*items)
