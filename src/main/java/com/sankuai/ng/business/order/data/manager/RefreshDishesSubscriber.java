/*
 * Observable source used when the cache is empty. On each subscription it logs a monitor event and
 * rebuilds the print-dish list on the subscribing thread. It then emits that list, the same object
 * now held as the cache.
 */
package com.sankuai.ng.business.order.data.manager;

import com.sankuai.ng.common.log.LogHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class RefreshDishesSubscriber implements ObservableOnSubscribe {
    private final PrintKitchenManager manager;

    private RefreshDishesSubscriber(PrintKitchenManager manager) {
        this.manager = manager;
    }

    public static ObservableOnSubscribe create(PrintKitchenManager manager) {
        return new RefreshDishesSubscriber(manager);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        LogHelper.monitor("PrintKitchenManager", "重新获取打印菜品列表");
        // buildPrintDishes is synchronized, so this call waits for any rebuild that RebuildTask is
        // already running.
        emitter.onNext(manager.buildPrintDishes());
        emitter.onComplete();
    }
}
