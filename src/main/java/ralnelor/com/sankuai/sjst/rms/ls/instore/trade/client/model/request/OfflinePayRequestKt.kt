package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflinePayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO

/**
 * orderId
 */
var OfflinePayRequest.orderId: String?
    get() = orderId
    set(value) { orderId = value }

/**
 * orderVersion
 */
var OfflinePayRequest.orderVersion: Int
    get() = orderVersion
    set(value) { orderVersion = value }

/**
 * offlinePayDetails
 */
var OfflinePayRequest.offlinePayDetails: OfflinePayDetailTO?
    get() = offlinePayDetails
    set(value) { offlinePayDetails = value }

/**
 * extraMap
 */
var OfflinePayRequest.extraMap: Map<String, String>?
    get() = extraMap
    set(value) { extraMap = value }

/**
 * forceOperate
 */
var OfflinePayRequest.forceOperate: Int
    get() = forceOperate
    set(value) { forceOperate = value }
