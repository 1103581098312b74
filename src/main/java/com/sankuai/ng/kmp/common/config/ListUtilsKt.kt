/*
 * Casts a nullable list to List<T>, returning an empty list when it is null.
 */
package com.sankuai.ng.kmp.common.config

@Suppress("UNCHECKED_CAST")
internal fun <T> List<*>?.nullToEmptyList(): List<T> = (this as? List<T>) ?: emptyList()
