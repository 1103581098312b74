package com.sankuai.ng.kmp.member.consume.third.biz.query

import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.QueryMemberPriceReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO
import com.sankuai.ng.kmp.member.consume.third.monitor.ThirdMemberMonitor
import com.sankuai.sjst.rms.ls.order.bo.Order
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kGoods
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kThirdMemberPrice
import kotlinx.coroutines.flow.FlowCollector

/**
 * 查询会员价成功：按菜品 no 把三方会员价写回订单菜品，返回中没有的菜品不变
 */
internal class MemberPriceCollector(
    private val priceReq: QueryMemberPriceReq,
    private val param: MemberCalculateParam,
    private val order: Order
) : FlowCollector<ThirdVipPriceQueryTO> {
    override suspend fun emit(value: ThirdVipPriceQueryTO) {
        ThirdMemberMonitor.reportQueryMemberPriceSuccess(priceReq, param.orderCalculateParam, value)
        val priceByNo = value.skus.orEmpty().associate { it.no to it.thirdMemberPrice }
        order.kGoods?.forEach { goods ->
            val no = goods?.kNo ?: return@forEach
            priceByNo[no]?.let { goods.kThirdMemberPrice = it }
        }
        param.orderCalculateParam.order = order
    }
}
