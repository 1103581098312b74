/*
 * Error consumer for RxJava subscriptions that hands each Throwable to the static
 * TableMainFragment.logOpenTableEventError; with no state, INSTANCE can be shared.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class TableErrorConsumer implements Consumer<Throwable> {
    public static final TableErrorConsumer INSTANCE = new TableErrorConsumer();

    public TableErrorConsumer() {}

    @Override
    public void accept(Throwable throwable) throws Exception {
        TableMainFragment.logOpenTableEventError(throwable);
    }
}
