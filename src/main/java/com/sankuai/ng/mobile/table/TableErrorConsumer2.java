/*
 * Rx error handler for single-table reloads that passes each throwable to
 * TableDataRepository.logLoadError. The shared INSTANCE holds no state.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class TableErrorConsumer2 implements Consumer<Throwable> {
    public static final TableErrorConsumer2 INSTANCE = new TableErrorConsumer2();

    public TableErrorConsumer2() {
    }

    @Override
    public void accept(Throwable throwable) {
        TableDataRepository.logLoadError(throwable);
    }
}
