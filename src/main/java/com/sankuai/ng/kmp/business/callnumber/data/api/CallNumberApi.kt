package com.sankuai.ng.kmp.business.callnumber.data.api

import com.sankuai.ng.kmp.business.callnumber.data.to.CallSettings
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.KtQueryOrderResponse
import com.sankuai.ng.kmp.business.callnumber.data.to.resp.OrderNoListResponse

/**
 * All calls are suspend functions and must run inside a coroutine. Order lookup, detail and status
 * queries all return the same KtCfnOrder type.
 */
interface CallNumberApi {

    /**
     * 查询订单号列表
     * @param printStatus 单据制作状态
     */
    suspend fun fetchOrderNoList(printStatus: Int): OrderNoListResponse

    /**
     * 查询配置
     */
    suspend fun fetchCallSettings(): CallSettings?

    /**
     * 查询订单集合
     */
    suspend fun fetchQueryOrders(orderNoList: List<String>): KtQueryOrderResponse

    /**
     * 根据单号查询订单
     * @param cfnOrderNo 单号
     * @return 订单详情
     */
    suspend fun fetchCfnOrder(cfnOrderNo: String): KtCfnOrder

    /**
     * 查询订单详情
     * @param cfnOrderNo 单号
     * @return 订单详情
     */
    suspend fun fetchCfnOrderDetail(cfnOrderNo: String): KtCfnOrder

    /**
     * 查询等待数量
     * @return 等待数量
     */
    suspend fun fetchWaitingCount(): Int

    /**
     * 查询订单状态
     * @param cfnOrderNo 单号
     * @return 订单详情
     */
    suspend fun fetchCfnOrderStatus(cfnOrderNo: String): KtCfnOrder
}
