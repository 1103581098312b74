package com.sankuai.ng.kmp.common.permission

import kotlinx.serialization.Serializable

/**
 * 检查参数，用于标识所要检查的权限点
 */
@Serializable
data class CheckParams(val permissionId: Int, val permissionDesc: String)
