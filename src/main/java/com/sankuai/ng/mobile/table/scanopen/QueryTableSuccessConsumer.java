/*
 * Success end of the QR lookup: each emitted TableComboTOList goes to the presenter's
 * onTableQuerySuccess, which closes loading and passes the list on to the view.
 */
package com.sankuai.ng.mobile.table.scanopen;

import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.functions.Consumer;

class QueryTableSuccessConsumer implements Consumer<TableComboTOList> {

    private final TableScanPresenterImpl presenter;

    public QueryTableSuccessConsumer(TableScanPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(TableComboTOList tableList) throws Exception {
        presenter.onTableQuerySuccess(tableList);
    }
}
