/*
 * Adds Kotlin var extension properties for OrderWaitCallResponse's order id, version, wait-call
 * flag and tip text. Each setter calls the class's matching setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderWaitCallResponse

// Member properties take precedence, so these accessors delegate to the class's own properties.
public var OrderWaitCallResponse.orderId: String?
  inline get() = this.orderId
  inline set(`value`) {
    this.setOrderId(`value`)
  }

public var OrderWaitCallResponse.orderVersion: Int
  inline get() = this.orderVersion
  inline set(`value`) {
    this.setOrderVersion(`value`)
  }

public var OrderWaitCallResponse.isWaitCallResult: Boolean
  /**
   * The boolean is read as isWaitCallResult but written through setWaitCallResult.
   */
  inline get() = this.isWaitCallResult
  inline set(`value`) {
    this.setWaitCallResult(`value`)
  }

public var OrderWaitCallResponse.tipContext: String?
  inline get() = this.tipContext
  inline set(`value`) {
    this.setTipContext(`value`)
  }
