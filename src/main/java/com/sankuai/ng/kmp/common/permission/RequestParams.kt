/*
 * A serializable permission request carrying the permission, its upgrade type, optional business
 * fields, and two integer settings that default to 1.
 */
package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

/**
 * When decoding, properties that have defaults may be missing from the input and take their
 * default value.
 */
@Serializable
data class RequestParams(
    val permissionId: Int,
    val permissionDesc: String,
    val upgradePermissionType: String?,
    val bizId: String = "",
    val bizDesc: String = "",
    val moduleTypes: Int = 1,
    val targetType: Int = 1,
) {
    constructor(
        permissionId: Int,
        permissionDesc: String,
        upgradePermissionType: String?,
    ) : this(permissionId, permissionDesc, upgradePermissionType, "", "", 1, 1)

    constructor(
        permissionId: Int,
        permissionDesc: String,
        upgradePermissionType: String?,
        bizId: String = "",
        bizDesc: String = "",
    ) : this(permissionId, permissionDesc, upgradePermissionType, bizId, bizDesc, 1, 1)
}
