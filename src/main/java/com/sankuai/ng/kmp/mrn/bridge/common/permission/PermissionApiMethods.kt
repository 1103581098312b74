/*
 * Exposes two synchronous permission checks as bridge methods labeled "mrn", each using the
 * default adapters and delegating to PermissionJudgment. checkPermission wraps the value returned
 * by hasPermission in a new CheckResult, while checkPermissionWithSaasControl returns the object
 * built by PermissionJudgment as it is. The getters return the private file-level instances, which
 * PermissionApiRegistry registers.
 */
@file:JvmName("PermissionApiMethods")

package com.sankuai.ng.kmp.mrn.bridge.common.permission

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.kmp.common.permission.CheckParams
import com.sankuai.ng.kmp.common.permission.CheckResult
import com.sankuai.ng.kmp.common.permission.CheckResultWithSaasControl
import com.sankuai.ng.kmp.common.permission.PermissionJudgment

/*
 * 权限相关同步 API 方法：
 * - "checkPermission"
 * - "checkPermissionWithSaasControl"
 *
 * 由 PermissionApiRegistry 注册。
 */

private val checkPermissionMethod = BaseApiMethodSync.newInstance<CheckParams, CheckResult>(
    "checkPermission",
    "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::checkPermission,
)
/**
 * Returns the same instance on every call.
 */
fun getCheckPermissionMethod(): BaseApiMethodSync<CheckParams, CheckResult> = checkPermissionMethod

/**
 * 校验权限。
 *
 * @param params 权限参数。
 * @return 是否有权限。
 */
internal fun checkPermission(params: CheckParams): CheckResult =
    CheckResult(PermissionJudgment.hasPermission(params))

/**
 * Takes the same CheckParams as checkPermissionMethod; only the handler and the result type
 * differ.
 */
private val checkPermissionWithSaasControlMethod = BaseApiMethodSync.newInstance<CheckParams, CheckResultWithSaasControl>(
    "checkPermissionWithSaasControl",
    "mrn",
    defaultParamsAdapter(),
    defaultResultAdapter(),
    ::checkPermissionWithSaasControl,
)
/**
 * Returns the same instance on every call, like the plain check getter.
 */
fun getCheckPermissionWithSaasControlMethod(): BaseApiMethodSync<CheckParams, CheckResultWithSaasControl> =
    checkPermissionWithSaasControlMethod

/**
 * 校验权限，包含 SaaS 管控信息。
 *
 * @param params 权限参数。
 * @return 校验结果（含 SaaS 管控信息）。
 */
internal fun checkPermissionWithSaasControl(params: CheckParams): CheckResultWithSaasControl =
    PermissionJudgment.checkWithSaasControl(params)
