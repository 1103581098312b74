/*
 * Handles the callNumberCall bridge request. It reads tradeNo and tempOrder from a JSON string,
 * resolves an order by looking up tradeNo or by decoding tempOrder, and starts a call through
 * CallNumberTask. CallNumberCallbackAdapter reports the result, mapping status 200 to success and
 * any other code to an error.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync.Callback
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusCallback
import com.sankuai.ng.kmp.business.callnumber.data.repository.CfnOrderProvider
import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.polling.CallNumberTask
import com.sankuai.ng.kmp.common.net.SyncNetService
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * 触发叫号：按 tradeNo 查找订单，或解析 tempOrder 得到订单后发起呼叫
 */
class CallNumberCallMethod : CallNumberStringMethod("callNumberCall", "default") {

    private val httpClient = SyncNetService()

    override fun handle(params: String, callback: Callback<String>) {
        handleCallRequest(params, callback)
    }

    /**
     * A backslash followed by n, r, t or b becomes that control character. Followed by anything
     * else, it yields that character alone, so {\"a\":1} becomes {"a":1}.
     */
    private fun unescapeString(str: String): String {
        var isEscaped = false
        val unescaped = StringBuilder()
        for (char in str) {
            if (char == '\\' && !isEscaped) {
                isEscaped = true
                continue
            } else if (!isEscaped) {
                unescaped.append(char)
                continue
            }
            when (char) {
                'r' -> unescaped.append('\r')
                't' -> unescaped.append('\t')
                'n' -> unescaped.append('\n')
                'b' -> unescaped.append('\b')
                else -> unescaped.append(char)
            }
            isEscaped = false
        }
        return unescaped.toString()
    }

    fun handleCallRequest(params: String, callback: Callback<String>) {
        val json = parseJsonObject(params)
        val tradeNo = json.getString("tradeNo")
        var tempOrder = json.getString("tempOrder")
        // If both fields are set, the tempOrder decode below replaces this lookup result.
        var cfnOrder: KtCfnOrder? = if (tradeNo != "") CfnOrderProvider.findOrder(tradeNo) else null

        if (tempOrder != "") {
            // 去掉外层引号并还原转义字符后再解析订单
            if (tempOrder.startsWith("\"")) {
                // Drops the first and last character, so a value wrapped in quotes loses both
                // before unescaping.
                tempOrder = tempOrder.substring(1, tempOrder.length - 1)
            }
            tempOrder = unescapeString(tempOrder)
            cfnOrder = Json.decodeFromString(tempOrder)
        }

        // This check runs after decoding. If both fields are empty, cfnOrder is still null here,
        // and the caller gets this message rather than the not-found one.
        if (tradeNo == "" && tempOrder == "") {
            callback.onError(501, "tradeNo和tempOrder为空")
            return
        }

        if (cfnOrder == null) {
            callback.onError(501, "未找到订单")
            return
        }

        cfnOrder?.let {
            // Only the tradeNo of the resolved order is passed on, so a decoded tempOrder only
            // supplies that number.
            CallNumberTask.callByTradeNo(it.tradeNo, CallNumberCallbackAdapter(callback))
        }
    }

    class CallNumberCallbackAdapter(
        private val callback: Callback<String>
    ) : CallStatusCallback {
        override fun notifyResult(code: Int, msg: String) {
            if (code == 200) {
                callback.onSuccess("OK")
            } else {
                callback.onError(code, msg)
            }
        }
    }
}
