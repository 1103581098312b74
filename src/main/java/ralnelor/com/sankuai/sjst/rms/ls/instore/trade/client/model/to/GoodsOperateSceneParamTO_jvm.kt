package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias GoodsOperateSceneParamTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO
