package com.sankuai.sjst.rms.ls.instore.trade.client.interfaces

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.QueryDetailByOrderIdsReq
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.QueryOrderByPageReq
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.QueryDetailByOrderIdsResp
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.QueryOrderByPageResp

/**
 * 订单索引服务接口
 * 负责分页查询订单索引和通过订单ID批量查询订单详情
 *
 */
interface OrderIndexService {

    /**
     * 分页查询订单索引列表
     * 返回订单基本信息列表，不包含详情数据
     */
    fun queryOrderByPage(queryOrderByPageReq: QueryOrderByPageReq): QueryOrderByPageResp

    /**
     * 通过订单ID列表查询订单详情
     * 返回完整的订单详情信息
     */
    fun queryDetailByOrderIds(queryDetailByOrderIdsReq: QueryDetailByOrderIdsReq): QueryDetailByOrderIdsResp
}
