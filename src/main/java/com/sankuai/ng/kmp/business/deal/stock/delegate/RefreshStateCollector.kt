/*
 * Collects refresh-state emissions, ignores each emitted value and asks the delegate to re-check
 * its refresh state on every emission.
 */
package com.sankuai.ng.kmp.business.deal.stock.delegate

import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockRefreshState
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStateCollector(
    private val delegate: GoodsStockManagerDelegate
) : FlowCollector<KtStockRefreshState> {
    override suspend fun emit(value: KtStockRefreshState) {
        delegate.checkRefreshState()
    }
}
