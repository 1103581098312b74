/*
 * Builds the reply to a bridged API request, copying the request's type, callback id, task id and
 * native start time so each reply matches its request.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class ApiResponse(
    var type: ApiType,
    var callbackId: String?,
    var code: Int,
    var msg: String,
    var data: String?,
    var innerData: InnerData,
    var metrics: ResponseMetrics,
) {
    companion object {
        fun newInstance(request: ApiRequest, code: Int, msg: String): ApiResponse {
            val type: ApiType = request.type
            val callbackId: String? = request.callbackId
            val metrics = ResponseMetrics(request.metrics.nativeStartTime)
            val innerData = InnerData(request.innerArgs.taskId)
            // data starts as an empty string rather than null, and only nativeStartTime is carried
            // into the metrics.
            return ApiResponse(type, callbackId, code, msg, "", innerData, metrics)
        }
    }
}
