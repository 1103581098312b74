package com.sankuai.ng.kmp.shoppingcart.common.temp_goods

/**
 * KMP 分类展示模型
 */
data class CategoryVo(
    val id: Long,
    val name: String
)
