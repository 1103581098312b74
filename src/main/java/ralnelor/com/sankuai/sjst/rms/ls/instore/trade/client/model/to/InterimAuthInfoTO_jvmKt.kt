package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias InterimAuthInfoTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO
