/*
 * Exposes the order and extraMap of OrderCheckoutResponse as nullable properties; reads and writes
 * both go through the same-named property on the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderCheckoutResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

public var OrderCheckoutResponse.order: OrderTO?
    inline get() = this.order
    inline set(`value`) {
        this.order = `value`
    }

public var OrderCheckoutResponse.extraMap: Map<String, String>?
    inline get() = this.extraMap
    inline set(`value`) {
        this.extraMap = `value`
    }
