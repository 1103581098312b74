package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 券规则中的一组商品：商品类型及其商品id
 */
@Serializable
data class GoodsBaseTO(
    private val goodsType: Int? = null,
    private val goodsIdList: List<Long>? = null,
) {
    fun goodsType(): Int = goodsType.safe()

    fun goodsIdList(): List<Long> = goodsIdList?.toList() ?: emptyList()
}
