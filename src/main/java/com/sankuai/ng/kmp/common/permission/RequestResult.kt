/*
 * A serializable result holding the approver's id and name, plus upgrade and authorization flags.
 */
package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

@Serializable
data class RequestResult(
    val approverId: Int,
    val approverName: String,
    val isUpgraded: Boolean,
    val isAuthorized: Boolean,
)
