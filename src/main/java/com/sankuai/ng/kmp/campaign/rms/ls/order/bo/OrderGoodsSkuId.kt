/*
 * Declares setSkuId and setGoodsType extensions on OrderGoodsSkuId that pass their argument on to
 * the object's setter.
 */
package com.sankuai.ng.kmp.campaign.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.servicefee.OrderGoodsSkuId

fun OrderGoodsSkuId.setSkuId(skuId: Long) {
    this.setSkuId(skuId)
}

fun OrderGoodsSkuId.setGoodsType(goodsType: Int) {
    this.setGoodsType(goodsType)
}
