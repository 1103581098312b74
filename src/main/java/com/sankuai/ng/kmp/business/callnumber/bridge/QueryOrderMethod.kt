/*
 * Queries call-number orders for the bridge and returns them as one JSON text. The orderType and
 * searchKey params choose the query. The reply holds the field names once in "ks" and one value
 * array per order in "vs".
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.data.to.req.KtCfnOrderParams
import com.sankuai.ng.kmp.business.callnumber.data.to.getSimpleProperties
import com.sankuai.ng.kmp.business.callnumber.data.to.getSimpleValuesAsJsonArray
import com.sankuai.ng.kmp.common.logger.Logger

/**
 * 获取订单
 */
class QueryOrderMethod : CallNumberStringMethod(
    "callNumberQueryOrder",
    "default",
) {
    /**
     * The callback is answered only when CfnOrderProvider hands back the orders.
     */
    override fun handle(params: String, callback: BaseApiMethodAsync.Callback<String>) {
        queryOrders(params, callback)
    }

    private fun queryOrders(params: String, callback: BaseApiMethodAsync.Callback<String>) {
        val jp = JsonParams(params)
        // Any orderType other than the text of ED's status, including a missing one, selects ING.
        val orderType = if (jp.getString("orderType") == "${OrderTypeEnum.ED.status}") OrderTypeEnum.ED else OrderTypeEnum.ING
        val search = jp.getString("searchKey")

        CfnOrderProvider.queryOrders(KtCfnOrderParams(orderType, search)) { orders ->
            val strBuf = StringBuilder()
            strBuf.append("{\"ks\":[")
            val props = getSimpleProperties()
            // A comma goes after every name but the last. With properties p and q this gives [
            // "p",  "q" ].
            for ((index, property) in props.withIndex()) {
                if (index == props.size - 1) {
                    strBuf.append(" \"$property\" ")
                } else {
                    strBuf.append(" \"$property\", ")
                }
            }
            strBuf.append("],\"vs\":[")
            val size = orders.size
            // Both branches append the order's value array, but only non-last entries get a
            // trailing comma. With no orders this gives "vs":[].
            for ((index, cfnBaseOrder) in orders.withIndex()) {
                if (index == size - 1) {
                    strBuf.append(getSimpleValuesAsJsonArray(cfnBaseOrder))
                } else {
                    strBuf.append(getSimpleValuesAsJsonArray(cfnBaseOrder))
                    strBuf.append(",")
                }
            }
            strBuf.append("]}")
            Logger.i(LOG_TAG, "向mrn传递数据：$strBuf")
            callback.onSuccess(strBuf.toString())
        }
    }
}
