/*
 * Adds mutable orderId and orderVersion extension properties to OrderDeleteRequest, whose setters
 * delegate to setOrderId and setOrderVersion.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderDeleteRequest

public var OrderDeleteRequest.orderId: String?
  get() = this.orderId
  set(`value`) {
   this.setOrderId(value)
  }

public var OrderDeleteRequest.orderVersion: Int
  get() = this.orderVersion
  set(`value`) {
   this.setOrderVersion(value)
  }
