/*
 * Adds an extension property and a same-named setter function for each of ten
 * StockGoodsCheckResult fields, so a field can be written with a call such as
 * result.saleStatus(1). Kotlin gives members precedence over extensions, so inside each body the
 * name resolves to the class's own member. Reads and writes therefore act directly on the object's
 * state.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.StockGoodsCheckResult

val StockGoodsCheckResult.skuId: Long get() = skuId
fun StockGoodsCheckResult.skuId(skuId: Long) {
    this.skuId = skuId
}

/**
 * Both counts are Double, so fractional amounts such as 1.5 pass through unchanged.
 */
val StockGoodsCheckResult.orderedCount: Double get() = orderedCount
fun StockGoodsCheckResult.orderedCount(orderedCount: Double) {
    this.orderedCount = orderedCount
}

val StockGoodsCheckResult.remainQuantity: Double get() = remainQuantity
fun StockGoodsCheckResult.remainQuantity(remainQuantity: Double) {
    this.remainQuantity = remainQuantity
}

/**
 * Null is accepted and stored as given.
 */
val StockGoodsCheckResult.refGoodsShouldDeleteCountList: kotlin.collections.Map<kotlin.String, kotlin.Int>? get() = refGoodsShouldDeleteCountList
fun StockGoodsCheckResult.refGoodsShouldDeleteCountList(refGoodsShouldDeleteCountList: kotlin.collections.Map<kotlin.String, kotlin.Int>?) {
    this.refGoodsShouldDeleteCountList = refGoodsShouldDeleteCountList
}

val StockGoodsCheckResult.saleStatus: Int get() = saleStatus
fun StockGoodsCheckResult.saleStatus(saleStatus: Int) {
    this.saleStatus = saleStatus
}

val StockGoodsCheckResult.name: kotlin.String? get() = name
fun StockGoodsCheckResult.name(name: kotlin.String?) {
    this.name = name
}

val StockGoodsCheckResult.specName: kotlin.String? get() = specName
fun StockGoodsCheckResult.specName(specName: kotlin.String?) {
    this.specName = specName
}

/**
 * Int flags and status codes are stored as passed, with no range check here.
 */
val StockGoodsCheckResult.allowOversold: Int get() = allowOversold
fun StockGoodsCheckResult.allowOversold(allowOversold: Int) {
    this.allowOversold = allowOversold
}

val StockGoodsCheckResult.unitName: kotlin.String? get() = unitName
fun StockGoodsCheckResult.unitName(unitName: kotlin.String?) {
    this.unitName = unitName
}

val StockGoodsCheckResult.stockGoodsType: Int get() = stockGoodsType
fun StockGoodsCheckResult.stockGoodsType(stockGoodsType: Int) {
    this.stockGoodsType = stockGoodsType
}
