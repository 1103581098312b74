/*
 * Exposes the discount calculator's operations as plain functions on one object. Each method
 * fetches DiscountCalculator.getInstance() on every call and forwards its arguments unchanged, so
 * all calculation, shared-relation lookup and order changes happen in that calculator. The object
 * itself holds no state. Only two methods reshape a result: one wraps the member price match, and
 * one falls back to the input order when a cancel returns null.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceResult

/**
 * 优惠计算门面
 */
object DiscountCalculatorFacade {

    /**
     * 查询优惠共享关系
     */
    fun queryDiscountSharedRelation2(
        order: Order?,
        discountType: List<GlobalDiscountType>?
    ): List<SharedRelationResult>? {
        return DiscountCalculator.getInstance().queryDiscountSharedRelation(order, discountType)
    }

    /**
     * 按营销活动共享关系匹配会员价
     */
    fun matchMemberPriceWithSharedRelation2(param: MatchMemberPriceParam): MemberPriceResult {
        // The calculator's match result becomes the first MemberPriceResult constructor argument,
        // with null passed as the second.
        return MemberPriceResult(DiscountCalculator.getInstance().matchMemberPriceWithSharedRelation(param), null)
    }

    /**
     * 应用会员价
     */
    fun applyMemberPrice4(param: BaseApplyParam): DiscountApplyResult {
        return DiscountCalculator.getInstance().applyMemberPrice(param)
    }

    /**
     * 取消会员价
     */
    fun cancelMemberPrice(order: Order): Order {
        // Elvis fallback: when cancelMemberPriceV2 returns null, the caller gets back the same
        // Order it passed in, so this function never returns null.
        return DiscountCalculator.getInstance().cancelMemberPriceV2(order) ?: order
    }

    /**
     * Returns Unit, so callers get no result back from the batch cancel.
     */
    fun batchCancelDiscountByDiscountNo2(discountNoList: BatchCancelDiscountByDiscountNoParam) {
        DiscountCalculator.getInstance().batchCancelDiscountByDiscountNo(discountNoList)
    }

    fun applyDiscount4(param: DiscountApplyParam): DiscountApplyResult {
        return DiscountCalculator.getInstance().applyDiscount(param)
    }

    fun applyThirdMemberPrice2(param: BaseApplyParam): DiscountApplyResult {
        return DiscountCalculator.getInstance().applyThirdMemberPrice(param)
    }

    /**
     * Returns Unit and hands no Order back, unlike cancelMemberPrice above.
     */
    fun cancelThirdMemberPrice2(order: Order) {
        DiscountCalculator.getInstance().cancelThirdMemberPrice(order)
    }
}
