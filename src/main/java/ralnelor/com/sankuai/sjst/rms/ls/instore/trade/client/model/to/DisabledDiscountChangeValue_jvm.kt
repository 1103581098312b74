package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

typealias DisabledDiscountChangeValue = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DisabledDiscountChangeValue
