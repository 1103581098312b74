/*
 * Adds Kotlin properties to DeleteOrderResponse that forward to isSuccess/setSuccess and to its
 * extra-map getter and setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.DeleteOrderResponse

var DeleteOrderResponse.isSuccess: Boolean
  get() = isSuccess()
  set(value) {
    setSuccess(value)
  }
var DeleteOrderResponse.extraMap: Map<String, String>?
  get() = getExtraMap()
  set(value) {
    setExtraMap(value)
  }
