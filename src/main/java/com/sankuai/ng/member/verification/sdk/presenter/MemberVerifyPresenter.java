/*
 * Verifies a member's stored balance against the current order. verify checks the amount, then
 * verifyWithBalance asks DiscountCalculator whether the balance can be shared with the order's
 * discounts and, if it can, sends a balance-only pay request through the pay gateway with retry.
 * Success, API errors and the paying-in-progress dialog all lead back to updateOrderVersion and
 * submitVerification from BaseBalancePresenter, so the stored order version follows the server
 * after each attempt. handleException sorts the remaining errors, and payCallback receives the
 * result of the paying-in-progress dialog.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.member.verification.biz.impl.pay.PayBizImpl;
import com.sankuai.ng.member.verification.biz.impl.util.VipCardTypeUtil;
import com.sankuai.ng.member.verification.biz.pay.PayService;
import com.sankuai.ng.member.verification.biz.pay.exception.MemberException;
import com.sankuai.ng.member.verification.biz.pay.exception.NetDisableException;
import com.sankuai.ng.member.verification.biz.pay.exception.PayingException;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.ng.member.verification.sdk.MemberVerificationSDK;
import com.sankuai.ng.member.verification.sdk.util.OrderVersionHandler;
import com.sankuai.ng.member.verification.sdk.util.RetryTransformers;
import com.sankuai.sjst.rms.ls.order.to.PayResult;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.BalanceResultWithSharedRelation;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchResult;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.memberasset.MemberAssetMatchRule;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemberVerifyPresenter extends BaseBalancePresenter {

    /**
     * Gateway for the balance pay request; each presenter instance creates its own.
     */
    private final PayService payGateway = new PayBizImpl();

    /**
     * Passed to the view's paying-in-progress dialog from handleException. Every outcome stores
     * the returned order version and resubmits verification; success and cancel also end the flow
     * with onPayFinished, but a failure does not call it.
     */
    private final PayCallback payCallback = new PayCallback() {
        @Override
        public void onPaySuccess(int orderVersion, List<PayResult> payResults) {
            updateOrderVersion(orderVersion);
            submitVerification();
            getView().onPayFinished();
        }

        @Override
        public void onPayFailed(int orderVersion, List<PayResult> payResults) {
            updateOrderVersion(orderVersion);
            submitVerification();
        }

        @Override
        public void onPayCancelled(int orderVersion) {
            updateOrderVersion(orderVersion);
            submitVerification();
            getView().onPayFinished();
        }
    };

    public MemberVerifyPresenter() {
        // Clears the third-member flag inherited from BaseBalancePresenter;
        // ThirdVerifyBalancePresenter sets the same flag to true.
        isThirdMember = false;
    }

    @Override
    public void verify(long payed, boolean considerCoupon, boolean forceWithLock) {
        // checkBalance in the base class gates the amount; when it returns false nothing else
        // happens here.
        if (!checkBalance(payed)) {
            return;
        }
        // The pay request is sent only when considerCoupon is true; otherwise the view only shows
        // its confirm dialog.
        if (considerCoupon) {
            verifyWithBalance(payed, forceWithLock);
        } else {
            getView().showConfirmDialog();
        }
    }

    @Override
    protected <T> void retryVerify(T param, boolean toHqCreate) {
        // Retries always force the lock, and param must be a non-null Long holding the paid amount
        // because it is cast and unboxed.
        verifyWithBalance((long) param, true);
    }

    public void verifyWithBalance(long payed, boolean forceWithLock) {
        // The rule asks about the balance alone: no point rule, zero points, scoped to the card
        // type read from the order.
        MemberAssetMatchRule rule = new MemberAssetMatchRule();
        rule.setPointRule(null);
        rule.setPointNum(0L);
        rule.setVipCardTypeId(VipCardTypeUtil.getVipCardTypeId4(param.getOrder()));
        MemberAssetMatchResult memberAssetMatchResult =
                DiscountCalculator.getInstance().matchMemberAsset(param.order, rule);
        // With no match result or no balance part there is nothing to verify, and the method
        // returns without telling the view.
        if (memberAssetMatchResult == null || memberAssetMatchResult.getBalanceResult() == null) {
            return;
        }
        BalanceResultWithSharedRelation balanceResult = memberAssetMatchResult.getBalanceResult();
        // If the balance cannot be shared with the discounts already on the order, the flow ends
        // and the conflicting names are shown; the cast requires the view to implement
        // VerifyMemberContract.View2.
        if (!balanceResult.isShare()) {
            getView().onPayFinished();
            ((VerifyMemberContract.View2) getView()).showConflictNames(balanceResult.getConflictNames());
        } else {
            final PayBizReq payParams = buildMemberPayParams(payed, forceWithLock);
            // The request is built once and given to RetryTransformers with a pay-request policy;
            // the loading indicator appears just before prepareBizPay runs, and results are
            // observed on the SDK main-thread scheduler before they reach the view.
            Observable.just(payParams)
                    .compose(RetryTransformers.wrap(RetryTransformers.forPayReq(payParams)))
                    .flatMap(new Function<PayBizReq, ObservableSource<PayBizResult>>() {
                        @Override
                        public ObservableSource<PayBizResult> apply(@NonNull PayBizReq payBizReq) throws Exception {
                            getView().showLoading("支付中");
                            return payGateway.prepareBizPay(payBizReq);
                        }
                    })
                    .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                            .subscribe(new ApiSingleObserver<PayBizResult>() {
                                @Override
                                public void onNext(@NonNull PayBizResult payBizResult) {
                                    LogHelper.monitor("BasePresenter", "payBizResult = ", payBizResult);
                                    getView().dismissLoading();
                                    updateOrderVersion(payBizResult.getOrderVersion());
                                    getView().showToast("会员核销成功");
                                    submitVerification();
                                    getView().onPayFinished();
                                }

                                @Override
                                public void onApiError(ApiException e) {
                                    getView().dismissLoading();
                                    LogHelper.error("BasePresenter", "verify onError : ", e);
                                    // A network-unavailable error only shows its message: no
                                    // resubmission and no order-version update.
                                    if (e instanceof NetDisableException) {
                                        getView().showToast(e.getErrorMsg());
                                        return;
                                    }
                                    // When the base class treats the code as a verify or query
                                    // error, verification is resubmitted and a MemberException
                                    // also stores the order version it carries; handleException is
                                    // skipped.
                                    if (handleVerifyOrQueryError(payed, e.getErrorCode(), e.getErrorMsg())) {
                                        submitVerification();
                                        if (e instanceof MemberException) {
                                            MemberException memberException = (MemberException) e;
                                            updateOrderVersion(memberException.getOrderVersion());
                                        }
                                        return;
                                    }
                                    handleException(e);
                                }

                                @Override
                                public void onSubscribe(@NonNull Disposable d) {
                                    // Hands the subscription to onChanged in the base class.
                                    onChanged(d);
                                }
                            });
        }
    }


    /**
     * Resubmits verification first for every error, then picks one reaction: errors that
     * OrderVersionHandler handles are only logged, code -101 is only logged, PayingException
     * stores its version and opens the paying dialog wired to payCallback, MemberException stores
     * its version and shows a message dialog, and any other error shows a message dialog unless
     * its message equals the fixed interrupt text.
     */
    private void handleException(ApiException e) {
        LogHelper.error("BasePresenter", "handleException", e);
        submitVerification();
        if (OrderVersionHandler.isHandleOrderVersionException(e)) {
            LogHelper.info("BasePresenter", " OrderVersionHandler.isHandleOrderVersionException()");
        } else {
            if (e.getErrorCode() == -101) {
                LogHelper.info("BasePresenter", "[中断流程] " + e.getErrorMsg());
            } else if (e instanceof PayingException) {
                PayingException payingException = (PayingException) e;
                updateOrderVersion(payingException.getOrderVersion());
                // 支付中异常
                getView().showPayInfo(payingException.getPayQueryReq(), payCallback);
            } else if (e instanceof MemberException) {
                updateOrderVersion(((MemberException) e).getOrderVersion());
                getView().showMsgDialog(buildMsgDialog(e.getErrorMsg()));
            } else {
                if (!e.getErrorMsg().equals("中断流程不做处理")) {
                    getView().showMsgDialog(buildMsgDialog(e.getErrorMsg()));
                }
            }
        }
    }

    /**
     * 构建会员支付参数
     *
     * @param payed 支付金额
     * @return 支付参数
     */
    private PayBizReq buildMemberPayParams(long payed, boolean forceWithLock) {
        // Balance-only request: coupon and discount lists are empty, onlyVerifyBalance is set and
        // the lock flag is passed through.
        PayBizReq payParams = new PayBizReq();
        payParams.setOrder(param.order);
        payParams.setCouponList(Collections.emptyList());
        payParams.setDiscountList(Collections.emptyList());
        payParams.setForceWithLock(forceWithLock);
        payParams.setOnlyVerifyBalance(true);

        List<VipPayItem> payList = new ArrayList<>();
        // A zero or negative amount gives an empty pay list instead of a zero item; for example
        // payed 1500 gives one item with type 4 and payed 1500.
        if (payed > 0) {
            VipPayItem vip = new VipPayItem();
            vip.type = 4;
            vip.payed = payed;
            payList.add(vip);
        }
        payParams.setPayList(payList);
        return payParams;
    }

    @Override
    public void doVerify(long payed, boolean considerCoupon, boolean forceWithLock) {
    }
}
