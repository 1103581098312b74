package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias GoodsMeasureModifySceneParamTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO
