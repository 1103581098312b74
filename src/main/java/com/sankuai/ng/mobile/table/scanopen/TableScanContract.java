/*
 * Pairs the scan screen with its presenter: the view sends the scanned text through
 * queryTableByQrCode, and the presenter answers through queryTableSuccess, queryTableError and the
 * loading calls, where showLoading takes the text to display.
 */
package com.sankuai.ng.mobile.table.scanopen;

import com.sankuai.ng.business.common.service.event.EventContracts;
import com.sankuai.ng.common.mvp.LoadingView;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

public class TableScanContract {

    public interface TableScanPresenter extends EventContracts.EventPresenter<TableScanView> {

        void queryTableByQrCode(String result);

    }

    public interface TableScanView extends EventContracts.EventView<TableScanPresenter>, LoadingView<TableScanPresenter> {

        void queryTableSuccess(TableComboTOList tableComboTOList);

        void queryTableError(Throwable e);

        void showLoading(String loadingTxt);
    }

}
