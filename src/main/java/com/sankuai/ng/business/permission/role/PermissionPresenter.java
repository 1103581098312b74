/*
 * Drives the authorization-upgrade login. init stores the request context, result callback and
 * account name, and the view then starts a password or automatic login through the interactor. The
 * presenter validates the returned user's tokens for the upgrade type and re-checks the required
 * roles against that account. It then writes an operation log, and only a successful log completes
 * the callback as allowed. Some failures complete the callback as denied, while others only show a
 * message so the user can retry.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.business.common.operation.logs.OperationLogApi;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.permission.operation.log.PermissionOperationLogHelper;
import com.sankuai.rmsoperation.log.enums.ActionTargetTypeEnum;
import com.sankuai.rmsoperation.log.enums.OperationModuleTypesEnum;
import com.sankuai.sjst.rms.ls.operation.model.resp.LogOperationResp;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;

final class PermissionPresenter implements PermissionContract.Presenter {

    private static final String TAG = "PermissionPresenter";

    private final PermissionContract.View view;
    private final PermissionContract.Interactor interactor;
    /**
     * Holds every login and logging subscription so that onDestroy can dispose them together and
     * stop late results from reaching the view.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private RequestContext context;
    private SingleObserver<PermissionRole> callback;
    private String accountName;

    PermissionPresenter(PermissionContract.View view, PermissionContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Must run before any other presenter call, because showDefaultAccount, the login handlers and
     * finish all read the context and callback stored here.
     */
    @Override
    public void init(RequestContext context, SingleObserver<PermissionRole> callback, String accountName) {
        this.context = context;
        this.callback = callback;
        this.accountName = accountName;
    }

    @Override
    public void showDefaultAccount() {
        // Uses the passed account name, or the request's fallbackName when that name is null or
        // empty.
        String name = StringUtils.isEmpty(accountName) ? context.fallbackName : accountName;
        String message = context.getMessage();
        view.showAccount(name, message);
    }

    @Override
    public void onCancel() {
        finish(new OperationLogResult(false));
    }

    @Override
    public void onDestroy() {
        // Clears the interactor's login session, then disposes pending subscriptions so their
        // callbacks no longer run.
        interactor.clearSession();
        disposables.dispose();
    }

    @Override
    public void onLoginSubmit(String mobile, String password) {
        // Empty input never reaches the login call; the view shows the prompt and is told that the
        // attempt failed.
        if (StringUtils.isEmpty(mobile) || StringUtils.isEmpty(password)) {
            view.showMessage(PermissionContract.INPUT_REQUIRED);
            view.onLoginFailed();
            return;
        }
        disposables.add(interactor.loginWithPassword(mobile, password).subscribe(new io.reactivex.functions.Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                handleLoginUser(user);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleLoginError(throwable);
            }
        }));
    }

    @Override
    public void onAutoLogin() {
        disposables.add(interactor.loginByDefaultType().subscribe(new io.reactivex.functions.Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                handleLoginUser(user);
            }
        }, new io.reactivex.functions.Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                handleLoginError(throwable);
            }
        }));
    }

    /**
     * 登录成功,进行授权
     */
    private void handleLoginUser(User user) {
        // A non-positive accountId ends the request as denied and becomes the result code; for
        // example, accountId -1 gives code -1.
        if (user == null || user.accountId <= 0) {
            LogHelper.warn(TAG, "登录返回异常");
            finish(new OperationLogResult(false, null, null, user.accountId));
            return;
        }

        // The upgrade type decides which token is mandatory: LOCAL_SERVER needs an offline token
        // and CLOUD needs an online token.
        switch (context.getUpgradeType()) {
            case LOCAL_SERVER: {
                if (StringUtils.isEmpty(user.offlineToken)) {
                    LogHelper.warn(TAG, "登录返回offlineToken异常");
                    // The callback is completed as denied here, so this failure ends the request
                    // instead of allowing a retry.
                    finish(new OperationLogResult(false));
                    view.showMessage(PermissionContract.NO_PERMISSION_ACCOUNT);
                    view.onLoginFailed();
                    return;
                }
                // A missing online token is only logged, so a local-server upgrade still proceeds
                // with just the offline token.
                if (StringUtils.isEmpty(user.token)) {
                    LogHelper.warn(TAG, "登录返回在线token异常，仅离线场景可用");
                    // 不进行拦截，因为有可能是离线的时候
                }
                break;
            }
            case CLOUD: {
                // Unlike the local-server case, this path does not call finish, so the callback
                // stays pending and the user can try again.
                if (StringUtils.isEmpty(user.token)) {
                    LogHelper.warn(TAG, "登录返回token异常");
                    view.showMessage(PermissionContract.NO_PERMISSION_ACCOUNT);
                    view.onLoginFailed();
                    return;
                }
                break;
            }
            default:
                break;
        }
        // Any exception during the role check or log setup completes the request as denied instead
        // of escaping the Rx consumer.
        try {
            authorizeAndLog(user);
        } catch (Exception e) {
            finish(new OperationLogResult(false));
            LogHelper.error(TAG, "afterLogin", e);
        }
    }

    private void authorizeAndLog(User user) {
        // Builds a fresh silent request with the original roles, feature and time but the new
        // user's id, so the check evaluates the authorizing account rather than the signed-in one.
        final boolean ability = PermissionRequestFactory
                .create(new PermissionRequestParams.Builder()
                        .roleIds(context.roleIds)
                        .featureName(context.featureName)
                        .fallbackName(context.message)
                        .requestTime(context.requestTime)
                        .build())
                .withUserId(user.accountId)
                .checkAbility();
        // An account without the roles only gets a message; the callback stays open for another
        // attempt.
        if (!ability) {
            LogHelper.warn(TAG, "检查新帐号的功能权限认证失败");
            view.showMessage(PermissionContract.NO_PERMISSION_ACCOUNT);
            view.onLoginFailed();
            return;
        }

        try {
            // Logs the signed-in account as the overridden id and the authorizing account as the
            // upgrader, then observes on the app scheduler before touching the view.
            disposables.add(writeOperationLog(context,
                    UserCenter2.getInstance().getAccountId(),
                    user.accountId)
                    .observeOn(ThreadUtils.getScheduler())
                    .subscribe(new io.reactivex.functions.Consumer<OperationLogResult>() {
                        @Override
                        public void accept(OperationLogResult opResult) throws Exception {
                            // Only a successful log completes the request as allowed; a failed log
                            // or an error leaves it open for retry.
                            if (opResult.success) {
                                finish(opResult);
                            } else {
                                LogHelper.warn(TAG, "操作日志记录失败");
                                view.showMessage("订单写入操作失败");
                                view.onLoginFailed();
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogHelper.error(TAG, "操作日志异常：", throwable);
                            view.showMessage("网络链接异常，请稍后重试");
                            view.onLoginFailed();
                        }
                    }));
        } catch (Exception e) {
            LogHelper.error(TAG, "写操作日志", e);
            view.showMessage("授权时发生未知异常");
            view.onLoginFailed();
        }
    }

    /**
     * Any response that passes the ErpObservableTransformer step maps to a successful
     * OperationLogResult, so failures reach the subscriber only as errors.
     */
    private Single<OperationLogResult> writeOperationLog(RequestContext context, int overId, int upId) {
        OperationLogApi api = NetworkManager.getService(OperationLogApi.class);
        return Single.fromObservable(api.logOperation(PermissionOperationLogHelper.buildRequest(overId, upId,
                OperationModuleTypesEnum.AUTHORITY, ActionTargetTypeEnum.AUTHORITY, context.featureName, context.message))
                .compose(ErpObservableTransformer.<LogOperationResp>transform())
                .flatMap(new io.reactivex.functions.Function<LogOperationResp, ObservableSource<OperationLogResult>>() {
                    @Override
                    public ObservableSource<OperationLogResult> apply(@NonNull LogOperationResp logOperationResp)
                            throws Exception {
                        return io.reactivex.Observable.just(new OperationLogResult(true));
                    }
                })
        );
    }

    /**
     * An ApiException shows its server message, and any other throwable shows the generic
     * login-failure text; neither completes the callback.
     */
    private void handleLoginError(Throwable throwable) {
        String msg = "登录失败";
        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            msg = e.getErrorMsg();
            e.getErrorCode();
        }
        view.showMessage(msg);
        view.onLoginFailed();
    }

    /**
     * Single completion point: it reports the outcome to the view and emits a resolved
     * PermissionRole whose allowed flag and code come from op.
     */
    private void finish(OperationLogResult op) {
        view.onLoginResult(op.success);
        callback.onSuccess(new PermissionRole(context, op.success, true, op.code));
    }
}
