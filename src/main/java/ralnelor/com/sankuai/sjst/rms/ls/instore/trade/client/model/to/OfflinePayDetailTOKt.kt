/*
 * Adds read-write properties to OfflinePayDetailTO that read payType and totalFee and write
 * through its setters.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO

public var OfflinePayDetailTO.kPayType: Int
  get() = `payType`
  set(`value`) {
    setPayType(value)
  }

public var OfflinePayDetailTO.kTotalFee: Long
  get() = `totalFee`
  set(`value`) {
    setTotalFee(value)
  }
