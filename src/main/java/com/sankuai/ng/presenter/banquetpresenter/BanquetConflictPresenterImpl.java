/*
 * Presenter that loads reservation details for a set of reservation ids and opens a table behind
 * an open-table ability check. openTable checks the ability synchronously and opens the table
 * directly when it is held. When the ability is missing, it requests authorization through
 * requestLocalServer and opens the table only on a successful result. Both operations use the
 * shared TableModelImpl.INSTANCE service and observe their results on ThreadUtils' scheduler
 * before touching the view.
 */
package com.sankuai.ng.presenter.banquetpresenter;

import com.sankuai.ng.business.deposit.common.interfaces.DepositInfo;
import com.sankuai.ng.business.table.common.bean.ReservationDetailTO;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.tablemodel.TableService;
import com.sankuai.ng.tablemodel.bean.DeductStaff;
import com.sankuai.ng.tablemodel.model.TableModelImpl;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BanquetConflictPresenterImpl extends BasePresenter<BanquetConflictContract.BanquetConflictView> implements BanquetConflictContract.BanquetConflictPresenter {

    private static final String TAG = "BanquetConflictPresenterImpl";
    /**
     * Every instance of this presenter uses the same TableModelImpl.INSTANCE service object.
     */
    private TableService tableService = TableModelImpl.INSTANCE;



    @Override
    public void loadConflictInfo(List<String> reservationIds) {
       // Results are observed on ThreadUtils.getScheduler(), so the view callbacks below run on
       // that scheduler.
       tableService.queryReservationDetail(reservationIds)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<List<ReservationDetailTO>>(){

                    @Override
                    public void onNext(List<ReservationDetailTO> reservationDetailTOS) {
                        LogHelper.info(TAG,"{method = loadBanquetConflictInfo:reservationDetailTOS = }" + reservationDetailTOS);
                        getView().showReservationDetails(reservationDetailTOS);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // API failures are logged and passed to the view as the error message; the
                        // view gets no reservation list.
                        LogHelper.error(TAG,"{method = loadBanquetConflictInfo:onError = }" + e.getErrorMsg());
                        getView().showError(e.getErrorMsg());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void openTable(TableTO tableTO, List<DeductStaff> deductedServerIds,
                          int guestCount, long groupCount, String remark,  DepositInfo depositInfo) {
        // When the ability is already held, the table opens without any authorization prompt.
        if (Permissions2.ofAbility(Permissions.Table.OPEN_TABLE).checkAbility2()) {
            doOpenTable(tableTO, deductedServerIds, guestCount, groupCount, remark, depositInfo);
        } else {
            // Builds a second ability request for the same code to start the asynchronous
            // authorization.
            Permissions2.ofAbility(Permissions.Table.OPEN_TABLE)
                    .requestLocalServer()
                    .subscribe(new SingleObserver<PermissionResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(PermissionResult result) {
                            handleAuthResult(result);
                        }

                        // A refused authorization is only logged; the view receives no message and
                        // no loading indicator is shown.
                        private void handleAuthResult(PermissionResult result) {
                            if (result.isSuccess()) {
                                LogHelper.info(TAG, "{method = openTable onSuccess} isAuthorized: 开台授权成功");
                                doOpenTable(tableTO, deductedServerIds, guestCount, groupCount, remark, depositInfo);
                            } else {
                                LogHelper.info(TAG, "{method = openTable onSuccess} isAuthorized: 开台授权失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Non-result failures from the authorization flow are shown as a toast
                            // with the throwable's message.
                            getView().showToast(e.getMessage());
                            LogHelper.error(TAG, "{method = openTable onError} ex=" + e.getMessage());
                        }
                    });
        }
    }

    private void doOpenTable(TableTO tableTO, List<DeductStaff> deductedServerIds,
                             int guestCount, long groupCount, String remark, DepositInfo depositInfo) {
        // Loading is shown before the call, and both the success and API-error handlers dismiss
        // it.
        getView().showLoading();
        tableService.openTable(tableTO, deductedServerIds, guestCount, groupCount, remark, depositInfo, -1, -1, null)
        .observeOn(ThreadUtils.getScheduler())
        .subscribe(new ApiSingleObserver<TableTO>() {
            @Override
            public void onNext(TableTO tableInfoTO) {
                LogHelper.info(TAG, "{method = doOpenTable} tableTO = " + tableInfoTO.toString());
                getView().dismissLoading();
                getView().showOpenedTable(tableInfoTO);
            }

            @Override
            public void onApiError(ApiException e) {
                getView().dismissLoading();
                getView().showError(e.getErrorMsg());
                LogHelper.error(TAG, "{method = doOpenTable} ex= " + e.toString());
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

}
