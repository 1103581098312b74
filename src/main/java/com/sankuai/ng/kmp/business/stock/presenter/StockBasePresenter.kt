package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.StockCallback
import com.sankuai.ng.kmp.common.base.mvp.BasePresenter
import com.sankuai.ng.kmp.common.base.mvp.LoadingView2
import com.sankuai.ng.kmp.common.logger.Logger

/**
 * Stock Base Presenter (KMP 版本)
 *
 * 沽清基础 Presenter
 *
 * 所有沽清相关 Presenter 的基类
 *
 * @param V View 接口类型，必须是 LoadingView2 的子类
 */
abstract class StockBasePresenter<V : LoadingView2> : BasePresenter<V>(), StockCallback {

  /**
   * Subclasses change the tag by overriding getLogTag, since this value is private.
   */
  private val logTag = "KtStockBasePresenter"

  /**
   * 获取日志标签
   *
   * @return 日志标签
   */
  open fun getLogTag(): String = logTag

  /**
   * 显示加载状态
   */
  override fun onStockConfirmed() {
    // view is nullable, so with no view attached the loading state is neither shown nor dismissed.
    view?.showLoading()
  }

  /**
   * 隐藏加载状态
   */
  override fun onStockCleared() {
    view?.dismissLoading()
  }

  /**
   * 默认错误处理器
   *
   * 提供默认的错误处理逻辑，包括：
   * - 记录错误日志
   * - 显示错误提示
   *
   * @param code 错误码
   * @param msg 错误消息
   * @param e 异常对象（可选）
   */
  fun defaultErrorHandler(code: Int, msg: String, e: Throwable?) {
    // Only the exception's message is logged, not its stack trace; a null e is logged as the text
    // null.
    Logger.e(
      getLogTag(),
      "[method defaultErrorHandler] code: $code" + "throwable: ${e?.message}"
    )
    view?.showToast(msg)
  }
}
