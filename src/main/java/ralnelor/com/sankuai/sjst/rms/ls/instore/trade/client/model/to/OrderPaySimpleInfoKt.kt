/*
 * Exposes OrderPaySimpleInfo's name and number as nullable Kotlin properties kName and kNo, whose
 * setters call setName and setNo.
 */
@file:JvmName("OrderPaySimpleInfoKt")

package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPaySimpleInfo

var OrderPaySimpleInfo.kName: String?
  get() =  name
  set(`value`) {
    setName(value)
  }

var OrderPaySimpleInfo.kNo: String?
  get() =  no
  set(`value`) {
    setNo(value)
  }
