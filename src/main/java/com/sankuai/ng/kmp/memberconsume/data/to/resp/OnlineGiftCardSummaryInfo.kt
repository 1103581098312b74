/*
 * Serializable holder for gift-card totals returned to the sale flow; each accessor passes its
 * nullable field through safe() so callers always receive a non-null value.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

/**
 * 获取礼品卡金额相关信息
 * 返回给售卖的信息
 */
@Serializable
data class OnlineGiftCardSummaryInfo(
    private val existValidGiftCard: Boolean?,
    private val totalMoney: Long?,
    private val payType: Int?,
    private val memberId: String?
) {
   fun existValidGiftCard():Boolean = existValidGiftCard.safe();

   fun totalMoney():Long = totalMoney.safe();

   /**
    * Named payTypeId, but it reads the serialized payType field.
    */
   fun payTypeId():Int = payType.safe();

   fun memberId():String = memberId.safe();

}
