/*
 * Deprecated no-op placeholder whose replacement points to the MutableMap type.
 */
package com.sankuai.ng.kmp.mutable

object MutableMapAlias {
    @Deprecated(
        message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
        replaceWith = ReplaceWith("MutableMap"),
    )
    fun placeholder() {}
}
