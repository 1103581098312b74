/*
 * Step in the unbind chain that releases this POS device's rule on the server. If no rule id is
 * stored, it emits true at once. Otherwise it sends the device id, the POS rule type and the rule
 * id, then checks the result flag of the response. Every failure is logged and reported, then
 * resumed as true, so the emitted value is always true and this step never stops the chain.
 */
package com.sankuai.ng.account.unbind;

import com.sankuai.ng.account.constant.DeviceRuleTypeEnum;
import com.sankuai.ng.account.login.processor.BaseProcessor2;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.net.RmsApi;
import com.sankuai.ng.account.solution.AccountException;
import com.sankuai.ng.account.solution.ExceptionCodeEnum;
import com.sankuai.ng.account.solution.LoginErrorSolution;
import com.sankuai.ng.account.to.DeviceRuleCheckReqTO;
import com.sankuai.ng.account.to.DeviceRuleCheckRespTO;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UnbindDeviceRuleProcessor extends BaseProcessor2 {
    private static final String TAG = "UnBindDeviceRuleProcessor";

    @Override
    public Object apply(Object o) throws Exception {
        return unbindDeviceRule((Boolean)o);
    }

    public UnbindDeviceRuleProcessor(String tag) {
        super(tag);
    }

    public ObservableSource<Boolean> unbindDeviceRule(Boolean result) throws Exception {
        // A rule id of 0 means no rule is bound. No request is made, and tracking is not started.
        if (UserCenter2.getInstance8().getRuleId() == 0) { //当前没有规则，直接返回
            LogHelper.monitor(getTag(), "设备规则解绑 deviceRuleId = 0 不请求接口");
            return Observable.just(true);
        }
        LogHelper.monitor(getTag(), "设备规则解绑");
        AccountMonitorHelper.trackAction(AccountAction.UNBIND_DEVICE_RULE, true);
        // The request is filled from UserCenter2 at build time, so it uses the device and rule ids
        // current when apply runs.
        DeviceRuleCheckReqTO checkReq = new DeviceRuleCheckReqTO();
        checkReq.deviceId = UserCenter2.getInstance8().getDeviceId();
        checkReq.ruleType = DeviceRuleTypeEnum.POS.getType();
        checkReq.ruleId = UserCenter2.getInstance8().getRuleId();

        // The response passes through ErpObservableTransformer before the result flag is checked.
        // Any error raised there or by the call also ends up in onErrorResumeNext below.
        return NetworkManager.getService(RmsApi.class)
                .unbindNewDeviceRule(checkReq)
                .compose(ErpObservableTransformer.<DeviceRuleCheckRespTO>transform())
                .flatMap(new Function<DeviceRuleCheckRespTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(DeviceRuleCheckRespTO to) throws Exception {
                        if (to.result) {
                            // Success is reported only here; the short-circuit path at the top
                            // reports nothing.
                            AccountMonitorHelper.reportAction(AccountAction.UNBIND_DEVICE_RULE);
                            return Observable.just(true);
                        } else {
                            LogHelper.monitor(getTag(), "设备规则解绑失败");
                            AccountException exception = LoginErrorSolution
                                    .toAccountException(null, ExceptionCodeEnum.UNBIND_DEVICE_ERROR);
                            AccountMonitorHelper.sendReport(AccountAction.UNBIND_DEVICE_RULE, exception);
                            // This error is caught by onErrorResumeNext below. A false result is
                            // therefore reported twice, first with UNBIND_DEVICE_ERROR and then
                            // with UNBIND_DEVICE_RULE_ERROR, and the step still emits true.
                            return Observable.error(exception);
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        LogHelper.error(getTag(), "设备规则解绑失败", throwable);
                        AccountException exception = LoginErrorSolution
                                .toAccountException(throwable, ExceptionCodeEnum.UNBIND_DEVICE_RULE_ERROR);
                        AccountMonitorHelper.sendReport(AccountAction.UNBIND_DEVICE_RULE, exception);
                        //上报不中断alter
                        return Observable.just(true);
                    }
                });
    }
}
