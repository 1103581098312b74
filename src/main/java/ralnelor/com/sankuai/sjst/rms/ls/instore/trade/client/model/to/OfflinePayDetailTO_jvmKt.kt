package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias OfflinePayDetailTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO
