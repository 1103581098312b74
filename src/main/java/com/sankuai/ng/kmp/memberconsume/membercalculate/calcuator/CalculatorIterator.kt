/*
 * Runs member equity calculators against a working order parameter and serves as their reduce
 * callback. mergeAndMatch merges initial equities, flags each as REFRESH and runs one calculator
 * per element; operateEquity flags a single element as OPERATE, runs its calculator and returns
 * the working parameter. Both assign calculateParam before any calculator runs, so
 * getOrderCalculateParam and getAmount are only usable after one of them. The parameter given to
 * create stays as the baseline for the reduce amount.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.CalculateParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberElement
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberOperation
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberCalculateUtil
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MergeEquityUtil
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountModes
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kMode
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.calculate.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.calculate.kReduceAmount

internal class CalculatorIterator private constructor(private val originParam: OrderCalculateParam) : EquityIterator, ReduceCallback {
    /**
     * Lateinit, so reading it before mergeAndMatch or operateEquity has assigned it throws.
     */
    private lateinit var calculateParam: OrderCalculateParam

    override fun getOrderCalculateParam(): OrderCalculateParam = calculateParam

    /**
     * Returns the original reduce amount unless the working order gained a member discount or a
     * coupon not on the original order; for example original coupons {A} and working {A} keeps the
     * amount, while working {A, B} or any vip-mode discount gives 0.
     */
    override fun getAmount(): Long {
        val discounts = calculateParam.kOrder?.kDiscounts
        if (discounts.isNullOrEmpty()) {
            Logger.e(TAG, "getReduceAmount : use originParam.reduceAmount")
            return originParam.kReduceAmount
        }

        val couponIdSet = HashSet<String>()
        originParam.kOrder?.kDiscounts?.forEach {
            it?.kDiscountNo?.let { couponIdSet.add(it) }
        }
        calculateParam.kOrder?.kDiscounts?.forEach { discount ->
            if (discount?.kMode == DiscountModes.vip().value) {
                return 0
            }
            if (discount?.kMode == DiscountModes.coupon().value && discount.kDiscountNo !in couponIdSet) {
                return 0
            }
        }

        return originParam.kReduceAmount
    }

    override fun mergeAndMatch(param: MatchParam?): List<MemberElement?> {
        if (param?.orderCalculateParam?.kOrder == null) {
            Logger.e(TAG, "mergeAndMatch: param error, calculateParam or order is null")
            return emptyList()
        }
        val members = MergeEquityUtil.mergeInitEquity(param)
        val calculatorList = mutableListOf<EquityCalculator?>()
        // Assigned only after the null check, so a rejected call leaves any earlier value in
        // place.
        calculateParam = MemberCalculateUtil.copyCalculateParam(param.orderCalculateParam)

        // Every calculator is built before any runs and all share this calculateParam; elements
        // with no calculator are still returned, only flagged REFRESH.
        members.forEach {
            it.memberOperation = MemberOperation.REFRESH
            val creator = CalculatorFactory.createCalculator(
                it, calculateParam, this@CalculatorIterator
            )
            calculatorList.add(creator)
        }
        calculatorList.forEach {
            it?.run()
        }
        return members
    }

    override fun operateEquity(param: CalculateParam?): OrderCalculateParam {
        if (param?.orderCalculateParam?.kOrder == null || param.operateElement == null) {
            Logger.e(TAG, "operateEquity: param error, memberParam is null")
            // A null param yields a fresh OrderCalculateParam; otherwise the caller's own
            // parameter comes back untouched.
            return param?.orderCalculateParam ?: OrderCalculateParam()
        }
        calculateParam = MemberCalculateUtil.copyCalculateParam(param.orderCalculateParam)

        param.operateElement.memberOperation = MemberOperation.OPERATE
        val calculatorList = mutableListOf<EquityCalculator?>()
        val calculator = CalculatorFactory.createCalculator(
            param.operateElement, calculateParam, this@CalculatorIterator
        )
        calculatorList.add(calculator)
        calculatorList.forEach {
            it?.run()
        }
        return calculateParam
    }

    companion object {
        private const val TAG = "CalculatorIterator"

        @JvmStatic
        fun create(originParam: OrderCalculateParam): EquityIterator = CalculatorIterator(originParam)
    }
}
