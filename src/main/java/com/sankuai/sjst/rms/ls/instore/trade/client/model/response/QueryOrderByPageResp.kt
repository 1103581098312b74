package com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO

/**
 * 分页查询订单响应
 */
data class QueryOrderByPageResp(
    var orders: List<OrderTO>? = listOf(),
    var page: PageTO = PageTO(),
)
