/*
 * Exposes GoodsBreakTO's no and breakageCount as Kotlin properties whose inline accessors call the
 * existing getters and setters.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO

var GoodsBreakTO.kNo: String?
    inline get() = this.no
    inline set(value) { this.setNo(value) }

var GoodsBreakTO.kBreakageCount: Double
    inline get() = this.breakageCount
    inline set(value) { this.setBreakageCount(value) }
