/*
 * Base for equity calculators that record their outcome in the equity result carried by
 * equityParam. run stamps the subclass name on that result, then calls operate or refresh
 * according to the requested member operation; the mark helpers give subclasses one shared way to
 * set enable, apply, discounted amount and disable reason.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.EquityResult
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberEquityParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberOperation
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberLogTag
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

internal abstract class AbstractEquityCalculator(
    val equityParam: MemberEquityParam,
    val orderCalculateParam: OrderCalculateParam,
    val reduceInterface: ReduceCallback
) : EquityOperation, EquityCalculator {
    abstract val name: String
    private val logTag = MemberLogTag.buildTag("AbsCalculator")

    override fun run() {
        Logger.i(logTag, "AbsCalculator run() with equityParam = $equityParam")
        equityParam.equityResult.name = name
        // The two checks are independent; any other operation value runs neither branch, leaving
        // only the name set on the result.
        if (equityParam.memberOperation == MemberOperation.OPERATE) {
            operate()
        }
        if (equityParam.memberOperation == MemberOperation.REFRESH) {
            refresh()
        }
        Logger.i(logTag, "AbsCalculator run() with equityParam.equityResult = ${equityParam.equityResult}")
    }

    /**
     * 调用共用的模板方法，标记不可用权益
     */
    fun markDisabled(equityResult: EquityResult, reason: String) {
        // Apply is cleared together with enable so a disabled result is never applied;
        // discountedAmount keeps its previous value.
        equityResult.apply = false
        equityResult.enable = false
        equityResult.disableReason = reason
    }

    /**
     * 调用共用的模板方法，标记可用已生效权益
     */
    fun markApplied(equityResult: EquityResult, amount: Long) {
        equityResult.enable = true
        equityResult.apply = true
        equityResult.discountedAmount = amount
    }

    /**
     * 调用共用的模板方法，标记可用未生效权益
     */
    fun markEnabledNotApplied(equityResult: EquityResult, amount: Long) {
        // Records the amount as available while leaving the equity unapplied.
        equityResult.enable = true
        equityResult.apply = false
        equityResult.discountedAmount = amount
    }
}
