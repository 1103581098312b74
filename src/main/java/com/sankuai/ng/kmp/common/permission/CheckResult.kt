package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

/**
 * 权限检查结果
 */
@Serializable
data class CheckResult(val isAuthorized: Boolean)
