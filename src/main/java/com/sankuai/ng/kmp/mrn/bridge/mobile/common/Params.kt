package com.sankuai.ng.kmp.mrn.bridge.mobile.common

import kotlinx.serialization.Serializable

// Loading API 参数
@Serializable
data class Params(val id: String, val message: String = "")
