/*
 * Gives StockGoodsAdjustCalcResponse Kotlin-style nullable properties and setter functions for its
 * order, stock check results and deleted coupon goods. Each one delegates directly to the
 * response's own getter or setter, so no state is held here.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponGoodsInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsAdjustCalcResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO

/**
 * Typed as nullable, so callers must handle a null order.
 */
val StockGoodsAdjustCalcResponse.order: OrderTO?
    get() = this.getOrder()

fun StockGoodsAdjustCalcResponse.setOrder(order: OrderTO?) {
    this.setOrder(order)
}

val StockGoodsAdjustCalcResponse.stockGoodsCheckResultList: List<StockGoodsCheckResult>?
    get() = this.getStockGoodsCheckResultList()

/**
 * Null is accepted by the signature and passed through unchanged.
 */
fun StockGoodsAdjustCalcResponse.setStockGoodsCheckResultList(stockGoodsCheckResultList: List<StockGoodsCheckResult>?) {
    this.setStockGoodsCheckResultList(stockGoodsCheckResultList)
}

val StockGoodsAdjustCalcResponse.deleteCouponGoodsInfo: List<CouponGoodsInfo>?
    get() = this.getDeleteCouponGoodsInfo()

fun StockGoodsAdjustCalcResponse.setDeleteCouponGoodsInfo(deleteCouponGoodsInfo: List<CouponGoodsInfo>?) {
    this.setDeleteCouponGoodsInfo(deleteCouponGoodsInfo)
}
