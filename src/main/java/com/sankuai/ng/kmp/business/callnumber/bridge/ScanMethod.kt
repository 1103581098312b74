/*
 * Answers the scan request through a CallNoReceiver. It does not answer the callback itself. The
 * callback completes only when onCallNoReceived is called on the receiver registered as
 * nativeBridge.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync
import com.sankuai.ng.kmp.business.callnumber.init.CallNumberInitHelper

/**
 * 扫码
 */
class ScanMethod : CallNumberStringMethod(
    "callNumberScan",
    "default",
) {
    override fun handle(params: String, callback: BaseApiMethodAsync.Callback<String>) {
        startScan(params, callback)
    }

    private fun startScan(params: String, callback: BaseApiMethodAsync.Callback<String>) {
        val receiver = CallNoReceiver(params, callback)
        // 注册号码监听
        CallNumberInitHelper.nativeBridge = receiver
        val scanController = CallNumberInitHelper.tunnelParam
        // If no controller is set, nothing is stopped, but the receiver stays registered.
        scanController?.stopScan()
    }
}
