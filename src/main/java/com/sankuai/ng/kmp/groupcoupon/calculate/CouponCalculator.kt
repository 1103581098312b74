/*
 * Works out how many of a group coupon an order can use and returns the result as a CouponPayNum.
 * calculateCoupon builds an order pay rule and a LimitParam. It packs them with the order,
 * CodeProvider, deal data and goods into a BuilderParam, then gives that to OrderNumCalculator or
 * VoucherNumCalculator according to useNewCalculator. calculateCouponWithCode stores a coupon code
 * on the instance before delegating, so every later calculateCoupon call on the same object reuses
 * that code.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate

import com.sankuai.ng.kmp.campaign.rms.ls.order.bo.AbstractOrderPayRule
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.LimitParam
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder.GroupCouponRuleConverter
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator.OrderNumCalculator
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator.VoucherNumCalculator
import com.sankuai.ng.kmp.groupcoupon.service.CodeProvider
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.rms.ls.order.bo.Order

class CouponCalculator(
    private val order: Order,
    private val oddment: CodeProvider,
    private val dealInfo: GroupCouponInfo.DealInfo?,
    private val goodsList: List<GroupCouponInfo.Goods>?,
    private val couponInfo: GroupCouponInfo.CouponInfo?,
    private val dealLimitRules: GroupCouponInfo.DealLimitRules?,
    private val useNewCalculator: Boolean,
    private val payFlag: Boolean
) {
    /**
     * Stays null until calculateCouponWithCode sets it, and nothing clears it, so it carries over
     * between calls.
     */
    private var couponCode: String? = null
    private val tag = "BaseCalculator"

    fun calculateCoupon(): CouponPayNum {
        GroupCouponLogger.info(tag, "======[calculateCoupon] start====")
        // A missing couponInfo or count gives 0, which goes unchanged to whichever calculator
        // runs.
        val count = couponInfo?.count ?: 0
        // Without deal info the method returns a default CouponPayNum before any rule is built.
        dealInfo ?: return CouponPayNum()
        var builtRule: AbstractOrderPayRule? = null
        try {
            builtRule = GroupCouponRuleConverter()
                .buildOrderPayRule(useNewCalculator, payFlag, couponCode)
        } catch (exception: Exception) {
            // A conversion failure is only logged, so builtRule stays null and the calculation
            // still goes ahead with it.
            GroupCouponLogger.debug(tag, "new calculateCoupon convert failed" + exception.message)
        }
        val limitParam = LimitParam(dealLimitRules, safe(couponInfo?.dealBeginTime),
            safe(couponInfo?.couponEndTime))
        val builderParam = BuilderParam(order, oddment, dealInfo, goodsList, limitParam, payFlag, builtRule)
        // The flag that chose the rule conversion mode also picks the calculator here, which keeps
        // the two consistent.
        return if (useNewCalculator) {
            val newCalculator = OrderNumCalculator(builderParam, count)
            newCalculator.calculate()
        } else {
            val oldCalculator = VoucherNumCalculator(builderParam, count)
            oldCalculator.calculate()
        }
    }

    fun calculateCouponWithCode(couponCode: String?): CouponPayNum {
        this.couponCode = couponCode
        return calculateCoupon()
    }
}
