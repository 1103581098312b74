/*
 * Drives a member recharge as a callback chain that reports into one PublishSubject: a pre-charge
 * request first, then a subclass charge step once pre-charge succeeds. Special pre-charge codes
 * either end the flow with code 502 or go through a confirm dialog. Other failures ask the user to
 * retry: a confirmed retry restarts pre-charge, while a refusal emits CANCEL_CODE and completes.
 * The request is sent before the caller subscribes, and a PublishSubject delivers only to
 * observers present at emission, so callers should subscribe straight after execute().
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.sankuai.ng.business.mobile.member.base.MemberObserver;
import com.sankuai.ng.business.mobile.member.pay.api.bean.CLoudPayStatus;
import com.sankuai.ng.business.mobile.member.pay.api.bean.req.RechargeVO;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.ChargeResp;
import com.sankuai.ng.business.mobile.member.pay.api.bean.resp.PreChargeResp;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberChargeRuleVO;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberStaffVO;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayService;
import com.sankuai.ng.business.mobile.member.pay.service.MemberPayServiceImpl;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.member.Result2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * 充值相关操作，包含预充值，支付，充值等
 */
public abstract class RechargeCommand extends MemberPayCommand<Result2<String>> {

    /**
     * Result code emitted when the user declines a confirm dialog; it is public so callers can
     * tell a cancel apart from a failure.
     */
    public static final int CANCEL_CODE = 1000;
    protected static final String PAY_FAILED_MSG = "支付失败";
    protected static final String PAY_FAILED_NOTICE_MSG = "支付失败，如用户已扣款，系统将在3个工作日内为用户自动退款，金额自动返回用户支付账户中，如有疑问可联系工作人员";

    /**
     * Each command builds its own service instance, and subclasses reach it through this protected
     * field.
     */
    protected MemberPayService confirmService = new MemberPayServiceImpl();
    protected PayConfig payConfig;
    protected RechargeVO rechargeVO;

    protected MemberChargeRuleVO.Gift gift;

    protected MemberStaffVO staff;

    /**
     * Supplies the yes/no answers that decide whether to retry, proceed or cancel;
     * confirmAndContinue uses it unconditionally, so it needs to be non-null for that path.
     */
    protected ConfirmDialog confirmDialog;

    protected RechargeCommand(RechargeVO rechargeVO, PayConfig payConfig, MemberChargeRuleVO.Gift gift,
                              MemberStaffVO staff, ConfirmDialog confirmDialog){
        this.rechargeVO = rechargeVO;
        this.payConfig = payConfig;
        this.confirmDialog = confirmDialog;
        this.gift = gift;
        this.staff = staff;
    }
    @Override
    protected Observable<Result2<String>> createObservable() {
        PublishSubject<Result2<String>> result = startPayment();
        return result;
    }

    protected PublishSubject<Result2<String>> startPayment() {
        PublishSubject<Result2<String>> publishSubject = PublishSubject.create();
        doPreCharge(publishSubject);
        return publishSubject;
    }

    /**
     * Returns the same subject it was given, so repeated retries all report into one stream.
     */
    protected PublishSubject<Result2<String>> doPreCharge(final PublishSubject<Result2<String>> subject) {
        confirmService.preCharge(rechargeVO, payConfig)
                .subscribe(new MemberObserver<PreChargeResp>() {
                    @Override
                    public void onSuccess(PreChargeResp preCharge) {
                        if (preCharge != null && preCharge.status != null) {
                            // Special codes are checked before the success flag, so a response
                            // carrying either code never reaches doCharge.
                            if(handlePreChargeError(preCharge.status.code, preCharge.status.msg, subject)){
                                return;
                            }
                            if (preCharge.status.isSuccess()) {
                                doCharge(preCharge, subject);
                                return;
                            }
                        }
                        // Reached for a null response, a missing status, or a status that is
                        // neither a special code nor a success; the user is then offered a
                        // non-forced retry.
                        LogHelper.info("pre pay exception:" + preCharge);
                        confirmAndContinue("充值失败，请重试", false, subject);
                    }

                    @Override
                    public void showError(ApiException exception) {
                        // API errors go through the same code check as response statuses, so a
                        // special code ends the flow the same way whichever path it arrives by.
                        if(handlePreChargeError(exception.getErrorCode(), exception.getErrorMsg(), subject)){
                            return;
                        }
                        confirmAndContinue(exception.getErrorMsg(), false, subject);
                    }

                    // Completion of the pre-charge request does not complete the subject; only the
                    // branches that emit a final result do that.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
        return subject;
    }

    protected void confirmAndContinue(String msg, boolean isForce, PublishSubject<Result2<String>> subject) {
        confirmDialog.confirm(msg, isForce)
                .subscribe(new MemberObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // A null answer counts as a refusal. Only an explicit true restarts
                        // pre-charge, which may loop through this dialog again.
                        if (aBoolean != null && aBoolean) {
                            doPreCharge(subject);
                        } else {
                            Result2<String> res = new Result2<>();
                            res.setCode(CANCEL_CODE);
                            res.setMessage("用户取消");
                            subject.onNext(res);
                            subject.onComplete();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * Like confirmAndContinue, but a confirmation skips pre-charge and goes straight to doCharge
     * with the response already held. Nothing happens when no dialog was supplied.
     */
    protected void confirmAndProceed(PreChargeResp preChargeResp, String msg, boolean isForce, PublishSubject<Result2<String>> subject){
        if(confirmDialog != null){
            confirmDialog.confirm(msg, isForce)
                    .subscribe(new MemberObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            if(aBoolean != null && aBoolean){
                                doCharge(preChargeResp, subject);
                            }else {
                                Result2<String> res = new Result2<>();
                                res.setCode(CANCEL_CODE);
                                res.setMessage("用户取消");
                                subject.onNext(res);
                                subject.onComplete();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                        }
                    });
        }
    }

    /**
     * Uses the same code table as handlePreChargeError, except that code 1003048 asks for a forced
     * confirmation and then resumes at doCharge with preResp instead of restarting pre-charge.
     */
    protected boolean handleErrorCode(PreChargeResp preResp, int errorCode, String msg, PublishSubject<Result2<String>> subject){
        if(errorCode == 1003049){
            Result2<String> res = new Result2<>();
            res.setCode(502);
            res.setMessage(msg);
            subject.onNext(res);
            subject.onComplete();
            return true;
        }else if(errorCode == 1003048){
            confirmAndProceed(preResp,msg, true, subject);
            return true;
        }
        return false;
    }

    // 1003049 直接以 502 结束；1003048 需用户确认后重新预充值
    protected boolean handlePreChargeError(int errorCode, String msg, PublishSubject<Result2<String>> subject){

        if (errorCode == 1003049) {
            Result2<String> res = new Result2<>();
            res.setCode(502);
            res.setMessage(msg);
            subject.onNext(res);
            subject.onComplete();
            return true;
        }else if (errorCode == 1003048) {
            confirmAndContinue(msg,true, subject);
            return true;
        }
        return false;
    }

    /**
     * Prefers the server's own state message. When that message is empty the text comes from the
     * pay status, and a null response yields a fixed retry message.
     */
    protected String getPayResultMessage(ChargeResp resp){
        if(resp != null){
            if(StringUtils.isEmpty(resp.payStateMsg)){
                return CLoudPayStatus.getPayRespMsg(resp.payStatus);
            }else{
                return resp.payStateMsg;
            }
        }else {
            return "支付异常请重试";
        }
    }

    /**
     * Receives the pre-charge response and the shared subject, so its outcome reaches the same
     * observer as the earlier pre-charge results.
     */
    protected abstract void doCharge(PreChargeResp preChargeResp, PublishSubject<Result2<String>> subject);

    /**
     * isForceExit carries the caller's flag: true on the special-code paths and false for ordinary
     * retry prompts.
     */
    public interface ConfirmDialog{
        Observable<Boolean> confirm(String msg, boolean isForceExit);
    }
}
