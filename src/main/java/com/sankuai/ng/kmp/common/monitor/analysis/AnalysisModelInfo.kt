package com.sankuai.ng.kmp.common.monitor.analysis

import kotlinx.serialization.Serializable

/**
 * 埋点上报模型信息
 */
@Serializable
data class AnalysisModelInfo(
    /**
     * 页面Key
     */
    val pageInfoKey: String?,
    val cid: String?,
    val bid: String?,
    /**
     * 埋点值
     */
    val valueLab: Map<String, String>? = null
)
