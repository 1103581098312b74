package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public actual typealias InterimAuthInfoTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO
