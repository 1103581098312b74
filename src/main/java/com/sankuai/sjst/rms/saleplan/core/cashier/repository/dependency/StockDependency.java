/*
 * Static holder giving stock code the stock repository, takeaway remote service and trade lock
 * service; init must run before any field is read, as each stays null until then.
 */
package com.sankuai.sjst.rms.saleplan.core.cashier.repository.dependency;

import com.sankuai.sjst.rms.saleplan.core.cashier.repository.StockRepository;
import com.sankuai.sjst.rms.saleplan.core.cashier.repository.StockTradeLockService;
import com.sankuai.sjst.rms.saleplan.core.manage.repository.remote.WaimaiRemoteService;

public class StockDependency {
    public static StockRepository stockRepository;

    public static WaimaiRemoteService waimaiRemoteService;

    public static StockTradeLockService stockTradeLockService;

    /**
     * Synchronized on the class, so concurrent calls do not interleave; a later call replaces all
     * three values.
     */
    public synchronized static void init(StockRepository stockRepository,
                                         WaimaiRemoteService waimaiRemoteService,
                                         StockTradeLockService stockTradeLockService) {
        StockDependency.stockRepository = stockRepository;
        StockDependency.waimaiRemoteService = waimaiRemoteService;
        StockDependency.stockTradeLockService = stockTradeLockService;
    }
}
