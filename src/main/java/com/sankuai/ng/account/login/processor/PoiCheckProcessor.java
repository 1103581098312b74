/*
 * RxJava step that checks a logged-in user's store before login continues. It takes the merchant
 * number from UserCenter2, or fetches the list of stores bound to the token, auto-picking a single
 * store or asking poiSelector when there are several. The chosen number is then verified with
 * RmsApi: the test-environment call for business tests, otherwise the cashier login carrying the
 * source type. On success the same UserTO is emitted. Every failure surfaces as an
 * AccountException and is reported through AccountMonitorHelper.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.erp.hid.util.StringUtils2;
import com.sankuai.ng.account.common.AccountActions;
import com.sankuai.ng.account.constant.LoginSourceType;
import com.sankuai.ng.account.loading.LoadingManager;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.account.to.MerchantListTO;
import com.sankuai.ng.account.to.ResultTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class PoiCheckProcessor extends BaseProcessor2<UserTO,ObservableSource<UserTO>> {

    /**
     * A null loginReq means the source type stays LOGIN_NORMAL and the non-test verification is
     * used.
     */
    private LoginReqTO loginReq;
    /**
     * Asked to choose a merchant number only when the fetched list holds more than one store.
     */
    private AccountActions poiSelector;
    /**
     * Told to pause with onCancel before the store chooser appears, and to resume with onComplete
     * once a store is chosen; null skips both calls.
     */
    private LoadingManager.LoadingListener loadingCallback;

    public PoiCheckProcessor(String tag, LoginReqTO loginReq, AccountActions poiSelector,LoadingManager.LoadingListener loadingCallback) {
        super(tag);
        this.loginReq = loginReq;
        this.loadingCallback = loadingCallback;
        this.poiSelector = poiSelector;
    }

    /**
     * Leaves loginReq, poiSelector and loadingCallback null, so this instance behaves as a normal,
     * non-test login with no loading callbacks.
     */
    public PoiCheckProcessor(String tag) {
        super(tag);
    }

    @Override
    public ObservableSource<UserTO> apply(final UserTO userTO) throws Exception {
        return checkPoiInfo(userTO);
    }


    public ObservableSource<UserTO> checkPoiInfo(UserTO userTO) throws Exception {
        LogHelper.monitor(getTag(), "开始校验门店号： " + userTO);

        // The token is read once and captured by the nested functions, for both the merchant list
        // request and the verification.
        String token = userTO.getToken();
        // A null merchant number becomes an empty string, because Observable.just rejects null in
        // RxJava 2; the empty string then sends the flow to the merchant list fetch.
        String merchantNo = UserCenter2.getInstance().getMerchantNo() == null ? "" : UserCenter2.getInstance().getMerchantNo();
        // Marks the start of the check, which is later closed by reportAction on success or
        // sendReport on failure.
        AccountMonitorHelper.trackAction(AccountAction.CHECK_POI_INFO, true);
        return Observable.just(merchantNo)
            .flatMap(new Function<String, ObservableSource<? extends String>>() {
                @Override
                public ObservableSource<? extends String> apply(String merchantNo) throws Exception {
                    if (StringUtils2.isEmpty(merchantNo)) {
                        LogHelper.monitor(getTag(), "门店号为空，获取门店号列表");
                        return fetchMerchantList(token)
                                .flatMap(new Function<String, ObservableSource<? extends String>>() {
                                    @Override
                                    public ObservableSource<? extends String> apply(String merchantNo) throws Exception {
                                        // An empty number from the list makes the chain complete
                                        // without emitting a user and without an error, so the
                                        // error handler below does not run.
                                        if (StringUtils2.isEmpty(merchantNo)) {
                                            LogHelper.monitor(getTag(),"门店号：merchantNo "+" is empty");
                                            return Observable.empty();
                                        }
                                        return Observable.just(merchantNo);
                                    }
                                });
                    } else {
                        return Observable.just(merchantNo);
                    }
                }
            })
            .flatMap(new Function<String, ObservableSource<? extends ResultTO>>() {
                @Override
                public ObservableSource<? extends ResultTO> apply(String merchantNo) throws Exception {
                    LogHelper.monitor(getTag(), "开始校验门店号：" + merchantNo);
                    // The passed UserTO is changed in place before verification, so it keeps this
                    // merchant number even when verification fails.
                    userTO.setMerchantNo(merchantNo);
                    LoginSourceType sourceType = LoginSourceType.LOGIN_NORMAL;
                    if (loginReq != null) {
                        sourceType = loginReq.getLoginSourceType();
                    }

                    // A business-test login uses testEnvLogin, and the source type is ignored on
                    // that path.
                    if (loginReq != null && loginReq.isBusinessTest()) {
                        return verifyMerchantForTest(token,merchantNo);
                    } else {
                        return verifyMerchant(token, merchantNo, sourceType);
                    }
                }
            })
            .flatMap(new Function<ResultTO, ObservableSource<? extends UserTO>>() {
                @Override
                public ObservableSource<? extends UserTO> apply(final ResultTO resultTO) throws Exception {
                    LogHelper.monitor(getTag(), "门店号校验结果 -> " + resultTO.result);

                    // A false result is turned into a VERIFY_ACCOUNT_RESULT_FALSE error rather
                    // than an empty completion.
                    if (resultTO.result) {
                        AccountMonitorHelper.reportAction(AccountAction.CHECK_POI_INFO);
                        return Observable.just(userTO);
                    } else {
                        AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.VERIFY_ACCOUNT_RESULT_FALSE);
                        AccountMonitorHelper.sendReport(AccountAction.CHECK_POI_INFO, accountException);
                        return Observable.error(accountException);
                    }
                }
            })
            .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends UserTO>>() {
                @Override
                public ObservableSource<? extends UserTO> apply(Throwable throwable) throws Exception {
                    LogHelper.monitor(getTag(), "门店号校验异常 ", throwable);
                    AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.VERIFY_ACCOUNT_ERROR);
                    AccountMonitorHelper.sendReport(AccountAction.CHECK_POI_INFO, accountException);
                    return Observable.error(accountException);
                }
            });
    }


    private Observable<ResultTO> verifyMerchant(final String token, final String merchantNo, LoginSourceType sourceType) {
        // The numeric code of the source type is what the cashier login request carries, along
        // with the token and the merchant number.
        int type = sourceType.getType();
        return NetworkManager.getService(RmsApi.class)
                .cashierLogin(token, merchantNo, type)
                .compose(ErpObservableTransformer.<ResultTO>transformNoSubscribe());
    }

    private Observable<ResultTO> verifyMerchantForTest(final String token, final String merchantNo) {
        return NetworkManager.getService(RmsApi.class)
            .testEnvLogin(token, merchantNo)
            .compose(ErpObservableTransformer.<ResultTO>transformNoSubscribe());
    }

    /**
     * Resolves one merchant number for the token. Network failures and an empty list both become
     * GET_POI_LIST_EMPTY errors reported under GET_POI_LIST. One store is picked directly, and
     * more than one goes to poiSelector.
     */
    private Observable<String> fetchMerchantList(final String token) {
        return NetworkManager.getService(RmsApi.class)
                .queryLoggedMerchants(token)
                .compose(ErpObservableTransformer.<MerchantListTO>transformNoSubscribe())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends MerchantListTO>>() {
                    @Override
                    public ObservableSource<? extends MerchantListTO> apply(Throwable throwable) throws Exception {
                        LogHelper.monitor(getTag(), "获取门店列表失败", throwable);
                        AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.GET_POI_LIST_EMPTY);
                        AccountMonitorHelper.sendReport(AccountAction.GET_POI_LIST, accountException);
                        return Observable.error(accountException);
                    }
                })
                .flatMap(new Function<MerchantListTO, ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> apply(MerchantListTO merchantListTO) throws Exception {
                        // A null response and an empty pois list are treated alike as an error, so
                        // the flow never continues without a store.
                        if (merchantListTO == null || EmptyUtils.isEmpty(merchantListTO.pois)) {
                            LogHelper.monitor(getTag(), "获取门店列表为空");
                            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.GET_POI_LIST_EMPTY);
                            AccountMonitorHelper.sendReport(AccountAction.GET_POI_LIST, accountException);
                            return Observable.error(accountException);
                        }

                        List<MerchantListTO.PoisBean> pois = merchantListTO.pois;
                        LogHelper.monitor(getTag(), "获取门店列表：" + pois);
                        // Records how many stores came back, for example 3, alongside the success
                        // report.
                        AccountMonitorHelper.reportAction(AccountAction.GET_POI_LIST.put("pois", pois.size()));

                        // With exactly one store its merchantNo is used without prompting; with
                        // two or more the flow continues to manual selection.
                        if (pois.size() == 1) {
                            return Observable.just(pois.get(0).merchantNo);
                        }

                        // 通知界面暂停动画，弹框选择门店
                        if (loadingCallback != null) {
                            loadingCallback.onCancel();
                        }
                        // The selector's result is mapped and converted with toObservable so it
                        // joins the flatMap chain as an Observable.
                        return poiSelector.syncPoiList(pois)
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(String merchantNo) throws Exception {
                                    LogHelper.monitor("手动选择门店：" + merchantNo);
                                    // 恢复动画
                                    if (loadingCallback != null) {
                                        // Runs only when the selector emits a merchant number; if
                                        // it errors or emits nothing, onComplete is not called
                                        // here.
                                        loadingCallback.onComplete();
                                    }
                                    return merchantNo;
                                }
                            })
                            .toObservable();
                    }
                });
    }

}
