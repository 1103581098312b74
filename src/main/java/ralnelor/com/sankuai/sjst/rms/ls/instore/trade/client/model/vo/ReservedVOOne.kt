package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

/**
 * 保留VO
 */
class ReservedVOOne {
}
