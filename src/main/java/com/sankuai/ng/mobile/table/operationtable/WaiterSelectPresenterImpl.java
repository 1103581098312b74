/*
 * Loads the tables a waiter can act on for a chosen selection mode and gives them to the view.
 * confirmOperation shows a loading indicator, then queries the shared table model with the mode,
 * the current table id and the required reserve time, subscribing on the scheduler from
 * ThreadUtils. On success the list reaches the view; on an API error the error message is shown as
 * a toast. Both paths dismiss the indicator first.
 */
package com.sankuai.ng.mobile.table.operationtable;

import com.sankuai.ng.business.table.common.TableSelectEnum;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class WaiterSelectPresenterImpl extends BasePresenter<OperationTableContract.OperationView>
        implements OperationTableContract.OperationPresenter {

    private static final String TAG = "WaiterSelectPresenterImpl";

    /**
     * Defaults to the shared TableModelImpl instance, so every presenter of this type queries the
     * same model.
     */
    private TableService tableModel = TableModelImpl.INSTANCE;

    @Override
    public void confirmOperation(TableSelectEnum tableSelect, long currentTableId, String mustReserveTime) {
        // Shown before the query starts; both callbacks below dismiss it first, so the view does
        // not stay in loading after a result or an API error.
        getView2().showLoading();
        tableModel.queryWaiterOperationTables(tableSelect, currentTableId, mustReserveTime)
                .subscribeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<TableTO>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<TableTO> tos) {
                        getView2().dismissLoading();
                        LogHelper.info(TAG, "{method = loadSelectedTablesByTableSelectEnum --> onNext : }"
                                + tos);
                        getView2().showTables(tos);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG, "{method = loadSelectedTablesByTableSelectEnum --> onError : }" + e);
                        getView2().showToast(e.getErrorMsg());
                    }
                });
    }
}
