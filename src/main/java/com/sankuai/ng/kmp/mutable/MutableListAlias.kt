/*
 * Deprecated no-op placeholders whose replacements point to MutableList and MutableListIterator
 * respectively.
 */
package com.sankuai.ng.kmp.mutable

object MutableListAlias {
    @Deprecated(
        message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
        replaceWith = ReplaceWith("MutableList"),
    )
    fun placeholder() {}

    @Deprecated(
        message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
        replaceWith = ReplaceWith("MutableListIterator"),
    )
    fun listIteratorPlaceholder() {}
}
