/*
 * Serializable output holding one flag that says whether access is authorized.
 */
package com.sankuai.ng.business.common.mrnbridge.permission

import kotlinx.serialization.Serializable

@Serializable
data class CheckResult(
    val isAuthorized: Boolean
)
