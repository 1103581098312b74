/*
 * Holds the reduce, will and sellout quantities of one sku and changes them in place: mergeAdd and
 * mergeSubtract apply another item's amounts field by field, and scale multiplies all three by one
 * factor.
 */
package com.sankuai.ng.kmp.business.deal.stock.matrix

import com.sankuai.ng.kmp.common.math.minus
import com.sankuai.ng.kmp.common.math.plus
import com.sankuai.ng.kmp.common.math.times
import java.math.BigDecimal

/**
 * StockMatrixItem
 * skuId 匹配才会合并数据
 */
class StockMatrixItem(
    val skuId: Long,
    reduce: BigDecimal,
    will: BigDecimal,
    sellout: BigDecimal
) {

    var reduce: BigDecimal = reduce

    var will: BigDecimal = will

    var sellout: BigDecimal = sellout

    fun mergeAdd(other: StockMatrixItem) : Boolean {
        // A different skuId leaves every field unchanged and returns false; StockMatrix looks
        // items up by skuId before calling, so its calls match.
        if (other.skuId != skuId) {
            return false
        }
        reduce = reduce + other.reduce
        will = will + other.will
        sellout = sellout + other.sellout
        return true
    }

    fun mergeSubtract(other: StockMatrixItem) : Boolean{
        if (other.skuId != skuId) {
            return false
        }
        this.reduce = reduce - other.reduce
        this.will = will - other.will
        this.sellout = sellout - other.sellout
        return true
    }

    fun scale(count: BigDecimal) {
        // Example: reduce 2, will 1 and sellout 0 scaled by 3 become 6, 3 and 0.
        this.reduce *= count
        this.will *= count
        this.sellout *= count
    }

    override fun toString(): String {
        return "KtStockMatrixItem(skuId=$skuId, reduce=$reduce, will=$will, sellout=$sellout)"
    }
}
