package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

// JVM actual: ComboSubRetreatBreakItemTO is the Java class of the same name.
public typealias ComboSubRetreatBreakItemTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO
