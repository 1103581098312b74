/*
 * Adds mutable extension properties orderId, orderVersion, type and confirmedItems to
 * OrderLockTableRequest. Each getter reads, and each setter assigns, the same-named property on
 * the receiver.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderLockTableRequest

public var OrderLockTableRequest.orderId: String?
  get() = this.orderId
  set(`value`) {
   this.orderId = value 
  }

public var OrderLockTableRequest.orderVersion: Int
  get() = this.orderVersion
  set(`value`) {
   this.orderVersion = value 
  }

public var OrderLockTableRequest.type: Int
  get() = this.type
  set(`value`) {
   this.type = value 
  }

/**
 * Both the list itself and any of its elements may be null.
 */
public var OrderLockTableRequest.confirmedItems: List<Int?>?
  get() = this.confirmedItems
  set(`value`) {
   this.confirmedItems = value 
  }
