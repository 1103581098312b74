/*
 * Binds a card number to an employee account. It sends an EmployeeOperatorReq through
 * EmployeeApi.updateEmployeeCard and reports the outcome to the BindCardView on the ThreadUtils
 * scheduler. The subscription is handed to addDisposable as soon as it starts.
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

public class BindCardPresenterImpl
        extends BasePresenter<EmployeeCardContract.BindCardView>
        implements EmployeeCardContract.BindCardPresenter {

    @Override
    public void bindCard(Employee employee) {
        EmployeeOperatorReq req = new EmployeeOperatorReq();
        req.bizAcctId = employee.getAcctId();
        req.cardNo = employee.getCardNo();
        // Type 1 is the value this presenter sends; EmployeeEditPresenterImpl sends 3 for edit and
        // 2 for delete on the same endpoint.
        req.type = 1;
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
                    public void onNext(EmployeeOperatorResp resp) {
                        // Success needs a non-null response with result true; otherwise a fixed
                        // failure text is shown. onApiError forwards the server's own message
                        // instead.
                        if (resp != null && resp.result) {
                            getView().onBindSuccess();
                        } else {
                            getView().onBindError("绑定失败");
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().onBindError(e.getErrorMsg());
                    }
                });
    }
}
