package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias GoodsMeasureModifySceneParamTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO
