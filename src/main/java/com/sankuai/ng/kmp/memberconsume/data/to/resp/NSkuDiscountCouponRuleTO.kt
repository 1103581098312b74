/*
 * Holds the serialized N-items discount coupon rule; callers read its private nullable fields
 * through accessors that pass numbers through safe().
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * N件X折券规则
 */
@Serializable
data class NSkuDiscountCouponRuleTO(
    private val discountRate: Long?,

    private val conditionGoodsLimit: GoodsScopeRuleTO?,

    private val thresholdCount: Int?,

    private val calRule: Int?,
) {
    fun discountRate(): Long = discountRate.safe()

    /**
     * This is the only accessor here that can return null, so callers must handle a missing goods
     * limit themselves.
     */
    fun conditionGoodsLimit(): GoodsScopeRuleTO? = conditionGoodsLimit

    fun thresholdCount(): Int = thresholdCount.safe()

    fun calRule(): Int = calRule.safe()
}
