package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias AnonymousCouponPayParamTO =
    com.sankuai.sjst.rms.ls.instore.trade.client.model.to.AnonymousCouponPayParamTO
