/*
 * Times func by logging nanosecond readings before and after it under the TimeStatic tag.
 */
package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager
import com.sankuai.ng.kmp.common.logger.Logger

inline fun measure(func: () -> Unit, tag: String) {
    val start = KtStockEventManager.currentNanoTime()
    Logger.i("TimeStatic", "$tag begin at $start")
    // If func throws, the cost line is never logged.
    func()
    val end = KtStockEventManager.currentNanoTime()
    // Cost is end minus start, so readings of 5000 and 8000 log 3000.
    Logger.i("TimeStatic", "$tag cost time ${end - start} curTime = ${KtStockEventManager.currentNanoTime()}")
}
