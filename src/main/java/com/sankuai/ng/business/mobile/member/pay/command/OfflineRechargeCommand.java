/*
 * Performs the charge step of an offline member recharge. doCharge sends the pre-charge order
 * number, the recharge details, the gift and the staff to confirmService.chargeOffline. It turns
 * the answer into a Result2 on the subject shared with RechargeCommand. An error code that
 * handleErrorCode takes ends handling there, and a successful status emits success and completes
 * the subject. Every other outcome goes to confirmAndProceed with a message, including a null
 * response or a network error.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class OfflineRechargeCommand extends RechargeCommand {

    public OfflineRechargeCommand(RechargeVO rechargeVO, PayConfig payConfig, MemberChargeRuleVO.Gift gift, MemberStaffVO staff, ConfirmDialog confirmDialog) {
        super(rechargeVO, payConfig, gift, staff, confirmDialog);
    }

    @Override
    protected void doCharge(final PreChargeResp preChargeResp, final PublishSubject<Result2<String>> subject) {
        confirmService.chargeOffline(preChargeResp.orderNo, rechargeVO, gift, staff)
                .subscribe(new MemberObserver<ChargeResp>() {
                    @Override
                    public void onSuccess(ChargeResp chargeResp) {
                        boolean proceedNext = chargeResp != null && chargeResp.status != null;
                        // handleErrorCode is asked only when the response has a status; a true
                        // return means it has taken over the subject and nothing more is emitted
                        // here.
                        if (proceedNext && handleErrorCode(preChargeResp, chargeResp.status.code, chargeResp.status.msg, subject)) {
                            return;
                        }
                        if (proceedNext && chargeResp != null && chargeResp.status.isSuccess()) {
                            Result2<String> errorResult = new Result2<>();
                            errorResult.setSuccess();
                            subject.onNext(errorResult);
                            subject.onComplete();
                        } else {
                            LogHelper.info("pre pay exception:" + chargeResp);
                            String errorMsg = getPayResultMessage(chargeResp);
                            confirmAndProceed(preChargeResp, errorMsg, false, subject);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void showError(ApiException e) {
                        // API and network errors get the same handleErrorCode check, using the
                        // exception's code and message.
                        if (handleErrorCode(preChargeResp, e.getErrorCode(), e.getErrorMsg(), subject)) {
                            return;
                        }
                        confirmAndProceed(preChargeResp, e.getErrorMsg(), false, subject);
                    }
                });
    }

    @Override
    public String getDescription() {
        return "Offline Recharge Command";
    }

}
