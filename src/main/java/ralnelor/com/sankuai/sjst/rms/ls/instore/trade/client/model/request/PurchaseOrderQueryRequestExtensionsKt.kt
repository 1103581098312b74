/*
 * Exposes orderId, sceneParam and extraMap of PurchaseOrderQueryRequest as read-write extension
 * properties; each getter reads the same-named property and each setter calls the matching
 * Java-style setter method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderQuerySceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PurchaseOrderQueryRequest

var PurchaseOrderQueryRequest.orderId: String?
    get() = orderId
    set(value) { this.setOrderId(value) }

var PurchaseOrderQueryRequest.sceneParam: OrderQuerySceneParamTO?
    get() = sceneParam
    set(value) { this.setSceneParam(value) }

var PurchaseOrderQueryRequest.extraMap: Map<String, String>?
    get() = extraMap
    set(value) { this.setExtraMap(value) }
