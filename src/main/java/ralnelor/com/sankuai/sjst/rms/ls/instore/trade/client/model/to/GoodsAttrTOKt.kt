/*
 * Exposes GoodsAttrTO's type, name and values as Kotlin properties that read and write directly
 * through to the object's own fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrValueTO

var GoodsAttrTO.kType: Int get() = this.type
    set(value) { this.type = value }
var GoodsAttrTO.kName: kotlin.String? get() = this.name
    set(value) { this.name = value }
/**
 * kName and kValues accept null.
 */
var GoodsAttrTO.kValues: kotlin.collections.List<GoodsAttrValueTO>? get() = this.values
    set(value) { this.values = value }
