/*
 * Mutable kotlinx-serializable bean for one bound goods entry; every numeric field stays zero
 * until it is assigned or decoded.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.bindgoods

import kotlinx.serialization.Serializable

/**
 * 描述: 绑定商品信息
 */
@Serializable
class BindGoods {
    /** 	商品id	 */
    var goodsId: Long = 0

    /**
     * 可接受的商品数量
     */
    var goodsNum = 0

    /**
     * 商品类型
     */
    var goodsType = 0

    var spuId: Long = 0

    /**
     * Prints all four fields in declaration order.
     */
    override fun toString(): String {
        return "BindGoods(goodsId=$goodsId, goodsNum=$goodsNum, goodsType=$goodsType, spuId=$spuId)"
    }
}
