/*
 * Equity element base: passes priority to MemberElement and holds a per-instance EquityResult,
 * whose fields stay mutable.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

open class MemberEquityParam(priority: Int) : MemberElement(priority = priority) {
    /**
     * 应用结果
     */
    val equityResult = EquityResult()

    override fun toString(): String {
        return "MemberEquityParam(equityResult=$equityResult)"
    }


}
