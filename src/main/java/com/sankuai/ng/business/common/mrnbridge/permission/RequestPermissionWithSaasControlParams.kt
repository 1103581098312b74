/*
 * Serializable request payload holding one integer permission id.
 */
package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

/**
 * Property names become serialized keys, so renaming permissionId changes the format.
 */
@Serializable
data class RequestPermissionWithSaasControlParams(
    val permissionId: Int
)
