package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import java.math.BigDecimal

/**
 * 库存管理器接口
 *
 * 提供库存查询、扣减、恢复等功能，支持不同的库存策略
 */
interface StockManager {

    /**
     * 检查库存
     *
     * @param param 库存查询条件
     * @return 库存检查结果
     */
    fun checkStock(param: StockQuery): StockResult

    /**
     * 检查商品库存（便捷方法）
     *
     * @param goods 商品信息
     * @return 库存检查结果
     */
    fun getGoodsStock(goods: IGoods): StockResult

    /**
     * 查询库存
     *
     * @param param 库存查询条件
     * @return 库存查询结果
     */
    fun queryStock(param: StockQuery): StockResult

    /**
     * 检查商品库存是否足够
     *
     * @param goods 商品信息
     * @param targetCount 需要购买的数量
     * @return 库存检查结果
     */
    fun checkGoodsStock(goods: IGoods, targetCount: BigDecimal): StockResult

    /**
     * 检查是否启用指定类型的库存
     *
     * @param type 库存设置类型
     * @return 是否启用
     */
    fun isEnabled(type: KtStockSettingType): Boolean

    /**
     * 获取单品库存
     *
     * @param skuId 商品skuId
     * @return 库存信息，不存在返回null
     */
    fun getStock(skuId: Long): GoodsStock?

    /**
     * 获取套餐库存
     *
     * @param comboId 套餐id
     * @return 套餐库存，不存在返回null
     */
    fun getComboStock(comboId: Long): GoodsStock?

    /**
     * 获取同一类型的所有库存map
     *
     * @param type 库存类型
     * @return 库存map
     */
    fun getStocksByType(type: KtStockSettingType): Map<Long, GoodsStock>

    /**
     * 商品提交订单之后需要执行
     *
     * @param order 订单
     */
    fun applyOrder(order: Order?)

    /**
     * 删除商品，增库存用
     *
     * @param goods 商品
     */
    fun removeGoods(goods: IGoods?)

    /**
     * 更新商品
     *
     * @param data 商品数据
     */
    fun updateGoods(data: List<IGoods>?)

    /**
     * 删除商品，增库存用
     *
     * @param goods     商品
     * @param diffCount 个数
     */
    fun removeGoodsCount(goods: IGoods?, diffCount: BigDecimal)

    /**
     * 更新库存数量，以商品为key
     *
     * @param goodsMap 商品库存信息
     */
    fun updateGoodsCounts(goodsMap: Map<IGoods, BigDecimal>?)

    /**
     * 删除商品，增库存用
     *
     * @param goods 以skuId为key的数量
     */
    fun removeGoodsCountsByKey(goods: Map<String, BigDecimal>?)

    /**
     * 移除商品
     *
     * @param goods 待移除商品信息
     */
    fun removeGoodsList(goods: List<IGoods>?)

    /**
     * 恢复商品，减库存用
     * @param goods 商品信息
     */
    fun restoreGoods(goods: IGoods?)

    /**
     * 扣减库存
     *
     * @param skuId     商品skuId
     * @param diffCount 增减数量
     */
    fun adjustStock(skuId: Long, diffCount: BigDecimal)

    /**
     * 更新库存数量，以套餐id为key
     *
     * @param stockMap 套餐库存信息
     */
    fun updateStockCounts(stockMap: Map<Long, BigDecimal>?)

    /**
     * Acts on the single setting type given, not on all types.
     */
    fun resetType(type: KtStockSettingType)

    /**
     * 刷新库存
     */
    fun refresh()

    /**
     * Listeners are kept per setting type. The same listener registered under two types is two
     * separate registrations, and must be removed under each type.
     */
    fun addRefreshListener(listener: StockRefreshListener, type: KtStockSettingType)

    /**
     * Sync callbacks follow the same per-type rule as refresh listeners. Implementations with no
     * delegate or no state for a type may ignore the call.
     */
    fun addSyncListener(listener: StockSyncCallback, type: KtStockSettingType)

    fun removeRefreshListener(listener: StockRefreshListener, type: KtStockSettingType)

    fun removeSyncListener(listener: StockSyncCallback, type: KtStockSettingType)

    /**
     * Takes the listener and type explicitly, so only that registration is notified.
     */
    fun notifySyncListener(listener: StockSyncCallback, type: KtStockSettingType)

    /**
     * Removing or clearing must use the same type the callback was added with.
     */
    fun clearSyncListener(listener: StockSyncCallback, type: KtStockSettingType)

    fun notifyRefreshListener(listener: StockRefreshListener, type: KtStockSettingType)

    /**
     * 复制库存管理器，等同于 copy(false)
     */
    fun duplicate(): StockManager

    /**
     * Rules for flag are set by each implementation; duplicate() is copy(false).
     */
    fun copy(flag: Boolean): StockManager
}
