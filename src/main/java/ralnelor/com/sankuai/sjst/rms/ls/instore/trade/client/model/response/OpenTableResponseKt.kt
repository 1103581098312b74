/*
 * Exposes the order and extraMap of OpenTableResponse as nullable properties; reads return the
 * stored value and writes go through setOrder and setExtraMap.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OpenTableResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

public var OpenTableResponse.order: OrderTO?
    inline get() = this.order
    inline set(`value`) {
        this.setOrder(`value`)
    }

public var OpenTableResponse.extraMap: Map<String, String>?
    inline get() = this.extraMap
    inline set(`value`) {
        this.setExtraMap(`value`)
    }
