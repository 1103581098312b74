package com.sankuai.ng.business.common.mrnbridge.api

/**
 * Cancel requests call onCancel, which does nothing unless overridden.
 */
abstract class ApiMethodAsync : ApiMethod {

    override fun getType(): ApiType = ApiType.CALLBACK

    /**
     * 异步方法执行接口
     * @param [args] 传参
     * @param [callback] 回调
     */
    abstract fun execAsync(args: Args?, callback: Callback)

    /**
     * 执行取消，支持取消
     */
    open fun onCancel(callbackId: String) {}


}
