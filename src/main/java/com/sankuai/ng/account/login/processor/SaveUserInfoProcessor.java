/*
 * Saves the logged-in account on the local server and turns the reply into a LoginResultTO.
 * saveUserInfo checks its inputs, and saveLoginAccount fills the UserTO with the test flag, union
 * id, login context and tenant id. It then sends the UserTO through controlLogin with the current
 * login session id, the sync state and the login type code. A reply with a non-empty offline token
 * updates the UserTO and emits a successful result. On a non-master device, the kick-off error
 * code opens a force-bind confirmation through DeviceOperations, and a confirmed choice resends
 * the request with the force flag set.
 */
package com.sankuai.ng.account.login.processor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sankuai.ng.account.common.DeviceOperations;
import com.sankuai.ng.account.login.bean.LoginResultTO;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.LsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.LoginReqTO;
import com.sankuai.ng.business.monitor.rms.cashier.login.LoginSession;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpThriftObservableTransformer;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.to.OnlineLoginResp;
import com.sankuai.sjst.rms.ls.login.to.UserTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * <B>保存账号信息</B>
 **/
public class SaveUserInfoProcessor extends BaseProcessor2 {

    /**
     * Supplies the business-test flag and the login type code for each request; saveUserInfo fails
     * at once when it is null.
     */
    private LoginReqTO loginReq;

    /**
     * Optional. Its onCancel is called before the force-bind dialog opens, and its onDismiss after
     * the user confirms.
     */
    @Nullable
    private LoginCallback forceBindCallback;

    @Override
    public Object apply(Object o) throws Exception {
        // The cast assumes the upstream step emits a UserTO; a null value reaches the null check
        // in saveUserInfo.
        return saveUserInfo((UserTO) o);
    }

    private DeviceOperations kickOffHandler;

    public SaveUserInfoProcessor(String logTag, LoginReqTO loginReqTO, DeviceOperations kickOffHandler, LoginCallback forceBindCallback) {
        super(logTag);
        this.loginReq = loginReqTO;
        this.kickOffHandler = kickOffHandler;
        this.forceBindCallback = forceBindCallback;
    }

    /**
     * @param userTO 保存用户信息。
     */
    public ObservableSource<LoginResultTO> saveUserInfo(UserTO userTO) throws Exception {
        // The null check comes before trackAction, so a missing input is reported as
        // LOGIN_CONTROL_EMPTY but not tracked as a started save.
        if (userTO == null || loginReq == null ) {
            //这里必须有值
            LogHelper.monitor(getTag(), "保存账号信息 -> userTO=null or loginReqTO =null");
            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.LOGIN_CONTROL_EMPTY);
            AccountMonitorHelper.sendReport(AccountAction.SAVE_USER_INFO_LS, accountException);
            return Observable.error(accountException);
        }
        AccountMonitorHelper.trackAction(AccountAction.SAVE_USER_INFO_LS, true);
        LogHelper.monitor(getTag(), "保存账号信息 -- before result: " + userTO);
        return saveLoginAccount(userTO);
    }

    /***
     * 保存账号信息
     *
     * @param userTO
     */
    private Observable<LoginResultTO> saveLoginAccount(UserTO userTO) {
        //填充 userTO
        userTO.setBusinessTest(loginReq.isBusinessTest());
        // The UserTO is changed in place; on a force-bind retry these fields are filled again with
        // the values current at that time.
        userTO.setUnionId(AppInfo.unionId);
        //封装登录上下文
        userTO.setLoginContext(AccountMonitorHelper.buildLoginContext());
        // The tenant id is sent as text, so a numeric id such as 42 becomes "42".
        userTO.setTenantId(String.valueOf(UserCenter2.getInstance().getTenantId()));
        boolean isSync = UserCenter2.getInstance().isSyncing();
        //登录会话ID
        String sessionId = LoginSession.getInstance().getLoginId();

        // The request is built when this method is called, with isSync and the session id read
        // once, so a retry picks up fresh values.
        return NetworkManager.getService(LsApi.class)
                .controlLogin(sessionId, false, userTO, isSync, loginReq.getLoginMethod().getLoginType().getCode())
                .compose(ErpThriftObservableTransformer.transformNoSubscribe())
                .flatMap(new Function<OnlineLoginResp, ObservableSource<LoginResultTO>>() {
                    @Override
                    public ObservableSource<LoginResultTO> apply(OnlineLoginResp onlineLoginResp) throws Exception {
                        // A null reply or an empty offline token is a failure. Because it is
                        // raised inside the flatMap, it also passes through the onErrorResumeNext
                        // below, which logs and reports it.
                        boolean b = onlineLoginResp != null && !StringUtils.isEmpty(onlineLoginResp.getOfflineToken());
                        if (!b) {
                            LogHelper.monitor(getTag(), "保存账号信息失败");
                            AccountException accountException = LoginErrorSolution.toAccountException(null, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                            return Observable.error(accountException);
                        }
                        //成功才改保存登录状态
                        LogHelper.monitor(getTag(), "保存账号信息成功");
                        AccountMonitorHelper.reportAction(AccountAction.SAVE_USER_INFO_LS);
                        userTO.setOfflineToken(onlineLoginResp.offlineToken);
                        // The server's businessTest replaces the value copied from loginReq, and
                        // the emitted LoginResultTO carries the server's value.
                        userTO.setBusinessTest(onlineLoginResp.businessTest);
                        return Observable.just(new LoginResultTO(true, userTO.isBusinessTest(), userTO));
                    }

                }).onErrorResumeNext(new Function<Throwable, ObservableSource<LoginResultTO>>() {
                    @Override
                    public ObservableSource<LoginResultTO> apply(Throwable throwable) throws Exception {
                        // The force-bind path needs four things at once: a non-master device, an
                        // ApiException, a kickOffHandler, and the error code
                        // SLAVE_POS_KICK_OFF_CHECK_ERROR. Any other error is logged, reported and
                        // wrapped as LOGIN_CONTROL_ERROR.
                        boolean canPreCheck = !UserCenter2.getInstance().isMasterPos() && throwable instanceof ApiException;
                        if (canPreCheck && kickOffHandler != null && ((ApiException)throwable).getErrorCode() == ExceptionCode.SLAVE_POS_KICK_OFF_CHECK_ERROR.getCode()) {
                            return confirmForceBind((ApiException) throwable,userTO);
                        } else {
                            LogHelper.monitor(getTag(), "保存账号信息异常 ", throwable);
                            AccountException accountException = LoginErrorSolution.toAccountException(throwable, ExceptionCodeEnum.LOGIN_CONTROL_ERROR);
                            AccountMonitorHelper.sendReport(AccountAction.SAVE_USER_INFO_LS, accountException);
                            return Observable.error(accountException);
                        }
                    }
                });
    }


    /**
     * 副收银登录成功，但ls校验未通过，出现强制绑定弹窗
     */
    private Observable<LoginResultTO> confirmForceBind(@NonNull ApiException throwable, UserTO userTO) {
        // onCancel runs before the dialog is shown, and onDismiss runs only on confirmation, so a
        // user who declines gets only the onCancel call.
        if (forceBindCallback != null) {
            forceBindCallback.onCancel();
        }
        // The Boolean answer from connectDevice decides the branch; flatMapObservable turns that
        // single answer back into the Observable the login chain expects.
        return kickOffHandler.connectDevice(throwable.getErrorMsg("当前员工的帐号已在其他副收银设备登录，继续登录会自动将老设备登出"),"")

                .flatMapObservable(new Function<Boolean, ObservableSource<LoginResultTO>>() {
                    @Override
                    public ObservableSource<LoginResultTO> apply(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            AccountMonitorHelper.reportAction(AccountAction.SLAVE_FORCE_BIND_POI);
                            LogHelper.monitor(getTag(), "副收银强制绑定 -> 确定");

                            if(forceBindCallback!=null){
                                forceBindCallback.onDismiss();
                            }
                            // 打强制登录标签
                            userTO.setForce(true);
                            // The retry reruns the whole save with force set, so its reply goes
                            // through the same success and error handling as the first attempt.
                            return saveLoginAccount(userTO);
                        } else{
                            AccountMonitorHelper.reportAction(AccountAction.SLAVE_FORCE_BIND_POI_CANCEL);
                            LogHelper.monitor(getTag(), "副收银强制绑定 -> 取消");
                            // Declining completes empty, so the login stops with no error and no
                            // result.
                            return Observable.empty();
                        }
                    }
                });
    }
}
