package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubmitOrderResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

/** orderId: 映射到 getOrderId/setOrderId */
var SubmitOrderResponse.orderId: String?
    get() = getOrderId()
    set(value) { setOrderId(value) }

/** orderVersion: 映射到 getOrderVersion/setOrderVersion */
var SubmitOrderResponse.orderVersion: Int
    get() = getOrderVersion()
    set(value) { setOrderVersion(value) }

/** orderTO: 映射到 getOrderTO/setOrderTO */
var SubmitOrderResponse.orderTO: OrderTO?
    get() = getOrderTO()
    set(value) { setOrderTO(value) }
