package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.login.LoadingView;
import com.sankuai.ng.account.waiter.login.LoginUiActions;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.PoiListTo;
import com.sankuai.ng.account.waiter.to.ResultTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Login step after the account sign-in: settles the store (merchant number) the user works in and
 * has the server verify it for the user's token. With no stored store number the account's stores
 * are fetched; one store is taken as is, several are offered to the user (loading is hidden while
 * the choice is open). Emits the user with its merchant number set, or an AccountException.
 */
public class PoiCheckProcessor extends BaseProcessor2<UserTO, ObservableSource<UserTO>> {

    private final LoginUiActions poiSelector;
    private final LoadingView loading;

    public PoiCheckProcessor(String logTag, LoginUiActions poiSelector, LoadingView loading) {
        super(logTag);
        this.poiSelector = poiSelector;
        this.loading = loading;
    }

    @Override
    public ObservableSource<UserTO> apply(final UserTO userTO) throws Exception {
        final String token = userTO.getToken();
        String stored = UserCenter2.getInstance().getMerchantNo();
        AccountMonitorHelper.reportActionOrStart(AccountAction.CHECK_POI_INFO, true);
        LogHelper.monitor(getLogTag(), "开始校验门店号： " + stored);
        Observable<String> merchantNo = StringUtils.isEmpty((CharSequence) stored)
                ? fetchMerchantNo(token) : Observable.just(stored);
        return merchantNo
                .flatMap(new Function<String, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(final String no) throws Exception {
                        userTO.setMerchantNo(no);
                        return NetworkManager.getService(RmsApi.class)
                                .cashierLogin(no, token)
                                .compose(ErpObservableTransformer.<ResultTO>transformNoSubscribe())
                                .flatMap(new Function<ResultTO, ObservableSource<UserTO>>() {
                                    @Override
                                    public ObservableSource<UserTO> apply(ResultTO result) throws Exception {
                                        LogHelper.monitor(getLogTag(), "门店号校验结果 -> " + result);
                                        if (result != null && result.result) {
                                            AccountMonitorHelper.reportAction(AccountAction.CHECK_POI_INFO);
                                            return Observable.just(userTO);
                                        }
                                        return Observable.error(ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.VERIFY_ACCOUNT_RESULT_FALSE));
                                    }
                                });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getLogTag(), "门店号校验异常 ", throwable);
                        AccountException ex = throwable instanceof AccountException ? (AccountException) throwable
                                : ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.VERIFY_ACCOUNT_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.CHECK_POI_INFO, ex);
                        return Observable.error(ex);
                    }
                });
    }

    /** The store of the account: the only one, or the one the user picks. */
    private Observable<String> fetchMerchantNo(String token) {
        AccountMonitorHelper.reportActionOrStart(AccountAction.GET_POI_LIST, true);
        return NetworkManager.getService(RmsApi.class)
                .getLoggedMerchants(token)
                .compose(ErpObservableTransformer.<PoiListTo>transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<PoiListTo>>() {
                    @Override
                    public ObservableSource<PoiListTo> apply(Throwable throwable) throws Exception {
                        AccountException ex = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.GET_POI_LIST_ERROR);
                        AccountMonitorHelper.reportActionResult(AccountAction.GET_POI_LIST, ex);
                        return Observable.error(ex);
                    }
                })
                .flatMap(new Function<PoiListTo, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(PoiListTo poiList) throws Exception {
                        List<PoiListTo.Merchant> merchants = poiList == null ? null : poiList.pois;
                        if (merchants == null || merchants.isEmpty()) {
                            AccountException ex = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.GET_POI_LIST_EMPTY);
                            AccountMonitorHelper.reportActionResult(AccountAction.GET_POI_LIST, ex);
                            return Observable.error(ex);
                        }
                        AccountMonitorHelper.reportAction(AccountAction.GET_POI_LIST);
                        if (merchants.size() == 1) {
                            return Observable.just(merchants.get(0).merchantNo);
                        }
                        loading.dismissLoading();
                        return poiSelector.selectPoi(merchants)
                                .map(new Function<String, String>() {
                                    @Override
                                    public String apply(String merchantNo) throws Exception {
                                        LogHelper.monitor(getLogTag(), "手动选择门店：" + merchantNo);
                                        loading.showLoading();
                                        return merchantNo;
                                    }
                                })
                                .toObservable();
                    }
                });
    }
}
