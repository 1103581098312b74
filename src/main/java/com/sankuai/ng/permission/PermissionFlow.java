/*
 * Implements the permission-flow service. Local checks match each requested code against the role
 * configuration for an account. The reactive request methods chain a before-check tag task, the
 * local check, an upgrade dialog from the view service when needed, operation logging and an
 * after-check tag task. Business checks instead post the account, first permission code and
 * amount/discount details to the server, and requestBusiness falls back to the upgrade dialog on
 * refusal. The role provider is read once in the constructor and shared by every method, while the
 * view service is looked up again at each use; its absence turns the dialog paths into a plain
 * failure result.
 */
package com.sankuai.ng.permission;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.component.permission.interfaces.IPermissionViewSPI;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.role.PermissionCodeStatus;
import com.sankuai.ng.config.sdk.role.RoleProvider;
import com.sankuai.ng.permission.api.IBizPermissionWebAPI;
import com.sankuai.ng.permission.api.IQueryPermissionWebAPI;
import com.sankuai.ng.permission.interfaces.IPermissionFlowSPI;
import com.sankuai.ng.permission.operation.log.PermissionOperationLogHelper;
import com.sankuai.ng.permission.tag.TagCheckManager;
import com.sankuai.ng.permission.tag.TagCheckResult;
import com.sankuai.ng.permission.tag.TagCheckTask;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionInfo;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionReq;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionResp;
import com.sankuai.sjst.rms.ls.permission.model.AuthBizPermissionTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

@ServiceInterface(interfaceClass = IPermissionFlowSPI.class, key = "permission-flow")
public final class PermissionFlow implements IPermissionFlowSPI {
    private static final String TAG = "PermissionProgress";

    /**
     * Fetched once in the constructor, so every check made through this instance uses the same
     * role provider object.
     */
    private final RoleProvider roleConfig;

    public PermissionFlow() {
        // The config service is dereferenced directly, so it must be registered before this class
        // is instantiated.
        roleConfig = ServiceLocator.getService(IConfigService.class).getRoleConfig();
    }

    @Override
    public boolean checkAbility(PermissionRequest2 request) {
        // A sequence of 0 means no explicit account, so the logged-in account ID is used; if that
        // lookup throws IllegalStateException the check fails instead of propagating the
        // exception.
        int ou = request.getSequence();
        if (ou == 0) {
            try {
                ou = UserCenter2.getInstance().getAccountId();
            } catch (IllegalStateException e) {
                LogHelper.error(TAG, "check userId error");
                return false;
            }
        }
        final PermissionCode[] checkCodes = request.getPermissions();
        // A null or empty code list fails rather than passing vacuously.
        if (checkCodes == null || checkCodes.length == 0) {
            LogHelper.error(TAG, "getPermissions is Empty");
            return false;
        }
        boolean ret = true;
        // All codes must match: the loop returns false at the first unmatched code, so with codes
        // A and B where A fails, B is never checked or logged.
        for (PermissionCode code : checkCodes) {
            ret = roleConfig.matches(ou, code.getId());
            if (!ret) {
                LogHelper.warn(TAG, "check " + code.getDescription() + " result=" + ret);
                return false;
            }
            LogHelper.info(TAG, "check " + code.getDescription() + " result=" + ret);
        }
        return true;
    }

    @Override
    public boolean checkWithErrorToast(PermissionRequest2 request) {
        boolean b = checkAbility(request);
        IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
        // The toast appears only on failure and only when a view service is registered; the
        // returned boolean is the same either way.
        if (!b && permissionSPI != null) {
            permissionSPI.showIllegal(request);
        }
        return b;
    }

    @Override
    public Permission2 checkWithSaasControl(PermissionRequest2 request) {
        Permission2 permission = new Permission2();
        // getPermissions is iterated without a null check here, so it must be non-null for this
        // method.
        for (PermissionCode code : request.getPermissions()) {
            PermissionCodeStatus permissionStatus = roleConfig.getPermissionCodeStatus(code.getId());
            // The first code whose status is known and not EFFECTIVE decides the result: NEED_BUY
            // gives 1, OUT_OF_TIME 3 and HEAD_CONTROL 4, and the role name for that status type is
            // attached. A null status counts as effective, and any other non-effective status
            // returns with code left as Permission2 was created.
            if (permissionStatus != null && permissionStatus != PermissionCodeStatus.EFFECTIVE) {
                if (permissionStatus == PermissionCodeStatus.NEED_BUY) {
                    permission.code = 1;
                } else if (permissionStatus == PermissionCodeStatus.OUT_OF_TIME) {
                    permission.code = 3;
                } else if (permissionStatus == PermissionCodeStatus.HEAD_CONTROL) {
                    permission.code = 4;
                }
                permission.roleName = roleConfig.getRoleName(permissionStatus.getType());
                return permission;
            }
        }
        // The account-level check runs only when every code is effective, and it maps to 0 on pass
        // and -1 on fail; requestWithSaasControl treats 1, 3 and 4 as SaaS blocks and anything
        // else as a normal request.
        if (checkAbility(request)) {
            permission.code = 0;
        } else {
            permission.code = -1;
        }
        return permission;
    }

    @Override
    public boolean checkPermission(PermissionRequest2 request) {
        // Same result as checkAbility, with no toast and no SaaS status check.
        return checkAbility(request);
    }

    @Override
    public Single<PermissionResult> requestByCloudBeforeLogin(final PermissionRequest2 request) {
        // Single.just(true) only starts the chain, so the view-service lookup and dialog happen at
        // subscription time. No local check or tag task runs here; the upgrade dialog is the first
        // step whenever a view service is registered.
        return Single.just(true)
                        .flatMap(new Function<Boolean, SingleSource<PermissionResult>>() {
                            //弹升级权限弹框
                            @Override
                            public SingleSource<PermissionResult> apply(Boolean aBoolean) throws Exception {
                                IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
                                if (permissionSPI == null) {
                                    LogHelper.error(TAG, "requestByCloudBeforeLogin IPermissionSPI is null");
                                    return Single.just(new PermissionResult(request, false));
                                } else {
                                    return permissionSPI.upgradePermission(request, null);
                                }
                            }
                        })
                        .flatMap(new Function<PermissionResult, SingleSource<? extends PermissionResult>>() {
                            //向云端申请权限之后回来的回调
                            @Override
                            public SingleSource<? extends PermissionResult> apply(final PermissionResult result) throws Exception {
                                // Success and failure both pass through unchanged; the branch only
                                // decides which report is written and whether an upgraded result
                                // with logging enabled gets an operation log entry.
                                if (result.isSuccess()) {
                                    new PermissionReporter(request).reportSuccessWithDesc("权限检查成功", "msg:" + result.getMessage());
                                    if (result.isUpgraded() && request.logEnabled) {
                                        PermissionOperationLogHelper.logPermissionOperation(request.sequence, result.getUpgradeAccount(),
                                                request.moduleType, request.targetType, request.operatorName, request.detail);
                                    }
                                    return Single.just(result);
                                } else {
                                    new PermissionReporter(request).reportFailure("权限检查失败", "msg:" + result.getMessage());
                                    return Single.just(result);
                                }
                            }
                        });
    }

    @Override
    public Single<PermissionResult> request(final PermissionRequest2 request) {
        // Three stages run in order: before-check tag chain, then local check or upgrade dialog,
        // then after-check tag chain. A refusal at any stage yields a failed PermissionResult and
        // skips the later stages, while errors from a tag task or the dialog propagate as error
        // signals.
        return runBeforeCheck(request)
            .flatMap(new Function<TagCheckResult, SingleSource<PermissionResult>>() {
                @Override
                public SingleSource<PermissionResult> apply(TagCheckResult checkResult) throws Exception {
                    if (checkResult.passed) {
                        new PermissionReporter(request).reportSuccessWithDesc("权限检查预操作成功", "msg:" + checkResult.reason);
                        // Only ABILITY requests can pass on the local check alone; a BUSINESS
                        // request, or an ability request the account lacks, goes to the upgrade
                        // dialog. checkAbility is evaluated first, so it still runs and logs for
                        // BUSINESS requests.
                        if (checkAbility(request) && request.getPermissionType() == PermissionType.ABILITY) {
                            LogHelper.info(TAG, "request " + Arrays.toString(request.getPermissions()) + " pass");
                            return Single.just(new PermissionResult(request, true));
                        } else {
                            IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
                            if (permissionSPI == null) {
                                LogHelper.error(TAG, "IPermissionSPI is null");
                                return Single.just(new PermissionResult(request, false));
                            } else {
                                return permissionSPI.upgradePermission(request, null);
                            }
                        }
                    } else {
                        new PermissionReporter(request).reportFailure("权限检查预操作失败", checkResult.reason);
                        // The tag reason becomes the result message so callers can show why the
                        // pre-check refused.
                        PermissionResult result = new PermissionResult(request, false);
                        result.setMessage(checkResult.reason);
                        return Single.just(result);
                    }
                }
            }).flatMap(new Function<PermissionResult, SingleSource<? extends PermissionResult>>() {
                @Override
                public SingleSource<? extends PermissionResult> apply(final PermissionResult result) throws Exception {
                    // Upgraded successes write the operation log before the after-check runs, so
                    // the log entry exists even if the after-check then refuses.
                    if (result.isSuccess()) {
                        new PermissionReporter(request).reportSuccessWithDesc("权限检查成功", "msg:" + result.getMessage());
                        if (result.isUpgraded() && request.logEnabled) {
                            PermissionOperationLogHelper.logPermissionOperation(request.sequence, result.getUpgradeAccount(),
                                    request.moduleType, request.targetType, request.operatorName, request.detail);
                        }
                        // The after-check runs only for successful results; on pass the original
                        // result, including any upgrade account, is returned.
                        return runAfterCheck(request)
                                .flatMap(new Function<TagCheckResult, SingleSource<? extends PermissionResult>>() {
                                    @Override
                                    public SingleSource<? extends PermissionResult> apply(TagCheckResult checkResult) throws Exception {
                                        if (checkResult.passed) {
                                            new PermissionReporter(request).reportSuccessWithDesc("权限检查后操作成功", "msg:" + checkResult.reason);
                                            return Single.just(result);
                                        } else {
                                            new PermissionReporter(request).reportFailure("权限检查后操作失败", "msg:" + checkResult.reason);
                                            // A refused after-check replaces the result with a
                                            // fresh failure built only from the request and the
                                            // tag reason.
                                            PermissionResult permissionResult = new PermissionResult(request, false);
                                            permissionResult.setMessage(checkResult.reason);
                                            return Single.just(permissionResult);
                                        }
                                    }
                                });
                    } else {
                        new PermissionReporter(request).reportFailure("权限检查失败", "msg:" + result.getMessage());
                        return Single.just(result);
                    }
                }
            });
    }

    @Override
    public Single<PermissionResult> requestWithSaasControl(final PermissionRequest2 request) {
        // Codes 1, 3 and 4 are the SaaS blocks set by checkWithSaasControl, while 0 and -1 fall
        // through to request, which repeats the local check inside its own flow. Example: an
        // out-of-time code yields 3 and opens the SaaS control dialog instead of the upgrade
        // dialog.
        Permission2 permission = checkWithSaasControl(request);
        if (permission.getCode() == 1 || permission.getCode() == 3 || permission.getCode() == 4) {
            IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
            if (permissionSPI == null) {
                LogHelper.error(TAG, "IPermissionSPI is null");
                // Without a view service the Permission2 is still attached as extra data, so
                // callers can read which block applied.
                PermissionResult permissionResult = new PermissionResult(request, false, true, null, 0);
                permissionResult.setExtraPermission(permission);
                return Single.just(permissionResult);
            }
            return permissionSPI.showSaasControlDialog(request, permission);
        } else {
            return request(request);
        }
    }

    private Single<TagCheckResult> runBeforeCheck(PermissionRequest2 request) {
        LogHelper.debug("permission-tag-sdk", "beforeCheck");
        // true selects the before-check chain for this request; when no chain exists the step
        // passes automatically with an empty reason.
        TagCheckTask task = TagCheckManager.getInstance().getChain(request, true);
        if (task != null) {
            return task.run();
        } else {
            return Single.just(new TagCheckResult(true, ""));
        }
    }

    private Single<TagCheckResult> runAfterCheck(PermissionRequest2 request) {
        LogHelper.debug("permission-tag-sdk", "afterCheck");
        // false selects the after-check chain, with the same automatic pass when none exists.
        TagCheckTask task = TagCheckManager.getInstance().getChain(request, false);
        if (task != null) {
            return task.run();
        } else {
            return Single.just(new TagCheckResult(true, ""));
        }
    }

    @Override
    public Single<PermissionResult> checkOnline(final PermissionRequest2 request) {
        final IQueryPermissionWebAPI.QueryPermissionCodesReq req = new IQueryPermissionWebAPI.QueryPermissionCodesReq();
        // The server answers for the requested codes; network or transform errors surface as an
        // error of the returned Single.
        req.setPermissionCodes(request.getPermissionCodes());
        return Single.fromObservable(
                NetworkManager.getService(IQueryPermissionWebAPI.class).queryPermissionCodes(req)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(new Function<JsonObject, ObservableSource<PermissionResult>>() {
                            @Override
                            public ObservableSource<PermissionResult> apply(JsonObject json) throws Exception {
                                LogHelper.info("queryPermissionCodes", "json:" + json);
                                HashMap<Integer, Boolean> map = parseAuthResults(json);
                                // Each requested code must appear in the parsed map with true, and
                                // a missing code counts as denied. Example: codes [10, 20] with
                                // map {10=true} fail on 20. With no codes the loop is skipped and
                                // the result is success.
                                for (int authCode : request.getPermissionCodes()) {
                                    Boolean authResult = map.get(authCode);
                                    if (authResult == null || !authResult) {
                                        return Observable.just(new PermissionResult(request, false));
                                    }
                                }
                                return Observable.just(new PermissionResult(request, true));
                            }
                        })
        );
    }

    @Override
    public Single<PermissionResult> checkBusiness(final BusinessPermissionRequest request) {
        // Uses the same account fallback as checkAbility, but a missing login becomes an error
        // signal instead of false.
        int ou = request.getSequence();
        if (ou == 0) {
            try {
                ou = UserCenter2.getInstance().getAccountId();
            } catch (IllegalStateException e) {
                LogHelper.error(TAG, "check userId error");
                return Single.error(e);
            }
        }
        List<AuthBizPermissionInfo> infoList = new ArrayList<>();
        // Each amount/discount pair becomes one server auth entry in list order; an empty list
        // sends no entries.
        for (BusinessPermissionRequest.AmountDiscount amountDiscount : request.getAuthInfos()) {
            infoList.add(AuthBizPermissionInfo.builder()
                    .amount(amountDiscount.getAmount())
                    .discount(amountDiscount.getDiscount())
                    .build());
        }
        // Only the first permission code is sent, so the request needs at least one code and any
        // further codes are ignored.
        AuthBizPermissionTO authBizPermissionTO = AuthBizPermissionTO.builder()
                .bizAcctId(ou)
                .localId(request.getTimestampText())
                .code(request.getPermissionCodes()[0])
                .businessType(request.getBizType() != null ? request.getBizType().getType() : 0)
                .businessId(request.getBizId())
                .type2Value(request.getType2Values())
                .authInfo(infoList)
                .build();
        final AuthBizPermissionReq req = AuthBizPermissionReq.builder()
                .authBizPermissionTO(authBizPermissionTO)
                .build();
        // showLoading runs when checkBusiness is called, not when the returned Single is
        // subscribed; the success and error callbacks below each dismiss it.
        final IPermissionViewSPI permissionViewSPI = ServiceLocator.getService(IPermissionViewSPI.class);
        if (permissionViewSPI != null) {
            permissionViewSPI.showLoading();
        }
        return Single.fromObservable(
                NetworkManager.getService(IBizPermissionWebAPI.class).authBizPermission(req)
                        .compose(ErpObservableTransformer.transform())
                        .flatMap(new Function<AuthBizPermissionResp, ObservableSource<? extends PermissionResult>>() {
                            @Override
                            public ObservableSource<? extends PermissionResult> apply(AuthBizPermissionResp resp) throws Exception {
                                IPermissionViewSPI viewSPI = ServiceLocator.getService(IPermissionViewSPI.class);
                                if (viewSPI != null) {
                                    viewSPI.dismissLoading();
                                }
                                // The pass flag and the server's auth info message come straight
                                // from the response; no local check is involved.
                                PermissionResult permissionResult = new PermissionResult(request, resp.isAuthPassed());
                                permissionResult.setMessage(resp.getBizPermissionAuthInfo());
                                LogHelper.error(TAG, "向检查业务权限完成:" + resp.isAuthPassed() + "msg:" + resp.getBizPermissionAuthInfo());
                                new PermissionReporter(request).reportSuccessWithDesc("向检查业务权限完成", "结果:" + resp.isAuthPassed() + "msg:" + resp.getBizPermissionAuthInfo());
                                return Observable.just(permissionResult);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // doOnError only logs, dismisses loading and reports; the error
                                // itself still reaches the subscriber.
                                LogHelper.error(TAG, "向检查业务权限失败", throwable);
                                IPermissionViewSPI viewSPI = ServiceLocator.getService(IPermissionViewSPI.class);
                                if (viewSPI != null) {
                                    viewSPI.dismissLoading();
                                }
                                new PermissionReporter(request).reportError("向检查业务权限失败", throwable);
                            }
                        })
        );
    }

    @Override
    public Single<Boolean> checkBusinessPermission(BusinessPermissionRequest request) {
        // The local ability check gates the server call: a failure here returns false without any
        // network request or dialog.
        if (!checkAbility(request)) {
            LogHelper.info(TAG, "checkBusinessPermission checkAbility failed" + Arrays.toString(request.getPermissions()));
            return Single.just(false);
        }
        IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
        // A registered view service is also required; without one the result is false and no
        // server request is made.
        if (permissionSPI == null) {
            LogHelper.error(TAG, "IPermissionSPI is null");
            return Single.just(false);
        }
        // Server errors propagate as an error of the returned Single, not as false.
        return checkBusiness(request).map(new Function<PermissionResult, Boolean>() {
            @Override
            public Boolean apply(PermissionResult permissionResult) throws Exception {
                return permissionResult.isSuccess();
            }
        });
    }

    @Override
    public Single<PermissionResult> requestBusiness(final BusinessPermissionRequest request) {
        // A server refusal is not final here: it opens the upgrade dialog with the server's
        // message, and the dialog's result replaces the refusal. Errors from checkBusiness skip
        // the dialog.
        return checkBusiness(request).flatMap(new Function<PermissionResult, SingleSource<PermissionResult>>() {
            @Override
            public SingleSource<PermissionResult> apply(PermissionResult permissionResult) throws Exception {
                if (permissionResult.isSuccess()) {
                    return Single.just(permissionResult);
                } else {
                    return showUpgradeDialog(request, permissionResult.getMessage());
                }
            }
        });
    }

    private Single<PermissionResult> showUpgradeDialog(final BusinessPermissionRequest request, final String msg) {
        // The first observeOn moves the view lookup and dialog onto the ThreadUtils scheduler, and
        // the last one delivers the final result on it as well.
        return Single.just(request)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap(new Function<BusinessPermissionRequest, SingleSource<? extends PermissionResult>>() {
                    @Override
                    public SingleSource<? extends PermissionResult> apply(BusinessPermissionRequest request) throws Exception {
                        try {
                            // Exceptions thrown while looking up or calling the view service are
                            // reported before being returned as an error signal.
                            final IPermissionViewSPI permissionSPI = ServiceLocator.getService(IPermissionViewSPI.class);
                            if (permissionSPI == null) {
                                LogHelper.error(TAG, "IPermissionSPI is null");
                                return Single.just(new PermissionResult(request, false, false, null, 0));
                            } else {
                                return permissionSPI.upgradePermission(request, msg);
                            }
                        } catch (Exception e) {
                            new PermissionReporter(request).reportError("显示提权弹框异常", e);
                            return Single.error(e);
                        }
                    }
                })
                .flatMap(new Function<PermissionResult, SingleSource<? extends PermissionResult>>() {
                    @Override
                    public SingleSource<? extends PermissionResult> apply(final PermissionResult result) throws Exception {
                        // Unlike request, no after-check tag chain runs here; the result is passed
                        // on unchanged.
                        if (result.isSuccess() && result.isUpgraded() && request.logEnabled) {
                            //弹框成功才写日志
                            PermissionOperationLogHelper.logPermissionOperation(request.sequence, result.getUpgradeAccount(),
                                    request.moduleType, request.targetType, request.operatorName, request.detail);
                        }
                        return Single.just(result);
                    }
                })
                .observeOn(ThreadUtils.getScheduler());
    }

    private HashMap<Integer, Boolean> parseAuthResults(JsonObject json) {
        // The expected shape is result.authResultMap holding objects with permissionCode and
        // authResult; the object keys are ignored and entries are keyed by permissionCode.
        // Example: {"result":{"authResultMap":{"a":{"permissionCode":10,"authResult":true}}}}
        // gives {10=true}, and a null json gives an empty map.
        HashMap<Integer, Boolean> map = new HashMap<>();
        if (json != null) {
            try {
                JsonElement resultObj = json.get("result");
                if (resultObj != null && resultObj.isJsonObject()) {
                    JsonElement resultMap = resultObj.getAsJsonObject().get("authResultMap");
                    if (resultMap != null && resultMap.isJsonObject()) {
                        JsonObject authResultMap = resultMap.getAsJsonObject();
                        Set<String> keySet = authResultMap.keySet();
                        // A later entry with the same permissionCode overwrites an earlier one.
                        for (String key : keySet) {
                            JsonElement asJsonObject = authResultMap.getAsJsonObject(key);
                            if (asJsonObject != null && asJsonObject.isJsonObject()) {
                                int permissionCode = asJsonObject.getAsJsonObject().get("permissionCode").getAsInt();
                                boolean isSuccess = asJsonObject.getAsJsonObject().get("authResult").getAsBoolean();
                                map.put(permissionCode, isSuccess);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse exception, such as a missing field, ends parsing but keeps the entries
                // already read, so checkOnline treats codes after that point as denied.
                e.printStackTrace();
            }
        }
        return map;
    }

}
