package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

actual typealias DisabledDiscountChangeValue = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DisabledDiscountChangeValue
