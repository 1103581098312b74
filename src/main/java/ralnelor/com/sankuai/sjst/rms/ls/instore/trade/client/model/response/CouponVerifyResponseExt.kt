/*
 * Adds Kotlin properties to CouponVerifyResponse that forward to its getter and setter methods, so
 * callers such as the serializer can use property syntax.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVerifyResponse

var CouponVerifyResponse.couponVOs: List<CouponVO>?
  get() = getCouponVOs()
  set(value) {
    setCouponVOs(value)
  }
var CouponVerifyResponse.extraMap: Map<String, String>?
  get() = getExtraMap()
  set(value) {
    setExtraMap(value)
  }
