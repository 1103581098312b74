package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias PageTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO
