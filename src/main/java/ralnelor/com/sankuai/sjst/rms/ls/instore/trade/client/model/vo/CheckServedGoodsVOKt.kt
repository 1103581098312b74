/*
 * Kotlin accessor functions for CheckServedGoodsVO's skuNames and canForceCheckout, each
 * forwarding to the object's own getter or setter.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CheckServedGoodsVO

public fun CheckServedGoodsVO.getSkuNames(): MutableList<String>? = this.skuNames

/**
 * Kotlin prefers the member setter over this extension here, so the call does not recurse.
 */
public fun CheckServedGoodsVO.setSkuNames(value: MutableList<String>?) {
    this.setSkuNames(value)
}
public fun CheckServedGoodsVO.isCanForceCheckout(): Boolean = this.isCanForceCheckout

public fun CheckServedGoodsVO.setCanForceCheckout(value: Boolean) {
    this.setCanForceCheckout(value)
}
