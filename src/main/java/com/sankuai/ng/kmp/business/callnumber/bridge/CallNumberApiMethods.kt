/*
 * getApiMethods builds a new list of all six call-number bridge methods on each call. LOG_TAG is
 * the log tag QueryOrderMethod uses.
 */
package com.sankuai.ng.kmp.business.callnumber.bridge

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethod

const val LOG_TAG = "CfnNativeMethod"

fun getApiMethods(): List<ApiMethod> {
    return listOf(
        // 获取订单
        QueryOrderMethod(),
        // 触发呼叫
        CallNumberCallMethod(),
        // 创建订单
        CfnRequestHandler(),
        // 获取流水号
        QueryTradeNoMethod(),
        // 开始扫码
        ScanMethod(),
        // 获取配置
        SettingsMethod(),
    )
}
