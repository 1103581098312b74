package com.sankuai.ng.kmp.business.stock.presenter

import com.sankuai.ng.kmp.business.stock.api.SalePlanApi
import com.sankuai.ng.kmp.business.stock.to.req.KtGetSalePlanSimpleReq
import com.sankuai.ng.kmp.business.stock.to.resp.KtGetSalePlanSimpleResp

/**
 * Query sale plan simple call function
 * 
 * 查询销售计划简单调用函数
 * 
 * 用于查询商品的简单销售计划信息。
 */
class QuerySalePlanSimpleCall(
    private val receiver: SalePlanApi
) : suspend (KtGetSalePlanSimpleReq) -> KtGetSalePlanSimpleResp {

  /**
   * 执行查询销售计划简单信息接口调用
   * 
   * @param req 查询销售计划简单请求，包含查询条件
   * @return KtGetSalePlanSimpleResp 查询销售计划简单响应
   * 
   * @see SalePlanApi.queryStockSimple
   */
  override suspend fun invoke(req: KtGetSalePlanSimpleReq): KtGetSalePlanSimpleResp {
        // Suspends until queryStockSimple returns; an exception it throws is not caught here and
        // propagates to whoever invokes this call.
        return receiver.querySalePlanSimple(req)
    }
}
