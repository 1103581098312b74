/*
 * Synchronously passes the params string to CfnOrderProvider.findOrder and returns whatever
 * encodeOrder makes of the result as the bridge reply.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider

/**
 * 获取tradeNo
 */
class QueryTradeNoMethod : CallNumberSyncMethod(
    "callNumberQueryTradeNo",
    "default",
) {
    override fun handle(params: String): String {
        val result = queryTradeNo(params)
        return result
    }

    private fun queryTradeNo(params: String): String {
        val result = encodeOrder(CfnOrderProvider.findOrder(params))
        return result
    }
}
