package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias GoodsMeasureModifyTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO
