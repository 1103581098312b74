package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias CouponBaseTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO
