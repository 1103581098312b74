package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.permission.RequestResult

/**
 * Permission check result handler function
 * 
 * 权限检查结果处理函数
 * 
 * 处理权限请求结果，根据授权状态回调相应的处理函数。
 */
class CheckPermissionResultHandler(
    private val successCallBack: () -> Unit,
    private val presenter: EasyStockPresenter,
    private val failCallBack: () -> Unit
) : (RequestResult) -> Unit {

  /**
   * 处理权限请求结果
   * 
   * 根据授权状态执行相应的处理逻辑：
   * - 成功授权：执行成功回调
   * - 未授权：执行失败回调并记录错误日志
   * 
   * @param result 权限请求结果
   * 
   * @see RequestResult
   * @see successCallBack
   * @see failCallBack
   * @see Logger
   */
  override fun invoke(result: RequestResult) {
    // Exactly one of the two callbacks runs for each result, and only a refusal is logged.
    if (result.isAuthorized) {
      successCallBack()
    } else {
      // getLogTag is open, so the tag follows the concrete presenter subclass.
      Logger.e(presenter.getLogTag(), "[method checkPermission] 获取权限失败1: $result")
      failCallBack()
    }
  }
}
