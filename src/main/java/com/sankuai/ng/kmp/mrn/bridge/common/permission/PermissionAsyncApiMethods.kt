/*
 * Exposes three asynchronous permission requests as bridge methods labeled "mrn", each with the
 * default adapters and a handler that receives a Callback. Every handler calls a
 * PermissionJudgment request function with two lambdas. The success lambda passes the
 * RequestResult to callback.onSuccess, and the failure lambda passes the error to callback.onError
 * with the fixed code 500. The getters return the private file-level instances that
 * PermissionApiRegistry registers.
 */
@file:JvmName("PermissionAsyncApiMethods")

package com.sankuai.ng.kmp.mrn.bridge.common.permission

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.permission.PermissionJudgment
import com.sankuai.ng.kmp.common.permission.RequestBusinessWithBizValueTypeParams
import com.sankuai.ng.kmp.common.permission.RequestParams
import com.sankuai.ng.kmp.common.permission.RequestResult

/*
 * 权限相关异步 API 方法：
 * - "requestPermission"
 * - "requestPermissionWithSaasControl"
 * - "requestBusinessWithBizValueTypePermission"
 *
 * 失败时统一以错误码 500 回调。
 */

private val requestPermissionMethod = BaseApiMethodAsync.newInstance<RequestParams, RequestResult>(
    "requestPermission",
    "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::requestPermission,
)
fun getRequestPermissionMethod(): BaseApiMethodAsync<RequestParams, RequestResult> = requestPermissionMethod

/**
 * 请求权限。
 *
 * @param params 请求参数。
 * @param callback 回调接口。
 */
internal fun requestPermission(params: RequestParams, callback: BaseApiMethodAsync.Callback<RequestResult>) {
    // The callback is used only inside these lambdas, so the caller gets a reply only when
    // PermissionJudgment calls one of them.
    PermissionJudgment.requestPermission(params, { data -> callback.onSuccess(data) }, { e -> callback.onError(500, e) })
}

private val requestPermissionWithSaasControlMethod = BaseApiMethodAsync.newInstance<RequestParams, RequestResult>(
    "requestPermissionWithSaasControl",
    "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::requestPermissionWithSaasControl,
)
fun getRequestPermissionWithSaasControlMethod(): BaseApiMethodAsync<RequestParams, RequestResult> =
    requestPermissionWithSaasControlMethod

/**
 * 请求权限，包含 SaaS 管控信息。
 *
 * @param params 请求参数。
 * @param callback 回调接口。
 */
internal fun requestPermissionWithSaasControl(params: RequestParams, callback: BaseApiMethodAsync.Callback<RequestResult>) {
    // Calls requestPermissionCompat and shares RequestParams and RequestResult with
    // requestPermission, so the two bridge methods differ only in their name and their delegate.
    PermissionJudgment.requestPermissionCompat(params, { data -> callback.onSuccess(data) }, { e -> callback.onError(500, e) })
}

/**
 * The registered name "requestBusinessWithBizValueTypePermission" is not the handler's name, and
 * callers must use the registered name.
 */
private val requestBusinessPermissionMethod = BaseApiMethodAsync.newInstance<RequestBusinessWithBizValueTypeParams, RequestResult>(
    "requestBusinessWithBizValueTypePermission",
    "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::requestBusinessPermission,
)
fun getRequestBusinessPermissionMethod(): BaseApiMethodAsync<RequestBusinessWithBizValueTypeParams, RequestResult> =
    requestBusinessPermissionMethod

/**
 * 请求业务权限，包含业务值类型。
 *
 * @param params 请求参数。
 * @param callback 回调接口。
 */
internal fun requestBusinessPermission(params: RequestBusinessWithBizValueTypeParams, callback: BaseApiMethodAsync.Callback<RequestResult>) {
    // The error code is the same 500 here as in the other two handlers, so the code alone does not
    // show which request failed.
    PermissionJudgment.requestBusinessWithBizValueTypePermission(params, { data -> callback.onSuccess(data) }, { e -> callback.onError(500, e) })
}
