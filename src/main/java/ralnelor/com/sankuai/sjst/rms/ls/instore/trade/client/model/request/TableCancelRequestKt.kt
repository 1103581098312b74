/*
 * Adds a nullable orderId extension property to TableCancelRequest whose setter calls setOrderId
 * on the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.TableCancelRequest

/**
 * TableCancelRequest 的 orderId 扩展属性，读写均转发到请求对象本身
 */
var TableCancelRequest.orderId: String?
    get() = orderId
    set(value) {
        setOrderId(value)
    }
