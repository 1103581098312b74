/*
 * Gives StockGoodsAdjustCalcRequest Kotlin property syntax by forwarding each extension property's
 * get and set to the matching Java-style accessor. No backing fields are added, so every read and
 * write goes straight to the request object.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.StockGoodsAdjustCalcRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

var StockGoodsAdjustCalcRequest.order: OrderTO?
    get() = getOrder()
    set(value) { setOrder(value) }

var StockGoodsAdjustCalcRequest.stockGoodsCheckResultList: List<StockGoodsCheckResult>?
    get() = getStockGoodsCheckResultList()
    set(value) { setStockGoodsCheckResultList(value) }

var StockGoodsAdjustCalcRequest.skuId: Long
    get() = getSkuId()
    set(value) { setSkuId(value) }

/**
 * This Boolean follows the bean naming pattern: the getter is isOneClick() while the setter is
 * setOneClick().
 */
var StockGoodsAdjustCalcRequest.isOneClick: Boolean
    get() = isOneClick()
    set(value) { setOneClick(value) }
