/*
 * Exposes GoodsOperateTO fields as Kotlin extension properties with a k prefix. Each getter and
 * setter forwards straight to the existing accessor with no conversion or checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO

/**
 * This Boolean reads and writes the isIsCombo property.
 */
var GoodsOperateTO.kIsCombo: Boolean
    get() = this.isIsCombo; set(v) { this.isIsCombo = v }

var GoodsOperateTO.kNo: String?
    get() = this.no; set(v) { this.no = v }

var GoodsOperateTO.kCount: Double
    get() = this.count; set(v) { this.count = v }

var GoodsOperateTO.kBreakageCount: Double
    get() = this.breakageCount; set(v) { this.breakageCount = v }

var GoodsOperateTO.kSubGoodsBreakageInfo: List<GoodsBreakTO>?
    get() = this.subGoodsBreakageInfo; set(v) { this.subGoodsBreakageInfo = v }
