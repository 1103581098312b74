package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.to.resp.KtGetSalePlanSimpleResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Query sale plan simple flow collector
 * 
 * 查询销售计划简单流收集器
 * 
 * 用于收集查询销售计划简单结果流的数据。
 */
class QuerySalePlanSimpleCollector(
    private val callback: (KtGetSalePlanSimpleResp) -> Unit
) : FlowCollector<KtGetSalePlanSimpleResp> {

    /**
     * 收集查询结果
     * 
     * 将收集到的查询销售计划简单结果传递给回调函数进行处理。
     * 
     * @param value 查询销售计划简单结果
     * 
     * @see KtGetSalePlanSimpleResp
     * @see callback
     */
    override suspend fun emit(value: KtGetSalePlanSimpleResp) {
        // Runs the non-suspending callback once per emitted value, in order; upstream waits until
        // each callback returns.
        callback(value)
    }
}
