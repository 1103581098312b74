package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

/**
 * Empty placeholder class.
 *
 * 空的占位类。
 */
class ReservedEnumHolderSeven
