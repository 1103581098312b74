/*
 * Deprecated holder whose value comes eagerly from the constructor's producer. refresh replaces it
 * on the caller's thread, and the async variants run on the single MutableScopes thread.
 */
package com.sankuai.ng.kmp.mutable

import kotlinx.coroutines.withContext

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith(""),
)
class DeferredValue<T : Any>(
    producer: () -> T,
) {
    var value: T = producer()
        private set

    fun refresh(producer: () -> T) {
        value = producer()
    }

    suspend fun refreshAsync(producer: () -> T) {
        withContext(MutableScopes.scope) {
            value = producer()
        }
    }

    suspend fun getValueAsync(): T =
        withContext(MutableScopes.scope) {
            value
        }
}
