/*
 * Lets Kotlin callers use property syntax on OrderSaveRequest. Each setter forwards to the
 * matching Java-style setter (setOrder, setSceneParam, setExtraMap), and each getter reads the
 * same-named property, so code can write request.order = x.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

public var OrderSaveRequest.order: OrderTO?
    get() = this.order
    set(value) { this.setOrder(value) }

public var OrderSaveRequest.sceneParam: OrderSaveSceneParamTO?
    get() = this.sceneParam
    set(value) { this.setSceneParam(value) }

public var OrderSaveRequest.extraMap: Map<String, String>?
    get() = this.extraMap
    set(value) { this.setExtraMap(value) }
