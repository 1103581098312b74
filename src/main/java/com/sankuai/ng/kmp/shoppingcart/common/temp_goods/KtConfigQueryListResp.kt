package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

import kotlinx.serialization.Serializable

/**
 * 打印配置列表响应（KMP 版）
 */
@Serializable
class KtConfigQueryListResp(
    val configList: List<PrinterConfig> = ArrayList()
)
