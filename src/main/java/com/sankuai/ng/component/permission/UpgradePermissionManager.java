/*
 * Drives one permission-upgrade dialog from display to result. requestPermission fills a login
 * request, opens the account module's permission-login view and returns a SingleSubject. A
 * successful login then flows through onLoginResult (token checks per upgrade type),
 * checkAndAuthorize (ability check unless CLOUD_BEFORE_LOGIN) and submitAuthorization, which picks
 * an UpPermissionInteractor call. Only onAuthorizeResult completes the subject; other problems
 * send a message back to the view and leave the Single pending so another account can be tried.
 * The fields hold per-request state, and a new requestPermission call replaces all of it.
 */
package com.sankuai.ng.component.permission;

import com.sankuai.ng.account.common.bean.PermissionLoginRequest;
import com.sankuai.ng.account.common.bean.PermissionLoginResult;
import com.sankuai.ng.account.common.bean.User;
import com.sankuai.ng.account.common.interfaces.IAccountLoginModule;
import com.sankuai.ng.account.common.interfaces.PermissionLoginHandler;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.BusinessPermissionRequest;
import com.sankuai.ng.permission.PermissionReporter;
import com.sankuai.ng.permission.PermissionRequest2;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.PermissionType;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.permission.UpgradePermissionType;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.SingleSubject;

/**
 * 升级权限校验到 收银&云端场景。<br/>
 * <p>
 * 包括3种策略：
 * 1. [LOCAL_SERVER]   仅中心 授权场景：先登录校验获取offline_token，向中心发送授权信息，获取授权结果
 * 2. [CLOUD]     仅云端 授权场景：先登录校验获取token，向云端发送授权信息，获取授权结果。
 * 3. [CLOUD_BEFORE_LOGIN]  先登录校验获取token，不检查新帐号的功能权限，直接向云端发送授权信息，获取授权结果
 */
public class UpgradePermissionManager {

    /**
     * Holds the view-result subscription and every submission subscription; it is disposed only
     * when an assignment carries assign info.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final PermissionMonitor analytics = new PermissionMonitor();

    //权限申请请求
    private PermissionRequest2 permissionRequest;

    //埋点
    private PermissionReporter tracker;
    //具体交互接口实现
    private PermissionContract.AuthPresenter interactor;
    //View
    private PermissionLoginHandler view;
    //权限申请结果
    private SingleSubject<PermissionResult> resultSubject;

    private static final String TAG = "UpgradePermissionManager";

    /**
     * Server error code read as "authorizer lacks the permission"; any other ApiException code is
     * shown as a network problem.
     */
    private static final int ERROR_CODE_NO_PERMISSION = 601;

    /**
     * @param permRequest 权限申请要素
     * @param pageName    权限申请描述
     * @return 返回权限申请结果
     */
    public Single<PermissionResult> requestPermission(PermissionRequest2 permRequest, String pageName) {
        // A fresh subject for each request; the caller holds the returned Single until
        // onAuthorizeResult completes it.
        resultSubject = SingleSubject.create();
        this.permissionRequest = permRequest;
        tracker = new PermissionReporter(permissionRequest);
        tracker.reportSuccess("POS授权弹框显示");
        this.interactor = new UpPermissionInteractor();

        PermissionLoginRequest loginRequest = new PermissionLoginRequest();
        int[] codes = permRequest.getPermissionCodes();
        // Only the first code goes into the login request; an empty code array leaves code unset.
        if (codes.length > 0) {
            loginRequest.code = String.valueOf(codes[0]);
        }
        // Online login is requested for both cloud upgrade types, and LOCAL_SERVER gets false.
        loginRequest.isOnline = permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD_BEFORE_LOGIN || permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD;
        if (permissionRequest.getUpgradeOptions() == null ||
                StringUtils.isEmpty(permissionRequest.getUpgradeOptions().getTitle())) {
            loginRequest.title = "";
        } else {
            loginRequest.title = permissionRequest.getUpgradeOptions().getTitle();
        }
        // When no content is supplied it is built from quoted text. For example, with pageName
        // empty and descriptions A and B it becomes “A” “B” with a trailing space; with a page
        // name, only that name is quoted.
        if (permissionRequest.getUpgradeOptions() == null ||
                StringUtils.isEmpty(permissionRequest.getUpgradeOptions().getContent())) {
            StringBuilder sb = new StringBuilder();
            if (StringUtils.isEmpty(pageName)) {
                for (String description : permissionRequest.getDescriptions()) {
                    sb.append("“");
                    sb.append(description);
                    sb.append("” ");
                }
            } else {
                sb.append("“");
                sb.append(pageName);
                sb.append("” ");
            }
            loginRequest.contentText = sb.toString();
        } else {
            loginRequest.contentText = permissionRequest.getUpgradeOptions().getContent();
        }
        // Business requests hide the phone choice, and all other request types show it.
        if (permRequest instanceof BusinessPermissionRequest) {
            loginRequest.showChoicePermissionPhone = false;
        } else {
            loginRequest.showChoicePermissionPhone = true;
        }
        // Assumes the account module is registered; the returned handler becomes the view used by
        // every later step.
        view = ServiceLocator.getService(IAccountLoginModule.class).requestPermissionLogin(loginRequest);

        Disposable subscribe = view.observeResult().subscribe(new Consumer<PermissionLoginResult>() {
            @Override
            public void accept(PermissionLoginResult result) throws Exception {
                // A failed login resolves the request at once as not granted; a successful one
                // continues with this request's upgrade type.
                if (!result.isSuccess) {
                    onAuthorizeResult(new PermissionAssignment(false, null, null));
                } else {
                    onLoginResult(result.user, permRequest.getUpgradeType());
                }
            }
        });
        disposables.add(subscribe);

        analytics.loadPermissions(permRequest);
        // 授权弹框展示埋点
        analytics.reportPermissionView("b_eco_m73qrxtn_mv");
        return resultSubject;
    }

    /**
     * 登录结果回传
     *
     * @param user       用户信息
     * @param upgradeType 授权方式
     */
    public void onLoginResult(User user, UpgradePermissionType upgradeType) {
        // A null user or a non-positive account ID ends the request as refused. The token checks
        // below instead keep the dialog open for another account.
        if (user == null || user.accountId <= 0) {
            LogHelper.warn(TAG, "登录返回异常");
            this.onAuthorizeResult(new PermissionAssignment(false, null, null));
            tracker.reportFailure("POS授权人登录返回异常", "accountId获取失败");
            return;
        } else {
            tracker.reportSuccessWithDesc("POS授权人登录成功", "帐号ID:" + user.accountId);
            // 取决于此次授权场景，检查offlineToken or token。
            switch (upgradeType) {
                case LOCAL_SERVER:
                    // LOCAL_SERVER requires the offline token; when it is missing the Single stays
                    // pending and the view is asked for a different account.
                    if (StringUtils.isEmpty(user.offlineToken)) {
                        LogHelper.warn(TAG, "登录返回offlineToken异常");
                        view.requestPermission("授权帐号无此操作权限，请更换授权的帐号");
                        tracker.reportFailure("POS授权人登录返回异常", "offlineToken异常");
                        return;
                    }
                    // 在线token为空时仅记录警告，离线场景仍可用
                    if (StringUtils.isEmpty(user.token)) {
                        LogHelper.warn(TAG, "登录返回在线token异常，仅离线场景可用");
                        tracker.reportFailure("POS授权人登录返回警告", "登录返回在线token异常，仅离线场景可用");
                    }
                    break;
                case CLOUD:
                case CLOUD_BEFORE_LOGIN:
                    // 云端授权需要在线token
                    if (StringUtils.isEmpty(user.token)) {
                        LogHelper.warn(TAG, "登录返回token异常");
                        view.requestPermission("授权帐号无此操作权限，请更换授权的帐号");
                        tracker.reportFailure("POS授权人登录返回异常", "登录返回在线token异常");
                        return;
                    }
                    break;
                // Any other upgrade type skips the token checks.
                default:
                    break;
            }

            // Exceptions thrown by the checks resolve the request as refused, while exceptions
            // during submission are caught inside checkAndAuthorize and only shown in the view.
            try {
                checkAndAuthorize(user);
            } catch (Exception e) {
                this.onAuthorizeResult(new PermissionAssignment(false, null, null));
                LogHelper.error(TAG, "afterLogin", e);
                tracker.reportError("POS授权流程发生未知异常", e);
            }
        }
    }

    /**
     * 检查&授权流程
     *
     * @param user 用户信息
     */
    public void checkAndAuthorize(User user) {
        tracker.reportSuccessWithDesc("POS检查授权人的权限", "帐号ID:" + user.accountId);
        // CLOUD_BEFORE_LOGIN 不检查新帐号的功能权限，直接提交授权信息
        if (permissionRequest.getUpgradeType() == UpgradePermissionType.CLOUD_BEFORE_LOGIN) {
            try {
                tracker.reportSuccessWithDesc("POS提交授权信息", "帐号ID:" + user.accountId);
                submitAuthorization(new UserPermissionInfo(user, permissionRequest));
            } catch (Exception e) {
                LogHelper.error(TAG, "authLsRegister", e);
                view.requestPermission("授权时发生未知异常");
                tracker.reportError("POS提交授权信息时发生异常", e);
            }
        } else {
            // Checks the requested abilities against the newly logged-in account; on failure the
            // dialog stays open and asks for another account.
            Permissions2.AbilityPermissionBuilder builder = Permissions2.ofAbilities(this.permissionRequest.getPermissions())
                    .withSequence(user.accountId);
            if (!builder.checkAbility2()) {
                LogHelper.warn(TAG, "检查新帐号的功能权限认证失败");
                view.requestPermission("授权帐号无此操作权限，请更换授权的帐号");
                tracker.reportFailure("POS检查授权人的功能权限失败", "新登录的帐号无权限");
                return;
            }
            try {
                tracker.reportSuccessWithDesc("POS提交授权信息", "帐号ID:" + user.accountId);
                submitAuthorization(new UserPermissionInfo(user, permissionRequest));
            } catch (Exception e) {
                LogHelper.error(TAG, "authLsRegister", e);
                view.requestPermission("授权时发生未知异常");
                tracker.reportError("POS提交授权信息时发生异常", e);
            }
        }
    }


    /**
     * Routes by upgrade type: LOCAL_SERVER uses business reauthorization for BUSINESS permissions
     * and auth/register otherwise, while both cloud types use temp-assign.
     */
    private void submitAuthorization(UserPermissionInfo info) {
        Single<PermissionAssignment> assignment;
        switch (this.permissionRequest.getUpgradeType()) {
            case LOCAL_SERVER:
                assignment = permissionRequest.getPermissionType() == PermissionType.BUSINESS
                        // 业务权限授权
                        ? interactor.reauthorize(info)
                        // auth/register
                        : interactor.authorizeLater(info);
                break;
            case CLOUD:
            case CLOUD_BEFORE_LOGIN:
                // 云端 temp-assign
                assignment = interactor.verifyPermission(info);
                break;
            default:
                LogHelper.error(TAG, "未知的枚举类型");
                tracker.reportFailure("POS提交授权信息异常", "未知的枚举类型");
                return;
        }
        disposables.add(
                assignment
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(
                                new Consumer<PermissionAssignment>() {
                                    @Override
                                    public void accept(PermissionAssignment result) throws Exception {
                                        // needConfirm acts as the grant flag here. True completes
                                        // the request and closes the view; false shows the
                                        // returned content, or the default no-permission text when
                                        // it is empty, and leaves the request open.
                                        if (result.needConfirm) {
                                            tracker.reportSuccessWithDesc("POS提交授权信息成功", "接口返回true");
                                            onAuthorizeResult(result);
                                            view.dismiss2();
                                        } else {
                                            LogHelper.warn(TAG, "UpgradePermission failed");
                                            String content = StringUtils.isEmpty(result.content) ? "授权帐号无此操作权限，请更换授权的帐号" : result.content;
                                            view.requestPermission(content);
                                            tracker.reportFailure("POS提交授权信息异常", "接口返回false,消息:" + result.title);
                                        }
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        LogHelper.error(TAG, "UpgradePermission error", throwable);
                                        // Example: an ApiException with code 601 shows the
                                        // no-permission text, while code 500 or a non-API error
                                        // shows the network message. In every case the request
                                        // stays pending.
                                        if (throwable instanceof ApiException) {
                                            if (((ApiException) throwable).getErrorCode() != ERROR_CODE_NO_PERMISSION) {
                                                //提示用户网络异常
                                                view.requestPermission("网络链接异常，请稍后重试");
                                            } else {
                                                //提示用户授权账户无操作权限
                                                view.requestPermission("授权帐号无此操作权限，请更换授权的帐号");
                                            }
                                        } else {
                                            //提示用户网络异常
                                            view.requestPermission("网络链接异常，请稍后重试");
                                        }
                                        tracker.reportErrorWithDesc("POS提交授权信息异常", "接口返回异常", throwable);
                                    }
                                }
                        )
        );
    }

    private void onAuthorizeResult(PermissionAssignment assignResult) {
        // Picks the analytics event by outcome before completing the subject.
        if (assignResult.needConfirm) {
            analytics.reportPermissionView("b_eco_h041yrs2_mv");
        } else {
            analytics.reportPermissionView("b_eco_dcnht66v_mv");
        }

        // With assign info, the subscriptions are disposed, the view is closed and the approver's
        // name and ID are reported. Without it, the result has a null approver and ID 0.
        if (assignResult.assignInfo != null) {
            disposables.dispose();
            view.dismiss2();
            resultSubject.onSuccess(
                    new PermissionResult(
                            permissionRequest,
                            assignResult.needConfirm, true,
                            assignResult.assignInfo.getApproverName(),
                            assignResult.assignInfo.getApproverId()
                    )
            );
        } else {
            // A SingleSubject keeps only its first terminal value, so later calls for the same
            // request do not change what the caller received.
            resultSubject.onSuccess(
                    new PermissionResult(
                            permissionRequest,
                            assignResult.needConfirm, true,
                            null, 0
                    )
            );
        }
    }
}
