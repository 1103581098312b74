package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias OrderItemSimpleInfo = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderItemSimpleInfo
