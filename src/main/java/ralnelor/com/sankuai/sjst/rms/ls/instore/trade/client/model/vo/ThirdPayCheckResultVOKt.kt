/*
 * Extension accessors give ThirdPayCheckResultVO an Int order-changed value and a nullable list of
 * per-item check results. Each is exposed as a readable property plus a setter function.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

@Suppress("DEPRECATION")
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultVO.orderHasChanged: kotlin.Int get() = this.orderHasChanged
/**
 * Where the class has a member setOrderHasChanged(Int), that member is called rather than this
 * extension, because Kotlin members take precedence over extensions with the same signature.
 */
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultVO.setOrderHasChanged(orderHasChanged: kotlin.Int) { this.setOrderHasChanged(orderHasChanged) }
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultVO.payList: kotlin.collections.List<com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultItemVO>? get() = this.payList
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultVO.setPayList(payList: kotlin.collections.List<com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultItemVO>?) { this.setPayList(payList) }
