/*
 * Lifecycle contract binding a LoadingView2 view through attachView and detachView.
 */
package com.sankuai.ng.kmp.common.base.mvp

/**
 * MVP Presenter 基础生命周期接口。
 */
interface Presenter<V : LoadingView2> {
    val view: V?
    fun attachView(view: V)
    fun detachView()
}
