/*
 * Extension getter and setter that expose SnackCountRequest's nullable excludeOrderId through
 * method-call syntax.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SnackCountRequest

fun SnackCountRequest.getExcludeOrderId(): String? {
    return this.excludeOrderId
}

fun SnackCountRequest.setExcludeOrderId(excludeOrderId: String?) {
    this.excludeOrderId = excludeOrderId
}
