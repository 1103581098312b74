/*
 * Runnable that rebuildAsync queues on the manager's single-thread executor. It discards the
 * returned list because buildPrintDishes already stores it as the cache.
 */
package com.sankuai.ng.business.order.data.manager;

final class RebuildTask implements Runnable {
    private final PrintKitchenManager manager;

    private RebuildTask(PrintKitchenManager manager) {
        this.manager = manager;
    }

    public static Runnable create(PrintKitchenManager manager) {
        return new RebuildTask(manager);
    }

    @Override
    public void run() {
        manager.buildPrintDishes();
    }
}
