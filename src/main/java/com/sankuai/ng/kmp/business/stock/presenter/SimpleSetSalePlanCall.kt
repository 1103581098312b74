package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.api.SalePlanApi
import com.sankuai.ng.kmp.business.stock.to.req.KtSimpleSetSalePlanReq
import com.sankuai.ng.kmp.business.stock.to.resp.KtSimpleSetGoodsSalePlanResp

/**
 * Simple set sale plan call function
 * 
 * 简单设置销售计划调用函数
 */
class SimpleSetSalePlanCall(
    private val receiver: SalePlanApi
) : suspend (KtSimpleSetSalePlanReq) -> KtSimpleSetGoodsSalePlanResp {

    /**
     * 执行简单设置销售计划接口调用
     * 
     * @param req 简单设置销售计划请求
     * @return KtSimpleSetGoodsSalePlanResp 简单设置销售计划响应
     * 
     * @see SalePlanApi.setStockSimple
     */
    override suspend fun invoke(req: KtSimpleSetSalePlanReq): KtSimpleSetGoodsSalePlanResp {
        // Suspends until setStockSimple returns; nothing here catches, so any exception it throws
        // reaches the caller unchanged.
        return receiver.simpleSetSalePlan(req)
    }
}
