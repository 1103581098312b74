package com.sankuai.ng.kmp.common.base.mvp

/**
 * loading 视图能力接口（MVP UI 层）
 * - 包含展示/隐藏加载与提示等通用能力
 */
interface LoadingView2 {
    fun showLoading()
    fun showToast(message: String)
    fun dismissLoading()

    // 默认忽略 message，直接展示 loading
    fun showError10(message: String?) {
        showLoading()
    }

    val isAlive: Boolean
}
