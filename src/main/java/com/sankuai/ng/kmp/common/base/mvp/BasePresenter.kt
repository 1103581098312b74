/*
 * Presenter base that holds the attached view in a private field and, as a MainScope, owns a
 * coroutine scope.
 */
package com.sankuai.ng.kmp.common.base.mvp

import com.sankuai.ng.kmp.common.coroutine.MainScope
import kotlinx.coroutines.cancel

/**
 * Presenter 基类，统一管理 View 关联与协程作用域。
 * - detachView 时结束协程作用域并取消 view 关联
 */
abstract class BasePresenter<V : LoadingView2> : Presenter<V>, MainScope() {

    private var attachedView: V? = null

    override val view: V?
        get() = attachedView

    override fun attachView(view: V) {
        attachedView = view
    }

    override fun detachView() {
        // Cancels the presenter's own coroutine scope first, then drops the view reference.
        cancel()
        attachedView = null
    }
}
