package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias PayChangeValue = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue
