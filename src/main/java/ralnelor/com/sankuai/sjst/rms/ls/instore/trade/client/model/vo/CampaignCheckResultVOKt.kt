/*
 * Extension accessors give CampaignCheckResultVO a Kotlin-style order-changed flag and a nullable
 * list of unavailable campaign strings. Each accessor is inlined into a direct read or write of
 * the object's own property, so it adds no call at runtime.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

/**
 * The Boolean flag is read through isOrderHasChanged, so the Kotlin property name drops the "is"
 * prefix.
 */
@Suppress("DEPRECATION")
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CampaignCheckResultVO.orderHasChanged: Boolean get() = this.isOrderHasChanged
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CampaignCheckResultVO.setOrderHasChanged(orderHasChanged: Boolean) { this.isOrderHasChanged = orderHasChanged }
public inline val com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CampaignCheckResultVO.unAvailableCampaignList: kotlin.collections.List<kotlin.String>? get() = this.unAvailableCampaignList
public inline fun com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CampaignCheckResultVO.setUnAvailableCampaignList(unAvailableCampaignList: kotlin.collections.List<kotlin.String>?) { this.unAvailableCampaignList = unAvailableCampaignList }
