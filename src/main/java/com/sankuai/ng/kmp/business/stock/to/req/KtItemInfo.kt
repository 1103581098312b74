package com.sankuai.ng.kmp.business.stock.to.req

import kotlinx.serialization.Serializable

/**
 * 商品查询对象
 *
 */
@Serializable
class KtItemInfo {
    /**
     * 商品ID
     */
    var itemId: Long? = null

    /**
     * 商品类型
     */
    var itemType: Int? = null

    /**
     * 商品名称
     */
    var itemName: String? = null

    /**
     * 联销ID
     */
    var onlineSalesId: Long? = null
}
