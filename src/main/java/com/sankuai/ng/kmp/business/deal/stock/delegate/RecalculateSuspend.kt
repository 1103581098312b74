/*
 * Reads the sale plans for the delegate's setting type and for METHOD from the synchronizer
 * registry, then hands them to applySalePlans as GOODS plans and METHOD plans, passing
 * notifySettingChange through. Any exception is logged and sets refreshState to REFRESH_FAILED,
 * and nothing is rethrown.
 */
package com.sankuai.ng.kmp.business.deal.stock.delegate

import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockRefreshState
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry
import com.sankuai.ng.kmp.common.logger.Logger

internal suspend fun GoodsStockManagerDelegate.recalculate(notifySettingChange: Boolean) {
    try {
        // Entries are copied into new maps, and an empty plan map leaves its map empty, so
        // applySalePlans still runs with no plans.
        val newGoodsSalePlanMap = HashMap<Long, KtGoodsSalePlanTO>()
        val newMethodSalePlanMap = HashMap<Long, KtGoodsSalePlanTO>()
        StockSynchronizerRegistry.getSalePlans(settingType).also { planMap ->
            if (planMap.isNotEmpty()) {
                newGoodsSalePlanMap.putAll(planMap)
            }
        }
        StockSynchronizerRegistry.getSalePlans(KtStockSettingType.METHOD).also { planMap ->
            if (planMap.isNotEmpty()) {
                newMethodSalePlanMap.putAll(planMap)
            }
        }
        // Goods plans are applied before method plans.
        applySalePlans(newGoodsSalePlanMap, notifySettingChange, KtStockSettingType.GOODS)
        applySalePlans(newMethodSalePlanMap, notifySettingChange, KtStockSettingType.METHOD)

    } catch (e: Exception) {
        Logger.e(GoodsStockManagerDelegate.logTag, "recalculate failed, exception = ${e.message}")
        refreshState.value = KtStockRefreshState.REFRESH_FAILED
    }
}
