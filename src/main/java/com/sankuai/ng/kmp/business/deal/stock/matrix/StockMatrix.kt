/*
 * Keeps one StockMatrixItem per skuId and combines matrices: mergeFrom adds any sku, updateFrom
 * only adds into skus already present, subtractFrom only subtracts from present skus, and scaleAll
 * multiplies every stored item in place.
 */
package com.sankuai.ng.kmp.business.deal.stock.matrix

import java.math.BigDecimal

/**
 * 按 skuId 汇总的库存矩阵
 */
class StockMatrix {

    var items: MutableMap<Long, StockMatrixItem> = HashMap()

    fun addItem(item: StockMatrixItem) {
        val matrixItem = items[item.skuId]
        if (matrixItem != null) {
            matrixItem.mergeAdd(item)
        } else {
            // A new sku stores the caller's item object itself, so later merges and scaling change
            // that same object and any other matrix holding it.
            items[item.skuId] = item
        }
    }

    fun subtractItem(item: StockMatrixItem) {
        items[item.skuId]?.let {
            it.mergeSubtract(item)
        }
    }

    /**
     * 只累加已存在的 sku，不新增
     */
    fun updateItem(item: StockMatrixItem) {
        val kmpItem = items[item.skuId]
        if (kmpItem != null) {
            kmpItem.mergeAdd(item)
        }
    }

    fun updateFrom(other: StockMatrix) {
        other.items.values.forEach {
            this.updateItem(it)
        }
    }

    fun subtractFrom(other: StockMatrix) {
        other.items.values.forEach {
            this.subtractItem(it)
        }
    }

    fun mergeFrom(other: StockMatrix) {
        other.items.values.forEach {
            this.addItem(it)
        }
    }

    fun scaleAll(count: BigDecimal) {
        items.values.forEach { it.scale(count) }
    }

    override fun toString(): String {
        return "KtStockMatrix(items=$items)"
    }
}
