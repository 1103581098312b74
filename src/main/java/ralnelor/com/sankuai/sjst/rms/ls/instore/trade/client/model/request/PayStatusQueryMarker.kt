package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 空的标记类
 */
class PayStatusQueryMarker
