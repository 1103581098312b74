/*
 * Serializable permission check result: an integer status and a nullable error message.
 */
package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

@Serializable
data class CheckResultWithSaasControl(
    val status: Int,
    val errorMsg: String?
)
