/*
 * Exposes three properties of OrderPayPreCheckRequest as Kotlin var extensions. Each getter reads
 * the same-named property, and each setter forwards to the matching Java-style setter method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderPayPreCheckRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO

var OrderPayPreCheckRequest.orderId: String?
    get() = this.orderId
    set(orderId) {
        this.setOrderId(orderId)
    }

var OrderPayPreCheckRequest.sceneParam: PayPreCheckParamTO?
    get() = this.sceneParam
    set(sceneParam) {
        this.setSceneParam(sceneParam)
    }

var OrderPayPreCheckRequest.orderVersion: Int
    get() = this.orderVersion
    set(orderVersion) {
        this.setOrderVersion(orderVersion)
    }
