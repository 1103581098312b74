/*
 * Kotlin getter and setter functions for the main title, subtitle and manual-adjust flag of
 * MandatoryAutoAdjustInfo; each reads or assigns the matching property directly with no checks, so
 * null titles pass through unchanged.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MandatoryAutoAdjustInfo

public fun MandatoryAutoAdjustInfo.getMainTitle(): String? = this.mainTitle

public fun MandatoryAutoAdjustInfo.setMainTitle(value: String?) {
    this.mainTitle = value
}
public fun MandatoryAutoAdjustInfo.getSubTitle(): String? = this.subTitle

public fun MandatoryAutoAdjustInfo.setSubTitle(value: String?) {
    this.subTitle = value
}
public fun MandatoryAutoAdjustInfo.isNeedManualAdjustMadantory(): Boolean = this.isNeedManualAdjustMadantory

public fun MandatoryAutoAdjustInfo.setNeedManualAdjustMadantory(value: Boolean) {
    this.isNeedManualAdjustMadantory = value
}
