/*
 * Carries the orders found for the queried order IDs, defaulting to an empty list.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

data class QueryDetailByOrderIdsResp(
    var orders: List<OrderTO> = listOf(),
)
