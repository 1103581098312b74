/*
 * Adds Kotlin properties kAddedNos and kRemoved that read and write the matching addedNos and
 * removed values of PayChangeValue.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPaySimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue

var PayChangeValue.kAddedNos: List<String>?
    get() = this.addedNos
    set(addedNos) {
        this.addedNos = addedNos
    }

var PayChangeValue.kRemoved: List<OrderPaySimpleInfo>?
    get() = this.removed
    set(removed) {
        this.removed = removed
    }
