package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias OrderLogTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO
