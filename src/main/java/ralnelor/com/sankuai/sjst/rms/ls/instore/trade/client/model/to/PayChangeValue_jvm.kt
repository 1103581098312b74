package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias PayChangeValue = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue
