package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public actual typealias OrderLogTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO
