/*
 * Loads one page of the store's employees for a card-binding screen and binds a card to the chosen
 * employee. loadPage records the page and size in fields, sends a query scoped to the current
 * store, and sends the result to the view. If a later page comes back empty, it steps back one
 * page at a time until it finds data. refresh reuses the stored page and size. selectEmployee
 * sends a separate update request and reports either success or a warning. Both requests hand
 * their subscription to addDisposable and are observed on the ThreadUtils scheduler before they
 * touch the view.
 */
package com.sankuai.ng.business.setting.biz.pos.employeecard;

import com.sankuai.ng.business.setting.base.net.api.EmployeeApi;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeeOperatorResp;
import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoReq;
import com.sankuai.ng.business.setting.base.net.bean.EmployeesInfoResp;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;

public class EmployeeCardPresenter extends BasePresenter<EmployeeCardContract.EmployeeSearchView> implements EmployeeCardContract.EmployeeSearchPresenter {
    /**
     * Page and size of the most recent loadPage call; refresh reads them again, and the
     * empty-result branch checks currentPage.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    @Override
    public void loadPage(int page, int size) {
        getView().showLoading();
        // Stored before the request is sent, so a refresh during loading asks for the newest page
        // and not the one shown on screen.
        this.currentPage = page;
        this.pageSize = (size);
        EmployeesInfoReq req = new EmployeesInfoReq();
        req.poiId = UserCenter2.getInstance().getPoiId();
        req.page = new EmployeesInfoReq.Page();
        req.page.pageNo = page;
        req.page.pageSize = size;
        // transform() turns the raw API response into an EmployeesInfoResp stream. observeOn then
        // moves each callback onto the ThreadUtils scheduler before getView() is called.
        NetworkManager.getService(EmployeeApi.class).queryEmployeeRoles(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<EmployeesInfoResp>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registering the subscription with the base presenter's disposables ties
                        // the request's life to the presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(EmployeesInfoResp employeeSearchResp) {
                        handleResult(employeeSearchResp);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().showMessage(e.getErrorMsg());
                    }

                    public void handleResult(EmployeesInfoResp resp) {
                        getView().dismissLoading();
                        // A null response or empty items means the requested page is past the end.
                        // An empty first page means there is no data at all.
                        if (resp == null || CollectionUtils.isEmpty(resp.items)) {//翻到最后一页的情况
                            // This reads the field, not the captured argument. If another loadPage
                            // ran in the meantime, it sees that call's page.
                            if (currentPage == 1) {
                                getView().showEmpty();
                            } else if (page > 1) {
                                // Steps back to the previous page. For example, an empty page 4
                                // with size 20 reloads page 3 with size 20. This repeats until a
                                // page has items or page 1 is reached.
                                loadPage(page - 1, size);
                            }
                        } else {
                            getView().showEmployees(resp);
                        }
                    }
                });
    }

    /**
     * 返回到当前页面
     */
    @Override
    public void refresh() {
        // Reloads whatever page loadPage last requested, 1 and 20 before any call.
        loadPage(currentPage, pageSize);
    }

    @Override
    public void selectEmployee(Employee employee) {
        EmployeeOperatorReq req = new EmployeeOperatorReq();
        req.bizAcctId = employee.getAcctId();
        // If getCardNo throws NumberFormatException, the exception is swallowed and cardNo keeps
        // the value the new request object started with. The request is still sent.
        try {
            req.cardNo = employee.getCardNo();
        } catch (NumberFormatException e) {
        }
        req.type = 1;
        NetworkManager.getService(EmployeeApi.class).updateEmployeeCard(req)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<EmployeeOperatorResp>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(EmployeeOperatorResp employeeOperatorResp) {
                        handleResult(employeeOperatorResp);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().dismissLoading();
                        getView().showMessage(e.getErrorMsg());
                    }

                    public void handleResult(EmployeeOperatorResp resp) {
                        getView().dismissLoading();
                        // Only a non-null response whose result flag is true counts as a
                        // successful bind. Anything else shows the fixed warning text.
                        if (resp != null && resp.result) {
                            getView().onBindSuccess();
                        } else {
                            getView().showWarning("绑定失败");
                        }
                    }
                });
    }
}
