/*
 * Exposes SideRetreatItemTO's no, retreatCount and breakageCount as inline k-prefixed var
 * extensions that read and write those properties unchanged.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SideRetreatItemTO

public inline var SideRetreatItemTO.kNo: String?
  get() = no
  set(value) {
    no = value
  }

public inline var SideRetreatItemTO.kRetreatCount: Double
  get() = retreatCount
  set(value) {
    retreatCount = value
  }

public inline var SideRetreatItemTO.kBreakageCount: Double
  get() = breakageCount
  set(value) {
    breakageCount = value
  }
