/*
 * Wraps the receiver in a new RefWrapper through an extension call.
 */
package com.sankuai.ng.kmp.common.utils

@Deprecated("新MM是冻结无感的，不再需要用OC对象包装KMP对象来防止冻结")
public fun <T : Any> T.refWrapper(): RefWrapper<T> {
    return RefWrapper<T>(this)
}
