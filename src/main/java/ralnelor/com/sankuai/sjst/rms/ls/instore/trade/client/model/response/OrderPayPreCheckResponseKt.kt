/*
 * Adds a read-write checkResult property that calls isCheckResult and setCheckResult.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderPayPreCheckResponse

public var OrderPayPreCheckResponse.checkResult: Boolean
  get() = `isCheckResult`()
  set(`value`) {
    `setCheckResult`(`value`)
  }
