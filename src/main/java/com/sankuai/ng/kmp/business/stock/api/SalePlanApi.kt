/*
 * Declares the sale-plan network contract: one suspend call that queries goods supply information
 * and one that saves a sale-plan setting, each taking a request object and returning its own
 * response type.
 */
package com.sankuai.ng.kmp.business.stock.api

import com.sankuai.ng.kmp.business.stock.to.req.KtGetSalePlanSimpleReq
import com.sankuai.ng.kmp.business.stock.to.req.KtSimpleSetSalePlanReq
import com.sankuai.ng.kmp.business.stock.to.resp.KtGetSalePlanSimpleResp
import com.sankuai.ng.kmp.business.stock.to.resp.KtSimpleSetGoodsSalePlanResp

interface SalePlanApi {
    /**
     * 获取商品供应信息
     */
    suspend fun querySalePlanSimple(req: KtGetSalePlanSimpleReq): KtGetSalePlanSimpleResp

    /**
     * 商品销售计划设置
     */
    suspend fun simpleSetSalePlan(set: KtSimpleSetSalePlanReq): KtSimpleSetGoodsSalePlanResp
}
