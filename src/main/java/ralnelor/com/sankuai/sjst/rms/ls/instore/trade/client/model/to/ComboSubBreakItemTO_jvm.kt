package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias ComboSubBreakItemTO =
    com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO
