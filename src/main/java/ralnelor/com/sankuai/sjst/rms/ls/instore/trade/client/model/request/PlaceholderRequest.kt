package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * 空的占位类
 */
class PlaceholderRequest
