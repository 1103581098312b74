/*
 * Holds a serializable coupon rule whose fields stay private, so reads go through accessor
 * functions that make each nullable Int non-null.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

@Serializable
data class BuyFreeGoodsCouponRuleTO(
    private val conditionGoodsLimit: GoodsScopeRuleTO?,
    private val countThreshold: Int?,
    private val presentGoodsLimit: GoodsScopeRuleTO?,
    private val presentCount: Int?,
    private val goodsBuyFreeType: Int?,
    private val calRule: Int?,
) {
    /**
     * Scope accessors stay nullable, so callers must handle an absent scope themselves.
     */
    fun conditionGoodsLimit(): GoodsScopeRuleTO? = conditionGoodsLimit

    /**
     * Each Int accessor passes its nullable field through safe to get a plain Int.
     */
    fun countThreshold(): Int = safe(countThreshold)

    fun presentGoodsLimit(): GoodsScopeRuleTO? = presentGoodsLimit

    fun presentCount(): Int = safe(presentCount)

    fun goodsBuyFreeType(): Int = safe(goodsBuyFreeType)

    fun calRule(): Int = safe(calRule)
}
