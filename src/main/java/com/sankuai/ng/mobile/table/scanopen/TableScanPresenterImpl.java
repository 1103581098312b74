/*
 * Turns scanned QR text into table data in two requests: first the text is resolved to a table id,
 * then the id to a TableComboTOList. Small consumer and mapper classes call back into the
 * package-private methods here. The loading indicator opens on subscription and closes at both the
 * success end and the error end, before the view is told the outcome. Results are observed on the
 * scheduler from ThreadUtils.
 */
package com.sankuai.ng.mobile.table.scanopen;

import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.mobile.table.R;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.QrCodeQueryTableResp;
import com.sankuai.ng.tablemodel.model.TableModelImpl;
import com.sankuai.sjst.rms.ls.table.model.TableComboTOList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

public class TableScanPresenterImpl extends BaseEventPresenter<TableScanContract.TableScanView>
        implements TableScanContract.TableScanPresenter {

    private TableService tableModel = TableModelImpl.INSTANCE;

    @Override
    public void queryTableByQrCode(String result) {
        //根据扫码内容查询桌台二维码
        tableModel.queryTableIDByQrCode(result)
                .doOnSubscribe(new ShowLoadingConsumer(this))
                //根据tableId，查询桌台相关信息
                .flatMap(new QueryTableMapper(this))
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new QueryTableSuccessConsumer(this),
                        new QueryTableErrorConsumer(this));
    }

    void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        getView2().showLoading(ResourceUtils.getString(R.string.table_common_loading));
    }

    /**
     * A null response becomes an error stream, so it reaches onTableQueryError and the view shows
     * an error dialog instead of running a lookup with no id. Otherwise the response's tableId
     * goes to the second query.
     */
    ObservableSource resolveTableId(QrCodeQueryTableResp tableResp) throws Exception {
        if (tableResp == null) {
            return Observable.error(new Exception("桌台二维码查询失败：为空"));
        }
        return tableModel.queryTableListByTableId(tableResp.tableId);
    }

    void onTableQuerySuccess(TableComboTOList tableList) throws Exception {
        getView2().dismissLoading();
        getView2().queryTableSuccess(tableList);
    }

    void onTableQueryError(Throwable throwable) throws Exception {
        getView2().dismissLoading();
        getView2().queryTableError(throwable);
    }
}
