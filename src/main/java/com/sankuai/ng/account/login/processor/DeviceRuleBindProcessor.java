/*
 * Makes sure the POS device is bound to a device rule during login, and passes the UserTO through
 * unchanged whenever login may continue. apply first asks RmsApi to check and bind a default rule.
 * If the device comes back unbound or with rule id 0, queryDeviceRule fetches the available rules
 * and binds one, either automatically or by the user's choice through DeviceOperations. A
 * successful bind stores the rule id in UserCenter2 and hands the bind time to updateRuleVersion.
 * One error handler at the end of apply turns failures from all these stages into outcomes:
 * continue without a rule, stop with an error, or request permission and bind the default rule.
 */
package com.sankuai.ng.account.login.processor;

import com.sankuai.ng.account.common.DeviceOperations;
import com.sankuai.ng.account.constant.MonitorHelper2;
import com.sankuai.ng.account.constant.DeviceRuleTypeEnum;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.loading.LoadingManager.LoadingListener;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitor;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.net.RuleVersionApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.to.DeviceRuleBindDefaultReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckRespTO;
import com.sankuai.ng.account.to.DeviceRuleListRespTO;
import com.sankuai.ng.account.to.DeviceRuleQueryReqTO;
import com.sankuai.ng.account.to.DeviceRuleTO;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 1. 校验设备绑定规则
 * a. 查询设备绑定关系获取是否绑定规则，是继续操作
 * b. 若未绑定规则，则查询规则列表
 * 2. 根据规则列表，返回结果
 * a. 规则为空，自动绑定默认规则
 * b. 规则只有1个且未绑定到设备上，则直接执行绑定规则
 * c. 其余情况，如果是走自动登录，则绑定默认规则，如果是手动登录，则触发UI弹框，展示规则列表
 * d. 若用户选择规则，则执行绑定
 *      1. 默认规则，则自动绑定
 *      2. 非默认规则，则选择绑定规则
 * e. 若用户未选择规则，中断登录
 */
public class DeviceRuleBindProcessor extends BaseProcessor<UserTO, UserTO> {

    /**
     * Shows the rule list to the user on manual login and reports the result as a pair: whether a
     * choice was made, and the chosen rule.
     */
    private DeviceOperations ruleSelector;
    /**
     * May be null. When set, it is cancelled before the rule list is shown and completed once a
     * rule has been chosen.
     */
    private LoadingListener loadingCallback;
    /**
     * May be null; queryDeviceRule treats a null request as a manual login.
     */
    private LoginReqTO loginRequest;
    /**
     * 后台返回规则被取消
     */
    private static final int ruleDisabledCode = 122306;

    /**
     * 认证失败
     */
    private static final int noPermissionCode = 402;

    /**
     * Like the whitelist code in apply's error handler, this code lets login continue with the
     * user and no rule id set.
     */
    private static final int notInGrayListCode = 122010;


    public DeviceRuleBindProcessor(String tag, LoginReqTO loginReq, DeviceOperations selector, LoadingListener callback) {
        super(tag);
        this.ruleSelector = selector;
        this.loadingCallback = callback;
        this.loginRequest = loginReq;
    }

    @Override
    public ObservableSource<UserTO> apply(UserTO user) throws Exception {
        Logger.info(getTag(), "检查设备绑定规则");
        AccountMonitor.start(AccountAction.BIND_DEVICE_RULE, true);

        // The check request carries no rule id; the server works from the device id, the rule type
        // and the two master POS flags.
        DeviceRuleCheckReqTO bindCheckReqTO = new DeviceRuleCheckReqTO();
        bindCheckReqTO.deviceId = UserCenter2.getInstance().getDeviceId();
        bindCheckReqTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        bindCheckReqTO.forceMaster = AccountComponent.getInstance().isForceMaster();
        bindCheckReqTO.isPosMaster = UserCenter2.getInstance().isMasterPos();

        return NetworkManager.getService(RmsApi.class)
                .checkAndBindDefaultDeviceRule(bindCheckReqTO)
                .compose(ErpObservableTransformer.<DeviceRuleCheckRespTO>transform())
                .flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<DeviceRuleCheckRespTO>>() {
                    @Override
                    public ObservableSource<DeviceRuleCheckRespTO> apply(DeviceRuleCheckRespTO checkRespTO) throws Exception {
                        // Only a bound device with a nonzero rule id skips the list query; isBound
                        // true with ruleId 0 still goes through queryDeviceRule.
                        if (!checkRespTO.isBound || checkRespTO.ruleId == 0) {
                            Logger.info(getTag(), "检查设备绑定规则： 需要手动绑定");
                            return queryDeviceRule();
                        } else {
                            Logger.info(getTag(), "检查设备绑定规则成功");
                            return Observable.just(checkRespTO);
                        }
                    }
                })
                .flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(DeviceRuleCheckRespTO checkRespTO) throws Exception {
                        // The rule id is stored before the version update. That update cannot fail
                        // the chain because updateRuleVersion turns errors into false, and its
                        // result is ignored, so the original user is emitted either way.
                        UserCenter2.getInstance().setRuleId(checkRespTO.ruleId);
                        AccountMonitor.success(AccountAction.BIND_DEVICE_RULE);
                        return updateRuleVersion(checkRespTO.bindTime).flatMap(new Function<Boolean, ObservableSource<UserTO>>() {
                            @Override
                            public ObservableSource<UserTO> apply(Boolean aBoolean) throws Exception {
                                return Observable.just(user);
                            }
                        });
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<UserTO>>() {
                    @Override
                    // 一次性将认证、查询逻辑封装起来，最后捕获异常后进行具体业务逻辑的处理
                    public ObservableSource<UserTO> apply(Throwable throwable) throws Exception {
                        // This handler sees errors from the check, the rule query, the user's
                        // selection and both bind calls, since all of them sit upstream. Each
                        // error is first converted so its code can be compared. A user cancel is
                        // not an error: it completes the chain empty and never reaches this
                        // handler.
                        AccountException error = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.BIND_DEVICE_RULE_ERROR);
                        //查询白名单，不在白名单内，走老逻辑
                        if (error.getCode() == 122003) {
                            Logger.info(getTag(), "查询设备绑定规则失败：不在白名单内，走老逻辑");
                            // 返回用户来走老逻辑
                            return Observable.just(user);
                        }
                        if (error.getCode() == notInGrayListCode) {
                            Logger.info(getTag(), "未命中灰度名单，主收银还未创建规则：不在白名单内，走老逻辑");
                            return Observable.just(user);
                        }

                        // A disabled rule stops login with DEVICE_RULE_DISABLED. Within this
                        // handler, only the final fallthrough branch records a monitor failure.
                        if (error.getCode() == ruleDisabledCode) {
                            Logger.error(getTag(), "当前设备所绑定的规则已被停用");
                            return Observable.error(LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.DEVICE_RULE_DISABLED));
                        }

                        // Code 402 does not fail login yet: createRuleWithPermission asks for the
                        // auto-create permission and, if it is granted, binds the default rule.
                        // Errors on that path go downstream as they are, because onErrorResumeNext
                        // does not handle failures of the source it resumes with.
                        if (error.getCode() == noPermissionCode) {
                            Logger.error(getTag(), "当前帐号无自动创建设备规则权限");
                            return createRuleWithPermission(user, throwable);
                        }

                        // Any other code fails login with the converted AccountException, which
                        // was built with BIND_DEVICE_RULE_ERROR as the given code.
                        Logger.errorWithCause(getTag(), "查询设备绑定规则失败", throwable);
                        AccountMonitor.fail(AccountAction.BIND_DEVICE_RULE, error);
                        return Observable.error(error);
                    }
                });
    }

    /**
     * 查询设备绑定规则列表，并根据结果绑定规则
     * 1. 如果为 0 个，自动绑定默认规则
     * 2. 如果只有一个，且没绑定过，直接绑定该规则
     * 3. 其他情况，根据自动登录还是手工登录执行不同的逻辑
     */
    private Observable<DeviceRuleCheckRespTO> queryDeviceRule() {
        // The query sends the master POS version code, the POS rule type and the force-master
        // flag; no device id is sent.
        DeviceRuleQueryReqTO queryRuleReq = new DeviceRuleQueryReqTO();
        queryRuleReq.mainPosVersionCode = UserCenter2.getInstance().getMasterPosVersionCode();
        queryRuleReq.ruleType = DeviceRuleTypeEnum.POS.getType();
        queryRuleReq.forceMaster = AccountComponent.getInstance().isForceMaster();

        return NetworkManager.getService(RmsApi.class)
                .queryAvailableDeviceRules(queryRuleReq)
                .compose(ErpObservableTransformer.<DeviceRuleListRespTO>transform())
                .flatMap(new Function<DeviceRuleListRespTO, ObservableSource<DeviceRuleCheckRespTO>>() {
                    @Override
                    public ObservableSource<DeviceRuleCheckRespTO> apply(DeviceRuleListRespTO resp) throws Exception {
                        // A null or empty list binds the default rule without asking the user.
                        if (CollectionUtils.isEmpty(resp.simpleRuleList)) {
                            Logger.info(getTag(), "获取规则列表为空，兜底自动绑定");
                            // 规则列表为空，绑定默认规则
                            return bindDefaultRule();
                        }
                        // Exactly one rule that is not yet bound to this device is bound at once.
                        // A single rule that is already bound falls through, so on manual login
                        // the user still sees a one-entry list.
                        if (resp.simpleRuleList.size() == 1 && !resp.simpleRuleList.get(0).isBindDevice) {
                            DeviceRuleTO ruleInfo = resp.simpleRuleList.get(0);
                            return bindSelectedRule(ruleInfo);
                        } else if (loginRequest != null && loginRequest.isAutoLogin()) { // 自动登录
                            Logger.info(getTag(), "自动登录，自动绑定");
                            return bindDefaultRule();
                        } else { //手动登录
                            // The loading callback is cancelled before the list is shown and
                            // completed only after a choice, so a cancelled choice leaves it
                            // cancelled.
                            if (loadingCallback != null) {
                                loadingCallback.onCancel();
                            }
                            // 打开设备规则列表页面
                            AnalysisManager.getInstance().getDefaultReporter().moduleClick(MonitorHelper2.formatForMonitor(this), "b_eco_6eqmql6m_mc", null);
                            return ruleSelector.applyDeviceRules(resp.simpleRuleList)
                                    .toObservable()
                                    .flatMap(new Function<Pair<Boolean, DeviceRuleTO>, ObservableSource<DeviceRuleCheckRespTO>>() {
                                        @Override
                                        public ObservableSource<DeviceRuleCheckRespTO> apply(Pair<Boolean, DeviceRuleTO> result) throws Exception {
                                            // A choice counts only when the flag is true and a
                                            // rule came back. ruleId 0 marks the default entry and
                                            // goes to bindDefaultRule; any other id goes to
                                            // bindSelectedRule.
                                            if (result.first && result.second != null) {
                                                if (loadingCallback != null) {
                                                    loadingCallback.onComplete();
                                                }
                                                DeviceRuleTO selectedRule = result.second;
                                                Logger.info(getTag(), "手动绑定，选择规则： " + selectedRule);
                                                if (selectedRule.ruleId == 0) {
                                                    // 选择默认规则
                                                    return bindDefaultRule();
                                                } else {
                                                    return bindSelectedRule(selectedRule);
                                                }
                                            } else {
                                                // On cancel the login-in-progress flag is cleared,
                                                // and the empty source ends the chain without a user
                                                // or an error, so nothing is emitted downstream.
                                                AccountComponent.loginInProgress = false;
                                                // 中断登录
                                                return Observable.empty();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * 绑定默认规则
     */
    private Observable<DeviceRuleCheckRespTO> bindDefaultRule() {
        // An analytics click event is reported every time the default rule is bound, from
        // whichever caller.
        AnalysisManager.getInstance().getDefaultReporter().moduleClick(MonitorHelper2.formatForMonitor(this), "b_eco_wekre53a_mc", null);
        DeviceRuleBindDefaultReqTO bindDefaultReqTO = new DeviceRuleBindDefaultReqTO();
        bindDefaultReqTO.deviceId = UserCenter2.getInstance().getDeviceId();
        bindDefaultReqTO.ruleType = DeviceRuleTypeEnum.POS.getType();
        // Only the device id and rule type are sent; the server picks the rule to bind.
        return NetworkManager.getService(RmsApi.class)
                .bindDefaultDeviceRule(bindDefaultReqTO)
                .compose(ErpObservableTransformer.<DeviceRuleCheckRespTO>transform())
                .map(new Function<DeviceRuleCheckRespTO, DeviceRuleCheckRespTO>() {
                    @Override
                    public DeviceRuleCheckRespTO apply(DeviceRuleCheckRespTO checkRespTO) throws Exception {
                        Logger.info(getTag(), "自动绑定成功");
                        // isBoundCase is set on every response from a bind made here, in this
                        // method and in bindSelectedRule, but not on the pass-through response
                        // from the initial check.
                        checkRespTO.isBoundCase = true;
                        return checkRespTO;
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<DeviceRuleCheckRespTO>>() {
                    @Override
                    public ObservableSource<DeviceRuleCheckRespTO> apply(Throwable throwable) throws Exception {
                        // Only ApiException codes are mapped: 402 becomes NO_PERMISSION_ERROR_CODE
                        // and 122306 becomes DEVICE_RULE_DISABLED. Every other error, API or not,
                        // is logged and passed on unchanged for apply's handler to convert.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.getErrorCode() == noPermissionCode) {
                                return Observable.error(LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.NO_PERMISSION_ERROR_CODE));
                            } else if (apiException.getErrorCode() == ruleDisabledCode) {
                                // 绑定的规则已经被停用

                                AccountException error = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.DEVICE_RULE_DISABLED);
                                Logger.error(getTag(), "当前设备所绑定的规则已被停用");
                                return Observable.error(error);
                            } else {

                                Logger.errorWithCause(getTag(), "自动绑定规则失败", throwable);
                                return Observable.error(throwable);
                            }
                        } else {
                            Logger.errorWithCause(getTag(), "自动绑定规则失败", throwable);
                            return Observable.error(throwable);
                        }
                    }
                });
    }

    /**
     * 选择指定规则
     */
    private Observable<DeviceRuleCheckRespTO> bindSelectedRule(DeviceRuleTO rule) {
        // Reuses the check request type, this time with the chosen rule id set. Errors are not
        // mapped here and go straight to apply's handler.
        DeviceRuleCheckReqTO bindReq = new DeviceRuleCheckReqTO();
        bindReq.deviceId = UserCenter2.getInstance().getDeviceId();
        bindReq.ruleId = rule.ruleId;
        bindReq.ruleType = DeviceRuleTypeEnum.POS.getType();
        return NetworkManager.getService(RmsApi.class)
                .bindDeviceRule(bindReq)
                .compose(ErpObservableTransformer.<DeviceRuleCheckRespTO>transform())
                .map(new Function<DeviceRuleCheckRespTO, DeviceRuleCheckRespTO>() {
                    @Override
                    public DeviceRuleCheckRespTO apply(DeviceRuleCheckRespTO checkRespTO) throws Exception {
                        Logger.info(getTag(), "手动绑定成功");
                        checkRespTO.isBoundCase = true;
                        return checkRespTO;
                    }
                });
    }

    /**
     * 更新规则版本
     */
    private Observable<Boolean> updateRuleVersion(long ruleVersion) {
        // The bind time passed in is saved locally as the rule version before the server call, so
        // the local copy stays even when the update fails.
        StoreManager.getInstance().saveRuleVersion(ruleVersion);
        return NetworkManager.getService(RuleVersionApi.class)
                .updateRuleVersion(ruleVersion)
                .compose(ErpObservableTransformer.<Object>transform(false))
                .flatMap(new Function<Object, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Object o) throws Exception {
                        Logger.error(getTag(), "updateRuleVersion success");
                        return Observable.just(true);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        Logger.errorWithCause(getTag(), "updateRuleVersion error", throwable);
                        // Errors become false instead of failing the chain, so a failed version
                        // update never blocks login; callers ignore the flag.
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Called when the check or a bind reports code 402. It requests the
     * AUTO_CREATE_AND_ASSOCIATE_CONFIG ability and, when granted, repeats apply's success steps
     * around a default-rule bind and emits the same user. A denial fails with
     * NO_PERMISSION_ERROR_CODE built from the original error, not from the permission result.
     */
    private ObservableSource<UserTO> createRuleWithPermission(final UserTO user, final Throwable sourceError) {
        return Permissions2.ofAbility(Permissions.Login.AUTO_CREATE_AND_ASSOCIATE_CONFIG)
                .requestWithSaasControl2()
                .toObservable()
                .flatMap(new Function<PermissionResult, ObservableSource<UserTO>>() {
                    @Override
                    public ObservableSource<UserTO> apply(@NonNull final PermissionResult permissionResult) throws Exception {
                        if (permissionResult.isSuccess()) {
                            Logger.debug(getTag(), "{method = getAutoCreatePermission onSuccess} isAuthorized: 授权成功");
                            // A 402 from this bind is mapped by bindDefaultRule to
                            // NO_PERMISSION_ERROR_CODE and ends login, since nothing downstream
                            // repeats the permission request.
                            return bindDefaultRule().flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<UserTO>>() {
                                @Override
                                public ObservableSource<UserTO> apply(DeviceRuleCheckRespTO deviceRuleCheckRespTO) throws Exception {
                                    UserCenter2.getInstance().setRuleId(deviceRuleCheckRespTO.ruleId);
                                    AccountMonitor.success(AccountAction.BIND_DEVICE_RULE);
                                    return updateRuleVersion(deviceRuleCheckRespTO.bindTime).map(new Function<Boolean, UserTO>() {
                                        @Override
                                        public UserTO apply(Boolean aBoolean) throws Exception {
                                            return user;
                                        }
                                    });
                                }
                            });
                        } else {
                            Logger.debug(getTag(), "{method = getAutoCreatePermission onSuccess} isAuthorized: 授权失败");
                            return Observable.error(LoginErrorSolution.toAccountException(sourceError, ExceptionCodeEnum.NO_PERMISSION_ERROR_CODE));
                        }
                    }
                });
    }
}
