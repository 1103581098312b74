/*
 * Serializable request bean that pairs a deal id and a rule restriction code with a nullable list
 * of BindGoods rules.
 */
package com.sankuai.ng.kmp.groupcoupon.bean.bindgoods

import kotlinx.serialization.Serializable

/**
 * 描述: 绑定商品请求
 */
@Serializable
class BindGoodsRequest {

    /**
     * 门店团购ID
     */
    var dealId = 0

    /**
     * 商品规则限制
     */
    var ruleRestriction = 0

    /**
     * 存储具体包含的商品规则
     */
    var goodsRules: List<BindGoods>? = null

    override fun toString(): String {
        // Each entry in goodsRules prints through BindGoods.toString, and an unset list prints as
        // null.
        return "BindGoodsRequest(dealId=$dealId, ruleRestriction=$ruleRestriction, goodsRules=$goodsRules)"
    }
}
