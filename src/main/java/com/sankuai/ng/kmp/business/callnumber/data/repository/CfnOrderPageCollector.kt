/*
 * Turns each page of trade numbers it receives into order details. It calls
 * CallNumberService.fetchQueryOrders for the page and passes the resulting orderDTOs to the
 * wrapped collector, so every page emits exactly one list.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.api.CallNumberService
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.common.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

class CfnOrderPageCollector(
    private val collector: FlowCollector<List<KtCfnOrder>>
) : FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val service = CallNumberService()
        val response = service.fetchQueryOrders(value)
        val orders = response.orderDTOs
        // A null or empty response is logged and still emits an empty list, so downstream sees one
        // list per page.
        if (orders.isNullOrEmpty()) {
            Logger.i(CfnRepositoryConstants.TAG, "订单请求详情为空")
            collector.emit(emptyList())
        } else {
            collector.emit(orders)
        }
    }
}
