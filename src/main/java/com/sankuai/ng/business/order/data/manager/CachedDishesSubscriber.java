/*
 * Observable source that emits one copy of the manager's cached print-dish list and then
 * completes. It reads the package-private field directly and never triggers a rebuild.
 */
package com.sankuai.ng.business.order.data.manager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

final class CachedDishesSubscriber implements ObservableOnSubscribe {
    private final PrintKitchenManager manager;

    private CachedDishesSubscriber(PrintKitchenManager manager) {

        this.manager = manager;
    }

    public static ObservableOnSubscribe create(PrintKitchenManager manager) {
        return new CachedDishesSubscriber(manager);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Copying into a new ArrayList means a later clear() in updateGoods or release does not
        // empty what the subscriber received; the copy is shallow.
        emitter.onNext(new ArrayList<>(manager.printDishes));
        emitter.onComplete();
    }
}
