/*
 * Receives a call number as a CallNoListener and completes the stored bridge callback with it. The
 * params string is only written to the log, so it has no effect on the result.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.kmp.common.logger.Logger

class CallNoReceiver(paramsParam: String, callbackParam: BaseApiMethodAsync.Callback<String>) : CallNoListener {

    val tag = "ScanCodeEndTunnelImpl"

    var callback: BaseApiMethodAsync.Callback<String> = callbackParam

    var params: String = paramsParam

    override fun onCallNoReceived(callNo: String) {
        Logger.i(this.tag, "end code is $callNo and params is $params")
        this.callback.onSuccess(callNo)
    }
}
