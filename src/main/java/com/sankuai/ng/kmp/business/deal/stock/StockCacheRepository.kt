package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock
import com.sankuai.ng.kmp.common.net.ResultCallback

/**
 * 库存缓存仓库接口
 */
interface StockCacheRepository {

    /**
     * 监听就绪状态
     */
    fun observeReady(): ResultCallback<Boolean>

    /**
     * 是否已初始化
     */
    fun isInitialized(): Boolean

    /**
     * 获取销售计划
     */
    fun getSalePlans(): Map<Long, KtGoodsSalePlanTO>?

    /**
     * 获取商品库存
     * @param goodsId 商品ID
     */
    fun findStock(goodsId: Long): GoodsStock?

    /**
     * 获取计划库存
     * @param planId 计划ID
     */
    fun findPlanStock(planId: Long): SalePlanStock?

    /**
     * 获取售卖库存
     * @param skuId 商品ID
     */
    fun findSaleStock(skuId: Long): SalePlanStock?

    /**
     * 获取销售库存
     * @param skuId 商品ID
     */
    fun findSalePlanStock(skuId: Long): SalePlanStock?

    /**
     * 获取套餐库存
     * @param comboId 套餐ID
     */
    fun findComboStock(comboId: Long): GoodsStock?

    /**
     * 加载库存数据
     */
    suspend fun loadStocks()

    /**
     * 重新加载库存
     */
    fun reload()

    /**
     * 清空缓存
     */
    fun clearCache()

    /**
     * 释放资源
     */
    fun release()
}
