/*
 * Computes how many group coupons may be paid, as a template method. calculate() gets a builder
 * from ParamBuilderFactory and takes its parameter, then derives weekday limits from the rule's
 * pay detail type. It passes the counting to the subclass's calculateCouponNum and afterwards
 * fills in goods names, deal fields and the final clamped count.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator

import com.sankuai.ng.kmp.campaign.PayDetailTypeCodes
import com.sankuai.ng.kmp.campaign.CouponPlatformProvider
import com.sankuai.ng.kmp.campaign.getOrderPayRule
import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.BuilderParam
import com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder.ParamBuilderFactory
import com.sankuai.ng.kmp.groupcoupon.utils.GroupCouponLogger
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm

abstract class BaseCalculator(
    val builderParam: BuilderParam,
    val requestNum: Int
) : CouponPayNumCalculator {

    private val tag = "BaseCalculator"

    override fun calculate(): CouponPayNum {
        // 1. 创建参数构建器
        val paramBuilderFactory = ParamBuilderFactory(builderParam)
        val builder = paramBuilderFactory.createParamBuilder()

        // 2. 获取计算参数
        val parm = builder?.getPayAvailableNumParm()
        // A null builder (unsupported platform or type) or a null parameter returns a default
        // CouponPayNum without calling the subclass.
        if (parm == null) {
            GroupCouponLogger.debug(tag, "算价参数建造器为空")
            return CouponPayNum()
        }


        // 3. 获取订单支付规则
        val payDetailTypeCodes = PayDetailTypeCodes
        val rule = parm.getOrderPayRule()
        // Weekday limits are taken only for the coupon cash and coupon dish pay detail types. Any
        // other type leaves them null, so the subclass runs its regular, non-weekday calculation.
        val isCouponCash = rule?.payDetailType == payDetailTypeCodes.getCouponCashType()

        // 根据团购券类型判断星期限制
        var availableWeekdays: List<Int>? = null
        if (isCouponCash && builderParam.limitParam != null
            && builderParam.limitParam!!.rules != null
        ) {
            availableWeekdays = builderParam.limitParam!!.rules!!.availableWeekdays
        }

        // 菜品券同样取星期限制
        if (rule?.payDetailType == payDetailTypeCodes.getCouponDishType()) {
            availableWeekdays = builderParam.limitParam?.rules?.availableWeekdays
        }


        // 转换星期几为字符串
        var weekdaysStr: List<String>? = null
        if (availableWeekdays != null) {
            // Converts the weekday numbers to strings for the weekday-aware helpers; for example,
            // [1, 5] becomes ["1", "5"].
            weekdaysStr = availableWeekdays.map { it.toString() }
        }

        // 4. 计算可用数量（由子类实现）
        val num = calculateCouponNum(parm, weekdaysStr)

        // 5. 设置商品列表
        val goodsList: MutableList<String?> = ArrayList<String?>()
        // Collects goods names, skipping rules without goodsInfoTO and dropping null names.
        if (builderParam.goodsRules != null) {
            for (ruleInfo in builderParam.goodsRules!!) {
                if (ruleInfo.goodsInfoTO != null) {
                    goodsList.add(ruleInfo.goodsInfoTO!!.goodsName)
                }
            }
        }
        val goodsNameList = goodsList.filterNotNull()
        GroupCouponLogger.warn(tag, "[calculateCoupon] goodsNameList --> $goodsNameList")
        num.goodsList = goodsNameList

        // 6. 设置其他属性
        num.ruleRestriction = builderParam.dealInfo.ruleRestriction
        num.dealInfo = builderParam.dealInfo
        val title = builderParam.dealInfo.dealTitle
        num.title = if (title != null) title else ""
        num.dealType = builderParam.dealInfo.dealType
        // The final count is the requested number capped by the computed maximum. For example,
        // requesting 5 with maxNum 3 gives 3, and requesting 2 gives 2.
        num.num = Math.min(this.requestNum, num.maxNum)
        // Time and date limits are copied only for the getMeituanCouponPlatform() platform.
        if (CouponPlatformProvider.getMeituanCouponPlatform() == builderParam.dealInfo.couponPlatform) {
            if (builderParam.limitParam != null && builderParam.limitParam!!.rules != null) {
                // Each limit is assigned only when non-null, so absent values keep the
                // CouponPayNum defaults.
                builderParam.limitParam?.rules?.availableTime?.let { num.availableTime = it }
                builderParam.limitParam?.rules?.availableWeekdays?.let { num.availableWeekdays = it }
                builderParam.limitParam?.rules?.unavailableDate?.let { num.unavailableDate = it }
            }
            num.startDate = builderParam.limitParam?.dealBeginTime
            num.endDate = builderParam.limitParam?.couponEndTime
        }


        return num
    }

    /**
     * Subclasses return a CouponPayNum with at least maxNum set. A null or empty weekday list
     * means there is no weekday restriction.
     */
    abstract fun calculateCouponNum(param: VoucherPayAvailableNumParm, availableWeekdays: List<String>?): CouponPayNum
}
