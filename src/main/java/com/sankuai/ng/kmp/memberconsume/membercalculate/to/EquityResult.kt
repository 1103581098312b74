/*
 * Mutable record of one equity's outcome: its name, discounted amount, whether it is enabled, why
 * not, and whether it was applied.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

class EquityResult {
    var name: String = ""
    var discountedAmount: Long = 0
    var enable: Boolean = false
    var disableReason: String = ""
    var apply: Boolean = false

    override fun toString(): String {
        return "EquityResult(name='$name', discountedAmount=$discountedAmount, enable=$enable, disableReason='$disableReason', apply=$apply)"
    }
}
