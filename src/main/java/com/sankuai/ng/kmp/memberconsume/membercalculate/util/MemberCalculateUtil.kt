/*
 * Wraps the order calculator and the discount calculator facade for member pricing. It checks
 * whether member price can be matched, applies member price or an old member discount to an order,
 * and reruns a full order calculation to sum the member discount amounts left on the result. It
 * also finds member discounts already present on an order. Facade failures become user messages
 * built from unusable reasons or conflict lists, while calculator errors are reported to
 * MemberPriceMonitor and thrown as MemberCalculateException. The object keeps no mutable state,
 * and the match and apply calls stamp TimeManager's current time.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.util

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.TimeManager
import com.sankuai.ng.kmp.memberconsume.membercalculate.calcuator.ReduceCallback
import com.sankuai.ng.kmp.memberconsume.membercalculate.exception.MemberCalculateException
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.ApplyResult
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchResult
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.OldDiscountApplyResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.UnusableReason
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.OrderCalculator
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculatorFacade
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo.kGetConflictDiscountDetail
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.CampaignUnusableReasons
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountModes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.code
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail.ConflictDiscountDetailWrapper
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.code
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.msg
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountTypes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.typeValue
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscount2
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBase
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBusinessType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDeepCopy
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountAmount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kMode
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kStatus
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.DiscountStatusValues
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeValues
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.status
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.type
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kCheckTime
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kPosVersion
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kCurrentApplyTime
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kAllSharedGroupParam
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kDiscount
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kSuccess
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kConflictDiscountList

object MemberCalculateUtil {
    /**
     * Built through MemberLogTag, so every log line here carries the tag
     * "kmp_member|CalculateUtil".
     */
    private val logTag = MemberLogTag.buildTag("CalculateUtil")
    /**
     * Message returned when a banquet order is refused, by both matchMemberPrice and
     * matchAndApplyOldDiscount; applyMemberPrice makes no banquet check.
     */
    private const val messageConstant = "宴会订单暂不支持使用会员价、会员活动"

    fun getLogTag(): String {
        return logTag
    }

    /**
     * Copies six fields into a new param; the order is deep-copied, so later work on the copy's
     * order leaves the caller's order untouched, and a null order stays null.
     */
    fun copyCalculateParam(orderCalculateParam: OrderCalculateParam): OrderCalculateParam {
        val tempCalculateParam = OrderCalculateParam()
        tempCalculateParam.reduceAmount = orderCalculateParam.reduceAmount
        tempCalculateParam.autoOddmentType = orderCalculateParam.autoOddmentType
        tempCalculateParam.autoOddmentPayType = orderCalculateParam.autoOddmentPayType
        tempCalculateParam.checkTime = orderCalculateParam.checkTime
        tempCalculateParam.posVersion = orderCalculateParam.posVersion
        tempCalculateParam.order = orderCalculateParam.order?.kDeepCopy()
        return tempCalculateParam
    }

    /**
     * A null or empty msg yields "", which formatUnusableReasonList then drops. For the
     * pay-discount error code, msg is placed twice inside a sentence telling the user to revoke
     * that discount first; any other code returns msg unchanged.
     */
    private fun formatUnusableReason(unusableReason: UnusableReason): String {
        if (unusableReason.msg.isNullOrEmpty()) {
            return ""
        }
        return if (unusableReason.code == CampaignUnusableReasons.payDiscountError().code) {
            "不能与${unusableReason.msg}同享，请撤销${unusableReason.msg}后参与"
        } else {
            unusableReason.msg ?: ""
        }
    }

    /**
     * Joins formatted reasons with newlines, skipping null entries and empty results, then trims
     * the final newline. For example, reasons with msg "A", a null entry and msg "" give "A". A
     * null or empty list gives "".
     */
    private fun formatUnusableReasonList(unusableReasonList: List<UnusableReason?>?): String {
        var unusableMessage = ""
        if (unusableReasonList != null) {
            for (tempReason in unusableReasonList) {
                var reasonMessage = ""
                if (tempReason != null) {
                    reasonMessage = formatUnusableReason(tempReason)
                }
                if (reasonMessage.isNotEmpty()) {
                    unusableMessage += reasonMessage + "\n"
                }
            }
        }
        unusableMessage = unusableMessage.removeSuffix("\n")
        return unusableMessage
    }

    /**
     * Joins conflict discount names with "、" and drops the trailing separator. Names X and Y give
     * "X、Y", which appears twice in the message. A null or empty list gives the fixed "conflict
     * list is empty" text instead of the sentence.
     */
    private fun formatConflictDiscountList(conflictDiscountList: List<ConflictDiscountDetailInfo?>?): String {
        var conflictParam = ""
        conflictDiscountList?.forEach { info ->
            conflictParam += "${info?.kGetConflictDiscountDetail()?.discountName}、"
        }
        conflictParam = conflictParam.removeSuffix("、")
        val resultMessage = if (conflictParam.isEmpty()) {
            "冲突列表为空"
        } else {
            "使用会员价后会导致${conflictParam}失效，请先取消${conflictParam}后再参加"
        }
        return resultMessage
    }

    /**
     * Sums kDiscountAmount over discounts whose mode and type both match and whose status is
     * storage or place; any other status is ignored. For example, matching entries of 300 and 200
     * plus one in another status give 500. A null order or null discount list gives 0.
     */
    private fun checkAmount(order: Order?, modes: Int, type: Int): Long {
        var discountAmount = 0L
        if (order == null) return 0L
        order.kDiscounts?.let {
            for (discount in it) {
                if (discount != null && discount.kMode == modes && discount.kType == type && (DiscountStatusValues.storage.status == discount.kStatus ||
                            DiscountStatusValues.place.status == discount.kStatus)
                ) {
                    discountAmount += discount.kDiscountAmount
                }
            }
        }
        return discountAmount
    }

    /**
     * Returns false with "order为空" for a null order, and false with the banquet message for a
     * banquet order, before the facade is called. Otherwise it asks
     * matchMemberPriceWithSharedRelation2 at the current time with pos version 0.
     */
    fun matchMemberPrice(order: Order?): MatchResult {
        if (order == null) return MatchResult(false, "order为空")
        if (order.kBase?.kBusinessType == OrderBusinessTypeValues.banquet.type) {
            Logger.i(logTag, "matchMemberPrice: 宴会订单禁用会员价")
            return MatchResult(false, messageConstant)
        }
        val priceParam = MatchMemberPriceParam()

        // 订单
        priceParam.kOrder = order

        // 折扣计算取哪个时刻的时间
        priceParam.kCheckTime = TimeManager.getCurrentTime()

        // posPlatformVersion
        priceParam.kPosVersion = 0

        Logger.i(logTag, "matchMemberPrice: priceParam = $priceParam")
        // 调用结果
        val priceResult = DiscountCalculatorFacade.matchMemberPriceWithSharedRelation2(priceParam)
        val matchResult: MatchResult
        // When unusable, every reason is folded into one newline-separated message, which is empty
        // if no reason carries a msg; the usable result has no message.
        if (!priceResult.isUsable) {
            val reasonList = priceResult.unusableReasonList
            val reasonMessage = formatUnusableReasonList(reasonList)
            matchResult = MatchResult(false, reasonMessage)
            Logger.i(logTag, "matchMemberPrice: matchResult = $matchResult")
        } else {
            matchResult = MatchResult(true)
            Logger.i(logTag, "matchMemberPrice: matchResultTrue = $matchResult")
        }
        return matchResult
    }

    /**
     * 匹配并应用老会员折扣
     */
    fun matchAndApplyOldDiscount(orderCalculateParam: OrderCalculateParam, discountTO: MemberDiscount2): OldDiscountApplyResult {
        // A null order returns the no-argument OldDiscountApplyResult, without a message and
        // without calling the facade.
        if (orderCalculateParam.order == null) {
            Logger.i(logTag, "matchAndApplyOldDiscount: order == null")
            return OldDiscountApplyResult()
        }
        val orderHBase = orderCalculateParam.order?.kBase
        if (orderHBase != null && orderHBase.kBusinessType == OrderBusinessTypeValues.banquet.type) {
            Logger.i(logTag, "matchMemberPrice: 宴会订单禁用老会员折扣")
            return OldDiscountApplyResult(false, false, messageConstant)
        }
        val discountApplyParam = DiscountApplyParam()
        discountApplyParam.kOrder = orderCalculateParam.order
        // The cast throws ClassCastException before the facade is reached if the given
        // MemberDiscount2 is not a ConflictDiscountDetailWrapper.
        discountApplyParam.kDiscount =
            discountTO as ConflictDiscountDetailWrapper //本次要应用到订单上的折扣信息
        discountApplyParam.kCurrentApplyTime =
            TimeManager.getCurrentTime() //当前应用折扣使用的时间
        // Same shared group parameters that applyMemberPrice passes, so both apply paths hand the
        // facade the same sharing setup.
        discountApplyParam.kAllSharedGroupParam = DiscountShareUtil.getShareGroupParam()
        Logger.i(logTag, "matchAndApplyOldDiscount: discountApplyParam = $discountApplyParam")
        val discountApplyResult = DiscountCalculatorFacade.applyDiscount4(discountApplyParam)
        Logger.i(logTag, "matchAndApplyOldDiscount: discountApplyResult = $discountApplyResult")
        // On failure the conflict names are joined with "、" into a "cannot share with" message,
        // with both flags false. Unlike formatConflictDiscountList there is no empty-list
        // fallback. On success both flags are true and the order returned by the facade is handed
        // back.
        return if (!discountApplyResult.kSuccess) {
            var conflictParam = ""
            discountApplyResult.kConflictDiscountList?.forEach { info ->
                conflictParam += "${info?.kGetConflictDiscountDetail()?.discountName}、"
            }
            conflictParam = conflictParam.removeSuffix("、")
            val resultMessage = "不能与${conflictParam}同享"
            OldDiscountApplyResult(false, false, resultMessage)
                .also { Logger.i(logTag, "matchAndApplyOldDiscount: resultFalse = $it") }
        } else {
            OldDiscountApplyResult(true, true, "", discountApplyResult.kOrder)
                .also { Logger.i(logTag, "matchAndApplyOldDiscount: result = $it") }
        }
    }

    /**
     * Recalculates the given order through calculateOrder and returns the stored or placed amount
     * of vip-mode old-discount entries. A calculator error propagates as MemberCalculateException.
     */
    fun calculateOldDiscountAmount(
        orderCalculateParam: OrderCalculateParam, order: Order?,
        reduceInterface: ReduceCallback
    ): Long {
        // The return inside run leaves calculateOldDiscountAmount itself with 0, after logging an
        // error.
        val tempOrder = order ?: run {
            Logger.e(logTag, "calculateOldDiscountAmount: order == null")
            return 0L
        }
        val result = calculateOrder(orderCalculateParam, tempOrder, reduceInterface)
        return checkAmount(
            result.order,
            DiscountModes.vip().value,
            MemberDiscountTypes.discount().typeValue
        )
    }

    /**
     * Makes no null or banquet check, so the order from the param goes to applyMemberPrice4 as is.
     * A missing result order is replaced by a new Order(), so ApplyResult always holds an order.
     * Failure text comes from formatConflictDiscountList.
     */
    fun applyMemberPrice(orderCalculateParam: OrderCalculateParam): ApplyResult {
        val baseApplyParam = BaseApplyParam()
        baseApplyParam.kOrder = orderCalculateParam.order
        baseApplyParam.kCurrentApplyTime = TimeManager.getCurrentTime()
        baseApplyParam.kAllSharedGroupParam = DiscountShareUtil.getShareGroupParam()
        Logger.i(logTag, "applyMemberPrice: baseApplyParam = $baseApplyParam")
        val baseApplyResult = DiscountCalculatorFacade.applyMemberPrice4(baseApplyParam)
        return if (!baseApplyResult.kSuccess) {
            val resultMessage = formatConflictDiscountList(baseApplyResult.kConflictDiscountList)
            ApplyResult(false, resultMessage, baseApplyResult.kOrder ?: Order())
                .also { result -> Logger.i(logTag, "applyMemberPrice: resultFalse = $result") }
        } else {
            ApplyResult(true, "", baseApplyResult.kOrder ?: Order())
                .also { result -> Logger.i(logTag, "applyMemberPrice: resultTrue = $result") }
        }
    }

    /**
     * Same flow as calculateOldDiscountAmount, but sums member-price-type entries, and a null
     * order returns 0 without logging.
     */
    fun calculateDefaultOldDiscountAmount(
        orderCalculateParam: OrderCalculateParam, order: Order?,
        reduceInterface: ReduceCallback
    ): Long {
        val tempOrder = order ?: return 0L
        val result = calculateOrder(orderCalculateParam, tempOrder, reduceInterface)
        return checkAmount(
            result.order,
            DiscountModes.vip().value,
            MemberDiscountTypes.memberPrice().typeValue
        )
    }

    /**
     * Builds a fresh param around the given order, which is not copied here, unlike in
     * copyCalculateParam. The order inside orderCalculateParam is ignored; only its time, oddment
     * and version settings are reused.
     */
    fun calculateOrder(
        orderCalculateParam: OrderCalculateParam, order: Order,
        reduceInterface: ReduceCallback
    ): OrderCalculateResult {
        val tempCalculateParam = OrderCalculateParam()
        tempCalculateParam.order = order
        tempCalculateParam.checkTime = orderCalculateParam.checkTime
        tempCalculateParam.autoOddmentPayType = orderCalculateParam.autoOddmentPayType
        // The reduce amount comes from the callback on each call, not from
        // orderCalculateParam.reduceAmount.
        tempCalculateParam.reduceAmount = reduceInterface.getAmount()
        tempCalculateParam.autoOddmentType = orderCalculateParam.autoOddmentType
        tempCalculateParam.posVersion = orderCalculateParam.posVersion
        Logger.i(logTag, "calculate with tempCalculateParam = $tempCalculateParam")
        val orderCalculateResult = OrderCalculator.calculate(tempCalculateParam)
        Logger.i(logTag, "calculate with orderCalculateResult = $orderCalculateResult")
        // Any errorDiscountInfo counts as a failed calculation: it is reported to the monitor,
        // logged with the exception, and thrown to the caller instead of returning a partial
        // result.
        if (orderCalculateResult.errorDiscountInfo != null) {
            MemberPriceMonitor.reportCalculateFailure(orderCalculateResult)
            Logger.e(
                logTag,
                "计价报错：kErrorDiscountInfo = ${orderCalculateResult.errorDiscountInfo}"
            )
            val catchable = MemberCalculateException(orderCalculateResult)
            Logger.e(logTag, catchable as Throwable)
            throw catchable
        }
        return orderCalculateResult
    }


    //是否包含会员价折扣
    fun hasVerifiedMemberPrice(order: Order?): Boolean {
        // True at the first vip-mode member-price entry, whatever its status, unlike checkAmount
        // which counts only storage and place. A null order logs an error and returns false.
        if (order == null) {
            Logger.e(logTag, "isVerifiedMemberPrice : order == null")
            return false
        }
        val discounts = order.kDiscounts
        if (discounts != null) {
            for (orderDiscount in discounts) {
                if (orderDiscount != null && isMemberPriceDiscount(orderDiscount)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first vip-mode old-discount entry in list order, whatever its status, or null.
     */
    fun findVerifiedMemberDiscount(order: Order?): OrderDiscount? {
        if (order != null) {
            val discounts = order.kDiscounts
            if (discounts != null) {
                for (discount in discounts) {
                    if (discount != null && isOldMemberDiscount(discount)) {
                        return discount
                    }
                }
            }
        }
        // Logged whenever nothing is found, including when the list holds discounts but none of
        // them matches.
        Logger.e(logTag, "isVerifiedMemberPrice : order.discounts is empty")
        return null
    }

    // 会员价
    private fun isMemberPriceDiscount(discount: OrderDiscount): Boolean {
        // A member-price discount needs both the member-price type and the vip mode; the same type
        // in another mode does not count.
        return discount.kType == MemberDiscountTypes.memberPrice().typeValue &&
                discount.kMode == DiscountModes.vip().value
    }

    // 老折扣
    fun isOldMemberDiscount(discount: OrderDiscount): Boolean {
        // Pairs the discount type with the vip mode. It is public, unlike isMemberPriceDiscount,
        // and is also what findVerifiedMemberDiscount matches on.
        return discount.kType == MemberDiscountTypes.discount().typeValue &&
                discount.kMode == DiscountModes.vip().value
    }
}
