/*
 * Request for order details by ID; verify() throws IllegalArgumentException when orderIds is null
 * or empty.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 通过订单ID查询订单详情请求
 *
 */
data class QueryDetailByOrderIdsReq(

    /**
     * 订单ID列表
     */
    var orderIds: List<String>?

) : VerifyReq() {

    override fun verify() {
        if (orderIds.isNullOrEmpty()) {
            throw IllegalArgumentException("orderIds不能为空")
        }
    }
    
}
