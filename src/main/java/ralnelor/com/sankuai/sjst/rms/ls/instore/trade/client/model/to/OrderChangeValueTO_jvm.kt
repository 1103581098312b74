package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

/**
 * 订单事件
 */
typealias OrderChangeValueTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO
