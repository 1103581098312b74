/*
 * Adds kChangeToState to OrderStateChangeValue, reading changeToState and writing through the
 * setChangeToState method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderStateChangeValue

var OrderStateChangeValue.kChangeToState: Int
    get() = this.changeToState
    set(value) { this.setChangeToState(value) }
