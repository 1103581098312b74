package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public actual typealias ComboSubBreakItemTO =
    com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO
