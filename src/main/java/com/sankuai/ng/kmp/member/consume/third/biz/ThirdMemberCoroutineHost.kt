/*
 * Owns one coroutine scope, created with the instance. Subclasses start work through launch, and
 * cancel() cancels that scope and every coroutine started in it.
 */
package com.sankuai.ng.kmp.member.consume.third.biz

import com.sankuai.ng.kmp.common.coroutine.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 协程宿主
 *
 * 提供协程能力的基类，封装协程作用域的创建与取消
 */
open class ThirdMemberCoroutineHost {
    private val scope = MainScope()

    protected fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch(block = block)
    }

    fun cancel() {
        scope.cancel()
    }
}
