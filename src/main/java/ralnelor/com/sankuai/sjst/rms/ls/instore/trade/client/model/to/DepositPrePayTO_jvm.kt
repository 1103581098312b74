package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias DepositPrePayTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO
