/*
 * Exposes orderVersion of OrderLockTableResponse as a non-null Int property read and written on
 * the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderLockTableResponse

public var OrderLockTableResponse.orderVersion: Int
    inline get() = this.orderVersion
    inline set(`value`) {
        this.orderVersion = `value`
    }
