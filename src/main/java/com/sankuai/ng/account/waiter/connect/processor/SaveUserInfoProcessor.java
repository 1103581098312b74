/*
 * Registers the connecting user with the login service and returns its OnlineLoginResp. A missing
 * UserTO fails at once. Otherwise doLogin calls loginControl, treats a response without an offline
 * token as a failure, and on success shows a toast when an auth code was used. When the service
 * demands or rejects a main-cashier auth code, the dialog view collects a code and doLogin runs
 * again with it, repeating until login succeeds, another error occurs or the user cancels.
 */
package com.sankuai.ng.account.waiter.connect.processor;

import com.sankuai.ng.account.waiter.connect.ConnectDialogView;
import com.sankuai.ng.account.waiter.constant.LoginMethod;
import com.sankuai.ng.account.waiter.login.processor.BaseProcessor2;
import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.net.LsApi;
import com.sankuai.ng.account.waiter.solution.AccountException;
import com.sankuai.ng.account.waiter.solution.ErrorSolutionHandler;
import com.sankuai.ng.account.waiter.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.waiter.to.ConnectReqTO;
import com.sankuai.ng.account.waiter.to.ShortAccountAuthResultTO;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * @decs: 保存账号信息
 */
public class SaveUserInfoProcessor extends BaseProcessor2 {

    /**
     * View used to show and dismiss the auth dialog and toasts; the auth retry path runs only when
     * it is non-null.
     */
    private ConnectDialogView connectView;

    public SaveUserInfoProcessor(String tag, ConnectDialogView connectView) {
        super(tag);
        this.connectView = connectView;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return saveUserInfo((ConnectReqTO) o);
    }

    public ObservableSource<OnlineLoginResp> saveUserInfo(ConnectReqTO connectReqTO) throws Exception {
        UserTO userTO = connectReqTO.getUserTO();
        // Without a UserTO there is nothing to send to loginControl, so the chain ends with
        // LOGIN_CONTROL_EMPTY.
        if (userTO == null) {
            LogHelper.monitor(getLogTag(), "保存账号信息 -> userTO = null");
            AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_CONTROL_EMPTY);
            AccountMonitorHelper.reportActionFailure(AccountAction.SAVE_USER_INFO_LS, accountException);
            return Observable.error(accountException);
        }

        AccountMonitorHelper.finishActionOrReport(AccountAction.SAVE_USER_INFO_LS, true);

        LogHelper.monitor(getLogTag(), "保存账号信息 -- ");
        return doLogin(connectReqTO);
    }

    /**
     * 调用登录服务进行登录
     */
    private Observable<OnlineLoginResp> doLogin(ConnectReqTO connectReqTO) {
        // Sets fixed flags and the app's union id on the request's own UserTO before each call.
        // Retries reuse the same object, so an auth code set by the dialog stays set for later
        // attempts.
        UserTO userTO = connectReqTO.getUserTO();
        userTO.setBusinessTest(false);
        userTO.setForce(true);
        userTO.setUnionId(AppInfo.unionId);
        boolean firstBind = connectReqTO.isFirstBind();
        LoginMethod loginMethod = connectReqTO.getLoginMethod();
        // The third argument is passed as false and the last as the request's first-bind flag. The
        // login type code comes from the request's LoginMethod, which must be non-null.
        return NetworkManager.getService(LsApi.class).loginControl(userTO, loginMethod.getLoginType().getCode(), false,firstBind)
                .compose(ErpObservableTransformer.transform())
                .flatMap((Function<OnlineLoginResp, ObservableSource<OnlineLoginResp>>) onlineLoginResp -> {
                    // The dialog is dismissed on every response, whether or not it carries a
                    // token, so a dialog left open by a retry closes here.
                    connectView.dismissAuthDialog();
                    // Success requires a non-null response with a non-empty offline token. For
                    // example, a response whose token is empty is treated as a LOGIN_CONTROL_ERROR
                    // failure.
                    boolean result = onlineLoginResp != null && !StringUtils.isEmpty(onlineLoginResp.getOfflineToken());
                    if (!result) {
                        LogHelper.monitor(getLogTag(), "保存账号信息失败");
                        final AccountException accountException = ErrorSolutionHandler.wrap(null, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                        AccountMonitorHelper.reportActionFailure(AccountAction.SAVE_USER_INFO_LS, accountException);
                        return Observable.error(accountException);
                    } else {
                        // A non-empty auth code means this login went through the auth dialog, so
                        // the user is told the main cashier authorized it.
                        if (!StringUtils.isEmpty(userTO.getAuthCode())) {
                            connectView.showToast("主收银已授权");
                        }
                        LogHelper.monitor(getLogTag(), "保存账号信息成功");
                        AccountMonitorHelper.finishAction(AccountAction.SAVE_USER_INFO_LS);
                        return Observable.just(onlineLoginResp);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // Only ApiExceptions, and only when there is a view to prompt on, can enter
                    // the auth flow; every other error drops to the generic failure at the end.
                    if (throwable instanceof ApiException && connectView != null) {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException.getErrorCode() == ExceptionCode.NEED_AUTH_CODE.getCode()) {//需要主收授权
                            ShortAccountAuthResultTO authResultTO = new ShortAccountAuthResultTO();
                            authResultTO.setShowMessage(apiException.getErrorMsg());
                            authResultTO.setShowAuthDialog(true);
                            // The dialog result is observed on the io scheduler, so the repeated
                            // loginControl call does not run on the thread that delivered the
                            // dialog input.
                            return connectView.showAuthDialog(authResultTO)
                                    .observeOn(Schedulers.io())
                                    .flatMapObservable((Function<String, ObservableSource<OnlineLoginResp>>) authCode -> {
                                        // An empty code means the user cancelled: the action is
                                        // finished as cancelled and the stream completes without
                                        // emitting any response.
                                        if (StringUtils.isEmpty(authCode)) {//授权码未填写
                                            AccountMonitorHelper.finishAction(AccountAction.SAVE_USER_INFO_LS.put("result", "用户取消授权").cancel());
                                            LogHelper.monitor(getLogTag(), "短账号验证 -> 取消");
                                            return Observable.empty();
                                        } else {//开始再次进行登录尝试
                                            connectReqTO.getUserTO().setAuthCode(authCode);
                                            // Recursive retry; its own errors, including another
                                            // auth-code error, go through this same handler.
                                            return doLogin(connectReqTO);
                                        }
                                    });
                        } else if (apiException.getErrorCode() == ExceptionCode.CODE_INVALID.getCode() || apiException.getErrorCode() == ExceptionCode.CODE_EXPIRED.getCode()) { //授权码错误或失效
                            ShortAccountAuthResultTO authResultTO = new ShortAccountAuthResultTO();
                            authResultTO.setShowMessage(apiException.getErrorMsg());
                            authResultTO.setShowAuthDialog(false);
                            return connectView.showAuthDialog(authResultTO)
                                    .observeOn(Schedulers.io())
                                    .flatMapObservable((Function<String, ObservableSource<OnlineLoginResp>>) authCode -> {
                                        if (StringUtils.isEmpty(authCode)) {//授权码未填写
                                            AccountMonitorHelper.finishAction(AccountAction.SAVE_USER_INFO_LS.put("result", "用户取消授权").cancel());
                                            LogHelper.monitor(getLogTag(), "短账号验证 -> 取消");
                                            return Observable.empty();
                                        } else {//开始再次进行登录尝试
                                            connectReqTO.getUserTO().setAuthCode(authCode);
                                            return doLogin(connectReqTO);
                                        }
                                    });
                        }
                    }

                    // Reached by non-ApiException errors, ApiExceptions with other codes, a null
                    // view, and the error raised above for a missing token.
                    LogHelper.monitor(getLogTag(), "保存账号信息异常 ", throwable);
                    AccountException accountException = ErrorSolutionHandler.wrap(throwable, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                    AccountMonitorHelper.reportActionFailure(AccountAction.SAVE_USER_INFO_LS, accountException);
                    return Observable.error(accountException);
                });
    }
}
