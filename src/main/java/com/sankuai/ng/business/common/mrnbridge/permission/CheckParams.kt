/*
 * Serializable input carrying the numeric id of the permission to check.
 */
package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

@Serializable
data class CheckParams(
    val permissionId: Int
)
