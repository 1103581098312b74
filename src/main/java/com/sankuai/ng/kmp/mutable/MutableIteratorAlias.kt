/*
 * Deprecated no-op placeholder whose replacement points to MutableIterator.
 */
package com.sankuai.ng.kmp.mutable

object MutableIteratorAlias {
    @Deprecated(
        message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
        replaceWith = ReplaceWith("MutableIterator"),
    )
    fun placeholder() {}
}
