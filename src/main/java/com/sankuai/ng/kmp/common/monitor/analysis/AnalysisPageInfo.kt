package com.sankuai.ng.kmp.common.monitor.analysis

import kotlinx.serialization.Serializable

/**
 * Both keys stay nullable so the checker can reject them instead of deserialization.
 */
@Serializable
data class AnalysisPageInfo(
    /**
     * 页面文件名 用于唯一定义一个页面 必传字段
     */
    val pageInfoKey: String?,
    /**
     * label choice id
     */
    val cid: String?,
    /**
     * label value and para 埋点参数，非必选
     */
    val valueLab: Map<String, String>? = null,
)
