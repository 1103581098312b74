/*
 * Serializable snapshot of user identity; every field except isLogin is nullable, so callers must
 * handle absent ids and names.
 */
package com.sankuai.ng.kmp.business.callnumber.env.data.to

import kotlinx.serialization.Serializable

@Serializable
data class KtCfnUserInfo(
    val deviceId: Int?,
    val tenantId: String?,
    val merchantNo: String?,
    val poiId: String?,
    val poiName: String?,
    val accountId: Int?,
    val userName: String?,
    val isLogin: Boolean
)
