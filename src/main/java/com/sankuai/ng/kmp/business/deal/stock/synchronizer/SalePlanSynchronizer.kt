package com.sankuai.ng.kmp.business.deal.stock.synchronizer

import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO

/**
 * 批量库存同步
 */
interface SalePlanSynchronizer {

    /**
     * 启动同步
     */
    fun start()

    /**
     * 停止同步
     */
    fun stop()

    /**
     * 获取所有销售计划
     * @return Map<Long, KtGoodsSalePlanTO> 库存信息
     */
    fun getAllSalePlans(): Map<Long, KtGoodsSalePlanTO>

    /**
     * 根据类型获取销售计划
     * @param type KtStockSettingType 库存类型
     * @return Map<Long, KtGoodsSalePlanTO> 库存信息
     */
    fun getSalePlans(type: KtStockSettingType): Map<Long, KtGoodsSalePlanTO>

    /**
     * 添加监听
     * @param refreshListener StockRefreshListener 监听器
     */
    fun addListener(refreshListener: StockRefreshListener)

    /**
     * 移除监听
     * @param refreshListener StockRefreshListener 监听器
     */
    fun removeListener(refreshListener: StockRefreshListener)

    /**
     * 是否正在运行
     * @return Boolean true:正在运行 false:未运行
     */
    fun isRunning(): Boolean
}
