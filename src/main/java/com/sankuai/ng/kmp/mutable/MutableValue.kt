/*
 * Deprecated holder with one freely readable and writable value.
 */
package com.sankuai.ng.kmp.mutable

@Deprecated(
    message = "新MM是冻结无感的，跨线程访问和修改不再需要冻结对象",
    replaceWith = ReplaceWith("this"),
)
class MutableValue<T>(var value: T)
