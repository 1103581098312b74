package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import kotlinx.serialization.Serializable

/**
 * 打印配置实体（KMP 版）
 */
@Serializable
data class PrinterConfig(
    val id: Long,
    val name: String?
)
