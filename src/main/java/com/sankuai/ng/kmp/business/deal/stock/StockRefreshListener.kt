package com.sankuai.ng.kmp.business.deal.stock

/**
 * 库存刷新监听器
 */
interface StockRefreshListener {
    /**
     * 刷新商品ID列表
     *
     * @param skuIds 商品ID列表
     */
    fun onRefreshGoodsIds(skuIds: List<Long>)

    /**
     * 刷新
     */
    fun onRefresh()
}
