package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

/**
 * 请求审批权限
 *
 * @param permissionId 权限id
 * @param upgradePermissionType 升级权限类型
 */
@Serializable
internal data class RequestPermissionParams(
    val permissionId: Int,
    val upgradePermissionType: String?
)
