/*
 * Decides whether an auto-login connection can stay online. For auto-login requests that are not
 * already OFFLINE, it loads the user (attached or cached) and verifies merchant number and token
 * with the cashier login API under a configurable timeout. On a positive result it fetches store
 * info and then account info, saves store and staff data to UserCenter2 and marks the request
 * ONLINE. The two fetch steps swallow their own errors and keep the request. Verification errors
 * downgrade the request to OFFLINE, except wrapped codes 401 and 14101, which end the stream with
 * an error; a missing user fails at once with LOGIN_CONTROL_EMPTY.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectType;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.RmsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.AccountInfoTO;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.PoiTO;
import com.sankuai.ng.account.waiter.to.ResultTO;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.business.common.horn.HornConfigCenter;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * @decs: 在线自动登录
 * 收银连接不上云端，自动进行离线登录
 */
public class OnlineAutoLoginProcessor extends BaseProcessor2 {

    public OnlineAutoLoginProcessor(String tag) {
        super(tag);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return checkOnlineAutoLogin((ConnectReqTO) o);
    }

    /**
     * The parameter is final because the nested handlers below read and update this same request
     * object.
     */
    public ObservableSource<ConnectReqTO> checkOnlineAutoLogin(final ConnectReqTO connectReqTO) throws Exception {
        // Non-auto-login or already OFFLINE requests skip every online check and are emitted
        // unchanged, with no monitor action recorded.
        if (!connectReqTO.isAutoLogin() || connectReqTO.getConnectType() == ConnectType.OFFLINE) {
            return Observable.just(connectReqTO);
        }

        AccountMonitorHelper.finishActionOrReport(AccountAction.ONLINE_AUTO_LOGIN_CHECK, true);
        UserTO userTO = connectReqTO.getUserTO();
        //获取缓存的用户信息
        if (userTO == null) {
            userTO = AccountHelper.buildUserTO();
        }

        // Both the attached and the cached user are missing, so there is no token or merchant
        // number to verify with.
        if (userTO == null) {
            LogHelper.monitor(getLogTag(), "在线自动登录门店号校验 -> userTO = null");
            AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_CONTROL_EMPTY);
            AccountMonitorHelper.reportActionFailure(AccountAction.ONLINE_AUTO_LOGIN_CHECK, accountException);
            return Observable.error(accountException);
        }

        // The timeout sits before flatMap, so it bounds only the verification call. Its value is
        // read in milliseconds from the business config each time this method runs.
        return verifyMerchant(userTO.getToken(), userTO.getMerchantNo())
                .timeout(HornConfigCenter.getInstance().businessConfig.account_online_timeout, TimeUnit.MILLISECONDS)
                .flatMap(new Function<ResultTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(ResultTO result) throws Exception {
                        return handleVerifyResult(result);
                    }

                    public ObservableSource<ConnectReqTO> handleVerifyResult(ResultTO result) throws Exception {
                        LogHelper.monitor(getLogTag(), "在线自动登录门店号校验结果 -> " + result.result);
                        // A false result becomes an error here, but that error still passes
                        // through the onErrorResumeNext below, which decides the final outcome
                        // from the wrapped code.
                        if (!result.result) {
                            AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.VERIFY_ACCOUNT_RESULT_FALSE);
                            AccountMonitorHelper.reportActionResult(AccountAction.ONLINE_AUTO_LOGIN_CHECK, accountException);
                            return Observable.error(accountException);
                        } else {
                            // Store info is loaded first so that saveAndLoadAccount can store the
                            // poi id and name set on the request's UserTO. loadPoiInfo resumes on
                            // its own errors, so this branch continues either way.
                            return loadPoiInfo(connectReqTO)
                                    .flatMap(new Function<ConnectReqTO, ObservableSource<ConnectReqTO>>() {
                                        @Override
                                        public ObservableSource<ConnectReqTO> apply(ConnectReqTO connectReqTO) throws Exception {
                                            return saveAndLoadAccount(connectReqTO);
                                        }

                                        public ObservableSource<ConnectReqTO> saveAndLoadAccount(ConnectReqTO connectReqTO) throws Exception {
                                            UserTO userTO = connectReqTO.getUserTO();
                                            //保存门店信息和员工信息
                                            UserCenter2.getInstance().setPoiId(userTO.getPoiId());
                                            UserCenter2.getInstance().setPoiName(userTO.getPoiName());
                                            UserCenter2.getInstance().setStaffName(userTO.getAccountName());
                                            UserCenter2.getInstance().saveUserInfo();

                                            // ONLINE is set only after verification passed and
                                            // store data was saved. Account info is fetched
                                            // afterwards, and its name is written only to the
                                            // UserTO, because saveUserInfo has already run.
                                            connectReqTO.updateConnectType(ConnectType.ONLINE);
                                            //保存成功之后，获取员工信息
                                            return loadAccountInfo(connectReqTO);
                                        }
                                    });
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(Throwable throwable) throws Exception {
                        return handleVerifyError(throwable);
                    }

                    public ObservableSource<ConnectReqTO> handleVerifyError(Throwable throwable) throws Exception {
                        LogHelper.monitor(getLogTag(), "在线自动登录门店号校验异常 ", throwable);
                        AccountException accountException = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.VERIFY_ACCOUNT_ERROR);
                        // Only wrapped codes 401 and 14101 stop the connection with an error. Any
                        // other code, for example a timeout whose wrapped code is neither,
                        // switches the request to OFFLINE and lets it continue.
                        if (accountException.getCode() == 401 || accountException.getCode() == 14101) {
                            AccountMonitorHelper.reportActionResult(AccountAction.ONLINE_AUTO_LOGIN_CHECK, accountException);
                            return Observable.error(accountException);
                        } else {
                            AccountMonitorHelper.reportAction(AccountAction.ONLINE_AUTO_LOGIN_CHECK);
                            connectReqTO.updateConnectType(ConnectType.OFFLINE);
                            return Observable.just(connectReqTO);
                        }
                    }
                });
    }


    /**
     * Sends merchant number and token to the cashier login endpoint. The shared
     * ErpObservableTransformer turns the API response into the ResultTO stream consumed above.
     */
    private Observable<ResultTO> verifyMerchant(String token, String merchantNo) {
        return NetworkManager.getService(RmsApi.class)
                .cashierLogin(merchantNo, token)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 加载门店信息
     */
    private Observable<ConnectReqTO> loadPoiInfo(final ConnectReqTO connectReqTO) {
        // Captures the request's UserTO once; the store fields fetched below are written onto it,
        // so the request passed on carries them.
        final UserTO userTO = connectReqTO.getUserTO();
        return NetworkManager.getService(RmsApi.class)
                .getCoreInfo()
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<PoiTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(PoiTO poiTO) throws Exception {
                        return handlePoiInfo(poiTO);
                    }

                    public ObservableSource<ConnectReqTO> handlePoiInfo(PoiTO poiTO) throws Exception {
                        // A null response or a poi id of 0 is treated as no data, and the request
                        // continues with its existing store fields.
                        if (poiTO == null || poiTO.poiId == 0) {
                            LogHelper.monitor(getLogTag(), "自动登录获取门店信息异常: " + poiTO);
                            return Observable.just(connectReqTO);
                        }
                        LogHelper.monitor(getLogTag(), "自动登录获取门店信息成功: ");
                        userTO.setPoiName(poiTO.poiName);
                        userTO.setPoiId(poiTO.poiId);
                        return Observable.just(connectReqTO);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(Throwable throwable) throws Exception {
                        return handlePoiError(throwable);
                    }

                    // Fetch errors are logged and swallowed, so a store-info failure never blocks
                    // the online login.
                    public ObservableSource<ConnectReqTO> handlePoiError(Throwable t) throws Exception {
                        LogHelper.monitor(getLogTag(), "自动登录获取门店信息失败", t);
                        return Observable.just(connectReqTO);
                    }
                });
    }

    /**
     * 加载员工信息
     */
    private Observable<ConnectReqTO> loadAccountInfo(final ConnectReqTO connectReqTO) {
        // The account id is sent as a string; for example, id 123 is requested as "123".
        final UserTO userTO = connectReqTO.getUserTO();
        return NetworkManager.getService(RmsApi.class)
                .getAccountInfo(String.valueOf(userTO.getAccountId()))
                .compose(ErpObservableTransformer.transform())
                .flatMap(new Function<AccountInfoTO, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(AccountInfoTO accountInfoTO) throws Exception {
                        return handleAccountInfo(accountInfoTO);
                    }

                    public ObservableSource<ConnectReqTO> handleAccountInfo(AccountInfoTO accountInfoTO) throws Exception {
                        // Only the name is taken from the account info. A missing body or inner
                        // accountInfo leaves the UserTO as it is, and the request still continues.
                        if (accountInfoTO != null && accountInfoTO.accountInfo != null) {
                            LogHelper.monitor(getLogTag(), "自动登录获取账号信息成功: " + accountInfoTO);
                            AccountInfoTO.AccountInfoBean infoTO = accountInfoTO.accountInfo;
                            userTO.setAccountName(infoTO.name);
                            return Observable.just(connectReqTO);
                        } else {
                            LogHelper.monitor(getLogTag(), "自动登录获取账号信息异常: " + accountInfoTO);
                            return Observable.just(connectReqTO);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<ConnectReqTO>>() {
                    @Override
                    public ObservableSource<ConnectReqTO> apply(Throwable throwable) throws Exception {
                        return handleAccountError(throwable);
                    }

                    // As with store info, errors are swallowed, so the request still completes as
                    // ONLINE.
                    public ObservableSource<ConnectReqTO> handleAccountError(Throwable t) throws Exception {
                        LogHelper.monitor(getLogTag(), "自动登录获取账号信息异常 ", t);
                        return Observable.just(connectReqTO);
                    }
                });
    }
}
