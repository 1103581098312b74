/*
 * Single-method functional interface, so callers can pass a lambda as a no-argument action.
 */
package com.sankuai.ng.kmp.common.base.mvp

/** 通用无参回调 */
fun interface ActionCallback {
    fun execute()
}
