/*
 * Starts the stock network checker and takeaway sync listening once for the shared instance. After
 * that, later enqueueCheck calls do nothing.
 */
package com.sankuai.ng.business.stock;

import com.sankuai.ng.business.stock.model.notification.checker.StockChecker;
import com.sankuai.ng.business.stock.model.notification.checker.StockNetworkChecker;
import com.sankuai.ng.business.stock.model.notification.checker.WaimaiSyncChecker;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StockManager {

    /**
     * Stays true once set, because nothing in this class resets it, so the checks cannot be
     * restarted through it.
     */
    private final AtomicBoolean checking = new AtomicBoolean(false);

    public static StockManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 仅在首次调用时启动检查
     */
    public void enqueueCheck(@NonNull StockChecker stockChecker, long userId) {
        // compareAndSet lets exactly one caller win, even under concurrent calls, and the
        // stockChecker and userId of every later call are ignored.
        if (checking.compareAndSet(false, true)) {
            StockNetworkChecker.getInstance().start(stockChecker, userId);
            WaimaiSyncChecker.getInstance().startListening();
        }
    }

    //~ inner class ======================================================================

    private static final class InstanceHolder {
        /**
         * Created on the first getInstance call, when the holder class is initialised.
         */
        private static final StockManager INSTANCE = new StockManager();
    }
}
