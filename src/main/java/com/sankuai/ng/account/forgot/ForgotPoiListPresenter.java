/*
 * Loads the merchant and POI list for a phone number through the RMS API and hands the result to
 * the view. loadMerchantList shows loading, records a tracking action, then subscribes to the
 * request, with results observed on the scheduler from ThreadUtils. A response with a POI list
 * goes to showPoiList. An API error, a null response or a null pois field dismisses loading,
 * reports the error, shows a toast and calls showPoiList(null).
 */
package com.sankuai.ng.account.forgot;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ForgotPoiListPresenter extends BasePresenter<ForgotPoiListContract.View> implements ForgotPoiListContract.Presenter {

    public final static String TAG = "ForgotPoiListPresenter";

    /**
     * Collects each request's Disposable as it is handed over in onSubscribe.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void loadMerchantList(String tel) {
        // Loading is shown before the request starts; both the success and the error path dismiss
        // it.
        getView().showLoading();
        AccountMonitorHelper.trackAction(AccountAction.GET_BACK_MERCHANTNO, true);
        NetworkManager.getService(RmsApi.class).findMerchants(tel)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<MerchantListTO>() {
                    @Override
                    public void onNext(MerchantListTO merchantListTO) {
                        handleMerchantList(merchantListTO);
                    }

                    @Override
                    public void onApiError(ApiException error) {
                        AccountMonitorHelper.sendReport(AccountAction.GET_BACK_MERCHANTNO,
                                LoginErrorSolution.fromKnownCode(error, ExceptionCodeEnum.GET_ACCOUNT_LIST_ERROR));
                        getView().dismissLoading();
                        LogHelper.monitor(TAG, "获取商户号列表失败  ", error);
                        getView().showToast(error.getErrorMsg("获取商户号列表失败"));
                        // Passing null, rather than skipping the call, gives the view a result on
                        // every failure path.
                        getView().showPoiList(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void handleMerchantList(MerchantListTO merchantList) {
                        AccountMonitorHelper.reportAction(AccountAction.GET_BACK_MERCHANTNO.put("merchantList", merchantList));
                        getView().dismissLoading();

                        // A null response, or one without pois, is routed through onApiError. That
                        // reports the error, shows a toast and sends null to the view, and it
                        // dismisses loading a second time.
                        if (merchantList == null || merchantList.pois == null) {
                            onApiError(ApiException.builder());

                        } else {
                            LogHelper.monitor(TAG, "获取商户号列表成功 -> " + merchantList.toString());
                            getView().showPoiList(merchantList.pois);
                        }
                    }
                });
    }
}
