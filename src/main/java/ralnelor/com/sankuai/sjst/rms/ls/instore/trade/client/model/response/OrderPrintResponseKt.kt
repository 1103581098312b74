/*
 * Exposes the isSuccess and setSuccess pair as a read-write success property.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderPrintResponse

public var OrderPrintResponse.success: Boolean
  get() = `isSuccess`()
  set(`value`) {
    `setSuccess`(`value`)
  }
