/*
 * Deprecated no-op placeholder whose replacement points to the MutableSet type.
 */
package com.sankuai.ng.kmp.mutable

object MutableSetAlias {
    @Deprecated(
        message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
        replaceWith = ReplaceWith("MutableSet"),
    )
    fun placeholder() {}
}
