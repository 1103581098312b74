package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias CouponBaseTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO
