package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public actual typealias OfflinePayDetailTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO
