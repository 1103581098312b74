/*
 * Decides what follows a bind attempt. A nonzero deviceId is passed through unchanged. Otherwise
 * the handler hides the loading view, shows a forced-bind dialog through the processor's
 * loginView, and waits for the answer. Confirming reshows loading and runs forceBindPoi.
 * Cancelling reports the cancel and completes with no value.
 */
package com.sankuai.ng.account.waiter.login.processor;

import com.sankuai.ng.account.waiter.monitor.AccountAction;
import com.sankuai.ng.account.waiter.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.waiter.to.BindDeviceResultTO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

//强绑设备处理
class ForceBindHandler implements Function<BindDeviceResultTO, ObservableSource<BindDeviceResultTO>> {

    /**
     * Gives access to the processor's UI fields, log tag and forceBindPoi.
     */
    final BindDeviceProcessor bindProcessor;

    ForceBindHandler(BindDeviceProcessor processor) {
        this.bindProcessor = processor;
    }

    @Override
    public ObservableSource<BindDeviceResultTO> apply(BindDeviceResultTO bindResp) throws Exception {
        return resolveForceBind(bindResp);
    }

    public ObservableSource<BindDeviceResultTO> resolveForceBind(final BindDeviceResultTO resp)
            throws Exception {
        //直接绑定成功
        if (resp.deviceId != 0) {
            return Observable.just(resp);
        }

        //需要确认的强绑
        final String msg = StringUtils.isEmpty(resp.forceBindMsg) ? "绑定失败，系统出现故障"
                : resp.forceBindMsg;
        // A blank message or title from the SDK is replaced with a fixed default, so the dialog
        // always has text.
        final String title = StringUtils.isEmpty(resp.forceBindTitle) ? "强制绑定"
                : resp.forceBindTitle;
        //隐藏消息提示loading
        bindProcessor.loginController.dismissLoading();

        LogHelper.monitor(bindProcessor.getLogTag(), "强制绑定");
        // showForceBind gives a single Boolean answer. The answer goes to ForceBindConfirmHandler,
        // which calls back into onForceBindConfirm.
        return bindProcessor.loginView.showForceBind(title, msg).flatMapObservable(new ForceBindConfirmHandler(this));
    }


    ObservableSource<BindDeviceResultTO> onForceBindConfirm(Boolean bind) throws Exception {
        if (bind) {
            LogHelper.monitor(bindProcessor.getLogTag(), "强制绑定 -> 确定");
            //重新显示loading
            bindProcessor.loginController.showLoading();
            // This Observable goes through a new ForceBindHandler, so a second request from the
            // SDK shows the dialog again.
            return bindProcessor.forceBindPoi();
        } else {
            AccountMonitorHelper.reportAction(AccountAction.FORCE_BIND_POI.cancel());
            LogHelper.monitor(bindProcessor.getLogTag(), "强制绑定 -> 取消");
            // Completes with no value. fetchDeviceId then sets no device id and emits no user.
            return Observable.empty();
        }
    }


}
