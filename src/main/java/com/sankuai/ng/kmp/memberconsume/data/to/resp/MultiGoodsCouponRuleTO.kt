/*
 * Holds a multi-goods coupon's serialized goods rule; private nullable fields are read only
 * through accessors, which pass numbers through safe() and turn missing lists into empty ones.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 多品券生效商品规则
 */
@Serializable
data class MultiGoodsCouponRuleTO(
    private val itemType: Int?,

    private val itemIdList: List<Long>?,

    private val comboIdList: List<Long>?,

    private val exchangeType: Int?,

    private val checkAdditionalPrice: Int?
) {
    fun itemType(): Int = itemType.safe()

    /**
     * Returns a new list, so callers cannot change the stored one; a null list becomes an empty
     * list, as in comboIdList().
     */
    fun itemIdList(): List<Long> = itemIdList?.toList() ?: emptyList()

    fun comboIdList(): List<Long> = comboIdList?.toList() ?: emptyList()

    fun exchangeType(): Int = exchangeType.safe()

    fun checkAdditionalPrice(): Int = checkAdditionalPrice.safe()
}
