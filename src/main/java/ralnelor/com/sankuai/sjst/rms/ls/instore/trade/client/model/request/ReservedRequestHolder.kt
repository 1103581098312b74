package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

/**
 * Empty placeholder class.
 *
 * 空的占位类。
 */
class ReservedRequestHolder
