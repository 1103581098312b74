package com.sankuai.ng.kmp.business.deal.stock.request

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrix
import java.math.BigDecimal

/**
 * 货品库存矩阵构建策略接口
 *
 */
interface StockMatrixCreator {

    /**
     * 根据商品和数量构建库存矩阵
     */
    fun buildMatrixForGoods(goods: IGoods, targetCount: BigDecimal): StockMatrix

    /**
     * 根据参数对象构建库存矩阵
     */
    fun buildMatrixForParam(param: StockQuery): StockMatrix

}
