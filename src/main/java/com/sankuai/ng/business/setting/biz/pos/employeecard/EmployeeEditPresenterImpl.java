/*
 * Edits or deletes an employee's card binding through the same EmployeeApi.updateEmployeeCard call
 * used for binding, telling the operations apart only by the request type. Both methods copy the
 * account id and card number from the Employee and register the subscription with the base
 * presenter. A non-null response with result true goes to the success callback; anything else goes
 * to the matching error callback.
 */
package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.business.setting.base.net.api.EmployeeApi;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorResp;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;

public class EmployeeEditPresenterImpl
        extends BasePresenter<EmployeeCardContract.EmployeeEditView>
        implements EmployeeCardContract.EmployeeEditPresenter {

    @Override
    public void editEmployee(Employee employee) {
        EmployeeOperatorReq req = new EmployeeOperatorReq();
        req.bizAcctId = employee.getAcctId();
        req.cardNo = employee.getCardNo();
        // Type 3 marks an edit; bind sends 1 and delete sends 2, with the same account id and card
        // number fields.
        req.type = 3;
        // Each call builds a fresh request and subscription, so an edit and a delete can be in
        // flight at the same time without ordering between them.
        NetworkManager.getService(EmployeeApi.class)
                .updateEmployeeCard(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<EmployeeOperatorResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(EmployeeOperatorResp employeeOperatorResp) {
                        // Only a non-null response with result true counts as success; anything
                        // else gets fixed error text, while onApiError forwards the server's
                        // message.
                        if (employeeOperatorResp != null && employeeOperatorResp.result) {
                            getView().onEditSuccess();
                        } else {
                            getView().onEditError("编辑失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().onEditError(e.getErrorMsg());
                    }
                });

    }

    @Override
    public void deleteEmployee(Employee employee) {
        EmployeeOperatorReq req = new EmployeeOperatorReq();
        req.bizAcctId = employee.getAcctId();
        req.cardNo = employee.getCardNo();
        // Delete differs from edit only in this type value and in which view callbacks receive the
        // outcome.
        req.type = 2;
        NetworkManager.getService(EmployeeApi.class)
                .updateEmployeeCard(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<EmployeeOperatorResp>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(EmployeeOperatorResp employeeOperatorResp) {
                        if (employeeOperatorResp != null && employeeOperatorResp.result) {
                            getView().onDeleteSuccess();
                        } else {
                            getView().onDeleteError("绑定失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().onDeleteError(e.getErrorMsg());
                    }
                });

    }
}
