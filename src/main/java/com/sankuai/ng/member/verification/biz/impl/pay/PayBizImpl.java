/*
 * Runs member verification for checkout as RxJava chains over a PayMember model. prepareBizPay
 * seeds a PayBizResult with the order, optionally checks card status and equity discounts, then
 * pre-pays and pays member assets when coupons or pay entries exist. Each stage writes the newest
 * order version back into both the PayBizReq and the PayBizResult so the next request uses it.
 * Retryable remote failures become PayingException or CancelingException carrying a PayQueryReq of
 * the kind queryPayResult and queryPayStatusRetry accept, and special-goods limits become
 * GoodSpecialLimitException. Other entry points settle the order, cancel verified assets and
 * compute a local optimum, most of them reporting to MemberMonitorHelper.
 */
package com.sankuai.ng.member.verification.biz.impl.pay;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErrorConsumer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.member.verification.biz.impl.enumbean.CardStatusEnum;
import com.sankuai.ng.member.verification.biz.impl.helper.MemberMonitorHelper;
import com.sankuai.ng.member.verification.biz.impl.util.NetworkErrors;
import com.sankuai.ng.member.verification.biz.impl.util.VipPayBackUtils;
import com.sankuai.ng.member.verification.biz.model.pay.PayMember;
import com.sankuai.ng.member.verification.biz.model.pay.PayMemberModel;
import com.sankuai.ng.member.verification.biz.pay.PayService;
import com.sankuai.ng.member.verification.biz.pay.exception.CancelingException;
import com.sankuai.ng.member.verification.biz.pay.exception.GoodSpecialLimitException;
import com.sankuai.ng.member.verification.biz.pay.exception.PayingException;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizReq;
import com.sankuai.ng.member.verification.biz.pay.params.PayBizResult;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalParamReq;
import com.sankuai.sjst.rms.ls.order.to.LocalOptimalResp;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountReq;
import com.sankuai.sjst.rms.ls.order.to.VipDiscountResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackReq;
import com.sankuai.sjst.rms.ls.order.to.VipPayBackResp;
import com.sankuai.sjst.rms.ls.order.to.VipPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class PayBizImpl implements PayService {

    /**
     * Prefixed to log and error text to force string concatenation of non-string values such as
     * the pay and coupon lists.
     */
    private static final String emptyText = "";

    /**
     * 数据model
     */
    private PayMember payModel = new PayMemberModel();

    /**
     * Request of the latest pre-pay, replaced by requestPrePay and read afterwards only by
     * monitoring calls in the pay chain, the pay success report and handlePayError; it stays null
     * until a pre-pay has been built.
     */
    private VipPrePayReq prePayReq;

    /**
     * 每个操作，只是对数据model的接口封装
     * 参数预处理
     * 请求接口结果转换
     * 请求异常处理
     * 参数预处理/请求接口异常/返回结果转换 统一存放在Observable中
     * @param payBizReq
     * @return
     */
    @Override
    public Observable<PayBizResult> prepareBizPay(final PayBizReq payBizReq) {
        // A null request fails through the returned Observable instead of throwing, so the failure
        // reaches the subscriber's error path.
        if (payBizReq == null) {
            LogHelper.info("NGPayAllBizImpl", "pay : payBizReq == null");
            return Observable.error(new Exception("payBizReq == null"));
        }
        final PayBizResult payBizResult = new PayBizResult();
        payBizResult.setOrder(payBizReq.getOrder());
        // The request's order must be non-null; its version is read here synchronously, before any
        // subscription, and later stages overwrite it as responses return newer versions.
        payBizResult.setOrderVersion(Integer.valueOf(payBizReq.getOrder().orderVersion));
        MemberMonitorHelper.reportVerifyMemberModelBegin(payBizReq);
        // Stages are chained on a single emission of the shared result; with onlyVerifyBalance set
        // and empty coupon and pay lists, that result is emitted as is, holding just the order and
        // its version.
        Observable<PayBizResult> flowable = Observable.just(payBizResult);
        // The equity check is composed first, so any replaced order or new version it produces is
        // already in payBizReq when requestPrePay reads it.
        if (!payBizReq.isOnlyVerifyBalance()) {
            flowable = flowable.compose(verifyEquity(payBizReq, payBizResult));
        }
        // Either list being non-empty is enough to run pre-pay and pay; with both empty no asset
        // request is made.
        boolean hasPayTypeToQuery = !CollectionUtils.isEmpty(payBizReq.getCouponList())
                || !CollectionUtils.isEmpty(payBizReq.getPayList());
        if (hasPayTypeToQuery) {
            flowable = flowable.compose(queryPayTransformer(payBizReq, payBizResult));
        }

        // These hooks wrap the whole chain, so an error from any stage, including a disabled card,
        // is reported here in addition to any stage-level report.
        return flowable
                .doOnNext(new Consumer<PayBizResult>() {
                    @Override
                    public void accept(PayBizResult payBizResult) throws Exception {
                        MemberMonitorHelper.reportVerifyMemberModelSuccess(payBizReq, payBizResult);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MemberMonitorHelper.reportVerifyMemberModelFailed(payBizReq, throwable);
                    }
                });
    }

    @Override
    public Observable<Integer> payByCoupon(MemberCouponPayReq memberCouponPayReq) {
        // Delegates directly to the model with no monitoring or error mapping.
        return payModel.verifyAggregateCoupon(memberCouponPayReq);
    }

    /**
     * 创建支付流程任务
     * 支付流程：首先会员预支付
     * 预支付成功后支付
     */
    private ObservableTransformer<PayBizResult, PayBizResult> queryPayTransformer(final PayBizReq payBizReq, final PayBizResult payBizResult) {
        // Logging happens when prepareBizPay builds the chain, not when it is subscribed.
        LogHelper.info("NGPayAllBizImpl", emptyText + payBizReq.getPayList());
        LogHelper.info("NGPayAllBizImpl", emptyText + payBizReq.getCouponList());
        return new ObservableTransformer<PayBizResult, PayBizResult>() {
            // One query request per transformer, shared by reference with the pay chain:
            // handlePrePayResult fills it with the pre-pay order id, version and trade numbers so
            // a PayingException raised during payment carries them.
            PayQueryReq payQueryReq = new PayQueryReq();

            long startTime = 0;

            @Override
            public ObservableSource<PayBizResult> apply(Observable<PayBizResult> upstream) {
                // Each subscription builds a new chain but reuses the same payQueryReq and
                // startTime, so a second subscription overwrites the query fields set by the
                // first.
                return payQueryChain(upstream, payBizReq, payBizResult, payQueryReq, startTime);
            }
        };
    }

    /**
     * 支付流程链路
     * @param upstream
     * @param payBizReq
     * @param payBizResult
     * @param payQueryReq
     * @param startTime
     * @return
     */
    private ObservableSource<PayBizResult> payQueryChain(Observable<PayBizResult> upstream, final PayBizReq payBizReq, final PayBizResult payBizResult, final PayQueryReq payQueryReq, final long startTime) {
       // Emissions flow from the shared result to a VipPrePayResp, then to the order version
       // returned by the pay request as an Integer, then back to the shared result.
       return upstream
               .flatMap(new PrePayMapper(this, payBizReq))
               .doOnError(new ErrorConsumer() {

                   @Override
                   public void onApiError(final ApiException apiException) {
                       MemberMonitorHelper.reportVipPrePayApiException(prePayReq, apiException);
                   }

               })
               .flatMap(new VipPayFlatMapper(this, payBizResult, payBizReq, payQueryReq, startTime))
               .map(new Function<Integer, PayBizResult>() {
                   @Override
                   public PayBizResult apply(@NonNull Integer orderVersion) throws Exception {
                       LogHelper.error("NGPayAllBizImpl", "verifyMemberProperty apply : orderVersion == ", orderVersion);
                       // The version returned by payment becomes current in both request and
                       // result, so callers holding either object see it.
                       payBizReq.setOrderVersion(orderVersion);
                       payBizResult.setOrderVersionValue(orderVersion);
                       return payBizResult;
                   }
               });
    }

    /**
     * Called by PrePayMapper for each emission; builds the pre-pay request from payBizReq, which
     * at this point holds any order or version updated by the equity step.
     */
    final ObservableSource requestPrePay(PayBizReq payBizReq, PayBizResult payBizResult) throws Exception {
        MemberMonitorHelper.reportVerifyMemberPropertyEnd(payBizReq);
        // Replaces the shared prePayReq, so every monitoring call after this point reports this
        // request.
        prePayReq = new VipPrePayReq();
        prePayReq.order = payBizReq.getOrder();
        prePayReq.payList = payBizReq.getPayList();
        prePayReq.couponList = payBizReq.getCouponList();
        prePayReq.pointsPayRuleId = payBizReq.getPointsPayRuleId();
        prePayReq.hasSplitGoods = payBizReq.isHasSplitGoods();
        // The strategy value is passed to the model as is: forceWithLock gives 1, otherwise 2.
        int payStrategy = payBizReq.isForceWithLock() ? 1 : 2;
        Observable<VipPrePayResp> payFlowable = payModel.preVerifyProperty(prePayReq, payStrategy)
                .compose(VipPayBackUtils.<VipPrePayResp>mapToMemberException(prePayReq.order.orderId, prePayReq.order.getOrderVersion()));
        // The pre-pay, query and cancel calls are wrapped by NetworkErrors.requireNetwork; the pay
        // request and settleOrder are not.
        return NetworkErrors.requireNetwork(payFlowable);
    }

    /**
     * 返回的结果再执行支付操作
     * @param payBizResult
     * @param payBizReq
     * @param payQueryReq
     * @param startTime
     * @param vipPrePayResp
     * @return
     * @throws Exception
     */
    ObservableSource handlePrePayResult(PayBizResult payBizResult, PayBizReq payBizReq, PayQueryReq payQueryReq, long startTime, VipPrePayResp vipPrePayResp) throws Exception {
        // Called by VipPayFlatMapper with each pre-pay response.
        LogHelper.info("NGPayAllBizImpl", "verifyMemberProperty apply : vipPrePayResp == ", vipPrePayResp);
        LogHelper.info("NGPayAllBizImpl", "verifyMemberProperty apply : PayBizResult == ", payBizResult);
        MemberMonitorHelper.reportVipPrePayResp(vipPrePayResp);
        // The pre-pay version is written to the request, the result and the shared query request
        // before paying, so if payment fails the PayingException refers to the version and trade
        // numbers the pre-pay produced.
        payBizReq.setOrderVersion(vipPrePayResp.orderVersion);
        payBizResult.setOrderVersionValue(vipPrePayResp.orderVersion);
        payQueryReq.orderId = vipPrePayResp.orderId;
        payQueryReq.orderVersion = vipPrePayResp.orderVersion;
        payQueryReq.tradeNoList = vipPrePayResp.tradeNos;
        // The pay request reuses exactly the order id, version and trade numbers of the pre-pay
        // response, the same values just put into payQueryReq.
        VipPayReqV2 vipPayReqV2 = new VipPayReqV2();
        vipPayReqV2.orderId = vipPrePayResp.orderId;
        vipPayReqV2.orderVersion = vipPrePayResp.orderVersion;
        vipPayReqV2.tradeNos = vipPrePayResp.tradeNos;
        //支付
        MemberMonitorHelper.reportVerifyMemberPropertyBegin(payBizReq);
        return requestVipPay(vipPayReqV2, vipPrePayResp, payQueryReq, payBizResult, payBizReq, startTime);
    }

    private ObservableSource<Integer> requestVipPay(final VipPayReqV2 vipPayReq, final VipPrePayResp vipPrePayResp, final PayQueryReq payQueryReq, final PayBizResult payBizResult, final PayBizReq payBizReq, final long startTime) {
        // Success is reported with the time elapsed since startTime; the first mapping uses the
        // pre-pay response's id and version, errors then go to PayErrorHandler, and the second
        // mapping uses the original order's id and version on whatever handlePayError emits.
        Observable<Integer> payFlowable = payModel.verifyProperty(vipPayReq)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer orderVersion) throws Exception {
                        MemberMonitorHelper.reportVipPrePaySuccess(prePayReq, vipPayReq,
                                orderVersion, System.currentTimeMillis() - startTime);
                    }
                })
                .compose(VipPayBackUtils.<Integer>mapToMemberException(vipPrePayResp.orderId, vipPrePayResp.orderVersion))
                .onErrorResumeNext(new PayErrorHandler(this, startTime, payQueryReq, payBizResult));
        payFlowable = payFlowable.compose(VipPayBackUtils.<Integer>mapToMemberException(payBizReq.getOrder().orderId, payBizReq.getOrder().getOrderVersion()));
        return payFlowable;
    }

    final ObservableSource handlePayError(long startTime, PayQueryReq payQueryReq, PayBizResult payBizResult, Throwable throwable) throws Exception {
        // Reached through PayErrorHandler for any pay failure; the exception report is skipped
        // when startTime is 0.
        if (startTime != 0) {
            MemberMonitorHelper.reportVipPrePayException(prePayReq, payQueryReq, throwable, System.currentTimeMillis() - startTime);
        }
        // Retryable errors are wrapped in PayingException with the order and the filled
        // payQueryReq; all other errors pass through unchanged, so callers can tell the two cases
        // apart by type.
        if (NetworkErrors.isRetryableError(throwable)) {
            LogHelper.error("NGPayAllBizImpl", "paying error: ", throwable);
            return Observable.error(new PayingException(throwable, payBizResult.getOrder(), payQueryReq));
        }
        LogHelper.error("NGPayAllBizImpl", "error: ", throwable);
        return Observable.error(throwable);
    }

    /**
     * 判断验证会员是否有权益
     * @return
     */
    @android.support.annotation.NonNull
    private ObservableTransformer<PayBizResult, PayBizResult> verifyEquity(final PayBizReq payBizReq, PayBizResult paymentModel) {

        LogHelper.info("NGPayAllBizImpl", "verifyMemberEquity:-payBizReq:" + payBizReq);
        return new ObservableTransformer<PayBizResult, PayBizResult>() {
            @Override
            public ObservableSource<PayBizResult> apply(Observable<PayBizResult> upstream) {
                // The card check runs per emission, inside the stream, so a disabled card fails
                // the chain instead of throwing from prepareBizPay.
                return upstream.flatMap(new Function<PayBizResult, ObservableSource<PayBizResult>>() {
                    @Override
                    public ObservableSource<PayBizResult> apply(PayBizResult paymentModel) throws Exception {
                        //校验会员状态
                        if (!CardStatusEnum.isCardEnable(payBizReq.getCardStatus())) {
                            // A disabled card fails the stream with error code -1 and the status
                            // name as message, before any remote call is made.
                            LogHelper.error("NGPayAllBizImpl", "verifyMemberEquity apply : " + "会员卡不可用");
                            throw ApiException.builder()
                                    .errorCode(-1)
                                    .errorMsg(emptyText + CardStatusEnum.getNameByStatus(payBizReq.getCardStatus()) + "");
                        }
                        // The discount request carries the current order and the requested
                        // discount list.
                        VipDiscountReq vipDiscountReq =
                                new VipDiscountReq(payBizReq.getOrder(), payBizReq.getDiscountList());
                        MemberMonitorHelper.reportVerifyMemberEquityBegin(payBizReq);
                        return requestVipDiscount(vipDiscountReq, payBizReq, paymentModel);
                    }
                });
            }
        };
    }

    private ObservableSource<PayBizResult> requestVipDiscount(VipDiscountReq vipDiscountReq, final PayBizReq payBizReq, PayBizResult payBizResult) {
        Observable<VipDiscountResp> discountFlowable = payModel.verifyEquityV2(vipDiscountReq);
        // The exception mapping is keyed on the order id and version sent in this request.
        discountFlowable = discountFlowable.compose(VipPayBackUtils.<VipDiscountResp>mapToMemberException(vipDiscountReq.order.orderId, vipDiscountReq.order.getOrderVersion()));

        // Responses go through DiscountResultMapper; failures of the call or of the mapping are
        // routed to VipDiscountErrorMapper, and the end report fires only when a result is
        // emitted.
        return discountFlowable.map(new DiscountResultMapper(payBizResult, payBizReq))
                .onErrorResumeNext(new VipDiscountErrorMapper(payBizReq, vipDiscountReq))
                .doOnNext(new Consumer<PayBizResult>() {
                    @Override
                    public void accept(PayBizResult payBizResult) throws Exception {
                        MemberMonitorHelper.reportVerifyMemberEquityEnd(payBizReq, payBizResult);
                    }
                });
    }

    static PayBizResult applyDiscountResult(PayBizResult result, PayBizReq payBizReq, VipDiscountResp vipDiscountResp) throws Exception {
        LogHelper.info("NGPayAllBizImpl", "verifyMemberEquity : vipDiscountResp == ", vipDiscountResp);
        // When the service placed the order, its returned order replaces the order in both result
        // and request; otherwise only the version is copied, leaving the local order untouched.
        if (vipDiscountResp.isPlaceOrder()) {
            result.assignOrder(vipDiscountResp.order);
            payBizReq.assignOrder(vipDiscountResp.order);
        } else {
            payBizReq.setOrderVersion(vipDiscountResp.order.getOrderVersion());
            result.setOrderVersionValue(vipDiscountResp.order.getOrderVersion());
        }
        // The flag is set in both branches so callers can tell which case applied.
        result.setPlaceOrder(vipDiscountResp.isPlaceOrder());
        return result;
    }

    static ObservableSource handleDiscountError(PayBizReq payBizReq, VipDiscountReq vipDiscountReq, Throwable throwable) throws Exception {
        // Every equity failure is reported first; special-goods limit errors become
        // GoodSpecialLimitException so callers can react to that case alone, and other errors pass
        // through as they are.
        MemberMonitorHelper.reportVerifyMemberEquityException(payBizReq, vipDiscountReq, throwable);
        if (NetworkErrors.isSpecialGoodsLimitError(throwable)) {
            LogHelper.error("NGPayAllBizImpl", "GoodSpecialLimit error: ", throwable);
            return Observable.error(new GoodSpecialLimitException(throwable));
        }
        LogHelper.error("NGPayAllBizImpl", "error: ", throwable);
        return Observable.error(throwable);
    }

    /**
     * 支付结果异步查询
     * @param payQueryReq
     * @param type 查询类型
     * @return
     */
    @Override
    public Observable<PayQueryResp> queryPayResult(final PayQueryReq payQueryReq, final int type) {
        // A one-element array holds the start time shared by both callbacks; it is set when
        // queryPayResult is called, not on subscribe, so reported durations include any delay
        // before subscription.
        final long[] startTimes = {System.currentTimeMillis()};
        Observable<PayQueryResp> queryFlowable =
                payModel.queryVerifyResult(payQueryReq)
                        .doOnNext(new Consumer<PayQueryResp>() {
                            @Override
                            public void accept(PayQueryResp payQueryResp) throws Exception {
                                MemberMonitorHelper.reportPayQuerySuccess(payQueryReq, payQueryResp, type, System.currentTimeMillis() - startTimes[0]);
                            }
                        })
                        .compose(VipPayBackUtils.<PayQueryResp>mapToMemberException(payQueryReq.orderId, payQueryReq.orderVersion));
        // Retryable errors become a PayingException without an order, and its query request's
        // version is set from the exception's own version before it is emitted; other errors pass
        // through unchanged.
        return NetworkErrors.requireNetwork(queryFlowable)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PayQueryResp>>() {
                    @Override
                    public ObservableSource<? extends PayQueryResp> apply(@NonNull Throwable throwable) throws Exception {
                        MemberMonitorHelper.reportPayQueryException(payQueryReq, type, throwable, System.currentTimeMillis() - startTimes[0]);
                        if (NetworkErrors.isRetryableError(throwable)) {
                            PayingException payingException = new PayingException(throwable, null, payQueryReq);
                            payingException.getPayQueryReq().orderVersion = payingException.getOrderVersion();
                            return Observable.error(payingException);
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    @Override
    public Observable<Integer> settleOrder(final Order order) {
        // Only the order is set on the request, and the call uses the model's verifyEquity rather
        // than verifyEquityV2.
        VipDiscountReq vipDiscountReq = new VipDiscountReq();
        vipDiscountReq.setOrder(order);
        MemberMonitorHelper.reportOrderDone(order);
        return payModel.verifyEquity(vipDiscountReq)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        MemberMonitorHelper.reportOrderIntegerResult(order, integer);
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        MemberMonitorHelper.reportOrderFailure(order, throwable);
                    }
                })
                .compose(VipPayBackUtils.<Integer>mapToMemberException(order.orderId, order.getOrderVersion()));
    }

    @Override
    public Observable<VipPayBackResp> vipPayBack(final VipPayBackReq vipPayBackReq, final Order order) {
        // The start time is taken at call time and handed to VipPayBackConsumer together with the
        // order and request.
        final long startTime = System.currentTimeMillis();
        MemberMonitorHelper.reportVipPayBackRequest(vipPayBackReq);
        Observable<VipPayBackResp> vipPayBackRespFlowable = payModel.cancelVerify(vipPayBackReq)
                .compose(VipPayBackUtils.<VipPayBackResp>mapToMemberException(vipPayBackReq.orderId, vipPayBackReq.orderVersion));
        return NetworkErrors.requireNetwork(vipPayBackRespFlowable)
                .doOnNext(new VipPayBackConsumer(order, vipPayBackReq, startTime));
    }

    static void cancelAssets(Order order, VipPayBackReq vipPayBackReq, long startTime, VipPayBackResp vipPayBackResp) throws Exception {
        // Trade numbers still pending cancellation are collected from the response and the order;
        // an empty list means the cancel finished.
        List<String> cancelingTradeNos = VipPayBackUtils.collectCancelledPayIds(vipPayBackResp, order);
        LogHelper.info("NGPayAllBizImpl", "cancelAssets : cancelingTradeNo == ", cancelingTradeNos);
        if (CollectionUtils.isEmpty(cancelingTradeNos)) {
            // Success is reported with the assets listed in the cancel response.
            MemberMonitorHelper.reportVipPayBackSuccess(vipPayBackReq, vipPayBackResp, System.currentTimeMillis() - startTime, order, MemberMonitorHelper.assetsFromPayBackResp(vipPayBackResp));
        } else {
            // Otherwise a query for just the pending trades is built, using the version from the
            // cancel response, so the caller can poll their status; failure is reported with the
            // assets from the order before the exception is thrown.
            PayQueryReq payQueryReq = new PayQueryReq();
            payQueryReq.orderVersion = vipPayBackResp.orderVersion;
            payQueryReq.orderId = order.orderId;
            payQueryReq.tradeNoList = cancelingTradeNos;
            CancelingException cancelingException = new CancelingException(ApiException.builder().errorMsg("查询结果为空"), null, payQueryReq);
            MemberMonitorHelper.reportVipPayBackFailure(vipPayBackReq, cancelingException, System.currentTimeMillis() - startTime, order, MemberMonitorHelper.assetsFromOrder(order));
            throw cancelingException;
        }
    }

    @Override
    public Observable<VipPayBackResp> vipPayBackRetry(VipPayBackReq vipPayBackReq, final Order order) {
        // Same cancel call and mapping as vipPayBack, but without request reporting and without
        // the VipPayBackConsumer step.
        Observable<VipPayBackResp> vipPayBackRespFlowable = payModel.cancelVerify(vipPayBackReq)
                .compose(VipPayBackUtils.<VipPayBackResp>mapToMemberException(vipPayBackReq.orderId, vipPayBackReq.orderVersion));
        return NetworkErrors.requireNetwork(vipPayBackRespFlowable);
    }

    @Override
    public Observable<PayQueryResp> queryPayStatusRetry(final PayQueryReq payQueryReq, final int type) {
        MemberMonitorHelper.reportPayQueryRequest(payQueryReq);
        final long startTime = System.currentTimeMillis();
        Observable<PayQueryResp> cancelFlowable =
                payModel.queryCancelResult(payQueryReq)
                        .compose(VipPayBackUtils.<PayQueryResp>mapToMemberException(payQueryReq.orderId, payQueryReq.orderVersion));

        return NetworkErrors.requireNetwork(cancelFlowable)
                .doOnNext(new Consumer<PayQueryResp>() {
                    @Override
                    public void accept(PayQueryResp payQueryResp) throws Exception {
                        // A non-empty pay list counts as finished; an empty one fails with
                        // CancelingException after copying the response's version into the
                        // caller's payQueryReq.
                        if (!CollectionUtils.isEmpty(payQueryResp.payList)) {
                            MemberMonitorHelper.reportPayQueryFinished(payQueryReq, payQueryResp, type, System.currentTimeMillis() - startTime);
                        } else {
                            LogHelper.error("NGPayAllBizImpl", "queryCanceling accept : payQueryResp.payList is empty");
                            payQueryReq.orderVersion = payQueryResp.orderVersion;
                            CancelingException cancelingException = new CancelingException(ApiException.builder().errorMsg("查询撤销结果为空"), null, payQueryReq);
                            MemberMonitorHelper.reportPayQueryFailure(payQueryReq, type, cancelingException, System.currentTimeMillis() - startTime);
                            // This throw reaches the onErrorResumeNext below, which reports the
                            // failure again and applies the retryable check to it.
                            throw cancelingException;
                        }
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PayQueryResp>>() {
                    @Override
                    public ObservableSource<? extends PayQueryResp> apply(@NonNull Throwable throwable) throws Exception {
                        MemberMonitorHelper.reportPayQueryFailure(payQueryReq, type, throwable, System.currentTimeMillis() - startTime);
                        // Retryable errors become CancelingException without an order, with its
                        // query request's version taken from the exception; other errors pass
                        // through unchanged.
                        if (NetworkErrors.isRetryableError(throwable)) {
                            LogHelper.error("NGPayAllBizImpl", "queryCanceling apply : exception = ", throwable);
                            CancelingException cancelingException = new CancelingException(throwable, null, payQueryReq);
                            cancelingException.getPayQueryReq().orderVersion = cancelingException.getOrderVersion();
                            return Observable.error(cancelingException);
                        }
                        return Observable.error(throwable);
                    }
                });
    }


    /**
     * 计算最优解
     * @param localOptimalParamReq
     * @return
     */
    @Override
    public Observable<LocalOptimalResp> calcLocalOptimal(LocalOptimalParamReq localOptimalParamReq) {
        // Delegates to the model with no monitoring, network check or error mapping.
        return payModel.applyOptimalEquity(localOptimalParamReq);
    }
}
