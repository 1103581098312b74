/*
 * Holds a serializable check result: an integer status and an optional error message.
 */
package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer, and errorMsg may be null.
 */
@Serializable
internal data class CheckResultWithSaasControl(
    val status: Int,
    val errorMsg: String?,
)
