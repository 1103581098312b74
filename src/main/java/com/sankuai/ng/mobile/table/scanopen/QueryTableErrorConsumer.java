/*
 * Error end of the QR table lookup: any Throwable from the chain goes to the presenter's
 * onTableQueryError, which closes loading and reports the error.
 */
package com.sankuai.ng.mobile.table.scanopen;

import io.reactivex.functions.Consumer;

class QueryTableErrorConsumer implements Consumer<Throwable> {

    private final TableScanPresenterImpl presenter;

    public QueryTableErrorConsumer(TableScanPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.onTableQueryError(throwable);
    }
}
