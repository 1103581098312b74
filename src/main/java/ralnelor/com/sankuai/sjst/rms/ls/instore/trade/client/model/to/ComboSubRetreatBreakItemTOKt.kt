package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO

/** 子项编号 */
public inline var ComboSubRetreatBreakItemTO.kNo: String?
    get() = no
    set(value) { setNo(value) }

/** 退菜数量 */
public inline var ComboSubRetreatBreakItemTO.kRetreatCount: Double
    get() = retreatCount
    set(value) { setRetreatCount(value) }

/** 损耗数量 */
public inline var ComboSubRetreatBreakItemTO.kBreakageCount: Double
    get() = breakageCount
    set(value) { setBreakageCount(value) }
