/*
 * Searches for a third-party vip member and works out what an order costs with that member's card,
 * reporting results through callbacks. The public entry points launch coroutines from the
 * coroutine host and return at once. The internal steps turn a search result and an order
 * parameter into a calculate parameter built from the first card, attach member prices by
 * suspending on the price query, and wrap the calculator's first pay state into a result.
 * queryPrice and recalculate both return the param object they were given, and act only on an
 * order that has no third-member discount yet.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCoroutineHost
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.ThirdMemberCalculateBiz
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.toOrderInfoTO
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import com.sankuai.ng.kmp.member.consume.third.model.OrderCalculator
import com.sankuai.ng.kmp.member.consume.third.model.VipMemberQueryService
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountTypes

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class ThirdMemberQueryBiz : ThirdMemberCoroutineHost(), ThirdMemberQuery {
    internal val logTag = "ThirdQueryBiz"
    /**
     * Supplies both the vip search flow and the member price query flow.
     */
    internal val priceModel = VipMemberQueryService()
    /**
     * Used by calculateFlow to produce the pay state.
     */
    internal val calculator = ThirdMemberCalculateBiz()

    override fun queryVipMember(req: MemberQueryReq, callback: ThirdMemberCallback<ThirdVipMemberSearchTO>) {
        // Fire-and-forget: the result reaches the caller only through the callback.
        launch {
            priceModel.vipSearch(req.searchKey, req.searchType).onStart {
                // The action receives the flow collector, so it runs before the first search
                // emission.
                QueryMemberLogAction(this@ThirdMemberQueryBiz, req)(this)
            }.catch {
                // Upstream errors go to the error action, so the collector below never sees a
                // failure.
                VipMemberErrorAction(callback, this@ThirdMemberQueryBiz)(this, it)
            }.collect(VipMemberCollector(callback, this@ThirdMemberQueryBiz))
        }
    }

    @FlowPreview
    override fun queryAvailableCoupons(
        req: MemberQueryReq,
        orderCalculateParam: OrderCalculateParam,
        callback: ThirdMemberCallback<MemberQueryResult>
    ) {
        launch {
            queryMemberFlow(req, orderCalculateParam, this@ThirdMemberQueryBiz, callback)
        }
    }

    @FlowPreview
    internal fun buildCalculateParams(pair: Pair<ThirdVipMemberSearchTO, OrderCalculateParam>)
            : Pair<ThirdVipMemberSearchTO, MemberCalculateParam> {
        val cards = pair.first.cards
        // A null or empty card list throws here with a user-facing message, so no price query or
        // calculation runs for a member without cards.
        if (cards.isNullOrEmpty()) {
            val e = ThirdMemberException()
            e.errorMsg = "获取用户信息出错，请关闭页面重试"
            throw e
        }
        // Only the first card is used; any further cards are ignored.
        val card = cards[0]
        val p = MemberCalculateParam(
            pair.second,
            card.memberId,
            card.cardId,
            card.cardNo,
            card.levelId,
            card.pointNum,
            card.pointNum
        )
        return Pair(pair.first, p)
    }

    /**
     * Queries the member prices for the built param. This suspends until the price flow
     * finishes, so the returned pair goes on only after the price query is done or was skipped.
     */
    @FlowPreview
    internal suspend fun attachCalculator(pair: Pair<ThirdVipMemberSearchTO, MemberCalculateParam>)
            : Pair<ThirdVipMemberSearchTO, MemberCalculateParam> {
        return Pair(pair.first, queryPrice(pair.second))
    }

    @FlowPreview
    internal fun calculateFlow(pair: Pair<ThirdVipMemberSearchTO, MemberCalculateParam>)
            : Flow<MemberQueryResult> {
        // A one-element flow: mapLatest could cancel older work only if a newer value arrived, so
        // exactly one calculation runs.
        val ds = flow {
            emit(pair.second)
        }.mapLatest {
            calculateNeedPay(calculator, it)
        }
        // Each pay state is paired with the original search result, so the caller gets the member
        // and the state together.
        return flow {
            ds.collect { state ->
                emit(MemberQueryResult(pair.first, state))
            }
        }
    }

    @FlowPreview
    override suspend fun queryPrice(param: MemberCalculateParam): MemberCalculateParam {
        val currentOrder = param.orderCalculateParam.order
        // When the order is null or already has a third-member discount, no request is made and
        // the param comes back untouched.
        if (currentOrder != null && !ThirdCalculateUtil.hasThirdMemberDiscount(currentOrder)) {
            val cardNo = param.cardNo
            // Without a card number no request can be built, which leads to the error log below.
            val priceReq = if (cardNo != null) {
                QueryMemberPriceReq(
                    param.memberId,
                    param.cardId,
                    cardNo,
                    currentOrder.toOrderInfoTO()
                )
            } else {
                null
            }
            if (priceReq != null) {
                ThirdMemberMonitor.reportQueryMemberPriceStart(priceReq, param.orderCalculateParam)
                Logger.i(logTag, "[开始查询会员价] req: $priceReq")
                // collect suspends until the price flow completes, so the return below happens
                // only after the collector has seen every price result or the error handler ran.
                priceModel.vipPriceQuery(priceReq).catch {
                    handleQueryMemberPriceError(priceReq, param, this@ThirdMemberQueryBiz, it)
                }.collect(MemberPriceCollector(priceReq, param, currentOrder))
            } else {
                Logger.e(logTag, "构造请求会员价参数失败")
            }
        }
        return param
    }

    override suspend fun recalculate(param: MemberCalculateParam): MemberCalculateParam {
        // 自动应用优惠的逻辑
        val currentOrder = param.orderCalculateParam.order
        // Runs only when member prices exist but are not yet applied as a discount, so an order
        // that already has the discount is not processed again.
        if (currentOrder != null
            && ThirdCalculateUtil.hasThirdMemberPrice(currentOrder)
            && !ThirdCalculateUtil.hasThirdMemberDiscount(currentOrder)
        ) {
            val discountTypeList = listOf(GlobalDiscountTypes.thirdMemberPrice())
            Logger.i(logTag, "[自动应用会员价] = $param")
            Logger.i(logTag, "[计算余额的同享互斥关系入参]")
            OrderCalculator.queryDiscountSharedRelation(param.orderCalculateParam.order, discountTypeList)
                .onStart {
                    Logger.i(logTag, "[calculateNeedPayAndSharedRelation] 开始获取同享互斥关系")
                }.collect(ApplyMemberPriceCollector(param, currentOrder, this@ThirdMemberQueryBiz))
        }
        // Because collect suspends, anything the collector does to the order has happened before
        // this return.
        return param
    }

    private suspend fun calculateNeedPay(
        calc: ThirdMemberCalculateBiz,
        param: MemberCalculateParam
    ): CalculateState {
        // first() takes the first emitted state and cancels the rest; an empty flow throws
        // NoSuchElementException.
        return calc.calculatePayFlow(param).first()
    }
}
