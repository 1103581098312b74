package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

/**
 * 子单信息
 */
public typealias SubOrderTO = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SubOrderTO
