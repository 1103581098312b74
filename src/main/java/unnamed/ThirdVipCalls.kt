package unnamed

import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

// The suspend bodies ThirdVipSyncService calls; each runs through its coroutine class.

/** GET /api/v1/solution/integrate/search with identity and type, through this service's net service. */
internal suspend fun ThirdVipSyncService.searchThirdVipMember(identity: String, type: Int): ThirdVipMemberSearchTO =
    SearchThirdVipMemberCoroutine(identity, type, this)()

/** Shared relations of the given discount types on the order; a null result is an empty list. */
internal fun querySharedRelations(order: Order?, discountTypes: List<GlobalDiscountType>?): List<SharedRelationResult> =
    SharedRelationQueryCoroutine(order, discountTypes)()

/** Calculates on a deep copy of the param's order and stores the calculated order back on param. */
internal fun calculateOrder(param: OrderCalculateParam): OrderCalculateResult =
    CalculateOrderCoroutine(param)()
