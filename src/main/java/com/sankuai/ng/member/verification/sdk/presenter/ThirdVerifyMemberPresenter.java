/*
 * Drives the third-party member verification screen. It loads the member's first card, equities,
 * points, balance and coupons into one MemberVerifyVO, then lets the user toggle member price,
 * apply or withdraw coupons, preview point redemption, pay with member assets, query pending
 * coupon payments and log the card out of the order. loadMemberInfo has to succeed first, because
 * it stores the cardInfo and point VO that buildPayReq, syncOrderVersion, buildApplyPointParam and
 * the password check read. Most actions end the same way: the response's order version is written
 * back with updateOrderVersion, the shared view model is refilled, and showVerifyResult is called
 * again. Network work goes through four biz helpers or through RxJava chains whose subscriptions
 * are collected in mEventCompositeDisposable. After a payment error or a pay-status result,
 * disposeEvents fetches the order again and reloads member info.
 */
package com.sankuai.ng.member.verification.sdk.presenter;

import android.support.annotation.Nullable;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberCallback;
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.ThirdMemberCalculateBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.CalculateState;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam;
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo;
import com.sankuai.ng.kmp.member.consume.third.biz.operate.ThirdCardOperationBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.ThirdPayBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.BaseApplyCalcParams;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderCalculateParams;
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext;
import com.sankuai.ng.kmp.member.consume.third.biz.query.ThirdMemberQueryBiz;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryReq;
import com.sankuai.ng.kmp.member.consume.third.biz.query.params.MemberQueryResult;
import com.sankuai.ng.kmp.member.consume.third.data.to.CardInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO;
import com.sankuai.ng.kmp.member.consume.third.data.to.req.VipLogoutReq;
import com.sankuai.ng.kmp.member.consume.third.utils.ThirdCalculateUtil;
import com.sankuai.ng.kmp.memberconsume.data.to.resp.OnlineGiftCardSummaryInfo;
import com.sankuai.ng.member.verification.biz.calculate.param.result.CalculateResultView;
import com.sankuai.ng.member.verification.biz.impl.calculate.equity.discount.MemberPriceEquity;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.pay.ThirdVipPayFlows;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.ThirdPayBizResult;
import com.sankuai.ng.member.verification.common.MemberVerificationDetailParam;
import com.sankuai.ng.member.verification.common.MemberVerifyListener;
import com.sankuai.ng.member.verification.common.VerificationInfoListener;
import com.sankuai.ng.member.verification.sdk.MemberVerificationSDK;
import com.sankuai.ng.member.verification.sdk.calculator.MemberCalculateManager;
import com.sankuai.ng.member.verification.sdk.calculator.equity.util.PosMemberVoConverter;
import com.sankuai.ng.member.verification.sdk.event.VerifyPublisher;
import com.sankuai.ng.member.verification.sdk.helper.OrderVerifyHelper;
import com.sankuai.ng.member.verification.sdk.helper.VerifyStatistics;
import com.sankuai.ng.member.verification.sdk.util.RetryTransformers;
import com.sankuai.ng.member.verification.sdk.util.ThirdConvertHelper;
import com.sankuai.ng.member.verification.sdk.vo.CouponInfo;
import com.sankuai.ng.member.verification.sdk.vo.CouponVO;
import com.sankuai.ng.member.verification.sdk.vo.MemberVerifyVO;
import com.sankuai.ng.member.verification.sdk.vo.MsgDialogVO;
import com.sankuai.ng.member.verification.sdk.vo.PointCreditDialogVO;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.LoginTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayResult;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipLogoutResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq;
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayItem;
import com.sankuai.sjst.rms.ls.order.to.VipPayResultItem;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 第三方会员
 */
public class ThirdVerifyMemberPresenter extends BaseVerifyMemberPresenter {

    /**
     * Log tag passed to every LogHelper call in this presenter.
     */
    private static final String TAG = "ThirdVerifyMemberPresenter";

    /**
     * Each of the four biz helpers belongs to this presenter alone and is cancelled in detachView.
     * This pay helper serves member price, coupon apply and withdraw, discount and payment calls.
     * The query helper serves loadMemberInfo, the calculate helper serves applyPoint, and the
     * operate helper serves the card logout.
     */
    private final ThirdPayBiz payBiz = new ThirdPayBiz();
    private final ThirdMemberQueryBiz queryBiz = new ThirdMemberQueryBiz();
    private final ThirdMemberCalculateBiz calculateBiz = new ThirdMemberCalculateBiz();
    private final ThirdCardOperationBiz operateBiz = new ThirdCardOperationBiz();
    /**
     * A single view model that is mutated in place by every success callback and handed to
     * showVerifyResult again. syncOrderVersion and buildApplyPointParam read its point VO for the
     * account point balance, so loadMemberInfo must have filled it before those run.
     */
    private final MemberVerifyVO memberVerifyVO = new MemberVerifyVO();

    /**
     * First card of the last successful member query. It stays null until loadMemberInfo succeeds,
     * and an empty query result leaves the previous value in place. buildPayReq, syncOrderVersion,
     * buildApplyPointParam and passwordVerifier all dereference it.
     */
    private CardInfoTO cardInfo;

    /**
     * Set once a pay response arrives, whatever its items' results.
     */
    private boolean payFinished;
    /**
     * Set when the logout call answered with code 0.
     */
    private boolean logoutSucceeded;

    /**
     * Passed to queryPayResult in queryCouponPayStatus. Success and failure are handled
     * identically: record the returned order version, refresh the card, then reload the order and
     * member info through disposeEvents, because either result can change the order's discounts.
     */
    private final PayCallback payResultCallback = new PayCallback() {
        @Override
        public void onPaySuccess(int orderVersion, List<PayResult> result) {
            // The version is stored before changeCard and the reload, so anything they send
            // carries the version from the pay-status answer.
            updateOrderVersion(orderVersion);
            changeCard();
            disposeEvents();
        }

        @Override
        public void onPayFailed(int orderVersion, List<PayResult> result) {
            updateOrderVersion(orderVersion);
            changeCard();
            disposeEvents();
        }

        // Cancelling the query changes nothing on the server side as far as this code knows, so
        // only the version is kept and no reload starts.
        @Override
        public void onPayCancelled(int orderVersion) {
            updateOrderVersion(orderVersion);
        }
    };

    /**
     * Passes everything to the base presenter, which owns mCalculateParam, the view access through
     * getView2 and mEventCompositeDisposable used throughout this class.
     */
    public ThirdVerifyMemberPresenter(@NonNull MemberVerificationDetailParam param,
                                      MemberVerifyListener listener,
                                      VerificationInfoListener verificationInfoListener) {
        super(param, listener, verificationInfoListener);
    }

    @Override
    public void detachView() {
        // The base teardown runs first; then each helper's in-flight request is cancelled so that
        // no callback touches the view after it is detached.
        super.detachView();
        payBiz.cancel();
        queryBiz.cancel();
        calculateBiz.cancel();
        operateBiz.cancel();
    }

    /**
     * Emits one dummy item through the checkOrder transformer on the io scheduler, then observes
     * on the SDK main-thread scheduler. When the check lets the item through, the card is logged
     * out of the order via subscribeEvents.
     */
    @Override
    public void verify() {

        // The item's value carries no meaning; it only gives checkOrder something to gate.
        // checkOrder receives the current order, so the logout only starts if that order passes
        // the check.
        Observable
                .just(1)
                .compose(RetryTransformers.checkOrder(mCalculateParam.getOrder(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler()).subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(@NonNull Object o) {
                        onTrigger((Integer) o);
                    }

                    // The integer is ignored; the arrival of the item is the trigger.
                    public void onTrigger(@NonNull Integer aLong) {
                        subscribeEvents();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Only code -101 produces a log line; any other ApiException from the
                        // order check ends the flow with no toast or dialog.
                        if (e.getErrorCode() == -101) {
                            LogHelper.info(TAG, "[中断流程] " + e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Collected with the presenter's other subscriptions so that the pending
                        // check can be disposed together with them.
                        mEventCompositeDisposable.add(d);
                    }
                });


    }

    /**
     * Logs the member card out of the order. Loading is shown before the call and dismissed in
     * both callbacks. A transport error only toasts and reports. A response is always applied to
     * the order version and card, even when its code is non-zero, and then onLogoutFinished is
     * called; it is not called on onError.
     */
    private void subscribeEvents() {

        getView2().showLoading();

        // The request uses the order id and the order version as they stand at this moment, so a
        // stale version here is answered by the server, not by this code.
        VipLogoutReq req = new VipLogoutReq(mCalculateParam.getOrder().getOrderId(), mCalculateParam.getOrder().getOrderVersion());
        // The cancellation report is sent before the call, so it is recorded even when the logout
        // later fails.
        MemberMonitorHelper.reportOrderBookingCancelled(mCalculateParam.getOrder());
        operateBiz.logoutCard(req, new ThirdMemberCallback<ThirdVipLogoutResp>() {

                    @Override
                    public void onError(@NotNull ThirdMemberException e) {
                        getView2().dismissLoading();
                        LogHelper.error(TAG, "logoutMember enError", e);
                        getView2().showToast(e.getErrorMsg());
                        MemberMonitorHelper.reportOrderBookingFailure(mCalculateParam.getOrder(), e);

                    }

                    @Override
                    public void onSuccess(ThirdVipLogoutResp data) {
                        getView2().dismissLoading();
                        int orderVersion = data.getOrderVersion();
                        int code = data.getCode();
                        LogHelper.monitor(TAG, "third logoutMember onSuccess : orderVersion = " + orderVersion + " code = " + code);
                        // The response's version is adopted whatever the code is, since a failed
                        // logout can still return the order's newest version.
                        updateOrderVersion(orderVersion);
                        changeCard();

                        // A non-zero code is treated as a business failure: the server's message
                        // is toasted and reported through an ApiException built from that message
                        // alone.
                        if (code != 0) {
                            getView2().showToast(data.getMsg());
                            MemberMonitorHelper.reportOrderBookingFailure(mCalculateParam.getOrder(), ApiException.builder().errorMsg(data.getMsg()));
                        } else {
                            getView2().showToast("退出登录成功");
                            logoutSucceeded = true;
                            MemberMonitorHelper.reportOrderBookingResult(mCalculateParam.getOrder(), orderVersion);
                        }

                        // The view is told the logout is over for either code, so it can leave or
                        // refresh; after a transport error it is not told.
                        getView2().onLogoutFinished();


                    }
                }
        );


    }

    /**
     * Queries the card with its available coupons and fills memberVerifyVO from the result. Both
     * failure paths show a non-cancelable dialog whose retry button calls this method again and
     * whose cancel button calls onConfirm, so the user cannot dismiss it without choosing.
     */
    @Override
    public void loadMemberInfo() {
        getView2().showLoading();
        // The card id comes from the base presenter's getThirdCardId; mCalculateParam is passed
        // alongside so the query can price coupons against the current order.
        MemberQueryReq queryReq = new MemberQueryReq(getThirdCardId(), 3);
        queryBiz.queryAvailableCoupons(queryReq, mCalculateParam, new ThirdMemberCallback<MemberQueryResult>() {
            @Override
            public void onError(@NotNull ThirdMemberException e) {
                getView2().dismissLoading();
                LogHelper.error(TAG, "getMemberVerifyInfo enError", e);
                MsgDialogVO msgDialogVO = MsgDialogVO.builder().cancelable(false).cancelOnTouchOutside(false).content(e.getErrorMsg())
                        .cancelText("取消").confirmText("重试")
                        .confirmListener(new MsgDialogVO.ClickListener() {
                            @Override
                            public void onClick() {
                                loadMemberInfo();
                            }
                        })
                        .cancelListener(new MsgDialogVO.ClickListener() {
                            @Override
                            public void onClick() {
                                getView2().onConfirm();
                            }
                        }).build();
                getView2().showMsgDialog(msgDialogVO);
            }

            @Override
            public void onSuccess(MemberQueryResult result) {
                getView2().dismissLoading();
                // The returned member info is not kept here; the following lines fetch it again.
                result.getMemberInfo();
                // An empty card list and a null first card are handled the same way. The return
                // comes before cardInfo is assigned, so an earlier card, or null, stays in place.
                if (CollectionUtils.isEmpty(result.getMemberInfo().getCards())
                        || result.getMemberInfo().getCards().get(0) == null) {
                    LogHelper.error(TAG, "getMemberVerifyInfo onSuccess member info is empty");
                    MsgDialogVO msgDialogVO = MsgDialogVO.builder().cancelable(false)
                            .cancelOnTouchOutside(false).content("获取会员信息为空").cancelText("取消")
                            .confirmText("重试").confirmListener(new MsgDialogVO.ClickListener() {
                                @Override
                                public void onClick() {
                                    loadMemberInfo();
                                }
                            }).cancelListener(new MsgDialogVO.ClickListener() {
                                @Override
                                public void onClick() {
                                    getView2().onConfirm();
                                }
                            }).build();
                    getView2().showMsgDialog(msgDialogVO);
                    return;
                }

                // Only the first card is used; any further cards in the list reach the checkout
                // event below but are not shown here.
                cardInfo = result.getMemberInfo().getCards().get(0);

                memberVerifyVO.setThirdId(cardInfo.getCardId());
                // 设置权益
                memberVerifyVO.setEquityList(buildEquityList(result.getCalculateState()));
                // 会员信息
                memberVerifyVO.setMemberBriefVO(ThirdConvertHelper.createMemberBriefVO(result.getMemberInfo()));
                // 积分信息
                memberVerifyVO.setPointVO(ThirdConvertHelper.createPointVO2(result));
                // 储值信息
                memberVerifyVO.setBalanceVO(ThirdConvertHelper.createBalanceVO(result));
                // 设置可用优惠券
                List<CouponVO> couponList = ThirdConvertHelper.buildCouponList(result.getCalculateState());
                memberVerifyVO.setCouponList(couponList);
                // The count is stored as text, for example "3" for three usable coupons.
                memberVerifyVO.setCouponCount(couponList.size() + "");
                // 操作项
                memberVerifyVO.setOperationVO(ThirdConvertHelper.createOperationVO(result));

                // The amount due is computed locally from the current order via
                // MemberCalculateManager and passed through getNegativeOddment. Later calculate
                // responses overwrite it with the server's needPay.
                long negativeOddment = OrderVerifyHelper.getNegativeOddment(MemberCalculateManager.calculateOrder(mCalculateParam));
                memberVerifyVO.setNeedPay(negativeOddment);


                // 发布查询会员信息消息
                VerifyPublisher.sendQueryMemberResult(result);

                List<CardInfoTO> cardInfoTOS = result.getMemberInfo().getCards();
                List<OnlineGiftCardSummaryInfo> onlineGiftCardSummaryInfos = result.getMemberInfo().getOnlineGiftCardSummaryInfo();
                ThirdVipMemberSearchTO thirdVipMemberSearchTO = new ThirdVipMemberSearchTO(cardInfoTOS, onlineGiftCardSummaryInfos);
                // Counts usable plus unusable coupons; for example, 2 usable and 3 unusable give
                // 5, which goes to the converter together with the cards and gift card summaries.
                int size = result.getCalculateState().getUnusableCoupons().size() + result.getCalculateState().getUsableCoupons().size();
                VerifyPublisher.sendPosMemberToCheckout(PosMemberVoConverter.fromThirdVipSearch(thirdVipMemberSearchTO, size));
                // The view is updated only after both events are published, so listeners of those
                // events see the new member before the screen does.
                getView2().showVerifyResult(memberVerifyVO);
            }
        });
    }

    /**
     * Only a List payload is handled; it is treated as VipPayItems and paid again as a member
     * payment. isCancel is ignored, and any other payload type does nothing.
     */
    @Override
    protected <T> void retryVerify(T params, boolean isCancel) {
        if (params instanceof List) {
            // 支付积分及资产
            pay(true, (List<VipPayItem>) params);
        }
    }

    /**
     * Builds one request with the member discounts and the pay items, then runs password check,
     * payment retry and order-version retry before the discount and payment calls. The result
     * decides whether to close the screen with onConfirm or stay with a toast.
     */
    @Override
    public void pay(boolean isMemberPay, List<VipPayItem> payItems) {

        ThirdPayBizReq payBizReq = new ThirdPayBizReq();
        // Depends on cardInfo for the level id, so a member must have been loaded.
        ThirdVipPayReq thirdVipPayReq = buildPayReq(payItems);
        VipDiscountReq vipDiscountReq = new VipDiscountReq();
        // The discounts come from the equities the user has marked as used; only member price
        // turns into a discount item.
        vipDiscountReq.setDiscountList(buildDiscountList(memberVerifyVO));
        payBizReq.setThirdVipPayReq(thirdVipPayReq);
        payBizReq.setVipDiscountReq(vipDiscountReq);

        // The start time feeds the duration reported on success or on failure.
        long beginPayTime = System.currentTimeMillis();
        MemberMonitorHelper.reportThirdPayPropertyBegin(payBizReq);

        // The transformers run in order: the password dialog may hold the item until the user
        // verifies, then RetryTransformers decide from the pay request whether to retry, and the
        // version retry can rewrite the order version before the item reaches onNext.
        Observable
                .just(payBizReq)
                // 密码验证
                .compose(passwordVerifier(cardInfo, mCalculateParam, payBizReq.getThirdVipPayReq(), false))
                .compose(RetryTransformers.retryWith(RetryTransformers.fromPayReq(payBizReq)))
                .compose(RetryTransformers.retryWithVersion(true, new RetryTransformers.OrderVersionHolder() {
                    @Override
                    public int getOrderVersion() {
                        // The holder reads and writes the version on the order inside the pay
                        // request, so a retry after a version conflict sends the updated version.
                        return payBizReq.getThirdVipPayReq().order.getOrderVersion();
                    }

                    @Override
                    public void setOrderVersion(int version) {
                        payBizReq.getThirdVipPayReq().order.setOrderVersion(version);
                    }
                }))
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(@NonNull Object o) {
                        onPayBizReady((ThirdPayBizReq) o);
                    }

                    // Starts from a seed result whose response order is the request's order. If no
                    // later step replaces that order, onNext still finds a valid order version to
                    // apply.
                    public void onPayBizReady(@NonNull ThirdPayBizReq payBizReq) {

                        getView2().showLoading();

                        ThirdPayBizResult result = new ThirdPayBizResult();

                        ThirdVipPayResp resp = new ThirdVipPayResp();
                        resp.order = payBizReq.getThirdVipPayReq().getOrder();
                        result.thirdVipPayResp = resp;

                        Observable<ThirdPayBizResult> zip = Observable.just(result);

                        // The discount request needs the same order as the pay request; it is only
                        // set here, after the retries may have changed the version.
                        payBizReq.getVipDiscountReq().setOrder(payBizReq.getThirdVipPayReq().getOrder());
                        Observable<ThirdPayBizResult> newZip = zip.compose(ThirdVipPayFlows.applyVipDiscount(payBiz, payBizReq));

                        // The member payment step is chained only when there are pay items; with
                        // an empty or null list only the member discount is applied.
                        if (!CollectionUtils.isEmpty(payItems)) {
                            newZip = newZip.compose(ThirdVipPayFlows.thirdVipPay(payBiz, payBizReq, isMemberPay));
                        }
                        newZip.subscribe(new Observer<ThirdPayBizResult>() {

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mEventCompositeDisposable.add(d);
                            }

                            @Override
                            public void onNext(@NonNull ThirdPayBizResult thirdVipPayResp) {
                                payFinished = true;
                                getView2().dismissLoading();

                                // A placed order replaces the local order as a whole; otherwise
                                // only the version of the returned order is adopted.
                                if (thirdVipPayResp.isPlaceOrder()) {
                                    updateOrder(thirdVipPayResp.thirdVipPayResp.getOrder());
                                } else {
                                    updateOrderVersion(thirdVipPayResp.thirdVipPayResp.getOrder().getOrderVersion());
                                }
                                changeCard();
                                // With nothing to pay, applying the discount counts as success: a
                                // success toast, a report with the request order's version, and
                                // the screen closes.
                                if (CollectionUtils.isEmpty(payBizReq.getThirdVipPayReq().payList)) {
                                    getView2().showToast("会员核销成功");
                                    MemberMonitorHelper.reportThirdPaySuccess(payBizReq, thirdVipPayResp, payBizReq.getThirdVipPayReq().getOrder().orderVersion,
                                            System.currentTimeMillis() - beginPayTime);
                                    getView2().onConfirm();
                                    return;
                                }
                                // An empty result list gives only a retry toast; the screen stays
                                // open and no success report is sent.
                                if (CollectionUtils.isEmpty(thirdVipPayResp.thirdVipPayResp.getPayList())) {
                                    // 错误流程
                                    LogHelper.error(TAG, "verify payPointAndAssets onSuccess: 核销结果为空，请重试");
                                    getView2().showToast("核销结果为空，请重试");
                                    return;

                                }
                                // Counts results per status; items with any other status fall into
                                // none of the counters. For example, three items PAID, PAYING and
                                // PAY_FAIL give paySuccess 1, paying 1 and payFailed 1.
                                int payFailed = 0;
                                int paySuccess = 0;
                                int paying = 0;
                                for (VipPayResultItem item : thirdVipPayResp.thirdVipPayResp.getPayList()) {
                                    if (item.getStatus() == OrderPayStatusEnum.PAID.getStatus()) {
                                        paySuccess += 1;
                                    }
                                    if (item.getStatus() == OrderPayStatusEnum.PAYING.getStatus()) {
                                        paying += 1;
                                    }
                                    if (item.getStatus() == OrderPayStatusEnum.PAY_FAIL.getStatus()) {
                                        payFailed += 1;
                                    }
                                }
                                // Only when every item failed does the screen stay open; for
                                // example, 2 of 2 failed. One failure among several items falls
                                // through.
                                if (payFailed == thirdVipPayResp.thirdVipPayResp.payList.size()) {
                                    // 错误流程
                                    LogHelper.error(TAG, "verify payPointAndAssets onSuccess: 会员核销失败，请重试");
                                    getView2().showToast("会员核销失败，请重试");
                                    return;
                                }
                                // PAYING takes precedence over everything else, and the screen
                                // closes so the result can be checked at checkout. The success
                                // toast and report need every item to be PAID. A mix such as one
                                // PAID and one PAY_FAIL shows no toast but still closes.
                                if (paying > 0) {
                                    // 发生异常，放开进入结账页
                                    LogHelper.error(TAG, "verify payPointAndAssets onSuccess: 会员核销异常，请在结账页查询核销结果");
                                    getView2().showToast("会员核销异常，请在结账页查询核销结果");
                                } else if (paySuccess == thirdVipPayResp.thirdVipPayResp.payList.size()) {
                                    getView2().showToast("会员核销成功");
                                    MemberMonitorHelper.reportThirdPaySuccess(payBizReq, thirdVipPayResp, payBizReq.getThirdVipPayReq().getOrder().orderVersion,
                                            System.currentTimeMillis() - beginPayTime);
                                }
                                getView2().onConfirm();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Errors from the discount and pay flows are read as
                                // ThirdMemberException for their code and message.
                                ThirdMemberException memberException = (ThirdMemberException) e;
                                LogHelper.error(TAG, "verify payPointAndAssets onError: ", memberException.getCode(), memberException.getErrorMsg(),
                                        memberException.getCause());
                                getView2().dismissLoading();
                                getView2().showToast(memberException.getErrorMsg());
                                // When the base handler takes over for this code, the statistics,
                                // report and reload are skipped. Otherwise the failure is recorded
                                // and the order and member info are fetched again through
                                // disposeEvents.
                                if (handleVerifyOrQueryError(payItems, memberException.getCode(), memberException.getErrorMsg())) {
                                    return;
                                }
                                VerifyStatistics.recordMcEvent(isDinner(), VerifyStatistics.EventIds.PAY_FAILURE);
                                MemberMonitorHelper.reportThirdPrePayException(payBizReq, memberException, System.currentTimeMillis() - beginPayTime);
                                disposeEvents();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Covers the outer chain, including a password dialog that is still open.
                        mEventCompositeDisposable.add(d);
                    }

                    // Receives errors from the password check and retry transformers, before any
                    // pay call has started.
                    @Override
                    public void onApiError(ApiException e) {
                        // Code -101 is only logged at info level and ends the flow with no UI.
                        if (e.getErrorCode() == -101) {
                            LogHelper.info(TAG, "[中断流程] " + e.getErrorMsg());
                            return;
                        }
                        LogHelper.error(TAG, "verify onError : ", e);
                        // This exact message is logged but shows no dialog; every other message is
                        // shown with createMsgDialog.
                        if (e.getErrorMsg().equals("中断流程不做处理")) {
                            // 当前不处理
                        } else {
                            getView2().showMsgDialog(createMsgDialog(e.getErrorMsg()));
                        }
                    }
                });
    }

    /**
     * Maps used equities to discount items. Only MemberPriceEquity produces an item, with type
     * "1"; others are skipped. A null or empty used list gives an empty list, never null, so
     * callers can pass the result straight to setDiscountList.
     */
    @android.support.annotation.NonNull
    static List<VipDiscountItem> buildDiscountList(MemberVerifyVO memberVerifyVO) {
        List<VipDiscountItem> discountItemList = new ArrayList<>();
        if (CollectionUtils.isEmpty(memberVerifyVO.getUsedEquityList())) {
            return discountItemList;
        }
        for (CalculateResultView view : memberVerifyVO.getUsedEquityList()) {
            VipDiscountItem item = null;
            if (view instanceof MemberPriceEquity) {
                item = new VipDiscountItem();
                item.setType(String.valueOf(1));
            }
            if (item == null) {
                continue;
            }
            discountItemList.add(item);
        }
        return discountItemList;
    }

    /**
     * Fetches the order again with createVerifyObservable, replaces the local order and then
     * reloads member info. Loading is shown when the subscription starts and dismissed on both
     * result and error. A failure leaves the old order and view model in place.
     */
    private void disposeEvents() {

        createVerifyObservable().subscribe(new ApiSingleObserver() {

            @Override
            public void onNext(@NonNull Object o) {
                onTrigger((Order) o);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mEventCompositeDisposable.add(d);
                getView2().showLoading();
                LogHelper.monitor(TAG, "updateOrderAndReCalculate onSubscribe()");
            }


            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "verify payPointAndAssets onError : ", e);
                getView2().dismissLoading();
                getView2().showToast(e.getErrorMsg());
            }

            // The order is replaced before loadMemberInfo, so the new query and the locally
            // computed amount due use the fresh order.
            public void onTrigger(@NonNull Order order) {
                getView2().dismissLoading();
                updateOrder(order);
                loadMemberInfo();
            }
        });


    }

    /**
     * Toggles member price: if the order already carries a third-party member discount it is
     * cancelled, otherwise it is applied. Other equity types are ignored. The decision is made on
     * the main thread after one hop through the io scheduler.
     */
    @Override
    public void calculateEquity(CalculateResultView t) {
        if (t instanceof MemberPriceEquity) {
            Observable
                    .just(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MemberVerificationSDK.getMainThreadScheduler()).subscribe(new ApiSingleObserver() {

                        @Override
                        public void onNext(@NonNull Object o) {
                            onTrigger((Integer) o);
                        }

                        public void onTrigger(@NonNull Integer input) {
                            // Guard for the case where mCalculateParam is null when the trigger
                            // arrives.
                            if (mCalculateParam == null) {
                                return;
                            }
                            Order order = mCalculateParam.getOrder();
                            // The current order, not the clicked equity's apply flag, decides the
                            // direction of the toggle.
                            if (ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(order)) {
                                cancelMemberPrice(order);
                            } else {
                                applyMemberPrice(order);
                            }
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            if (e.getErrorCode() == -101) {
                                LogHelper.info(TAG, "[中断流程] " + e.getErrorMsg());
                                return;
                            }
                            // Any other error is only logged; the user sees no message.
                            LogHelper.error(TAG, "calculateEquity onError : ", e);
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mEventCompositeDisposable.add(d);
                        }
                    });
        }
    }


    /**
     * Asks the server to apply member price to the order without forcing it, with pos version 0.
     * On success the equities, coupons, amount due, points and balance due are all refreshed from
     * the returned state.
     */
    private void applyMemberPrice(Order order) {
        BaseApplyParam applyParam = new BaseApplyParam();
        applyParam.setPosVersion(0);
        applyParam.setOrder(order);
        applyParam.setForce(false);
        // syncOrderVersion bundles the current calc param with card identifiers and the point
        // balance; it needs cardInfo and the point VO from loadMemberInfo.
        BaseApplyCalcParams bizParam = new BaseApplyCalcParams(syncOrderVersion(), applyParam);

        getView2().showLoading();
        payBiz.payVip(bizParam, false,
                new ThirdMemberCallback<CalculateState>() {

                    @Override
                    public void onError(@NotNull ThirdMemberException e) {
                        LogHelper.error(TAG, "applyMemberPrice onError : ", e);
                        getView2().dismissLoading();
                        // On failure the view model and order version stay unchanged.
                        getView2().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(CalculateState data) {
                        getView2().dismissLoading();
                        List<CouponVO> coupons = ThirdConvertHelper.buildCouponList(data);
                        // 设置权益
                        memberVerifyVO.setEquityList(buildEquityList(data));
                        // 设置可用优惠券
                        memberVerifyVO.setCouponList(coupons);
                        memberVerifyVO.setCouponCount(coupons.size() + "");
                        // 设置应付
                        memberVerifyVO.setNeedPay(data.getNeedPay());
                        // 积分
                        ThirdConvertHelper.fillPointVO(data, memberVerifyVO.getPointVO());
                        // 储值余额
                        memberVerifyVO.getBalanceVO().setBalanceNeedPay(data.getRemainingPay());

                        // The version is taken from the order inside the returned calc param, so
                        // the next request is sent against the server's newest version.
                        updateOrderVersion(data.getOrderCalculateParam().getOrder().getOrderVersion());
                        getView2().showVerifyResult(memberVerifyVO);

                    }
                });
    }

    /**
     * Removes member price by recalculating the order through payWithParams. The success path
     * refreshes the same parts of the view model as applyMemberPrice.
     */
    private void cancelMemberPrice(Order order) {
        // The order passed in is the one read by calculateEquity, and the member params are built
        // from the current card.
        OrderCalculateParams orderCalcParams = new OrderCalculateParams(order, syncOrderVersion());

        getView2().showLoading();
        payBiz.payWithParams(orderCalcParams,
                new ThirdMemberCallback<CalculateState>() {

                    @Override
                    public void onError(@NotNull ThirdMemberException e) {
                        LogHelper.error(TAG, "cancelMemberPrice onError : ", e);
                        getView2().dismissLoading();
                        getView2().showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(CalculateState data) {
                        getView2().dismissLoading();
                        List<CouponVO> coupons = ThirdConvertHelper.buildCouponList(data);
                        // 设置权益
                        memberVerifyVO.setEquityList(buildEquityList(data));
                        // 设置可用优惠券
                        memberVerifyVO.setCouponList(coupons);
                        memberVerifyVO.setCouponCount(coupons.size() + "");
                        // 设置应付
                        memberVerifyVO.setNeedPay(data.getNeedPay());
                        // 积分
                        ThirdConvertHelper.fillPointVO(data, memberVerifyVO.getPointVO());
                        // 储值余额
                        memberVerifyVO.getBalanceVO().setBalanceNeedPay(data.getRemainingPay());

                        // Adopting the returned version keeps the next toggle from running against
                        // an outdated order.
                        updateOrderVersion(data.getOrderCalculateParam().getOrder().getOrderVersion());
                        getView2().showVerifyResult(memberVerifyVO);
                    }
                });

    }

    /**
     * Passes one item through a retry transformer with count 2, then applies the coupon on the
     * main thread. Errors other than -101 are only logged.
     */
    @Override
    public void applyCoupon(CouponVO couponVO, List<CouponInfo> list) {
        Observable
                .just(1)
                .compose(RetryTransformers.retry(2))
                .subscribeOn(Schedulers.io())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(@NonNull Object o) {
                        onTrigger((Integer) o);
                    }

                    public void onTrigger(@NonNull Integer i) {
                        realApplyCoupon(couponVO, list);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (e.getErrorCode() == -101) {
                            LogHelper.info(TAG, "[中断流程] " + e.getErrorMsg());
                            return;
                        }
                        LogHelper.error(TAG, "cancelApplyCoupon onError : ", e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mEventCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Applies one coupon after an optional password check. Coupons whose data is not CouponsInfoTO
     * are ignored with no message. The view model is refreshed from the response whether or not
     * the coupon got placed.
     */
    private void realApplyCoupon(CouponVO couponVO, List<CouponInfo> list) {
        if (couponVO.getData() instanceof CouponsInfoTO) {
            long beginTime = System.currentTimeMillis();
            CouponsInfoTO couponsInfo = (CouponsInfoTO) couponVO.getData();
            // The member params, and with them the order version, are captured before the password
            // dialog opens.
            CouponApplyParams applyParams = new CouponApplyParams(syncOrderVersion(), couponsInfo);
            MemberMonitorHelper.reportApplyCouponBegin(applyParams);

            Observable
                    .just(1)
                    // 密码验证
                    .compose(passwordVerifier(cardInfo, mCalculateParam, null, true))
                    .subscribe(
            new Observer<Integer>() {
                                   @Override
                                   public void onSubscribe(@NonNull Disposable d) {
                                       mEventCompositeDisposable.add(d);
                                   }

                                   @Override
                                   public void onNext(@NonNull Integer o) {

                                       getView2().showLoading();
                                       payBiz.payWithFlag(applyParams,
                                               false,
                                               new ThirdMemberCallback<CalculateState>() {

                                                   @Override
                                                   public void onError(@NotNull ThirdMemberException e) {
                                                       LogHelper.error(TAG, "applyCoupon onError : ", e);
                                                       getView2().dismissLoading();
                                                       getView2().showToast(e.getErrorMsg());
                                                       MemberMonitorHelper.reportApplyCouponFailureKmp(applyParams, e);
                                                   }

                                                   @Override
                                                   public void onSuccess(CalculateState data) {
                                                       getView2().dismissLoading();
                                                       MemberMonitorHelper.reportCouponCalculateResult(applyParams,
                                                               (System.currentTimeMillis() - beginTime), data);
                                                       // Success means the coupon's code appears among the
                                                       // returned unusable coupons with PLACE status. For
                                                       // example, code A listed there with another status
                                                       // counts as a failure.
                                                       boolean isSuccess = hasPlacedCoupon(data.getUnusableCoupons(), couponsInfo.getCode());
                                                       if (isSuccess) {
                                                           ToastUtils.show("核销成功");
                                                       } else {
                                                           LogHelper.error(TAG, "applyCoupon onSuccess : 核销失败");
                                                           ToastUtils.show("核销失败");
                                                       }
                                                       // The list, count, amount due, equities, points and
                                                       // balance are refreshed even when the toast said the
                                                       // apply failed, so the screen mirrors the server
                                                       // state.
                                                       List<CouponVO> couponList = ThirdConvertHelper.buildCouponList(data);
                                                       memberVerifyVO.setCouponList(couponList);
                                                       memberVerifyVO.setCouponCount(couponList.size() + "");
                                                       // 设置应付
                                                       memberVerifyVO.setNeedPay(data.getNeedPay());
                                                       // 设置权益
                                                       memberVerifyVO.setEquityList(buildEquityList(data));
                                                       // 积分
                                                       ThirdConvertHelper.fillPointVO(data, memberVerifyVO.getPointVO());
                                                       // 储值余额
                                                       memberVerifyVO.getBalanceVO().setBalanceNeedPay(data.getRemainingPay());

                                                       updateOrderVersion(data.getOrderCalculateParam().getOrder().getOrderVersion());
                                                       getView2().showVerifyResult(memberVerifyVO);
                                                   }
                                               });

                                   }

                                   @Override
                                   public void onError(@NonNull Throwable e) {
                                       LogHelper.error(TAG, "realApplyCoupon onError : ", e);
                                       // Errors from the password step are read as ApiException
                                       // for their message.
                                       ApiException apiException = (ApiException) e;
                                       getView2().showToast(apiException.getErrorMsg());

                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               }
                    );


        }
    }

    /**
     * Empty or null list means not placed. Codes are compared with equals on the listed coupon's
     * code.
     */
    private boolean hasPlacedCoupon(List<CouponsInfoTO> couponList, String code) {
        if (CollectionUtils.isEmpty(couponList)) {
            return false;
        }
        for (CouponsInfoTO couponInfo : couponList) {
            if (couponInfo.getCode().equals(code)
                    && couponInfo.getStatus() == OrderDiscountStatusEnum.PLACE.getStatus()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same retry-and-trigger pattern as applyCoupon, leading to realCancelCoupon; position is
     * passed through but not read there.
     */
    @Override
    public void cancelCoupon(CouponVO data, int position) {
        Observable
                .just(1)
                .compose(RetryTransformers.retry(2))
                .subscribeOn(Schedulers.io())
                .observeOn(MemberVerificationSDK.getMainThreadScheduler())
                .subscribe(new ApiSingleObserver() {

                    @Override
                    public void onNext(@NonNull Object o) {
                        onTrigger((Integer) o);
                    }

                    public void onTrigger(@NonNull Integer i) {
                        realCancelCoupon(data, position);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (e.getErrorCode() == -101) {
                            LogHelper.info(TAG, "[中断流程] " + e.getErrorMsg());
                            return;
                        }
                        LogHelper.error(TAG, "cancelApplyCoupon onError : ", e);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        mEventCompositeDisposable.add(d);
                    }
                });
    }

    /**
     * Withdraws one applied coupon by its discount serial. The serial is looked up by coupon code
     * in the order's discounts; when none matches, a toast is shown and no server call is made.
     */
    private void realCancelCoupon(CouponVO data, int position) {
        if (data.getData() instanceof CouponsInfoTO) {
            // The start is reported before the lookup, so a missing serial still leaves a start
            // record.
            MemberMonitorHelper.reportCancelApplyCouponBegin(mCalculateParam.getOrder().orderId, 1);
            CouponsInfoTO couponsInfo = (CouponsInfoTO) data.getData();
            String discountNo = ThirdConvertHelper.findDiscountNo(couponsInfo.getCode(), mCalculateParam.getOrder().discounts);

            if (StringUtils.isEmpty(discountNo)) {
                LogHelper.info(TAG, "[cancelApplyCoupon] 未找到匹配的优惠流水");
                getView2().showToast("未找到匹配的优惠流水");
                return;
            }

            // The context holds the serial, an empty second value and fresh member params.
            PayContext payContext = new PayContext(discountNo, "", syncOrderVersion());
            getView2().showLoading();
            payBiz.pay(payContext, new ThirdMemberCallback<CalculateState>() {

                @Override
                public void onError(@NotNull ThirdMemberException e) {
                    LogHelper.error(TAG, "cancelApplyCoupon onError : ", e);
                    getView2().dismissLoading();
                    getView2().showToast(e.getErrorMsg());
                    MemberMonitorHelper.reportCancelCouponFailure(payContext, e);
                }

                @Override
                public void onSuccess(CalculateState data) {
                    getView2().dismissLoading();
                    // Success means the code is no longer listed among the returned unusable
                    // coupons. Otherwise a failure with code -998 is reported, built locally
                    // because the server itself did not fail.
                    boolean isSuccess = isCouponAbsent(data.getUnusableCoupons(), couponsInfo.getCode());
                    if (isSuccess) {
                        MemberMonitorHelper.reportCancelCouponEnd(payContext, true);
                        ToastUtils.show("撤销成功");
                    } else {
                        ToastUtils.show("撤销失败");
                        String errorCause = "后端返回结果应用失败";
                        ApiException e = new ApiException();
                        e.errorMsg(errorCause);
                        e.errorCode(-998);
                        MemberMonitorHelper.reportCancelCouponFailure(payContext, e);
                    }
                    // As with applying, the view model follows the server state whatever the toast
                    // said.
                    List<CouponVO> couponList = ThirdConvertHelper.buildCouponList(data);
                    memberVerifyVO.setCouponList(couponList);
                    memberVerifyVO.setCouponCount(couponList.size() + "");
                    // 设置应付
                    memberVerifyVO.setNeedPay(data.getNeedPay());
                    // 设置权益
                    memberVerifyVO.setEquityList(buildEquityList(data));
                    // 积分
                    ThirdConvertHelper.fillPointVO(data, memberVerifyVO.getPointVO());
                    // 储值余额
                    memberVerifyVO.getBalanceVO().setBalanceNeedPay(data.getRemainingPay());

                    updateOrderVersion(data.getOrderCalculateParam().getOrder().getOrderVersion());
                    getView2().showVerifyResult(memberVerifyVO);
                }

            });
        }
    }

    /**
     * Builds a transformer that may hold each item until the card password is verified. The dialog
     * is shown only for phone logins, a card whose password status is non-zero, a coupon apply or
     * a payment with items, and an order without a prior third-party member verification;
     * otherwise the item passes straight through.
     */
    private <T> ObservableTransformer<T, T> passwordVerifier(CardInfoTO cardInfo,
                                                             OrderCalculateParam mCalculateParam,
                                                             ThirdVipPayReq thirdVipPayReq,
                                                             Boolean isInsure) {

        return new ObservableTransformer<T, T>() {
            @Override
            @NonNull
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(@NonNull final T value) throws Exception {
                        // Each upstream value becomes a Single that succeeds with that same value,
                        // so the chain continues unchanged after verification.
                        return Single.create(new SingleOnSubscribe<T>() {
                            @Override
                            public void subscribe(@NonNull SingleEmitter<T> emitter) throws Exception {
                                // Outside the coupon path a pay request is required, and its
                                // absence is signalled as an ApiException with a parameter error
                                // message.
                                if (!isInsure && thirdVipPayReq == null) {
                                    ApiException e = new ApiException();
                                    e.errorMsg("参数错误！");
                                    emitter.onError(e);
                                }
                                // All four conditions must hold together; for example, a phone
                                // login whose card has password status 0 skips the dialog.
                                if (mCalculateParam.getOrder().getBase().getLoginType() == LoginTypeEnum.PHONE.getType()
                                        && cardInfo.getPwdVerificationStatus() != 0
                                        && (isInsure || !CollectionUtils.isEmpty(thirdVipPayReq.getPayList()))
                                        && !OrderVerifyHelper.hasThirdMemberVerified(mCalculateParam.getOrder())) {
                                    // The value is emitted only from onDone; if the view never
                                    // calls back, the chain waits and nothing downstream runs.
                                    getView2().handleCardInfo(cardInfo, new VerifyMemberContract.Callback2() {
                                        @Override
                                        public void onDone() {
                                            LogHelper.info(TAG, "onValid：三方会员密码验证成功");
                                            emitter.onSuccess(value);
                                        }
                                    });
                                } else {
                                    emitter.onSuccess(value);
                                }
                            }
                        }).toObservable();
                    }
                });
            }
        };
    }

    /**
     * The inverse of placement: a null or empty list means absent, and any entry with the same
     * code means present, whatever its status.
     */
    private boolean isCouponAbsent(List<CouponsInfoTO> couponList, String code) {
        if (CollectionUtils.isEmpty(couponList)) {
            return true;
        }
        for (CouponsInfoTO couponInfo : couponList) {
            if (couponInfo.getCode().equals(code)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the coupon payload only when it is a CouponsInfoTO; a null VO, null data or any
     * other type yields null.
     */
    @Nullable
    private CouponsInfoTO getCouponInfo(CouponVO data) {
        if (data == null || data.getData() == null) {
            return null;
        }

        if (data.getData() instanceof CouponsInfoTO) {
            return (CouponsInfoTO) data.getData();
        }
        return null;
    }

    /**
     * Asks the view to query the pay status of one coupon by its code, using the current order id
     * and version. PLACE_PAYING queries with true and REFUNDING with false; other statuses only
     * toast. The view answers through payResultCallback.
     */
    @Override
    public void queryCouponPayStatus(CouponVO couponVO) {
        CouponsInfoTO couponInfo = getCouponInfo(couponVO);
        if (couponInfo != null) {
            PayQueryReq req = new PayQueryReq();
            Order order = mCalculateParam.getOrder();
            req.setOrderId(order.getOrderId());
            req.setOrderVersion(order.getOrderVersion());
            req.setTradeNoList(Collections.singletonList(couponInfo.getCode()));
            if (couponVO.getPayStatus() == OrderDiscountStatusEnum.PLACE_PAYING.getStatus()) {
                getView2().queryPayResult(req, true, payResultCallback);
            } else if (couponVO.getPayStatus() == OrderDiscountStatusEnum.REFUNDING.getStatus()) {
                getView2().queryPayResult(req, false, payResultCallback);
            } else {
                LogHelper.error(TAG, "优惠券状态异常");
                getView2().showToast("优惠券状态异常");
            }
        } else {
            // A coupon without CouponsInfoTO data is only logged; the user sees nothing.
            LogHelper.error(TAG, couponVO);
        }

    }

    /**
     * Asks the server how many points can be redeemed for the requested value and passes the
     * figures to the dialog listener. On failure only a toast is shown and the listener is never
     * called.
     */
    @Override
    public void applyPoint(long value, MemberContract.PointCreditListener listener) {

        getView2().showLoading();
        calculateBiz.calculateOrder(buildApplyPointParam(value), new ThirdMemberCallback<RedeemPointsInfo>() {
            @Override
            public void onError(@NotNull ThirdMemberException e) {
                LogHelper.error(TAG, "applyPoint onError: ", e.getCode(), e.getErrorMsg(), e.getCause());
                getView2().dismissLoading();
                getView2().showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(RedeemPointsInfo data) {
                getView2().dismissLoading();
                LogHelper.info(TAG, "applyPoint onSuccess: ", data);
                PointCreditDialogVO pointCreditDialogVO = new PointCreditDialogVO();
                // The maximum, used count, unavailable reason, rule and cash amount are copied one
                // to one from the response.
                pointCreditDialogVO.setMaxAvailablePoint(data.getMaxRedeemCount());
                pointCreditDialogVO.setUsedPoint(data.getRedeemPointsCount());
                pointCreditDialogVO.setUnusedReason(data.getUnavailableReason());
                pointCreditDialogVO.setPointRule(data.getRedeemPoints());
                pointCreditDialogVO.setAsAmount(data.getRedeemPointsAmount());
                listener.onDialogData(pointCreditDialogVO);

            }
        });
    }

    /**
     * Builds the pay request from the current order, an empty coupon list, the given items and the
     * card's level id.
     */
    private ThirdVipPayReq buildPayReq(List<VipPayItem> payItems) {
        ThirdVipPayReq req = new ThirdVipPayReq();
        req.setOrder(mCalculateParam.getOrder());
        req.setCouponList(Collections.emptyList());
        req.setPayList(payItems);
        req.setLevelId(cardInfo.getLevelId());
        return req;
    }

    /**
     * Bundles the current calc param with the loaded card's member id, card id, card number and
     * level id, the card id reported by the view, and the account points as balance. A new object
     * is built on every call, so each request reads the values current at that time.
     */
    private MemberCalculateParam syncOrderVersion() {
        long balance = memberVerifyVO.getPointVO().getAccountPoint();
        long cardId = getView2().getCardId();
        return new MemberCalculateParam(mCalculateParam,
                cardInfo.getMemberId(),
                cardInfo.getCardId(),
                cardInfo.getCardNo(),
                cardInfo.getLevelId(),
                cardId,
                balance);
    }

    /**
     * Like syncOrderVersion, but built on the bare order with the points the user wants to redeem
     * and the account balance.
     */
    private MemberOrderParam buildApplyPointParam(long value) {
        return new MemberOrderParam(mCalculateParam.getOrder(),
                cardInfo.getMemberId(),
                cardInfo.getCardId(),
                cardInfo.getCardNo(),
                cardInfo.getLevelId(),
                value,
                memberVerifyVO.getPointVO().getAccountPoint());
    }

    /**
     * 取结果，构造页面可用的权益展示列表
     *
     * @return 权益列表
     */
    private List<CalculateResultView> buildEquityList(CalculateState data) {
        // Returns no equities unless the order has a third-party member price. When the result is
        // selected, an amount of 0 or less gives an empty list; otherwise one enabled entry
        // carries the amount. For example, 500 gives one entry with 500 that is marked applied if
        // the order holds the discount. When not selected, the entry is disabled with the server's
        // fail reason.
        List<CalculateResultView> equities = new ArrayList<>();
        if (ThirdCalculateUtil.INSTANCE.hasThirdMemberPrice(mCalculateParam.getOrder())) {

            MemberPriceEquity memberPriceEquity = new MemberPriceEquity();
            // 是否选中
            if (data.isSelected()) {
                if (ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(mCalculateParam.getOrder()) <=
                        0) {
                    // 小于等于0时不显示
                    return equities;
                }
                memberPriceEquity.setApply(ThirdCalculateUtil.INSTANCE.hasThirdMemberDiscount(mCalculateParam.getOrder()));
                memberPriceEquity.setEnable(true);
                memberPriceEquity.setDiscountedAmount(
                        ThirdCalculateUtil.INSTANCE.getThirdMemberDiscountAmount(mCalculateParam.getOrder()));
            } else {
                memberPriceEquity.setApply(false);
                memberPriceEquity.setEnable(false);
                // 获取不可用原因
                memberPriceEquity.setDisableReason(data.getFailReason());
            }
            equities.add(memberPriceEquity);
        }
        return equities;
    }

    /**
     * Makes no server call: it only logs the point branch when useCount is 41, or the balance
     * branch otherwise, then runs the success callback if there is one.
     */
    @Override
    public void applyMemberPoint(int useCount, Action2 successCallback) {
        if (useCount == 41) {
            // 使用会员积分
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员使用会员积分");
        } else {
            // 使用会员余额
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员使用会员余额");
        }

        if (successCallback != null) {
            successCallback.run();
        }
    }

    /**
     * Same as applyMemberPoint; the fail callback is never invoked.
     */
    @Override
    public void applyMemberPointWithBalance(int value, Action2 successCallback, Action2 failCallback) {
        if (value == 41) {
            // 使用会员积分
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员使用会员积分");
        } else {
            // 使用会员余额
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员使用会员余额");
        }
        if (successCallback != null) {
            successCallback.run();
        }

    }

    /**
     * Also makes no server call; it logs the matching branch and runs the success callback if
     * there is one.
     */
    @Override
    public void cancelMemberPoint(int value, Action2 successCallback) {
        if (value == 41) {
            // 取消使用会员积分
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员取消使用会员积分");
        } else {
            // 取消使用会员余额
            LogHelper.info(TAG, "[method = applyMemberPoint]:第三方会员取消使用会员余额");
        }
        if (successCallback != null) {
            successCallback.run();
        }
    }

    @Override
    public void onClickMemberDetail() {
        // Only logs; no detail screen is opened from here.
        LogHelper.info(TAG, "[method = onClickMemberDetail]:展示三方会员详情");
    }


    @Override
    public void onRefresh() {
        // Sets the base presenter's gift card flag; no reload starts here.
        isGiftCardBtnClicked = true;
    }

    /**
     * Nothing to clear; state lives in memberVerifyVO and cardInfo until the next query.
     */
    @Override
    public void onClear() {

    }

    /**
     * The timeout value is ignored.
     */
    @Override
    public void onTimeout(long timeOut) {

    }

    /**
     * Delegates to ThirdConvertHelper: the order counts as valid when it holds an automatic
     * consume payment or discount, as judged there.
     */
    @Override
    public boolean checkOrderValid(Order param) {
        return ThirdConvertHelper.hasAutoConsumePayOrDiscount(param);
    }

}
