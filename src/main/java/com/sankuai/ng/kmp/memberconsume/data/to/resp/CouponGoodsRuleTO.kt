/*
 * Holds a serializable coupon goods rule whose nullable private fields are read only through
 * accessors that never return null.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

@Serializable
data class CouponGoodsRuleTO(
    private val itemScope: Int?,
    private val itemType: Int?,
    private val itemIdList: List<Long>?,
    private val comboIdList: List<Long>?
) {

    fun itemScope(): Int {
        return itemScope.safe()
    }

    fun itemType(): Int {
        return itemType.safe()
    }

    fun itemIdList(): List<Long> {
        // Null gives an empty list; otherwise toList returns a new copy.
        return itemIdList?.toList() ?: emptyList()
    }

    fun comboIdList(): List<Long> {
        return comboIdList?.toList() ?: emptyList()
    }
}
