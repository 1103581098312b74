/*
 * Adds k-prefixed Kotlin properties for the item's no and breakage count, each reading and
 * assigning the underlying property directly.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO

public var ComboSubBreakItemTO.kNo: String?
    get() {
        return no
    }
    set(value) {
        no = value
    }

public var ComboSubBreakItemTO.kBreakageCount: Double
    get() {
        return breakageCount
    }
    set(value) {
        breakageCount = value
    }
