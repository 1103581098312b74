/*
 * Runs the authorization upgrade dialog. When an operation lacks permission, a second account logs
 * in by card or by name and password. Its abilities are checked locally against the request, and
 * the grant is then submitted through the presenter call chosen by the request's upgrade and
 * permission types. showPermissionResult must run first, because it stores the request, result
 * observer and reporter that every later method reads. Login and submission results arrive through
 * RxJava subscriptions kept in one CompositeDisposable. The caller gets an outcome only through
 * handleAuthorizeResult, while many failure paths just show an error and dismiss the dialog.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionReporter;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.PermissionType;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;

final class UpgradePermissionPresenter implements PermissionContract.UpgradeView {

    private static final String TAG = "PermissionPresenter";
    /**
     * Collects every login and submission subscription so onUpgradeFailed can dispose them
     * together; a subscription added after that is disposed at once by CompositeDisposable.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final PermissionContract.AuthPresenter presenter;
    private final PermissionContract.AuthView view;
    private final PermissionMonitor monitor = new PermissionMonitor();
    /**
     * Null until showPermissionResult stores it; handleAuthorizeResult calls onSuccess on it, so
     * that method must not run earlier.
     */
    private SingleObserver<PermissionResult> resultEmitter;
    private PermissionRequest2 permissionRequest;
    /**
     * Custom description text; when it is non-empty, showUpgradeLoading shows it instead of the
     * request's descriptions.
     */
    private String inputText;
    private PermissionReporter reporter;

    UpgradePermissionPresenter(PermissionContract.AuthView view, PermissionContract.AuthPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void showPermissionResult(
            PermissionRequest2 request,
            SingleObserver<PermissionResult> emitter,
            String inputText) {
        // All later methods read these fields, so this call must come first; each request gets its
        // own reporter.
        this.permissionRequest = request;
        this.resultEmitter = emitter;
        this.inputText = inputText;
        reporter = new PermissionReporter(permissionRequest);

        reporter.reportSuccess("POS授权弹框显示");

        monitor.loadPermissions(request);
        monitor.reportPermissionView("b_eco_m73qrxtn_mv");
    }

    @Override
    public void showUpgradeLoading() {
        String formatString;
        StringBuilder des = new StringBuilder();
        // Builds a bulleted line from the request descriptions, e.g. ["A","B"] gives "•A  •B  "
        // before trimming.
        if (StringUtils.isEmpty(inputText)) {
            for (String s : permissionRequest.getDescriptions()) {
                des.append("•").append(s).append("  ");
            }
            // Drops the trailing two-space separator, so "•A  •B  " becomes "•A  •B"; an empty
            // description list leaves an empty string.
            if (des.length() > 2) des.setLength(des.length() - 2);
            formatString = des.toString();
        } else {
            formatString = inputText;
        }

        // ABILITY requests get the "no permission" title; every other permission type gets the
        // "exceeds the control rule" title. Both say the grant applies this time only.
        String title = (permissionRequest.getPermissionType() == PermissionType.ABILITY)
                ? "以下操作没有权限，请使用更高的权限授权(仅本次生效):"
                : "本次操作已经超过权限控制规则，请使用更高的权限授权(仅本次生效):";
        view.showLoginError(title, formatString);
    }


    /**
     * 登录授权- 刷卡
     */
    @Override
    public void hideUpgradeLoading() {
        // Despite its name, this starts the card login for the authorizing account.
        reporter.reportSuccess("POS授权人点击刷卡登录");
        monitor.reportPermissionClick("xujkphw8");

        // Only CLOUD and CLOUD_BEFORE_LOGIN log in against the public cloud URL; LOCAL_SERVER and
        // any other type do not.
        boolean publicCloudUrl = permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD
                || permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD_BEFORE_LOGIN;
        // A successful login goes into showUpgradeResult with the request's upgrade type, and a
        // failure goes to handleLoginError.
        disposables.add(presenter.loginSilently(publicCloudUrl)
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        onLoginSuccess(user);
                    }

                    public void onLoginSuccess(User user) throws Exception {
                        showUpgradeResult(user, permissionRequest.getUpgradeType());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoginError(throwable);
                    }

                    public void onLoginError(Throwable throwable) throws Exception {
                        handleLoginError(throwable);
                    }
                }));
    }

    @Override
    public void showUpgradeResult(
            User user,
            UpgradePermissionType upgradePermissionType) {

        // A null user or a non-positive accountId emits a denied result (needConfirm false, no
        // approver) instead of showing an error.
        if (user == null || user.accountId <= 0) {
            LogHelper.warn(TAG, "登录返回异常");
            handleAuthorizeResult(new PermissionAssignment(false, null, null));

            reporter.reportFailure("POS授权人登录返回异常", "accountId获取失败");
            return;
        }

        reporter.reportSuccessWithDesc("POS授权人登录成功", "帐号ID:" + user.accountId);

        // Token checks depend on the upgrade type. Cloud types need an online token. LOCAL_SERVER
        // needs offlineToken and only logs a warning when the online token is missing. Other types
        // skip the checks.
        switch (upgradePermissionType) {
            case CLOUD:
            case CLOUD_BEFORE_LOGIN:
                if (StringUtils.isEmpty(user.token)) {
                    LogHelper.warn(TAG, "登录返回token异常");
                    view.showError("授权帐号无此操作权限，请更换授权的帐号");
                    view.dismissDialog();

                    reporter.reportFailure("POS授权人登录返回异常", "登录返回在线token异常");
                    return;
                }
                break;
            case LOCAL_SERVER:
                if (StringUtils.isEmpty(user.offlineToken)) {
                    LogHelper.warn(TAG, "登录返回offlineToken异常");
                    view.showError("授权帐号无此操作权限，请更换授权的帐号");
                    view.dismissDialog();

                    reporter.reportFailure("POS授权人登录返回异常", "offlineToken异常");
                    return;
                } else if (StringUtils.isEmpty(user.token)) {
                    LogHelper.warn(TAG, "登录返回在线token异常，仅离线场景可用");
                    reporter.reportFailure("POS授权人登录返回警告", "登录返回在线token异常，仅离线场景可用");
                }
                break;
            default:
                break;
        }

        // Catches only exceptions thrown synchronously by authorizeUser and turns them into a
        // denied result; errors from the asynchronous submission are handled by its own error
        // consumer.
        try {
            authorizeUser(user);
        } catch (Exception e) {
            handleAuthorizeResult(new PermissionAssignment(false, null, null));
            LogHelper.error(TAG, "afterLogin", e);

            reporter.reportError("POS授权流程发生未知异常", e);
        }
    }

    public void authorizeUser(User user) {
        reporter.reportSuccessWithDesc("POS检查授权人的权限", "帐号ID:" + user.accountId);
        // Checks the request's permissions against the newly logged-in account id, not the current
        // operator's. A false result shows an error and closes the dialog without emitting a
        // result.
        boolean authResult = Permissions2.ofAbilities(permissionRequest.getPermissions())
                .withSequence(user.accountId).checkAbility2();

        if (!authResult) {
            LogHelper.warn(TAG, "检查新帐号的功能权限认证失败");
            view.showError("授权帐号无此操作权限，请更换授权的帐号");
            view.dismissDialog();

            reporter.reportFailure("POS检查授权人的功能权限失败", "新登录的帐号无权限");
            return;
        }

        // Covers only exceptions raised while choosing and subscribing to the submission call.
        try {
            reporter.reportSuccessWithDesc("POS提交授权信息", "帐号ID:" + user.accountId);
            submitAuthorization(new UserPermissionInfo(user, permissionRequest));
        } catch (Exception ex) {
            LogHelper.error(TAG, "authLsRegister", ex);
            view.showError("授权时发生未知异常");
            view.dismissDialog();

            reporter.reportError("POS提交授权信息时发生异常", ex);
        }
    }

    private void handleLoginError(Throwable throwable) {
        String msg = "登录失败";
        // An ApiException's own message replaces the default one. Error code 10 also records a
        // click event and an extra error report before the common handling below.
        if (throwable instanceof ApiException) {
            ApiException ex = (ApiException) throwable;
            msg = ex.getErrorMsg();
            if (ex.getErrorCode() == 10) {
                monitor.reportPermissionClick("eco_u36w8b0y");
                reporter.reportError("POS授权人刷卡登录取消", throwable);
            }
        }
        view.showError(msg);
        view.dismissDialog();

        reporter.reportError("POS授权人登录失败", throwable);
    }

    /**
     * 提交授权信息
     *
     * @param userPermissionInfo 授权人信息
     */
    private void submitAuthorization(UserPermissionInfo userPermissionInfo) {
        Single<PermissionAssignment> single;
        // LOCAL_SERVER with a BUSINESS permission calls reauthorize, LOCAL_SERVER with any other
        // permission type calls authorizeLater, and both cloud types call verifyPermission. Any
        // other type logs and returns without updating the view or emitting a result.
        switch (permissionRequest.getUpgradeType()) {
            case LOCAL_SERVER:
                if (permissionRequest.getPermissionType() == PermissionType.BUSINESS) {
                    single = presenter.reauthorize(userPermissionInfo);
                } else {
                    single = presenter.authorizeLater(userPermissionInfo);
                }
                break;
            case CLOUD:
            case CLOUD_BEFORE_LOGIN:
                single = presenter.verifyPermission(userPermissionInfo);
                break;
            default:
                LogHelper.error(TAG, "未知的枚举类型");
                reporter.reportFailure("POS提交授权信息异常", "未知的枚举类型");
                return;
        }

        // Moves the result onto ThreadUtils' scheduler before the callbacks below touch the view.
        disposables.add(single.observeOn(ThreadUtils.getScheduler())
                        .subscribe(new Consumer<PermissionAssignment>() {
                            @Override
                            public void accept(PermissionAssignment permissionAssignment) throws Exception {
                                onAuthorized(permissionAssignment);
                            }

                            public void onAuthorized(PermissionAssignment result) throws Exception {
                                // needConfirm true counts as approval: the result is emitted
                                // first, then the view is told. False shows the server content or
                                // a default message, dismisses the dialog and offers the password
                                // login.
                                if (result.needConfirm) {
                                    reporter.reportSuccessWithDesc("POS提交授权信息成功", "接口返回true");
                                    handleAuthorizeResult(result);
                                    view.onUpgradeSuccess();
                                } else {
                                    LogHelper.warn(TAG, "UpgradePermission failed");
                                    String title = StringUtils.isEmpty(result.content)?
                                            "授权帐号无此操作权限，请更换授权的帐号" : result.content;
                                    view.showError(title);
                                    view.dismissDialog();
                                    view.showPasswordLogin();

                                    reporter.reportFailure("POS提交授权信息异常", "接口返回false,消息:"+result.title);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onAuthorizeError(throwable);
                            }

                            // Any error from the submission call is shown as a network problem,
                            // and the user is offered the password login again.
                            public void onAuthorizeError(Throwable error) throws Exception {
                                LogHelper.error(TAG, "UpgradePermission error", error);
                                view.showError("网络链接异常，请稍后重试");
                                view.dismissDialog();
                                view.showPasswordLogin();

                                reporter.reportErrorWithDesc("POS提交授权信息异常", "接口返回异常", error);
                            }
                        }));
    }

    private void handleAuthorizeResult(PermissionAssignment permissionAssignment) {
        // The login button state follows needConfirm. Approver name and id come from assignInfo
        // when present, otherwise null and 0; the third PermissionResult argument is true on both
        // branches.
        view.setLoginEnabled(permissionAssignment.needConfirm);
        if (permissionAssignment.needConfirm) {
            monitor.reportPermissionView("b_eco_h041yrs2_mv");
        } else {
            monitor.reportPermissionView("b_eco_dcnht66v_mv");
        }

        if (permissionAssignment.assignInfo != null) {
            PermissionResult result = new PermissionResult(permissionRequest, permissionAssignment.needConfirm, true,
                    permissionAssignment.assignInfo.getApproverName(), permissionAssignment.assignInfo.getApproverId());
            resultEmitter.onSuccess(result);
        } else {
            PermissionResult result = new PermissionResult(permissionRequest, permissionAssignment.needConfirm, true, null, 0);
            resultEmitter.onSuccess(result);
        }

    }

    /**
     * 取消
     */
    @Override
    public void onUpgradeSuccess() {
        // Despite its name, this handles the user's cancel by emitting a denied result to the
        // caller.
        reporter.reportFailure("POS授权弹框关闭", "用户取消");

        monitor.reportPermissionClick("b_eco_v0lozpi2_mc");
        handleAuthorizeResult(new PermissionAssignment(false, null, null));
    }

    @Override
    public void onUpgradeFailed() {
        // Cancels the presenter, then disposes all pending login and submission subscriptions; the
        // disposables cannot hold new work afterwards.
        presenter.cancel();
        disposables.dispose();
    }

    @Override
    public void showMessage(String name, String password) {
        reporter.reportSuccessWithDesc("POS授权人点击登录", "帐号:" + name);
        monitor.reportPermissionClick("b_eco_xsuvjyyg_mc");

        // Both name and password must be non-empty; otherwise an error is shown and the dialog
        // dismissed without calling the presenter.
        if (!(StringUtils.isEmpty(name) || StringUtils.isEmpty(password))) {
            // Same URL choice as the card login: only the two cloud upgrade types use the public
            // cloud URL.
            boolean publicCloudUrl = permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD
                    || permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD_BEFORE_LOGIN;
            // Password login results take the same path as card login: showUpgradeResult on
            // success, handleLoginError on failure.
            disposables.add(presenter.loginWithPassword(name, password, publicCloudUrl)
                    .subscribe(new Consumer<User>() {
                        @Override
                        public void accept(User user) throws Exception {
                            onLoginSuccess(user);
                        }

                        public void onLoginSuccess(User user) throws Exception {
                            showUpgradeResult(user, permissionRequest.getUpgradeType());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onLoginError(throwable);
                        }

                        public void onLoginError(Throwable throwable) throws Exception {
                            handleLoginError(throwable);
                        }
                    }));

        } else {
            view.showError("请输入手机号和密码");
            view.dismissDialog();

            reporter.reportFailure("POS授权人登录失败", "没有帐号或密码");
        }
    }
}
