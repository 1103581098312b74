/*
 * Gives Kotlin callers one entry point for voucher-payment checks by forwarding to OrderPayUtil
 * and PayCouponApi. Calls that take an AbstractOrderPayRule first unwrap it to its JVM rule
 * through getAbstractOrderPayRuleJVM, then pass that rule and the order on. The weekday variants
 * make the same calls as their plain counterparts, so both give the same result for the same
 * inputs. The object holds no state, so calls can come in any order.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil
import com.sankuai.sjst.rms.order.calculator.util.PayCouponApi

/**
 * 优惠券支付规则计算入口
 * 封装 OrderPayUtil / PayCouponApi 的计算调用。
 */
object VoucherPayHelper {

    /**
     * 支付券可用数量计算
     *
     * @param parm 计算参数
     * @return 计算结果
     */
    fun computeAvailableNum(parm: VoucherPayAvailableNumParm): VoucherPayAvailableNumResult {
        // The result comes back from OrderPayUtil unchanged; no checks or defaults are added here.
        val result: VoucherPayAvailableNumResult = OrderPayUtil.computeVoucherPayAvailableNum(parm)
        return result
    }

    /**
     * 获取订单中与折扣冲突的 OrderPay
     *
     * @return 冲突的 OrderPay 集合
     */
    fun getDiscountConflictOrderPays(order: Order): List<OrderPay> {
        // The second argument is fixed to null for every caller of this method.
        val conflict: List<OrderPay> = OrderPayUtil.getDiscountConflictOrderPay(order, null)
        return conflict
    }

    /**
     * 检查可用性
     * - checkVoucherCanUse
     *
     * @param rule 抽象规则
     * @param order 用户订单对象
     * @return 结果
     */
    fun checkVoucherCanUse2(rule: AbstractOrderPayRule, order: Order): VoucherPayAvailableNumResult {
        // Only the jvm field is read, so a wrapper built with just an ios rule hands null to
        // PayCouponApi.
        val ruleJvm = rule.getAbstractOrderPayRuleJVM()
        val result: VoucherPayAvailableNumResult = PayCouponApi.checkVoucherCanUse(ruleJvm, order)
        return result
    }

    /**
     * 检查可用性（weekdays 参数当前未使用）
     */
    fun checkVoucherCanUseOnWeekdays(
        rule: AbstractOrderPayRule,
        order: Order,
        weekdays: List<String>
    ): VoucherPayAvailableNumResult {
        val ruleJvm = rule.getAbstractOrderPayRuleJVM()
        val result: VoucherPayAvailableNumResult = PayCouponApi.checkVoucherCanUse(ruleJvm, order)
        return result
    }

    /**
     * 支付券可用数量计算（weekdays 参数当前未使用）
     */
    fun computeAvailableNumOnWeekdays(
        parm: VoucherPayAvailableNumParm,
        weekdays: List<String>
    ): VoucherPayAvailableNumResult {
        // Delegates, so the result always equals computeAvailableNum(parm).
        return computeAvailableNum(parm)
    }
}
