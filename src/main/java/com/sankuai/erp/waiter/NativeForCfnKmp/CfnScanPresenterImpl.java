/*
 * Turns a scanned code into a call. It first asks CallNumberTask to resolve the code to a trade
 * number and, on status 200, asks it to call that trade number. Every outcome shows a toast and
 * ends with restartView, so the scanner resumes after each attempt. Only a successful call updates
 * the remembered call number.
 */
package com.sankuai.erp.waiter.NativeForCfnKmp;

import com.sankuai.erp.waiter.init.loganlog.NetworkLog;
import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusCallback;
import com.sankuai.ng.kmp.business.callnumber.data.api.CallStatusDetailCallback;
import com.sankuai.ng.kmp.business.callnumber.polling.CallNumberTask;

import org.jetbrains.annotations.NotNull;

public class CfnScanPresenterImpl extends BaseEventPresenter<CfnScanContract.CfnScanView> implements CfnScanContract.CfnScanPresenter {

    /**
     * Last trade number called successfully; stays empty until the first success and is
     * overwritten by each later one.
     */
    private String callNumber = "";

    @Override
    public void submitScanCode(String code) {
        CallNumberTask.INSTANCE.queryScanCode(code, new CallStatusDetailCallback() {
            @Override
            public void notifyResultWithMessage(int i, @NotNull String tradeNo, @NotNull String msg) {
                // Any status other than 200 counts as failure. For example, a 404 toasts the
                // message and restarts scanning without making the call request.
                if (i != 200) {
                    ToastUtils.show("扫码查询失败：" + msg);
                    getView().restartView();
                } else {
                    NetworkLog.info("BasePresenter", "根据扫码结果开始叫号： " + tradeNo);
                    // 发起叫号
                    CallNumberTask.INSTANCE.callByTradeNo(tradeNo, new CallStatusCallback() {
                        @Override
                        public void notifyResult(int result, @NotNull String message) {
                            if (result == 200) {
                                ToastUtils.show("叫号成功");
                                // Stored before restartView, so a back press during the two-second
                                // pause already reports this number.
                                callNumber = tradeNo;
                                getView().restartView();
                            } else {
                                ToastUtils.show("叫号失败：" + message);
                                getView().restartView();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public String getCallNumber() {
        return callNumber;
    }
}
