/*
 * Serializable parameters for a permission request tied to a business and its info value.
 */
package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

@Serializable
data class RequestBusinessWithBizValueTypeParams(
    val permissionId: Int,
    val permissionDesc: String,
    val businessType: Int,
    val businessId: String,
    val businessInfoType: Int,
    val businessInfoValue: Long,
    val bizId: String = "",
    val bizDesc: String = "",
    val moduleTypes: Int = 1,
    val targetType: Int = 1,
)
