/*
 * Holds user-facing message texts for network, cloud timeout and empty query-flow errors.
 */
package com.sankuai.ng.kmp.business.payability.constants

object PayMessages {
    // 网络错误相关消息
    const val NETWORK_ERROR_MSG = "网络连接异常，请检查网络"
    const val UNKNOWN_ERROR_MSG = "未知错误"
    // 云端超时相关消息
    const val CLOUD_TIMEOUT_MSG = "访问云端网络超时"
    // 查询券流水相关消息
    const val EMPTY_QUERY_FLOW_MSG = "Ls返回查询券流水为空"
}
