package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem

/**
 * 库存计算器接口
 */
interface StockCalculator {
    /**
     * 计算单个sku库存
     * @param stockItem stock矩阵中的sku
     * @param skuInfo sku的库存信息，key是skuId
     * @return 返回sku的库存结果，可能为null
     */
    fun calculate(stockItem: StockMatrixItem, skuInfo: Map<Long, GoodsStock>): KtCalculatorResult?
}
