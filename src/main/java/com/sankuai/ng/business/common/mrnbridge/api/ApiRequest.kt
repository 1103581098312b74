/*
 * Incoming bridge call. Its name and type pick the method and handler in ApiCallManager,
 * callbackId links async and cancel calls to their responses, and metrics records when native
 * handling began.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class ApiRequest(
    // method 作用域
    var scope: String,
    // method 类型，包括return、callback、event、cancel
    var type: ApiType,
    // method 名称
    var name: String,
    // 回调ID，类型为callback或cancel时存在
    var callbackId: String? = null,
    // 传参
    var args: Args? = null,
    var uiArgs: UIArgs? = null,
    var innerArgs: InnerArgs,
    var metrics: RequestMetrics
) {
    companion object {
        /**
         * Builds a RETURN-type request with empty scope and name, and default metrics.
         */
        fun newInstance(): ApiRequest {
            return ApiRequest(
                "",
                ApiType.RETURN,
                "",
                innerArgs = InnerArgs(null, "", ""),
                metrics = RequestMetrics()
            )
        }
    }

}
