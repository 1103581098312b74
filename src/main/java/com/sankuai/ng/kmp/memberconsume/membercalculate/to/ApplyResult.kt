/*
 * Immutable result of an automatic apply attempt: a success flag, a conflict reason, the resulting
 * order and the discounted amount.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

import com.sankuai.sjst.rms.ls.order.bo.Order

class ApplyResult(
    /**
     * 是否自动应用成功
     */
    val apply: Boolean = false,
    /**
     * 冲突原因
     */
    val conflictReason: String = "",
    /**
     * 自动应用后的order
     */
    val order: Order,
    /**
     * 折扣掉的金额，未应用时为0
     */
    val amount: Long = 0
) {
    /**
     * The order is rendered through its own toString.
     */
    override fun toString(): String {
        return "ApplyResult(apply=$apply, conflictReason='$conflictReason', order=$order, amount=$amount)"
    }
}
