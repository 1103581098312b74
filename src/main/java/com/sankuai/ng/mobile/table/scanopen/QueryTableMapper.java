/*
 * flatMap step of the QR lookup: delegates to the presenter's resolveTableId, which turns the
 * response carrying a table id into the table list query, or into an error stream when the
 * response is null.
 */
package com.sankuai.ng.mobile.table.scanopen;

import com.sankuai.ng.tablemodel.bean.QrCodeQueryTableResp;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class QueryTableMapper implements Function<QrCodeQueryTableResp, ObservableSource<TableComboTOList>> {

    private final TableScanPresenterImpl presenter;

    public QueryTableMapper(TableScanPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<TableComboTOList> apply(QrCodeQueryTableResp tableResp) throws Exception {
        return presenter.resolveTableId(tableResp);
    }
}
