package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias GoodsOperateSceneParamTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO
