/*
 * Receives each emission of the presenter's request throttler and passes it to onRequestSent,
 * which starts a table load.
 */
package com.sankuai.ng.mobile.table;

import io.reactivex.functions.Consumer;

class TableRequestConsumer implements Consumer<Integer> {
    private final TablePresenter presenter;

    public TableRequestConsumer(TablePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer value) throws Exception {
        presenter.onRequestSent(value);
    }
}
