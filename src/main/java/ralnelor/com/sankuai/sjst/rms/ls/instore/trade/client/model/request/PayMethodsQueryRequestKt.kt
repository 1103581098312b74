/*
 * Gives PayMethodsQueryRequest Kotlin property syntax for scene and extraMap, and each setter
 * calls the class's own Java-style setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayMethodsQueryRequest

var PayMethodsQueryRequest.scene: Int
    get() = scene
    set(value) {
        setScene(value)
    }

var PayMethodsQueryRequest.extraMap: Map<String, String>?
    get() = extraMap
    set(value) {
        setExtraMap(value)
    }
