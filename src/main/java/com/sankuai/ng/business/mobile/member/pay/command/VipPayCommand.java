/*
 * Runs a member payment as one reactive command whose Result2 carries the new order version on
 * success. The useLocalOrder flag picks one of two paths. The local path charges a fixed balance
 * on the order from OrderDataCenter. The cached path first checks whether campaigns behind the
 * points or balance use have timed out, then submits member price, discount, campaigns, points,
 * balance and coupons for the order held in MemberBenefitCacheCenter. Both paths verify the
 * member, submit a pre-pay, turn a pay timeout into pay-status polling, and then query used limits
 * before passing the result on.
 */
package com.sankuai.ng.business.mobile.member.pay.command;

import com.annimon.stream.Stream;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.mobile.member.base.MemberContract;
import com.sankuai.ng.business.mobile.member.base.ResultHolder;
import com.sankuai.ng.business.mobile.member.base.utils.MemberCheckUtils;
import com.sankuai.ng.business.mobile.member.base.utils.MemberConfigManager;
import com.sankuai.ng.business.mobile.member.common.manager.component.IMemberManagerComponent;
import com.sankuai.ng.business.mobile.member.common.pay.event.PayMessageEvent;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitCacheCenter;
import com.sankuai.ng.business.mobile.member.pay.bean.MemberBenefitContentVO;
import com.sankuai.ng.business.mobile.member.pay.command.interfaces.IViewService;
import com.sankuai.ng.business.mobile.member.pay.exceptions.MemberVipPayCancelException;
import com.sankuai.ng.business.mobile.member.pay.operation.OperationProvider;
import com.sankuai.ng.business.mobile.member.pay.utils.CouponConverter2;
import com.sankuai.ng.business.mobile.member.pay.utils.MemberCalculateUtils;
import com.sankuai.ng.business.mobile.member.pay.utils.MobileMemberPayMonitorHelper;
import com.sankuai.ng.business.mobile.member.pay.utils.PayStatusUtils;
import com.sankuai.ng.checkout.service.common.exception.PayTimeoutException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayFlowCancelException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.consants.enums.VipLoginSourceEnum;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.sdk.member.MemberContext;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.member.Result2;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.vo.CertifyCouponVO;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.coupon.detail.CouponDetail;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponItem;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountItem;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountTransformUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits a Result2 whose data is the order version returned by the pre-pay. It is marked success
 * when that version went up, or carries code 502 when it did not; results from pay-status polling
 * carry no data.
 */
public final class VipPayCommand extends MemberPayCommand<Result2<Integer>> {
    private static final String TAG = "VipPayCommand";
    /**
     * Set only by the first constructor and read only on the cached-order path (campaign timeout
     * check, submitVipPay, hasMemberBenefitUsed).
     */
    private MemberBenefitContentVO benefitContent;
    private MemberContract.MemberView view;
    /**
     * Passed on to checkCardWithSubject only when verification runs outside tablet mode.
     */
    private PublishSubject<Boolean> cancelSubject;
    private CompleteCardInfoDTO completeCardInfo;
    /**
     * Balance amount charged by quickPay; set only by the second constructor. At 0 or below, no
     * balance pay item is added.
     */
    private long balanceAmount;
    /**
     * Chooses the path in createObservable. It also decides which order verifyMember and
     * queryPayResult read: OrderDataCenter when true, MemberBenefitCacheCenter when false. The
     * first constructor leaves it false.
     */
    private Boolean useLocalOrder = false;

    /**
     * Builds the command for the cached-order path; balanceAmount stays 0.
     */
    public VipPayCommand(@NonNull CompleteCardInfoDTO info, @NonNull MemberContract.MemberView view,
            @NonNull MemberBenefitContentVO benefitContent, @NonNull PublishSubject<Boolean> cancelSubject) {
        this.completeCardInfo = info;
        this.view = view;
        this.benefitContent = benefitContent;
        this.cancelSubject = cancelSubject;
    }

    /**
     * Builds the command for the local-order path; benefitContent stays unset.
     */
    public VipPayCommand(@NonNull CompleteCardInfoDTO info, @NonNull MemberContract.MemberView view,
            @NonNull long balanceAmount, @NonNull boolean useLocalOrder, @NonNull PublishSubject<Boolean> cancelSubject) {
        this.completeCardInfo = info;
        this.view = view;
        this.balanceAmount = balanceAmount;
        this.useLocalOrder = useLocalOrder;
        this.cancelSubject = cancelSubject;
    }

    @Override
    protected Observable<Result2<Integer>> createObservable() {
        if (useLocalOrder) {
            return payWithSdkOrder();
        } else {
            return checkCampaignTimeout().flatMap(new Function<Result2<Boolean>, ObservableSource<Result2<Integer>>>() {
                @Override
                public ObservableSource<Result2<Integer>> apply(@NonNull Result2<Boolean> booleanResult2) throws Exception {
                    // Data is false only when the timeout check reports a changed discount. The
                    // flow then ends with MemberVipPayCancelException and nothing is submitted.
                    if (booleanResult2.getData()) {
                        return payWithCachedOrder();
                    }
                    return Observable.error(new MemberVipPayCancelException("优惠有变化，需重新应用优惠，终断核销流程"));
                }
            });
        }

    }

    private Observable<Result2<Integer>> payWithCachedOrder() {
        // Read after checkCampaignTimeout may have stored a new order, so the version check in
        // submitVipPay and the used-limit query see the updated order.
        final Order order = MemberBenefitCacheCenter.ins().getOrder();
        // Verification is requested only when points, balance or coupons are in use. Otherwise
        // verifyMember can return true without checking the card.
        return verifyMember(completeCardInfo, order.getOrderId(), hasMemberBenefitUsed()).filter(new Predicate<Boolean>() {
            // A false verification is dropped here. The stream then completes empty, with no error
            // and no pay request.
            @Override
            public boolean test(Boolean verified) throws Exception {
                LogHelper.info(TAG, "校验成功：" + verified);
                return verified;
            }
        }).flatMap(new Function<Boolean, ObservableSource<Result2<Integer>>>() {
            @Override
            public ObservableSource<Result2<Integer>> apply(final Boolean aBoolean) throws Exception {
                // Both temporary member asset records, points first and then stored value, must be
                // cancelled before paying. The && skips the second call if the first fails, and
                // either failure ends the flow with an ApiException.
                if (MemberCalculateUtils.cancelMemberAsset(order, PayMethodTypeEnum.CRM_POINT_PAY.getCode()) &&
                        MemberCalculateUtils.cancelMemberAsset(order, PayMethodTypeEnum.CRM_STORE_PAY.getCode())) {
                    view.showLoading("加载中...");
                    // Stays 0 when any link of the card's rule, point rule or points-pay-rule
                    // chain is null.
                    long pointsPayRuleId = 0;
                    if (completeCardInfo.getRule() != null && completeCardInfo.getRule().getPointRule() != null
                            && completeCardInfo.getRule().getPointRule().getPointsPayRule() != null) {
                        pointsPayRuleId = completeCardInfo.getRule().getPointRule().getPointsPayRule().getId();
                    }
                    return submitVipPay(benefitContent.getMemberPrice().isApplied(),
                            benefitContent.getMemberDiscount().isApplied(),
                            benefitContent.getMemberCampaign().isApplied(), pointsPayRuleId);
                } else {
                    LogHelper.error(TAG, "核销前删除临时会员积分流水失败");
                    ApiException exception = new ApiException();
                    exception.errorMsg("核销前删除临时会员积分流水失败");
                    return Observable.error(exception);
                }
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<Result2<Integer>>>() {
            @Override
            public ObservableSource<Result2<Integer>> apply(Throwable throwable) throws Exception {
                view.dismissLoading();
                if (throwable instanceof PayTimeoutException) {
                    return queryPayStatus(((PayTimeoutException) throwable).getTradeNos());
                }
                if (throwable instanceof PayFlowCancelException) {
                    ApiException exception = ApiErrorDispatcher.toApiException(throwable);
                    exception.setHandle(true);
                    return Observable.error(exception);
                }
                return Observable.error(throwable);
            }
        }).flatMap(new Function<Result2<Integer>, ObservableSource<Result2<Integer>>>() {
            // Runs for every result, including 502 results and results from pay-status polling.
            @Override
            public ObservableSource<Result2<Integer>> apply(@NonNull final Result2<Integer> result) throws Exception {
                MemberContext.Builder2 builder = new MemberContext.Builder2();
                builder.setDealOrder(order).setMemberId(completeCardInfo.getCardInfo().getId()).setCampaigns(MemberCalculateUtils.getCampaignsFromCard(completeCardInfo)).setEnabled(true);
                // Failures of the used-limit query are swapped for an empty response, and the
                // response is discarded. This step therefore delays the result but never changes
                // it or fails the flow.
                return DealOperations.getMemberOperation().queryUsedLimit(builder.build())
                        .onErrorReturn(new Function<Throwable, DiscountUsedLimitQueryResp>() {
                            @Override
                            public DiscountUsedLimitQueryResp apply(@NonNull Throwable throwable) throws Exception {
                                return new DiscountUsedLimitQueryResp();
                            }
                        })
                        .map(new Function<DiscountUsedLimitQueryResp, Result2<Integer>>() {
                            @Override
                            public Result2<Integer> apply(@NonNull DiscountUsedLimitQueryResp resp) throws Exception {
                                return result;
                            }
                        });
            }
        });
    }

    /**
     * Unlike the cached path, this path always asks for verification, skips the timeout check and
     * the asset cancellation, and pays through quickPay.
     */
    private Observable<Result2<Integer>> payWithSdkOrder() {
        final Order order = OrderDataCenter.getInstance().getOrder();
        // As on the cached path, a false verification is filtered out and the flow completes
        // empty.
        return verifyMember(completeCardInfo, order.getOrderId(), true).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean verified) throws Exception {
                LogHelper.info(TAG, "校验成功：" + verified);
                return verified;
            }
        }).flatMap(new Function<Boolean, ObservableSource<Result2<Integer>>>() {
            @Override
            public ObservableSource<Result2<Integer>> apply(final Boolean aBoolean) throws Exception {
                view.showLoading("加载中...");
                // Same null-safe lookup of the points-pay rule id as on the cached path,
                // defaulting to 0. quickPay adds no points pay item, so here the id only travels
                // in the request.
                long pointsPayRuleId = 0;
                if (completeCardInfo.getRule() != null && completeCardInfo.getRule().getPointRule() != null
                        && completeCardInfo.getRule().getPointRule().getPointsPayRule() != null) {
                    pointsPayRuleId = completeCardInfo.getRule().getPointRule().getPointsPayRule().getId();
                }
                return quickPay(pointsPayRuleId);
            }
        }).onErrorResumeNext(new Function<Throwable, ObservableSource<Result2<Integer>>>() {
            // Error handling matches payWithCachedOrder: dismiss loading, poll on timeout, mark a
            // pay-flow cancel as handled, rethrow the rest.
            @Override
            public ObservableSource<Result2<Integer>> apply(Throwable throwable) throws Exception {
                view.dismissLoading();
                if (throwable instanceof PayTimeoutException) {
                    return queryPayStatus(((PayTimeoutException) throwable).getTradeNos());
                }
                if (throwable instanceof PayFlowCancelException) {
                    ApiException exception = ApiErrorDispatcher.toApiException(throwable);
                    exception.setHandle(true);
                    return Observable.error(exception);
                }
                return Observable.error(throwable);
            }
        }).flatMap(new Function<Result2<Integer>, ObservableSource<Result2<Integer>>>() {
            @Override
            public ObservableSource<Result2<Integer>> apply(@NonNull final Result2<Integer> result) throws Exception {
                MemberContext.Builder2 builder = new MemberContext.Builder2();
                builder.setDealOrder(order).setMemberId(completeCardInfo.getCardInfo().getId()).setCampaigns(MemberCalculateUtils.getCampaignsFromCard(completeCardInfo)).setEnabled(true);
                // Same used-limit query as on the cached path. Its errors are ignored and the pay
                // result is passed on unchanged.
                return DealOperations.getMemberOperation().queryUsedLimit(builder.build())
                        .onErrorReturn(new Function<Throwable, DiscountUsedLimitQueryResp>() {
                            @Override
                            public DiscountUsedLimitQueryResp apply(@NonNull Throwable throwable) throws Exception {
                                return new DiscountUsedLimitQueryResp();
                            }
                        })
                        .map(new Function<DiscountUsedLimitQueryResp, Result2<Integer>>() {
                            @Override
                            public Result2<Integer> apply(@NonNull DiscountUsedLimitQueryResp resp) throws Exception {
                                return result;
                            }
                        });
            }
        });
    }

    /**
     * 密码型、动态验证码校验会员
     */
    private Observable<Boolean> verifyMember(CompleteCardInfoDTO cardInfoDTO, String orderId,
                                    boolean needVerify) {
        // With no card data the user gets a toast, and false stops the payment through the
        // caller's filter.
        if (cardInfoDTO == null) {
            LogHelper.info(TAG, "[method = getMemberVerifyObservable] 会员信息为空！！");
            ToastUtils.show("会员信息出错，请稍后重试！");
            return Observable.just(false);
        }

        CardInfoDTO cardInfo = cardInfoDTO.getCardInfo();
        // The status check is skipped when the card info is null. A failing status returns false
        // without a toast.
        if (cardInfo != null) {
            if (!MemberCheckUtils.checkCardStatus(cardInfo.getStatus())) {
                LogHelper.info(TAG, "[method = getMemberVerifyObservable] 卡状态不对！！status=" + cardInfo.getStatus());
                return Observable.just(false);
            }
        }
        Order order = useLocalOrder ? OrderDataCenter.getInstance().getOrder() : MemberBenefitCacheCenter.ins().getOrder();
        // When identity verification is disabled and the login source is not DC, every check below
        // is skipped and the method falls through to true. Otherwise the checks run in order, and
        // the first one that applies decides.
        if (MemberConfigManager.isIdentityVerifyDisabled() && order.getBase().getVipLoginSource() != VipLoginSourceEnum.DC) {
            //直接视为校验通过
        } else {
            //不需要验证
            if (!needVerify) {
                return Observable.just(true);
            }
            //无卡会员不验证
            if (MemberCheckUtils.isTargetStatus(cardInfoDTO.memberType)) {
                LogHelper.info(TAG, "[method = getMemberVerifyObservable] 无卡会员不验证！！");
                return Observable.just(true);
            }
            // When this config check holds, verification is treated as passed here and no card
            // check is requested.
            if (MemberConfigManager.requiresSmsIfNoPassword(cardInfo)) {
                return Observable.just(true);
            }
            if (MemberCheckUtils.isTabletMode()) {
                // In tablet mode a card that needs login verification is refused: a tip dialog is
                // shown and false is returned. All other cards go to checkCard.
                if (MemberConfigManager.needLoginVerify(cardInfo)) {
                    view.showTipDialog("会员验证失败", "商户设置会员验证仅支持【动态码验证】，"
                            + MemberCheckUtils.getAppName() + "暂不支持，请前往pos端进行操作");
                    return Observable.just(false);
                }
                return ServiceLocator.getService(IMemberManagerComponent.class).checkCard(cardInfo, orderId, true, needVerify);
            } else {
                // Outside tablet mode the card check also receives cancelSubject.
                return ServiceLocator.getService(IMemberManagerComponent.class).checkCardWithSubject(cardInfo, orderId, true, needVerify, cancelSubject);
            }
        }
        return Observable.just(true);
    }

    /**
     * 校验会员积分、余额是否对应的活动过期截单。
     */
    private Observable<Result2<Boolean>> checkCampaignTimeout() {
        // With neither balance nor points with value in use there is nothing to check, and data
        // true lets payment go ahead without calling the discount check service.
        if (!benefitContent.getMemberBalance().isUseBalance() && !benefitContent.getMemberPoints().isUseWithValue()) {
            Result2<Boolean> result = new Result2<>();
            result.setData(true);
            result.setSuccess();
            LogHelper.info(TAG, "既没有使用余额也没有使用积分，直接进行下一步的核销");
            return Observable.just(result);
        }
        // The service receives the order from deepCopyOrder. The cache is updated only in the map
        // below, from the order the service returns.
        CheckCampaignTimeoutParam param = new CheckCampaignTimeoutParam.Builder()
                .setOrder(MemberBenefitCacheCenter.ins().deepCopyOrder())
                .setCancelDirectly(false)
                .setTitle("优惠失效提示")
                .setSubTitle("以下活动已结束，请注意优惠菜品变化")
                .setLeftButtonText("使用活动并支付")
                .setRightButtonText("撤销活动")
                .build();

        return ServiceLocator.getService(IDiscountCheckService.class)
                .checkCampaignTimeout(param)
                .observeOn(ThreadUtils.getScheduler())
                .map(new Function<CheckCampaignTimeoutResult, Result2<Boolean>>() {
                    @Override
                    public Result2<Boolean> apply(@NonNull CheckCampaignTimeoutResult timeoutResult) throws Exception {
                        Result2<Boolean> result = new Result2<>();
                        // Worked cases: a null result, or isModified false, gives true. Modified
                        // with discountChanged false also gives true. Only modified with
                        // discountChanged true gives false, which cancels the payment in
                        // createObservable.
                        result.setData(timeoutResult == null || !timeoutResult.isModified() || !timeoutResult.isDiscountChanged());
                        result.setSuccess();
                        // The cached order is replaced whenever a result exists, even when data is
                        // false and the payment is about to be cancelled.
                        if (timeoutResult != null) {
                            MemberBenefitCacheCenter.ins().setOrder(timeoutResult.getOrder());
                        }
                        return result;
                    }
                });
    }

    /**
     * Polls again only while fetchMemberInfo reports code 1. Any other code ends polling with a
     * success result that has no data. This method and queryPayResult call each other, so polling
     * repeats for as long as the pay state stays unresolved and the code stays 1.
     */
    private Observable<Result2<Integer>> queryPayStatus(final List<String> tradeNos) {
        return ServiceLocator.getService(IViewService.class)
                .fetchMemberInfo()
                .flatMap(new Function<ResultHolder, ObservableSource<Result2<Integer>>>() {
                    @Override
                    public ObservableSource<Result2<Integer>> apply(ResultHolder resultHolder) throws Exception {
                        if (resultHolder.getCode() == 1) {
                            return queryPayResult(tradeNos);
                        } else {
                            Result2<Integer> result = new Result2<>();
                            result.setSuccess();
                            return Observable.just(result);
                        }
                    }
                });
    }

    /**
     * Shows loading, runs the trade numbers through the order-reload transformer, queries the
     * payments by id, and maps the pay state to a result or back to queryPayStatus.
     */
    private Observable<Result2<Integer>> queryPayResult(final List<String> tradeNos) {
        view.showLoading("加载中...");
        return Observable.just(tradeNos)
                .compose(OperationLogUtils.orderReloadTransformer(false))
                .flatMap(new Function<List<String>, ObservableSource<PayQueryResp>>() {
                    @Override
                    public ObservableSource<PayQueryResp> apply(@NonNull List<String> strings) throws Exception {
                        return DealOperations.getMemberOperation().queryPayByIds(strings);
                    }
                })
                .flatMap(new Function<PayQueryResp, ObservableSource<Result2<Integer>>>() {
                    @Override
                    public ObservableSource<Result2<Integer>> apply(PayQueryResp payQueryResp) throws Exception {
                        view.dismissLoading();
                        // An empty pay list means nothing is resolved yet, so control goes back to
                        // queryPayStatus.
                        if (CollectionUtils.isEmpty(payQueryResp.payList)) {
                            return queryPayStatus(tradeNos);
                        } else {
                            Order order = null;
                            // Picks the same order source as the rest of this run, so the event
                            // below carries that order's id.
                            if (useLocalOrder) {
                                order = OrderDataCenter.getInstance().getOrder();
                            } else {
                                order = MemberBenefitCacheCenter.ins().getOrder();
                            }
                            // The pay state is read again for each branch. State 2 gives success,
                            // 4 gives code 502, and 3 gives success with a different message. Each
                            // of these posts a PayMessageEvent for the order, and any other state
                            // goes back to polling.
                            if (PayStatusUtils.getPayState(payQueryResp) == 2) {
                                Result2<Integer> result = new Result2<>();
                                result.setSuccess();
                                result.setMessage("支付成功");
                                RxBus.getInstance().post(new PayMessageEvent(order.getOrderId()));
                                LogHelper.info(TAG, "支付查询结果：支付成功");
                                return Observable.just(result);
                            } else if (PayStatusUtils.getPayState(payQueryResp) == 4) {
                                Result2<Integer> result = new Result2<>();
                                result.setCode(502);
                                result.setMessage("支付失败");
                                LogHelper.info(TAG, "支付查询结果：支付失败");
                                RxBus.getInstance().post(new PayMessageEvent(order.getOrderId()));
                                return Observable.just(result);
                            } else if (PayStatusUtils.getPayState(payQueryResp) == 3) {
                                Result2<Integer> result = new Result2<>();
                                result.setSuccess();
                                result.setMessage("部分支付失败");
                                LogHelper.info(TAG, "支付查询结果：部分支付失败");

                                RxBus.getInstance().post(new PayMessageEvent(order.getOrderId()));
                                return Observable.just(result);
                            } else {
                                LogHelper.info(TAG, "支付结果查询失败");
                                return queryPayStatus(tradeNos);
                            }
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Result2<Integer>>>() {
                    @Override
                    public ObservableSource<? extends Result2<Integer>> apply(Throwable throwable) throws Exception {
                        LogHelper.info(TAG, "支付结果查询失败");
                        view.dismissLoading();
                        return queryPayStatus(tradeNos);
                    }
                });
    }

    /**
     * 确定使用会员优惠
     *
     * @param memberPriceApplied    是否使用改价
     * @param memberDiscountApplied 是否使用了会员折扣
     * @param memberCampaignApplied 是否使用了营销活动
     */
    private Observable<Result2<Integer>> submitVipPay(boolean memberPriceApplied, boolean memberDiscountApplied,
                                             boolean memberCampaignApplied, long pointsPayRuleId) {
        //构建会员优惠项
        final List<VipDiscountItem> vipItemList = buildVipDiscountItems(memberPriceApplied, memberDiscountApplied,
                MemberCalculateUtils.getVipDiscountValue(completeCardInfo), memberCampaignApplied, MemberCalculateUtils
                        .getCampaignsFromCard(completeCardInfo));
        //构建入参
        VipPrePayReq prePayReq = new VipPrePayReq();
        // Captured once. Its version is the baseline that the new version from the pre-pay must
        // exceed.
        final Order order = MemberBenefitCacheCenter.ins().getOrder();
        prePayReq.order = ConverterFactory.getOrderConverter().to(order).getOrder();
        prePayReq.payList = new ArrayList<>();
        prePayReq.couponList = new ArrayList<>();
        // The rule id is set even when no points pay item is added below.
        prePayReq.setPointsPayRuleId(pointsPayRuleId);
        //包装积分使用信息
        long pointsPayAmount = benefitContent.getMemberPoints().isUse() ? benefitContent.getMemberPoints().getUsedPoint
                () : 0;
        if (pointsPayAmount > 0) {
            prePayReq.payList.add(MemberCalculateUtils.buildPointPayItem(completeCardInfo, pointsPayAmount));
        }
        //包装余额使用信息
        long storePayAmount = benefitContent.getMemberBalance().isUseBalance() ? benefitContent.getMemberBalance()
                .getCurrentUsedAmount() : 0;
        if (storePayAmount > 0) {
            prePayReq.payList.add(CouponConverter2.toVipPayItem(storePayAmount));
        }
        //包装优惠券信息
        List<CertifyCouponVO> selectCoupons = MemberBenefitCacheCenter.ins().getSelectCoupons();
        if (!CollectionUtils.isEmpty(selectCoupons)) {
            for (CertifyCouponVO certifyCouponVO : selectCoupons) {
                CouponItem couponItem = CouponConverter2.toCouponItem(certifyCouponVO);
                couponItem.certifyPrice = getCouponDiscountAmount(certifyCouponVO.couponId);
                prePayReq.couponList.add(couponItem);
            }
        }
        //是否存在拆菜品
        prePayReq.hasSplitGoods = MemberBenefitCacheCenter.ins().hasOrderSplitGoods();
        // ofNullable turns a null unselected list into an empty id list, so the pre-pay always
        // receives a non-null list.
        final List<Long> unSelectCouponIds = Stream.ofNullable(MemberBenefitCacheCenter.ins().getUnSelectCoupons())
                .map(new com.annimon.stream.function.Function<CertifyCouponVO, Long>() {
                    @Override
                    public Long apply(CertifyCouponVO couponVO) {
                        return couponVO.couponId;
                    }
                })
                .toList();
        //打点，开始校验模型
        MobileMemberPayMonitorHelper.verifyMemberModelBegin2(prePayReq, vipItemList, unSelectCouponIds);
        // Worked example: cached order version 5 with new version 6 gives success and data 6. A
        // new version of 5 or lower gives code 502 with that version as data, and the success
        // monitor point is not recorded.
        return OperationProvider.getVipPrePayOperation().prePayWithDiscounts(prePayReq, vipItemList, unSelectCouponIds, true)
                .map(new Function<Integer, Result2<Integer>>() {
                    @Override
                    public Result2<Integer> apply(Integer newVersion) throws Exception {
                        Result2<Integer> result = new Result2<>();
                        result.setData(newVersion);
                        if (newVersion > order.getOrderVersion()) {
                            result.setSuccess();
                            //打点，校验模型成功
                            MobileMemberPayMonitorHelper.verifyMemberModelSuccess2(prePayReq, vipItemList, unSelectCouponIds, newVersion);
                        } else {
                            LogHelper.error(TAG, "支付失败，新订单版本<旧订单版本");
                            result.setMessage("支付失败");
                            result.setCode(502);
                        }
                        return result;
                    }
                });
    }

    /**
     * Sends only the local order and an optional balance pay item. The discount item list and the
     * unselected coupon id list are both empty.
     */
    private Observable<Result2<Integer>> quickPay(long pointsPayRuleId) {
        List<VipDiscountItem> vipItemList = new ArrayList<>();
        //构建入参
        VipPrePayReq prePayReq = new VipPrePayReq();
        final Order order = OrderDataCenter.getInstance().getOrder();
        // If the converter, the converted order, or its inner order is null, the user gets a
        // toast, loading is dismissed, and an empty observable is returned. The whole chain then
        // completes without a result, so the used-limit step never runs.
        if (ConverterFactory.getOrderConverter() == null || ConverterFactory.getOrderConverter().to(order) == null || ConverterFactory.getOrderConverter().to(order).getOrder() == null) {
            LogHelper.error(TAG, "[method quickPay]  Order信息为空!!");
            ToastUtils.show("订单信息为空，请稍后重试");
            view.dismissLoading();
            return Observable.empty();
        }
        prePayReq.order = ConverterFactory.getOrderConverter().to(order).getOrder();
        prePayReq.payList = new ArrayList<>();
        prePayReq.couponList = new ArrayList<>();
        prePayReq.setPointsPayRuleId(pointsPayRuleId);
        //包装余额使用信息
        long storePayAmount = balanceAmount;
        if (storePayAmount > 0) {
            prePayReq.payList.add(CouponConverter2.toVipPayItem(storePayAmount));
        }

        final List<Long> unSelectCouponIds = new ArrayList<>();
        //打点，开始校验模型
        MobileMemberPayMonitorHelper.verifyMemberModelBegin2(prePayReq, vipItemList, unSelectCouponIds);
        return OperationProvider.getVipPrePayOperation().prePayWithDiscounts(prePayReq, vipItemList, unSelectCouponIds, true)
                .map(new Function<Integer, Result2<Integer>>() {
                    @Override
                    public Result2<Integer> apply(Integer newVersion) throws Exception {
                        Result2<Integer> result = new Result2<>();
                        result.setData(newVersion);
                        // Same version rule as submitVipPay: success only when the new version is
                        // strictly greater than the local order's version, otherwise code 502.
                        if (newVersion > order.getOrderVersion()) {
                            result.setSuccess();
                            //打点，校验模型成功
                            MobileMemberPayMonitorHelper.verifyMemberModelSuccess2(prePayReq, vipItemList, unSelectCouponIds, newVersion);
                        } else {
                            LogHelper.error(TAG, "支付失败，新订单版本<旧订单版本");
                            result.setMessage("支付失败");
                            result.setCode(502);
                        }
                        return result;
                    }
                });
    }

    /**
     * 根据券id去order里拿券的核销金额
     */
    private int getCouponDiscountAmount(long couponId) {
        // Reads the cached order, so this lookup only matches coupons on the cached-order path.
        List<OrderDiscount> discountList = MemberBenefitCacheCenter.ins().getOrder().getDiscounts();
        if (CollectionUtils.isEmpty(discountList)) {
            return 0;
        }
        for (OrderDiscount orderDiscount : discountList) {
            // Only coupon-mode discounts are converted. The cast below relies on a coupon discount
            // transforming into a CouponDetail.
            if (orderDiscount.getDiscountMode() != DiscountMode.COUPON) {
                continue;
            }
            CouponDetail couponDetail = (CouponDetail) DiscountTransformUtils.transform((com.sankuai.sjst.rms.ls.order.bo.OrderDiscount) ConverterFactory.getDiscountConverter().to(orderDiscount));
            // The first discount whose coupon id matches wins, and its amount is cast to int. With
            // no match, or no discounts at all, the result is 0.
            if (couponDetail.getCouponInfo() != null && couponDetail.getCouponInfo().getCouponId() == couponId) {
                return (int) orderDiscount.getDiscountAmount();
            }
        }
        return 0;
    }

    /**
     * 构建会员优惠项
     *
     * @param memberPriceApplied    是否应用改价
     * @param memberDiscountApplied 是否应用会员折扣
     * @param discValue             折扣值
     * @param campaignApplied       是否应用营销方案
     * @param campaigns             营销方案
     * @return 会员优惠项列表
     */
    private List<VipDiscountItem> buildVipDiscountItems(boolean memberPriceApplied, boolean memberDiscountApplied, int
            discValue, boolean campaignApplied, List<AbstractCampaign> campaigns) {
        // Items are added in a fixed order: the price item (type "1"), the discount item (type
        // "2", carrying discValue), then one item per campaign. Example: price and discount
        // applied with two campaigns gives four items.
        List<VipDiscountItem> itemList = new ArrayList<>();
        if (memberPriceApplied) {
            VipDiscountItem priceItem = new VipDiscountItem();
            priceItem.type = "1";
            itemList.add(priceItem);
        }
        if (memberDiscountApplied) {
            VipDiscountItem DiscItem = new VipDiscountItem();
            DiscItem.type = "2";
            DiscItem.discountValue = discValue;
            itemList.add(DiscItem);
        }
        // Campaigns are skipped when campaignApplied is false or the list is null or empty. Each
        // campaign item carries only its campaign type as a string.
        if (campaignApplied && !CollectionUtils.isEmpty(campaigns)) {
            itemList.addAll(Stream.of(campaigns).map(new com.annimon.stream.function.Function<AbstractCampaign, VipDiscountItem>() {
                @Override
                public VipDiscountItem apply(AbstractCampaign campaign) {
                    VipDiscountItem campaignItem = new VipDiscountItem();
                    campaignItem.type = String.valueOf(campaign.getCampaignType());
                    return campaignItem;
                }
            }).toList());
        }
        return itemList;
    }

    /**
     * True when points with value, balance, or at least one selected coupon is in use. Member
     * price, member discount or campaigns alone leave it false, which lets verifyMember skip the
     * card check.
     */
    private boolean hasMemberBenefitUsed() {
        return benefitContent.getMemberPoints().isUseWithValue()
                || benefitContent.getMemberBalance().isUseBalance()
                || !CollectionUtils.isEmpty(MemberBenefitCacheCenter.ins().getSelectCoupons());
    }

    /**
     * Returns the fixed label text of this command.
     */
    @Override
    public String getDescription() {
        return "确认使用会员优惠";
    }
}
