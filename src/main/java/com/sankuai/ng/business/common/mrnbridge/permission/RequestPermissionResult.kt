package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

/**
 * 请求审批权限结果
 *
 * @param approverId 审核人id
 * @param approverName 审核人名称
 * @param isUpgraded 是否已升级
 * @param isAuthorized 是否已授权
 */
@Serializable
internal data class RequestPermissionResult(
    val approverId: Int,
    val approverName: String,
    val isUpgraded: Boolean,
    val isAuthorized: Boolean,
)
