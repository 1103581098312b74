package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias PageTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO
