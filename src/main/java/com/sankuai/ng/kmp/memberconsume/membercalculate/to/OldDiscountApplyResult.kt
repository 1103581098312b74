/*
 * Outcome of matching and auto-applying an old discount: match and apply flags, failure reason,
 * resulting order and amount.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

import com.sankuai.sjst.rms.ls.order.bo.Order

/**
 * Every default describes an unmatched, unapplied result with a null order and zero amount.
 */
class OldDiscountApplyResult(
    /**
     * 是否匹配改折扣
     */
    val isMatch: Boolean = false,
    /**
     * 是否自动应用
     */
    val isApply: Boolean = false,
    /**
     * 失败原因
     */
    val disableReason: String = "",
    /**
     * 自动应用后的oreder
     */
    val order: Order? = null,
    /**
     * amount,失败为0
     */
    val amount: Long = 0
) {
    override fun toString(): String {
        return "OldDiscountApplyResult(isMatch=$isMatch, isApply=$isApply, disableReason='$disableReason', order=$order, amount=$amount)"
    }

}
