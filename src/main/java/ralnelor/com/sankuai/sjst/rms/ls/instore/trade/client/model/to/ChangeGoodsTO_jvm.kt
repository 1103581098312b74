package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias ChangeGoodsTO =
    com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ChangeGoodsTO
