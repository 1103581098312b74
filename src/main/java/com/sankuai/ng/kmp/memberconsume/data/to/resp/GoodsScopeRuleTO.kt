package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 券规则的商品范围：范围类型（全部/指定/排除）及其商品
 */
@Serializable
data class GoodsScopeRuleTO(
    private val scope: Int? = null,
    private val goodsList: List<GoodsBaseTO>? = null,
) {
    fun scope(): Int = scope.safe()

    fun goodsList(): List<GoodsBaseTO> = goodsList?.toList() ?: emptyList()
}
