package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponUnavailableInfo

// kMainTitle / kSubTitle 扩展属性, 委托给 Java 的 mainTitle / subTitle 的 getter/setter.
var CouponUnavailableInfo.kMainTitle: String?
    get() = mainTitle
    set(value) { setMainTitle(value) }

/**
 * Same delegation as kMainTitle; null is passed through unchanged.
 */
var CouponUnavailableInfo.kSubTitle: String?
    get() = subTitle
    set(value) { setSubTitle(value) }
