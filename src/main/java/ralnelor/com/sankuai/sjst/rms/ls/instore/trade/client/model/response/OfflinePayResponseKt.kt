/*
 * Adds mutable extension properties, each with an underscore suffix, that read and write the
 * matching OfflinePayResponse property directly, with no conversion or checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflinePayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO

var OfflinePayResponse.orderVersion_: Int
    get() = this.orderVersion
    set(value) {
        // Each setter changes the receiver itself.
        this.orderVersion = value
    }

var OfflinePayResponse.orderPays_: OrderPayTO?
    get() = this.orderPays
    set(value) {
        this.orderPays = value
    }

var OfflinePayResponse.extraMap_: Map<String, String>?
    get() = this.extraMap
    set(value) {
        this.extraMap = value
    }
