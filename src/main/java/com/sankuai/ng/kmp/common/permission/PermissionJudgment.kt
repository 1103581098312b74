/*
 * Wraps the Permissions2 library so callers can check or request a permission by passing plain
 * parameter objects. The two check methods return their result at once. The three request methods
 * each build a Permissions2 builder, add log data when the business fields are present, and send
 * the outcome to the success or error callback. Each nested class wraps one parameter object as a
 * PermissionCode or PermissionCodeEntry by passing on its permissionId and permissionDesc. The
 * object holds no state, so calls do not depend on each other or on their order.
 */
package com.sankuai.ng.kmp.common.permission

import com.sankuai.ng.commonutils.ThreadUtils
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.permission.BizValueType
import com.sankuai.ng.permission.PermissionBizType
import com.sankuai.ng.permission.PermissionCode
import com.sankuai.ng.permission.PermissionCodeEntry
import com.sankuai.ng.permission.PermissionResult
import com.sankuai.ng.permission.Permissions2
import com.sankuai.ng.permission.UpgradePermissionType
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum

/**
 * KMP权限判定包装类
 * 封装RMS Permissions2框架
 */
object PermissionJudgment {

    /**
     * 检查权限,无分层控权，无可决权
     */
    fun hasPermission(params: CheckParams): Boolean {
        // 使用RMS Permissions2检查权限
        val permissionResult = Permissions2.ofAbility(CheckParamsPermission(params))
            .checkAbility2()
        // The Boolean from checkAbility2 is returned unchanged.
        return permissionResult
    }

    /**
     * 检查权限,有分层控权，无可决权
     */
    fun checkWithSaasControl(params: CheckParams): CheckResultWithSaasControl {
        // 使用RMS Permissions2进行SaaS控制检查
        val permissionResult = Permissions2.ofAbility(CheckWithSaasPermission(params))
            .checkWithSaasControl2()

        // Only the code and message are copied into the result; nothing else from the Permissions2
        // result reaches the caller.
        return CheckResultWithSaasControl(
            permissionResult.code,
            permissionResult.message
        )
    }

    /**
     * 请求权限,有分层控权，无可决权
     */
    fun requestPermission(
        params: RequestParams,
        success: (RequestResult) -> Unit,
        error: (String) -> Unit
    ) {
        val permission = RequestPermission(params)
        // Only the exact string "CLOUD" selects CLOUD. Any other value, including "cloud" in lower
        // case, an empty string or an unknown string, falls back to LOCAL_SERVER.
        val upgradePermissionType = if (params.upgradePermissionType == "CLOUD") {
            UpgradePermissionType.CLOUD
        } else {
            UpgradePermissionType.LOCAL_SERVER
        }
        // Uses the first enum entry whose code equals moduleTypes. For example, an unknown code
        // gives ORDER. These two enums are only used when hasLog is true.
        val moduleTypesEnum = OperationModuleTypesEnum.values().find { it.code == params.moduleTypes } ?: OperationModuleTypesEnum.ORDER 
        val actionTargetTypeEnum = ActionTargetTypeEnum.values().find { it.code == params.targetType } ?: ActionTargetTypeEnum.ORDER 
        // Builds a RequestResult from the code, message, cache flag and success flag of the
        // Permissions2 result.
        val successConsumer: (PermissionResult) -> Unit = { permissionResult ->
                success(
                    RequestResult(
                        permissionResult.code.safe(),
                        permissionResult.message.safe(),
                        permissionResult.isFromCache,
                        permissionResult.isSuccess
                    )
                )
        }
        // The Throwable is dropped, so the callback and the warning log only carry a fixed message
        // and never the cause.
        val errorBlock: (Throwable) -> Unit = {
            Logger.w("PermissionJudgment", "requestPermission errorBlock 提权失败")
            error("提权失败")
        }

        val builder = Permissions2.ofAbility(permission)

        // 根据是否有业务信息来设置日志
        val hasLog = !params.bizId.isNullOrEmpty() && !params.bizDesc.isNullOrEmpty()
        // Both fields must be non-empty. A bizId without a bizDesc, or the reverse, means no log
        // is attached. The null checks here ensure that the !! below cannot throw.
        if (hasLog) {
            // This must run before the request call below, because that request is made from the
            // same builder.
            builder.withLog(
                moduleTypesEnum, actionTargetTypeEnum, params.bizId!!, params.bizDesc!!
            )
        }
        // Both callbacks run on the ThreadUtils scheduler, not on the caller's thread. The
        // subscription is not kept, so the request cannot be cancelled from here.
        builder.requestWithType(upgradePermissionType)
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(successConsumer, errorBlock)
    }

    /**
     * 请求权限,有分层控权，无可决权
     */
    fun requestPermissionCompat(
        params: RequestParams,
        success: (RequestResult) -> Unit,
        error: (String) -> Unit
    ) {
        // Unlike requestPermission, this method never reads params.upgradePermissionType. The
        // request goes through requestWithSaasControl2 instead.
        val permission = RequestPermissionCompat(params)
        val moduleTypesEnum = OperationModuleTypesEnum.values().find { it.code == params.moduleTypes } ?: OperationModuleTypesEnum.ORDER
        val actionTargetTypeEnum = ActionTargetTypeEnum.values().find { it.code == params.targetType } ?: ActionTargetTypeEnum.ORDER
        // This does the same RequestResult mapping as in requestPermission.
        val successConsumer: (PermissionResult) -> Unit = { result ->
                    success(
                        RequestResult(
                            result.code.safe(),
                            result.message.safe(),
                            result.isFromCache,
                            result.isSuccess
                        )
                    )
                }
        // The warning text names requestPermission, so log lines from both request methods look
        // the same.
        val errorBlock: (Throwable) -> Unit = {
            Logger.w("PermissionJudgment", "requestPermission errorBlock 提权失败")
            error("提权失败")
        }

        val builder = Permissions2.ofAbility(permission)
        
        // 根据是否有业务信息来设置日志
        val hasLog = !params.bizId.isNullOrEmpty() && !params.bizDesc.isNullOrEmpty()
        if (hasLog) {
            builder.withLog(
                moduleTypesEnum, actionTargetTypeEnum, params.bizId!!, params.bizDesc!!
            )
        }
        // As in requestPermission, both callbacks run on the ThreadUtils scheduler and the
        // subscription is not kept.
        builder.requestWithSaasControl2()
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(successConsumer, errorBlock)
    }

    /**
     * 请求权限,有分层控权，有可决权
     * @param  success 正常结果回调
     * @param  error 错误回调
     * @param  params 业务参数
     */
    fun requestBusinessWithBizValueTypePermission(
        params: RequestBusinessWithBizValueTypeParams,
        success: (RequestResult) -> Unit,
        error: (String) -> Unit
    ) {
        val business = BusinessPermission(params = params)
        // The business type is always ORDER, whatever the caller passes.
        val businessType = PermissionBizType.ORDER // 业务类型类型
        // Only a businessInfoType equal to AMOUNT.type selects AMOUNT. Every other value,
        // including an unknown one, is treated as DISCOUNT.
        val businessValueType = if (params.businessInfoType == BizValueType.AMOUNT.type) {
            BizValueType.AMOUNT
        } else {
            BizValueType.DISCOUNT
        }
        val moduleTypes = OperationModuleTypesEnum.values().find { it.code == params.moduleTypes } ?: OperationModuleTypesEnum.ORDER
        val targetType = ActionTargetTypeEnum.values().find { it.code == params.targetType } ?: ActionTargetTypeEnum.ORDER
        val successConsumer: (PermissionResult) -> Unit = { result ->
                success(
                    RequestResult(
                        result.code.safe(),
                        result.message.safe(),
                        result.isFromCache,
                        result.isSuccess
                    )
                )
            }
        val errorBlock: (Throwable) -> Unit = {
            Logger.w("PermissionJudgment", "requestBusinessWithBizValueTypePermission errorBlock 提权失败")
            error("提权失败")
        }

        // The business id and exactly one business value are attached before any log data is
        // added.
        val builder = Permissions2.ofBusiness(business)
            .withBusiness(businessType, params.businessId)
            .addBizValue(businessValueType, params.businessInfoValue)
        
        // 根据是否有业务信息来设置日志
        val hasLog = !params.bizId.isNullOrEmpty() && !params.bizDesc.isNullOrEmpty()
        if (hasLog) {
            builder.withLog(
                moduleTypes, targetType, params.bizId!!, params.bizDesc!!
            )
        }
        // Callbacks run on the ThreadUtils scheduler, and nothing here lets the caller cancel the
        // request.
        builder.requestBusiness2()
            .observeOn(ThreadUtils.getScheduler())
            .subscribe(successConsumer, errorBlock)
    }

    /**
     * 内部权限码实现类
     */
    class CheckParamsPermission(private val params: CheckParams) : PermissionCode {
        /**
         * Returns the caller's permissionId unchanged; no check or mapping is applied.
         */
        override fun getId(): Int = params.permissionId

        override fun getDescription(): String = params.permissionDesc
    }

    /**
     * 内部权限码实现类
     */
    class CheckWithSaasPermission(private val params: CheckParams) : PermissionCode {
        /**
         * This class has the same body as CheckParamsPermission. It is used only by
         * checkWithSaasControl.
         */
        override fun getId(): Int = params.permissionId

        override fun getDescription(): String = params.permissionDesc
    }

    /**
     * 权限项
     */
    class RequestPermission(private val params: RequestParams) : PermissionCode {
        /**
         * Every call forwards to params, so changes to a mutable params object show up here.
         */
        override fun getId(): Int = params.permissionId

        override fun getDescription(): String = params.permissionDesc
    }

    /**
     * 兼容型权限项
     */
    class RequestPermissionCompat(private val params: RequestParams) :
        PermissionCode {
        /**
         * This class has the same body as RequestPermission and is used only by
         * requestPermissionCompat.
         */
        override fun getId(): Int = params.permissionId

        override fun getDescription(): String = params.permissionDesc
    }

    /**
     * 业务服务权限项
     */
    class BusinessPermission(private val params: RequestBusinessWithBizValueTypeParams) :
        PermissionCodeEntry {
        /**
         * This implements PermissionCodeEntry rather than PermissionCode, because
         * Permissions2.ofBusiness takes it.
         */
        override fun getId(): Int = params.permissionId

        override fun getDescription(): String = params.permissionDesc
    }
}
