/*
 * Wraps a flow of trade-number pages so that collecting it fetches each page's orders through
 * CfnOrderPageCollector; no request runs until collect is called.
 */
package com.sankuai.ng.kmp.business.callnumber.data.repository

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对每一页 tradeNos 查询订单详情
 */
class CfnOrderPageFlow(
    private val source: Flow<List<String>>
) : Flow<List<KtCfnOrder>> {
    override suspend fun collect(collector: FlowCollector<List<KtCfnOrder>>) {
        source.collect(CfnOrderPageCollector(collector))
    }
}
