/*
 * Runs the follow-up work for scan payments as RxJava chains of flatMap steps: querying an unclear
 * pay result, cancelling or refunding a payment, and querying an unclear cancel result. Each chain
 * calls the pay SDK through OnlinePayFlow and the LS pay API through DealDataService and
 * DealOperations. It also calls the Gateway view for loading views and confirm dialogs, whose
 * button callbacks push a value or an error back into the chain through an emitter. One mutable
 * ScanPayState or PayResultInfo travels down each chain. Its repay and unusual flags, set early,
 * decide whether later steps save, cancel, mark a cloud exception, reload the order or start a new
 * payment. The queryCount counter limits user-confirmed retries to two and is reset by both query
 * entry points, so two query flows that overlap would share one count.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.bean.CancelData;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.pay.scan.constant.OnlinePayExceptionMarkTag;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayResultInfo;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.mobile.util.OnlinePayRequestUtils;
import com.sankuai.ng.checkout.mobile.util.PayTypeEnum;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayCodeException;
import com.sankuai.ng.checkout.service.common.exception.PayEndFlowException;
import com.sankuai.ng.checkout.service.common.exception.PayOnlinePayErrorException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelBizException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelUnknownResultException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.checkout.service.common.utils.ThrowableUtils;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogUtils;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiObserver;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.bean.OnlineRefundReportBean;
import com.sankuai.ng.deal.pay.sdk.report.OnlinePayReporter;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.common.common.HornSettingManager;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.PayCancelReq;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The public entry points do part of their work when called rather than when subscribed:
 * queryPayResult resets the counter, cancelPay and queryCancelResult check the network, and
 * queryCancelResult shows loading.
 */
public class ScanPayManager extends BasePayPresenter<ScanContract.Gateway> {
    private static final String LOG_TAG = "BC";
    /**
     * Counts retry prompts for result queries. The pay-query path and the cancel-query path share
     * it, and queryPayResult and queryCancelResult reset it to 0 when they start. Every prompt
     * shows the current value as "n/2".
     */
    private AtomicInteger queryCount = new AtomicInteger(0);

    public ScanPayManager(ScanContract.Gateway view, PayConfig config) {
        super(view, config);
    }

    @Override
    public Observable<PayResult> pay() {
        // Two statistics bids are reported first, then the payment itself is left to the view's
        // pay for the current order.
        CheckoutStatistics.getInstance().reportBid("b_eco_ko82di71_mv");
        CheckoutStatistics.getInstance().reportBid("b_eco_ko82di71_mc");
        return this.getView().pay(getOrder());
    }

    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean bean) {
        // A missing bean, pay or trade number ends the query at once with false after a toast;
        // later steps parse the trade number with Long.parseLong and could not proceed without it.
        if (bean == null || bean.orderPay == null || StringUtils.isEmpty(bean.orderPay.getTradeNo())) {
            LogUtils.error("PAY_PRESENTER", "[method = queryPayResult] bug case null");
            ToastUtils.show("系统内部错误，请联系收银系统工作人员");
            return Observable.just(false);
        }

        LogUtils.info(LOG_TAG,
                "[在线支付-支付查询]调用B扫[BScanCPayPresenter.queryPayResult()]查询，orderId={},tradeNo={}",
                getOrder().getOrderId(), bean.orderPay.getTradeNo());

        // Builds the state that every later step mutates: the current order, plus a pay obtained
        // by converting bean.orderPay to its transfer form and back. Later steps set status, pay
        // type and exception type on this state's pay.
        ScanPayState state = new ScanPayState();
        state.setOrder(getOrder());
        state.setOrderPay(ConverterFactory.getPayConverter().from(
                ConverterFactory.getPayConverter().to(bean.orderPay)));
        // Restarts the shared counter so this query gets its own prompts labelled 1 and 2 and its
        // own limit of two.
        this.queryCount.set(0);
        // Chooses the chain: the pay-flow chain shows the query dialog before any SDK query, while
        // the other chain queries the SDK first. In retryPay the same flag decides whether a cloud
        // failure reason becomes an error or a dialog.
        if (bean.isFromPayFlow) {
            return this.queryPayFlow(bean, state);
        } else {
            return this.queryRefundFlow(bean, state);
        }
    }

    /**
     * Order of steps: ask through a dialog whether to query or give up; save a state that needs
     * repay or is unusual; cancel through the SDK when repaying; mark the cloud exception when
     * unusual; reload the order when repaying; then let retryPay settle the result and log it.
     * Example from queryCount 0: the dialog shows 1; the user queries and it fails, so the dialog
     * shows 2; that query fails too, 2 >= 2, and the state turns unusual with PAY_FAIL without
     * another prompt.
     */
    private Observable<Boolean> queryPayFlow(OrderPayBean bean, ScanPayState state) {
        return this.checkCancelQuery(state)
                .flatMap(this::checkPayingState)
                .flatMap(this::checkCancel)
                .flatMap(result -> this.markQueryFail(state, bean, result))
                .flatMap(this::refreshIfNeeded)
                .flatMap(result -> this.queryAfterRefresh(bean, result))
                .flatMap(paid -> this.onQueryPaid(bean, paid))
                .doOnError(e -> this.onQueryError(bean, e));
    }

    /**
     * Every earlier step emits the same ScanPayState it received, so result and state are one
     * object here. Long.parseLong throws NumberFormatException on a non-numeric trade number, and
     * flatMap turns that into a chain error.
     */
    ObservableSource<ScanPayState> markQueryFail(ScanPayState state, OrderPayBean bean,
                                                         ScanPayState result) throws Exception {
        return this.markException(state, result.isUnusual(),
                Long.parseLong(result.getOrderPay().getTradeNo()), null,
                OnlinePayExceptionMarkTag.B_SCAN_C_QUERY_FAIL.getTag(), bean);
    }

    /**
     * retryPay chooses between a new payment, the closed-pay dialog, a failure error and a plain
     * paid flag.
     */
    ObservableSource<Boolean> queryAfterRefresh(OrderPayBean bean, ScanPayState state) throws Exception {
        return this.retryPay(state, bean);
    }

    ObservableSource<Boolean> onQueryPaid(OrderPayBean bean, Boolean paid) throws Exception {
        return this.reportQueryResult(paid.booleanValue(), bean);
    }

    /**
     * Side effect on any error of the pay-flow chain: it always records PAY_FAIL to the monitor
     * and does not stop the error from reaching the subscriber.
     */
    void onQueryError(OrderPayBean bean, Throwable e) throws Exception {
        LogUtils.info(LOG_TAG, "[在线支付-结果查询]异常 error={}",
                e);
        ScanPayMonitor.logQueryPayError(getOrder().getOrderId(), 2,
                OrderPayStatusEnum.PAY_FAIL.getStatus(), 0,
                bean.orderPay.getTradeNo(), bean.orderPay.getPayed(),
                e);
    }

    /**
     * Same steps as queryPayFlow except the first: it queries the pay SDK at once, so the dialog
     * appears only after a failed query. Example from queryCount 0: the first query fails and the
     * dialog shows 1; the second fails and it shows 2; a third failure finds 2 >= 2 and marks the
     * state unusual with PAY_FAIL. Up to three SDK queries can run.
     */
    private Observable<Boolean> queryRefundFlow(OrderPayBean bean, ScanPayState state) {
        return this.queryPaySdk(state)
                .flatMap(this::checkPayingState)
                .flatMap(this::checkCancel)
                .flatMap(result -> this.markQueryFailRefund(state, bean, result))
                .flatMap(this::refreshIfNeeded)
                .flatMap(result -> this.refundQueryRetry(bean, result))
                .flatMap(paid -> this.refundQueryResult(bean, paid))
                .doOnError(e -> this.refundQueryError(bean, e));
    }

    /**
     * Marks with the same B_SCAN_C_QUERY_FAIL tag as markQueryFail, against the state's parsed
     * trade number.
     */
    ObservableSource<ScanPayState> markQueryFailRefund(ScanPayState state, OrderPayBean bean,
                                                               ScanPayState result) throws Exception {
        return this.markException(state, result.isUnusual(),
                Long.parseLong(result.getOrderPay().getTradeNo()), null,
                OnlinePayExceptionMarkTag.B_SCAN_C_QUERY_FAIL.getTag(), bean);
    }

    ObservableSource<Boolean> refundQueryRetry(OrderPayBean bean, ScanPayState state) throws Exception {
        return this.retryPay(state, bean);
    }

    ObservableSource<Boolean> refundQueryResult(OrderPayBean bean, Boolean paid) throws Exception {
        return this.reportQueryResult(paid.booleanValue(), bean);
    }

    /**
     * Records PAY_FAIL and the error to the monitor as onQueryError does, and lets the error go on
     * to the subscriber.
     */
    void refundQueryError(OrderPayBean bean, Throwable e) throws Exception {
        LogUtils.info(LOG_TAG, "[在线支付-结果查询]异常 error={}",
                e);
        ScanPayMonitor.logQueryPayError(getOrder().getOrderId(), 2,
                OrderPayStatusEnum.PAY_FAIL.getStatus(), 0,
                bean.orderPay.getTradeNo(), bean.orderPay.getPayed(),
                e);
    }

    /**
     * 上报查询结果
     */
    private Observable<Boolean> reportQueryResult(boolean isPaid, OrderPayBean bean) {
        // Only logs: the flag is re-emitted unchanged, and a false outcome is recorded with a
        // MonitorError while a true one carries no error.
        if (isPaid) {
            LogUtils.info(LOG_TAG, "[在线支付-结果查询]支付成功");
            ScanPayMonitor.logQueryPayError(getOrder().getOrderId(), 2,
                    OrderPayStatusEnum.PAID.getStatus(), 0,
                    bean.orderPay.getTradeNo(), bean.orderPay.getPayed(),
                    null);
        } else {
            LogUtils.info(LOG_TAG, "[在线支付-退款]支付失败");
            ScanPayMonitor.logQueryPayError(getOrder().getOrderId(), 2,
                    OrderPayStatusEnum.PAY_FAIL.getStatus(), 0,
                    bean.orderPay.getTradeNo(), bean.orderPay.getPayed(),
                    new MonitorError("支付失败"));
        }
        return Observable.just(isPaid);
    }

    /**
     * 撤销
     */
    @Override
    public Observable<PayResult> cancelPay(OrderPayBean bean) {
        // Problems are emitted as errors, not thrown, so a missing bean or pay reaches the
        // subscriber's error path.
        if (bean == null || bean.orderPay == null) {
            LogUtils.info(LOG_TAG, "[在线支付-撤销]  NPE异常：{}", bean);
            return Observable.error(new PayCodeException("发生异常，请刷新订单后重试"));
        }
        // A pay with offline extra data skips the network check and the SDK chain; it only needs
        // the refundability check done in cancelOnline.
        if (PayHelper.hasOfflineExtra(bean.orderPay)) {
            LogUtils.info("PAY_PRESENTER", "发起[离线扫码支付-撤销]流程");
            return createCancelFlow(bean);
        }

        // Checked when cancelPay is called, not on subscribe; the error carries the pre-refund
        // network message.
        if (!NetworkUtils.isConnected(AppContext.getContext())) {
            return Observable.error(new PayBizException(
                    ResourceUtils.getString(R.string.nw_checkout_network_error_before_refund_request),
                    false, false));
        }

        // Chain: the view supplies CancelData; refundPay shows loading and packs reason and amount
        // into a ScanPayInfo; then come the SDK refund, the LS pre-cancel with REFUNDING status,
        // the SDK cancel and the LS save; toCancelResult turns a CANCEL status into a PayResult.
        // onErrorResumeNext sits before doOnError, so an unknown-result error is recovered by
        // querying the cancel result, and only the errors left after that reach handleCancelError.
        // doOnNext sees results from either path.
        ScanContract.Gateway gateway = this.getView();
        return gateway.cancelPay(bean)
                .flatMap(data -> this.cancelWithData(bean, data))
                .flatMap(OnlinePayFlow::submitRefund)
                .flatMap(this::buildCancelReq)
                .flatMap(OnlinePayFlow::submitCancel)
                .flatMap(this::saveCancelResult)
                .flatMap(ScanPayManager::toCancelResult)
                .onErrorResumeNext((Throwable e) -> this.handleCancelUnknown(e))
                .doOnError(e -> this.handleCancelError(bean, e))
                .doOnNext(result -> this.handleCancelSuccess(bean, result));
    }

    /**
     * The amount comes from the dialog's CancelData, not from the pay's paid amount.
     */
    ObservableSource<ScanPayInfo> cancelWithData(OrderPayBean bean, CancelData data) throws Exception {
        return refundPay(bean.orderPay, data.reason, data.money);
    }

    /**
     * The PayResult amount is info.getStartTime(), which holds the cancel amount put there by
     * refundPay. Any status other than CANCEL becomes a PayCancelBizException carrying the info's
     * message.
     */
    static ObservableSource<PayResult> toCancelResult(
            ScanPayInfo info) throws Exception {
        if (info.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
            return Observable.just(new PayResult(info.getStartTime()));
        } else {
            return Observable.error(new PayCancelBizException(
                    info.getMessage(), true, false));
        }
    }

    /**
     * Every error not recovered by handleCancelUnknown lands here. handleCancelUnknown has already
     * hidden the loading view before this records REFUNDING and the error and notifies the view.
     */
    void handleCancelError(OrderPayBean bean, Throwable e) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销遇到异常]error={}", e);
        ScanPayMonitor.recordPayInfo(ScanPayMonitor.ACTION_CANCEL_ONLINE_PAY, getOrder().getOrderId(),
                2, OrderPayStatusEnum.REFUNDING.getStatus(), bean.orderPay.getPayed(),
                bean.orderPay.getTradeNo(), 0, ScanPayMonitor.ERROR_CODE_CANCEL_PAY,
                e);
        this.getView().onCancelError(e);
    }

    /**
     * A PayResult can still report failure: on the recovered path it is built from
     * queryCancelResult's flag. False records REFUND_FAIL with a MonitorError, true records
     * CANCEL; both then notify the view and hide loading.
     */
    void handleCancelSuccess(OrderPayBean bean, PayResult result) throws Exception {
        if (result.getSuccess()) {
            LogUtils.error(LOG_TAG,
                    "[在线支付-撤销支付]成功");
            ScanPayMonitor.recordPayInfo(ScanPayMonitor.ACTION_CANCEL_ONLINE_PAY, getOrder().getOrderId(),
                    2, OrderPayStatusEnum.CANCEL.getStatus(), result.getPaid(),
                    bean.orderPay.getTradeNo(), 0, ScanPayMonitor.ERROR_CODE_CANCEL_PAY, null);
        } else {
            LogUtils.error(LOG_TAG,
                    "[在线支付-撤销支付]失败");
            ScanPayMonitor.recordPayInfo(ScanPayMonitor.ACTION_CANCEL_ONLINE_PAY, getOrder().getOrderId(),
                    2, OrderPayStatusEnum.REFUND_FAIL.getStatus(), result.getPaid(),
                    bean.orderPay.getTradeNo(), 0, ScanPayMonitor.ERROR_CODE_CANCEL_PAY,
                    new MonitorError("退款失败"));
        }
        this.getView().onCancelResult(result);
        this.getView().hideLoading();
    }

    /**
     * Wraps cancelOnline so the offline cancel starts only when the Observable is subscribed.
     */
    private Observable<PayResult> createCancelFlow(OrderPayBean bean) {
        return Observable.create(emitter -> this.cancelOnline(bean, emitter));
    }

    void cancelOnline(OrderPayBean bean,
                              ObservableEmitter<PayResult> emitter) throws Exception {
        // Start time for the elapsed time reported on both outcomes.
        long startTime = ServerClock.currentTimeMillis();
        // Loading appears only after the view returns the cancel data. The reason is written onto
        // bean.orderPay itself before the refundability check runs.
        this.getView().cancelPay(bean).flatMap(data -> {
            this.getView().showLoading(ResourceUtils.getString(R.string.nw_canceling));
            bean.orderPay.setReason(data.reason);
            return Observable.just(bean.orderPay);
        }).flatMap(this::refundOrderPay)
                .flatMap(success -> {
                    // A false refundability check is thrown as an ApiException, so the flow takes
                    // the error path instead of reaching getPendingFlag.
                    if (!success) {
                        throw ApiException.builder().errorMsg("退款失败，请重试");
                    }
                    // After a passing check, the value sent downstream is orderOperations' pending
                    // flag, and onNext casts it to Boolean.
                    return this.orderOperations.getPendingFlag();
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ApiObserver() {

                    @Override
                    public void onNext(Object value) {
                        // onSuccess does not look at the pending flag: any value emits a PayResult
                        // with the pay's paid amount and reports success.
                        onSuccess((Boolean) value);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Loading is hidden before the error is forwarded, so the subscriber
                        // reacts with the loading view already gone.
                        ScanPayManager.this.getView().hideLoading();
                        SafeEmitter.emitError(emitter, e);
                        CheckoutMonitor.reportOrderPayError("撤销扫码离线支付",
                                ScanPayManager.this.orderOperations.getOrderSnapshot().getOrderId(),
                                GsonUtils.toJson(ConverterFactory.getPayConverter().to(bean.orderPay)),
                                CheckoutMonitor.elapsedSince(startTime),
                                e);
                    }

                    public void onSuccess(Boolean success) {
                        ScanPayManager.this.getView().hideLoading();
                        SafeEmitter.emitNext(emitter, new PayResult(bean.orderPay.getPayed()));
                        CheckoutMonitor.reportOrderPay("撤销扫码离线支付",
                                ScanPayManager.this.orderOperations.getOrderSnapshot().getOrderId(),
                                GsonUtils.toJson(ConverterFactory.getPayConverter().to(bean.orderPay)),
                                "",
                                CheckoutMonitor.elapsedSince(startTime),
                                0);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
    }

    /**
     * False from this check stops the offline cancel with an error in cancelOnline.
     */
    ObservableSource<Boolean> refundOrderPay(OrderPay pay) throws Exception {
        return this.payOperation.checkPayRefundable(pay);
    }

    /**
     * 查询撤销结果
     */
    @Override
    public Observable<Boolean> queryCancelResult(OrderPayBean bean) {
        // Uses the first refunding pay taken from the bean. An empty list makes get(0) throw
        // before the network check, at call time rather than on subscribe.
        OrderPayBean cancelBean = MobilePayHelper.getRefundingPays(bean).get(0);
        if (!NetworkUtils.isConnected(AppContext.getContext())) {
            return Observable.error(new PayBizException(
                    ResourceUtils.getString(R.string.nw_checkout_network_error_before_refund_request),
                    false, false));
        }
        LogUtils.error(LOG_TAG,
                "[在线支付-查询撤销结果]开始");
        // Shown at call time; finishQuery or finishQueryError hides it at the end of the chain.
        this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        // Restarts the shared prompt counter for this cancel query.
        this.queryCount.set(0);
        // Chain: query the refund result through the SDK, with user-confirmed retries; save it to
        // LS unless it is unusual and the legacy switch is off; mark the cloud exception if
        // unusual; end in an error after the refund-issued dialog if unusual; otherwise emit
        // whether the status is CANCEL. Example from queryCount 0: the first query fails and
        // prompts 1/2; the second fails and prompts 2/2; the third failure finds 2 and yields an
        // unusual result with CANCEL status and REFUND_EXCEPTION.
        return this.queryRefundPrepare(cancelBean)
                .flatMap(result -> this.saveRefundNoTrade(cancelBean, result))
                .flatMap(result -> this.markRefundException(cancelBean, result))
                .flatMap(this::requireRefundCheck)
                .flatMap(ScanPayManager::isCancelledStatus)
                .doOnNext(cancelled -> this.finishQuery(cancelBean, cancelled))
                .doOnError(e -> this.finishQueryError(cancelBean, e));
    }

    /**
     * The save takes amount, reason, id and trade number from the bean's pay, and status and
     * refund number from the queried result.
     */
    ObservableSource<PayResultInfo> saveRefundNoTrade(OrderPayBean bean, PayResultInfo result) throws Exception {
        return this.submitRefundResult(result, bean.orderPay);
    }

    /**
     * Both numbers must parse as longs: payNo holds the pay's trade number and tradeNo its refund
     * number, as filled in by queryRefundPrepare.
     */
    ObservableSource<PayResultInfo> markRefundException(OrderPayBean bean, PayResultInfo result) throws Exception {
        return this.markException(result, result.isUnusual(), Long.parseLong(result.getPayNo()),
                Long.parseLong(result.getTradeNo()),
                OnlinePayExceptionMarkTag.B_SCAN_C_REFUND_FAIL.getTag(), bean);
    }

    /**
     * An unusual result never gets to emit a value: the dialog from createRefundGate only emits a
     * PayBizException, so the chain ends in error once the user closes it.
     */
    ObservableSource<PayResultInfo> requireRefundCheck(PayResultInfo result) throws Exception {
        if (result.isUnusual()) {
            return this.createRefundGate().flatMap(confirmed -> passThroughRefund(result, confirmed));
        }
        return Observable.just(result);
    }

    /**
     * Ignores the gate's flag and re-emits the result unchanged.
     */
    static ObservableSource<PayResultInfo> passThroughRefund(
            PayResultInfo result, Boolean confirmed) throws Exception {
        return Observable.just(result);
    }

    /**
     * getPayType carries the refund status in this chain (queryRefundPrepare's error path sets it
     * to CANCEL), so true means the status is CANCEL.
     */
    static ObservableSource<Boolean> isCancelledStatus(PayResultInfo result) throws Exception {
        return Observable.just(result.getPayType() == OrderPayStatusEnum.CANCEL.getStatus());
    }

    /**
     * The cancelled flag is ignored: the monitor records the pay with no error whichever value
     * arrives, and loading is hidden.
     */
    void finishQuery(OrderPayBean bean, Boolean cancelled) throws Exception {
        ScanPayMonitor.logCancelQueryError(this.getOrder().getOrderId(), 2,
                bean.orderPay.getTradeNo(), bean.orderPay.getPayed(), null);
        this.getView().hideLoading();
    }

    void finishQueryError(OrderPayBean bean, Throwable e) throws Exception {
        ScanPayMonitor.logCancelQueryError(this.getOrder().getOrderId(), 2,
                bean.orderPay.getTradeNo(), bean.orderPay.getPayed(), e);
        this.getView().hideLoading();
    }

    /**
     * Reports the refund start and shows loading, then packs the inputs into a ScanPayInfo: the
     * reason goes into tradeNo and the amount into startTime. buildCancelReq, onCancelResponse and
     * toCancelResult read them back from those fields. The info is emitted only after
     * OnlinePayFlow.checkNetwork emits, and the value it emits is ignored.
     */
    private Observable<ScanPayInfo> refundPay(OrderPay pay, String reason, long money) {
        OnlinePayReporter.reportBeginRefund(new OnlineRefundReportBean.Builder()
                .orderId(this.getOrder().getOrderId())
                .tradeNo(pay.getTradeNo())
                .totalFee(money).refundReason(reason).build());
        this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_refunding));
        ScanPayInfo info = new ScanPayInfo();
        info.setTradeNo(reason);
        info.setOrderPay(pay);
        info.setStartTime(money);
        return OnlinePayFlow.checkNetwork().flatMap(connected -> passThroughPayInfo(info, connected));
    }

    static ObservableSource<ScanPayInfo> passThroughPayInfo(
            ScanPayInfo info, Boolean connected) throws Exception {
        return Observable.just(info);
    }

    /**
     * Saves the final cancel with the status, amount, reason, pay id, trade number, refund number
     * from endTime and share-discount detail held in info. On any error it logs and passes info
     * and this same method to flatMapPayStep to continue.
     */
    Observable<ScanPayInfo> saveCancelResult(ScanPayInfo info) {
        return this.saveCancelRequest(info,
                OnlinePayRequestUtils.buildPayCancelReqWithShare(this.getOrder(), info.getStatus(), info.getStartTime(), info.getTradeNo(),
                        info.getOrderPay().getId(), info.getOrderPay().getTradeNo(),
                        String.valueOf(info.getEndTime()), info.getShareDiscountDetail()))
                .onErrorResumeNext((Throwable e) -> this.onSaveCancelResultError(info, e));
    }

    ObservableSource<ScanPayInfo> onSaveCancelResultError(ScanPayInfo info, Throwable e) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-保存撤销结果]错误，error={}", e);
        return this.flatMapPayStep(info, this::saveCancelResult);
    }

    /**
     * The request takes its status from the result's payType field, the amount, reason, id and
     * trade number from the pay, and the refund number from the result's tradeNo.
     */
    private Observable<PayResultInfo> submitRefundResult(PayResultInfo result, OrderPay pay) {
        PayCancelReq req = OnlinePayRequestUtils.buildPayCancelReqWithShare(this.getOrder(),
                result.getPayType(), pay.getPayed(), pay.getReason(),
                pay.getId(), pay.getTradeNo(),
                String.valueOf(result.getTradeNo()), result.getShareDiscountDetail());

        // 新支付打标
        boolean legacyTagEnable =
                HornSettingManager.getInstance().getBoolean("legacy_exception_pay_tag", false);
        // With the Horn switch legacy_exception_pay_tag off (its default), an unusual result gets
        // REFUND_EXCEPTION on the first refund entry but is passed on with no LS save. With the
        // switch on, the tagged request is saved like any other.
        if (result.isUnusual()) {
            req.getOrderOnlineRefundTOs().get(0)
                    .setPayExceptionType(OrderPayExceptionTypeEnum.REFUND_EXCEPTION.getCode());
            if (!legacyTagEnable) {
                LogUtils.info("PAY_PRESENTER",
                        "新支付打标：saveQueryRefundResult isUnusual not save");
                return Observable.create(emitter -> emitRefundResult(result, emitter));
            }
        }
        // Loading is shown only on the saving path. Errors go to onRefundError, whose confirm path
        // calls this method again, so a failing save repeats as long as the user confirms.
        this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_handling));
        return this.saveCancelRequest(result, req)
                .onErrorResumeNext((Throwable e) -> this.onRefundError(result, pay, e));
    }

    static void emitRefundResult(PayResultInfo result, ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitNext(emitter, result);
    }

    /**
     * Flow-ending and unknown-result errors pass through untouched. An ApiException with code 402
     * passes through when isHandle() is true; otherwise it shows a permission dialog that emits
     * the error on tap. Any other error shows a toast and the no-result dialog, and confirming it
     * resubmits the same save.
     */
    ObservableSource<PayResultInfo> onRefundError(PayResultInfo result, OrderPay pay,
                                                   Throwable e) throws Exception {
        if (e instanceof PayEndFlowException || e instanceof PayCancelUnknownResultException) {
            return Observable.error(e);
        } else {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode() == 402) {
                    if (apiException.isHandle()) {
                        return Observable.error(e);
                    }

                    return Observable.create(emitter -> this.showPermissionDenied(e, emitter));
                }
            }

            ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_network_error_before_refund_request));
            return Observable.create(emitter -> this.showRefundPending(emitter))
                    .flatMap(confirmed -> this.resubmitRefundResult(result, pay, confirmed));
        }
    }

    void showPermissionDenied(Throwable e,
                                      ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("",
                "当前操作权限不足", "我知道了",
                () -> emitPermissionError(emitter, e));
    }

    static void emitPermissionError(ObservableEmitter emitter, Throwable e) throws Exception {
        emitter.onError(e);
    }

    /**
     * Reads queryCount without changing it, so the label shows whatever the query step left. For
     * example, it reads 0/2 when the first SDK query succeeded.
     */
    final void showRefundPending(ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("",
                "暂未获得撤销结果",
                String.format("查询结果（%1$d/2次）", queryCount.get()),
                () -> emitTrue(emitter));
    }

    static void emitTrue(ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitNext(emitter, true);
    }

    /**
     * Ignores the confirmation value and rebuilds the request from result and pay, so the
     * orderVersion set on the previous request is not reused.
     */
    ObservableSource<PayResultInfo> resubmitRefundResult(PayResultInfo result, OrderPay pay, Object confirmed)
            throws Exception {
        return this.submitRefundResult(result, pay);
    }

    /**
     * payNo takes the pay's trade number and tradeNo its refund number; markRefundException later
     * parses both as longs. Loading is shown on every attempt, including retries through
     * refreshOrder.
     */
    private Observable<PayResultInfo> queryRefundPrepare(OrderPayBean bean) {
        PayResultInfo result = new PayResultInfo();
        result.setPayNo(bean.orderPay.getTradeNo());
        result.setTradeNo(bean.orderPay.getRefundNo());
        result.setOrderPay(bean.orderPay);
        this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_querying));
        return OnlinePayFlow.queryRefundResult(result)
                .onErrorResumeNext((Throwable e) -> this.onRefundQueryError(result, bean, e));
    }

    ObservableSource<PayResultInfo> onRefundQueryError(PayResultInfo result, OrderPayBean bean,
                                                        Throwable e) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-查询撤销结果]异常 error={}", e);
        // With two or more earlier prompts, the failure is turned into a result instead of another
        // prompt: unusual, CANCEL status in payType and REFUND_EXCEPTION on the pay. The chain
        // then marks the exception and ends at the refund-issued dialog.
        if (this.isQueryLimitReached()) {
            LogUtils.info(LOG_TAG,
                    "[在线支付-查询撤销结果]查询次数超过限制，当作失败处理");
            result.setUnusual(true);
            result.setPayType(OrderPayStatusEnum.CANCEL.getStatus());
            result.getOrderPay().setPayExceptionType(OrderPayExceptionTypeEnum.REFUND_EXCEPTION.getCode());
            return Observable.just(result);
        }
        // Loading is hidden and the prompt counted before the dialog, so the dialog shows the new
        // value: 1 after the first failure, 2 after the second.
        this.getView().hideLoading();
        this.queryCount.incrementAndGet();
        return Observable.<PayResultInfo>create(emitter -> this.showRetryDialog(result, emitter))
                .flatMap(retry -> this.refreshOrder(bean, retry));
    }

    void showRetryDialog(PayResultInfo result,
                                 ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("",
                "暂未获得撤销结果", String.format("查询结果（%1$d/2次）", queryCount.get()),
                () -> emitRetry(emitter, result));
    }

    static void emitRetry(ObservableEmitter emitter, PayResultInfo result) throws Exception {
        SafeEmitter.emitNext(emitter, result);
    }

    /**
     * Ignores the dialog's value and starts another SDK query through queryRefundPrepare; a
     * failure there comes back into onRefundQueryError.
     */
    ObservableSource<PayResultInfo> refreshOrder(OrderPayBean bean, PayResultInfo result) throws Exception {
        return this.queryRefundPrepare(bean);
    }

    /**
     * Pre-cancel request to LS with REFUNDING status. It is built from the amount in startTime,
     * the reason in tradeNo, the pay id and trade number, and the refund number in endTime, and it
     * is sent only when the returned Observable is subscribed.
     */
    @SuppressLint("CheckResult")
    Observable<ScanPayInfo> buildCancelReq(ScanPayInfo info) {
        PayCancelReq req = OnlinePayRequestUtils.buildPayCancelReq(
                this.getOrder(), OrderPayStatusEnum.REFUNDING.getStatus(),
                info.getStartTime(), info.getTradeNo(), info.getOrderPay().getId(),
                info.getOrderPay().getTradeNo(), String.valueOf(info.getEndTime()));
        return Observable.create(emitter -> this.requestCancel(req, info, emitter));
    }

    void requestCancel(PayCancelReq req, ScanPayInfo info,
                               ObservableEmitter<ScanPayInfo> emitter) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销-请求LS预支付]开始请求");
        // The response is observed on the main thread before it is written to the emitter.
        DealDataService.getPayApi().cancelOnlinePay(req).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> this.onCancelResponse(emitter, info, resp),
                        e -> this.onCancelRequestError(info, emitter, e));
    }

    void onCancelResponse(ObservableEmitter<ScanPayInfo> emitter, ScanPayInfo info,
                                  OnlinePayResp resp) throws Exception {
        // Success needs a non-null response with at least one order pay. The order's version is
        // then updated from the response, and the pre-refund report uses the pay's operator when a
        // pay is present.
        if (resp != null && !CollectionUtils.isEmpty(resp.getOrderPays())) {
            LogUtils.error(LOG_TAG,
                    "[在线支付-撤销-请求LS预支付]成功");
            this.getOrder().setOrderVersion(resp.getOrderVersion());
            String operator = "";
            String operatorName = "";
            if (info.getOrderPay() != null) {
                operator = info.getOrderPay().getOperator();
                operatorName = info.getOrderPay().getOperatorName();
            }

            OnlinePayReporter.reportPreRefund(new OnlineRefundReportBean.Builder()
                    .orderId(this.getOrder().getOrderId())
                    .tradeNo(info.getOrderPay().getTradeNo())
                    .totalFee(info.getStartTime())
                    .operator(operator)
                    .operatorName(operatorName)
                    .refundTradeNo(String.valueOf(info.getEndTime()))
                    .refundReason(info.getTradeNo())
                    .build());
            SafeEmitter.emitNext(emitter, info);
            return;
        }
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销-请求LS预支付] 预撤销返回参数异常");
        // A null or empty response becomes a PayEndFlowException asking the user to retry, even
        // though the call returned.
        SafeEmitter.emitError(emitter,
                new PayEndFlowException("参数异常，请重试", true, false));
    }

    /**
     * Only ApiException failures are reported, with their code and message; every failure is then
     * rewrapped as a PayEndFlowException carrying the extracted message.
     */
    void onCancelRequestError(ScanPayInfo info, ObservableEmitter<ScanPayInfo> emitter,
                                      Throwable e) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销-请求LS预支付]遇到错误,error={}", e);
        if (e instanceof ApiException) {
            OnlineRefundReportBean.Builder builder = new OnlineRefundReportBean.Builder()
                    .orderId(this.getOrder().getOrderId())
                    .tradeNo(info.getOrderPay().getTradeNo())
                    .totalFee(info.getStartTime())
                    .refundTradeNo(String.valueOf(info.getEndTime()))
                    .refundReason(info.getTradeNo());
            ApiException apiException = (ApiException) e;
            OnlinePayReporter.reportPreRefund(builder.result(apiException.getErrorCode())
                    .errorMsg(apiException.getErrorMsg()).build());
        }
        SafeEmitter.emitError(emitter,
                new PayEndFlowException(ThrowableUtils.extractMessage(e), true, false));
    }

    /**
     * Generic over the value passed on: on success the given data is re-emitted unchanged, so
     * callers get back their own ScanPayInfo or PayResultInfo.
     */
    @SuppressLint("CheckResult")
    private <T> Observable<T> saveCancelRequest(T data, PayCancelReq req) {
        return Observable.create(emitter -> this.submitCancelRequest(req, data, emitter));
    }

    void submitCancelRequest(PayCancelReq req, Object data,
                                     ObservableEmitter emitter) throws Exception {
        // Loads the order first so the request carries the current order version. A failed load is
        // emitted unchanged through emitSaveError.
        DealOperations.getOrderOperation().loadOrder(req.orderId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> this.saveCancelOrder(req, emitter, data, order),
                        e -> emitSaveError(emitter, e));
    }

    void saveCancelOrder(PayCancelReq req,
                                 ObservableEmitter emitter, Object data,
                                 Order order) throws Exception {
        // Overwrites the request's version with the freshly loaded one just before sending.
        req.orderVersion = order.getOrderVersion();
        LogUtils.error(LOG_TAG,
                "[在线支付-保存撤销结果]开始");
        DealDataService.getPayApi().refundOnlinePay(req).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> this.onSaveResponse(emitter, data, resp),
                        e -> this.onSaveError(emitter, e));
    }

    void onSaveResponse(ObservableEmitter emitter, Object data,
                                OnlinePayResp resp) throws Exception {
        // The save counts as done when the response lists updated pays or deleted pay ids.
        // Otherwise a PayEndFlowException is emitted even though the call itself succeeded.
        if (resp != null && (!CollectionUtils.isEmpty(resp.getOrderPays())
                || !CollectionUtils.isEmpty(resp.getDeletedPayIds()))) {
            LogUtils.error(LOG_TAG,
                    "[在线支付-撤销支付-保存结果]保存结果成功");
            OnlinePayReporter.reportSaveRefundResult(new OnlineRefundReportBean.Builder()
                    .orderId(this.getOrder().getOrderId())
                    .payStatus(OrderPayStatusEnum.CANCEL.getStatus())
                    .build());
            SafeEmitter.emitNext(emitter, data);
            return;
        }
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销支付-保存结果]保存结果请求成功，但是保存数据失败");
        SafeEmitter.emitError(emitter,
                new PayEndFlowException("参数异常，请重试", true, false));
    }

    final void onSaveError(ObservableEmitter emitter,
                           Throwable e) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销支付-保存结果]错误 ：{}", ThrowableUtils.extractMessage(e));
        // Reports REFUND_FAIL with the API code and message only for ApiException. The original
        // error is always forwarded, so onRefundError can still tell 402 and flow-ending errors
        // apart.
        if (e instanceof ApiException) {
            OnlineRefundReportBean.Builder builder = new OnlineRefundReportBean.Builder()
                    .orderId(this.getOrder().getOrderId())
                    .payStatus(OrderPayStatusEnum.REFUND_FAIL.getStatus());
            ApiException apiException = (ApiException) e;
            OnlinePayReporter.reportSaveRefundResult(builder.result(apiException.getErrorCode())
                    .errorMsg(apiException.getErrorMsg()).build());
        }
        SafeEmitter.emitError(emitter, e);
    }

    static void emitSaveError(ObservableEmitter emitter, Throwable e) throws Exception {
        LogUtils.error(LOG_TAG,
                "[在线支付-撤销支付-保存结果]刷新订单错误 ：{}", ThrowableUtils.extractMessage(e));
        SafeEmitter.emitError(emitter, e);
    }

    /**
     * Hides loading for every error. Only PayCancelUnknownResultException is recovered: its refund
     * pay is set to REFUNDING and becomes the only pay in the list handed to queryCancelResult.
     * The query's cancelled flag and the pay's paid amount then form the PayResult.
     */
    Observable<PayResult> handleCancelUnknown(Throwable e) {
        this.getView().hideLoading();
        if (e instanceof PayCancelUnknownResultException) {
            OrderPay refundOrderPay = ((PayCancelUnknownResultException) e).getRefundOrderPay();
            List<OrderPay> payList = new ArrayList<>();
            refundOrderPay.setStatus(OrderPayStatusEnum.REFUNDING);
            payList.add(refundOrderPay);
            return this.queryCancelResult(new OrderPayBean(refundOrderPay, payList))
                    .flatMap(cancelled -> buildPayResult(refundOrderPay, cancelled));
        }
        return Observable.error(e);
    }

    static ObservableSource<PayResult> buildPayResult(OrderPay pay, Boolean success) throws Exception {
        return Observable.just(new PayResult(success, Long.valueOf(pay.getPayed())));
    }

    /**
     * 查询后重新支付流程
     */
    private Observable<Boolean> retryPay(ScanPayState queryState, OrderPayBean bean) {
        // Hides both the loading view and the paying dialog before any branch runs.
        this.hideLoading();
        // Repay is checked before unusual, so a state with repay set always asks for a new payment
        // of the pay's paid amount, even when unusual is also set. Example: the user gives up and
        // the SDK cancel fails, leaving repay and unusual both true; payWithTimeout still runs.
        if (queryState.isRepay()) {
            LogUtils.info(LOG_TAG,
                    "[在线支付-重新支付]重新调用getView().gotoPayView()");
            ScanPayMonitor.logRetryPay(queryState.getOrder().getOrderId(),
                    2, 0, 0,
                    queryState.getOrderPay().getTradeNo(),
                    queryState.getOrderPay().getPayed());
            return this.getView()
                    .payWithTimeout(queryState.getOrder(), queryState.getOrderPay().getPayed())
                    .flatMap(ScanPayManager::isSuccess);
        }
        // Reached when repay is not set, for instance after the query limit or after the user
        // declines the order reload in onRefreshResult. The closed-pay dialog then ends the chain
        // with a PayBizException.
        if (queryState.isUnusual()) {
            LogUtils.info(LOG_TAG, "[在线支付]支付中存在异常");
            return waitForPay();
        }
        OrderPayStatusEnum orderPayStatus = queryState.getOrderPay().getStatus();
        OnlinePaySdkParam result = queryState.getPaySdkParam();
        // A PAY_FAIL with a non-empty reason from the SDK query becomes a
        // PayOnlinePayErrorException carrying that reason in the pay flow, and otherwise a dialog
        // whose button emits a PayBizException. A PAY_FAIL with no reason falls through to false.
        if (orderPayStatus == OrderPayStatusEnum.PAY_FAIL) {
            String failReason = "";
            if (result != null) {
                failReason = result.getFailReason();
            }

            if (!StringUtils.isEmpty(failReason)) {
                if (bean.isFromPayFlow) {
                    return Observable.error(new PayOnlinePayErrorException(failReason,
                            true, true));
                }
                // A local that is never reassigned, as the lambda requires, since failReason is
                // assigned twice.
                String reason = failReason;
                return Observable.create(emitter -> this.showPayFailure(reason, emitter));
            }
        }

        // Only PAID yields true; any other status left at this point yields false.
        return Observable.just(OrderPayStatusEnum.PAID == orderPayStatus);
    }

    static ObservableSource<Boolean> isSuccess(PayResult result) throws Exception {
        return Observable.just(result.getSuccess());
    }

    /**
     * The dialog's button only emits a PayBizException, so this path never yields false for a
     * PAY_FAIL that has a reason.
     */
    void showPayFailure(String msg, ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("支付失败", msg, "我知道了", () -> emitCloudFailure(emitter));
    }

    static void emitCloudFailure(ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitError(emitter,
                new PayBizException("云端支付失败", true, true));
    }

    /**
     * 需要重新支付时先刷新订单
     */
    @SuppressLint("CheckResult")
    private Observable<ScanPayState> refreshIfNeeded(ScanPayState queryState) {
        // Without repay the state passes on untouched and no order is loaded.
        if (!queryState.isRepay()) {
            LogUtils.info(LOG_TAG,
                    "[在线支付-重新支付]不发起重新支付，不刷新订单");
            return Observable.just(queryState);
        }
        LogUtils.info(LOG_TAG,
                "[在线支付-重新支付]刷新订单");
        // Reloads the order by id and replaces the state's order before payWithTimeout uses it. A
        // failed reload goes to onRefreshError, which can come back here.
        return Observable.<ScanPayState>create(emitter -> fetchOrder(queryState, emitter))
                .onErrorResumeNext((Throwable e) -> this.onRefreshError(queryState, e));
    }

    static void fetchOrder(ScanPayState state,
                                   ObservableEmitter emitter) throws Exception {
        DealOperations.getOrderOperation().loadOrder(state.getOrder().getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(order -> onOrderFetched(state, emitter, order),
                        e -> emitFetchError(emitter, e));
    }

    static void onOrderFetched(ScanPayState state, ObservableEmitter emitter, Order order)
            throws Exception {
        state.setOrder(order);
        SafeEmitter.emitNext(emitter, state);
    }

    static void emitFetchError(ObservableEmitter emitter, Throwable e) throws Exception {
        SafeEmitter.emitError(emitter, e);
    }

    /**
     * After a failed reload: hides the loading and paying views, shows a network toast, then the
     * query dialog, whose answer overwrites repay. This dialog does not increment queryCount, so
     * it shows the count left by the query.
     */
    ObservableSource<ScanPayState> onRefreshError(ScanPayState state,
                                                          Throwable e) throws Exception {
        this.hideLoading();
        LogUtils.info(LOG_TAG,
                "[在线支付-重新支付]链接LS失败,刷新订单失败");
        ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_network_error_after_pay_refund_request));
        return this.createQueryGate().flatMap(repay -> this.onRefreshResult(state, repay));
    }

    /**
     * True shows loading and tries the reload again, with no cap on attempts. False clears repay,
     * so retryPay skips the new payment and, if the state is unusual, shows the closed-pay dialog.
     */
    ObservableSource<ScanPayState> onRefreshResult(ScanPayState state,
                                                           Boolean repay) throws Exception {
        state.setRepay(repay.booleanValue());
        if (repay) {
            this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_handling));
            return this.refreshIfNeeded(state);
        }
        return Observable.just(state);
    }

    private Observable<Boolean> waitForPay() {
        return Observable.create(emitter -> this.showPayClosed(emitter));
    }

    /**
     * Tapping the only button ends the chain with a PayBizException that marks the pay failed; no
     * value is ever emitted.
     */
    final void showPayClosed(ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("本次支付已关闭，请重新收款",
                "如果顾客已支付成功，请在收银机的【报表-支付明细】确认顾客的支付结果后再进行处理",
                "重新收款", () -> emitUnknownPay(emitter));
    }

    static void emitUnknownPay(ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitError(emitter,
                new PayBizException("未查询到支付结果，标记支付失败",
                        true, true));
    }

    /**
     * The refund timeout is reported as soon as the gate is built, before the dialog opens.
     */
    private Observable<Boolean> createRefundGate() {
        OnlinePayReporter.reportRefundTimeout(new OnlineRefundReportBean.Builder()
                .orderId(this.getOrder().getOrderId())
                .build());
        return Observable.create(emitter -> this.showRefundIssued(emitter));
    }

    /**
     * The only button ends the chain with a PayBizException, so an unusual refund result never
     * resolves to true or false.
     */
    final void showRefundIssued(ObservableEmitter emitter) throws Exception {
        this.getView().showConfirmDialog("退款已发起，请继续其他操作",
                "如果退款成功，将原路退回顾客账户；如果退款失败，系统会通过管家app/收银机的消息通知告诉您，那时您可以在订单结账页为顾客操作退款，或在“报表>支付明细”为顾客操作退款",
                "我知道了", () -> emitUnknownCancel(emitter));
    }

    static void emitUnknownCancel(ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitError(emitter,
                new PayBizException("未查询到撤销结果，标记支付失败",
                        true, true));
    }

    /**
     * Opens the paying dialog with a no-op callback, queries the SDK with the parsed trade number
     * and the order id, then always saves the mapped state to LS through saveQueryResult. Any
     * error from the query, an unclear status or the save goes to onPayQueryError. That handler
     * either asks again or, at the limit, turns the state into an unusual PAY_FAIL.
     */
    Observable<ScanPayState> queryPaySdk(ScanPayState state) {
        this.getView().showPayingDialog(() -> {
        });
        long startTime = ServerClock.currentTimeMillis();
        LogUtils.info(LOG_TAG,
                "[在线支付-结果查询]调用在线支付SDK查询支付结果");
        OnlinePaySdkParam param = new OnlinePaySdkParam();
        // Long.parseLong throws on a non-numeric trade number. When queryRefundFlow calls this
        // directly, the exception escapes from queryPayResult itself rather than as an Rx error.
        param.setTradeNo(Long.parseLong(state.getOrderPay().getTradeNo()));
        param.setOutOrderId(state.getOrder().getOrderId());

        return OnlinePayFlow.queryPayResult(param)
                .flatMap(resp -> checkPayStatus(state, param, startTime, resp))
                .flatMap(this::saveQueryResult)
                .onErrorResumeNext((Throwable e) -> this.onPayQueryError(param, startTime, state, e));
    }

    /**
     * Copies the SDK result onto the state's pay: mapped status, pay type id, scene name,
     * pTradeno, and a pay type name looked up by id, falling back to the scan name when none is
     * found. The share-discount detail is stored in errorMessage. PAID and PAY_FAIL pass the state
     * on, and PAY_FAIL also keeps resp for retryPay's fail reason. Any other status raises
     * PayUnknownResultException, which onPayQueryError treats as a failed query.
     */
    static ObservableSource<ScanPayState> checkPayStatus(ScanPayState state,
                                                                 OnlinePaySdkParam param, long startTime,
                                                                 OnlinePaySdkParam resp) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-查询结果]resp={}", resp);
        OrderPayStatusEnum orderPayStatus = OnlinePayRequestUtils.toOrderPayStatus(resp.getStatus());
        state.getOrderPay().setStatus(orderPayStatus);
        state.getOrderPay().setPayType(resp.getPayTypeId());
        state.getOrderPay().setPaySceneName(resp.getPaySceneName());
        state.getOrderPay().setpTradeno(resp.getpTradeno());
        String payTypeName = PayHelper.getPayTypeNameById(state.getOrderPay().getPayType());
        if (!TextUtils.isEmpty(payTypeName)) {
            state.getOrderPay().setPayTypeName(payTypeName);
        } else {
            state.getOrderPay().setPayTypeName(PayTypeEnum.SCAN.getShowName());
        }

        state.setErrorMessage(resp.getShareDiscountAmountDetailExt());
        if (orderPayStatus == OrderPayStatusEnum.PAID) {
            ScanPayLogger.logQueryPayResult(param.getOutOrderId(),
                    "查询支付结果成功-支付成功:tradeNo=" + param.getTradeNo(), startTime);
            return Observable.just(state);
        } else if (orderPayStatus == OrderPayStatusEnum.PAY_FAIL) {
            state.setPaySdkParam(resp);
            ScanPayLogger.logQueryPayResult(param.getOutOrderId(),
                    "查询支付结果成功-支付失败:tradeNo=" + param.getTradeNo(), startTime);
            return Observable.just(state);
        } else {
            ScanPayLogger.logQueryPayResultError(param.getOutOrderId(),
                    "查询支付结果失败:tradeNo=" + param.getTradeNo(), null, startTime);
            return Observable.error(new PayUnknownResultException("查询支付结果成功，但是支付结果不明确(不是成功，也不是失败)"));
        }
    }

    /**
     * Dismisses the paying dialog. With two or more prompts, the state becomes unusual with
     * PAY_FAIL and the chain continues with loading shown, leaving repay as it was. Otherwise
     * checkCancelQuery counts another prompt and asks again.
     */
    ObservableSource<ScanPayState> onPayQueryError(OnlinePaySdkParam param,
                                                           long startTime, ScanPayState state,
                                                           Throwable e) throws Exception {
        ScanPayLogger.logQueryPayResultError(param.getOutOrderId(),
                "查询支付结果失败:tradeNo=" + param.getTradeNo(), e, startTime);
        LogUtils.info(LOG_TAG,
                "[在线支付-结果查询]查询遇到错误:{}", ThrowableUtils.extractMessage(e));
        this.getView().dismissPayingDialog();
        if (this.isQueryLimitReached()) {
            state.setUnusual(true);
            this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_handling));
            state.getOrderPay().setStatus(OrderPayStatusEnum.PAY_FAIL);
            return Observable.just(state);
        }
        return this.checkCancelQuery(state);
    }

    /**
     * Increments before showing, so the dialog's count is this prompt's own number: 1 on the first
     * call after a reset.
     */
    private Observable<ScanPayState> checkCancelQuery(ScanPayState state) {
        this.queryCount.incrementAndGet();
        return this.createQueryGate().flatMap(giveUp -> this.onPaidOrRetry(state, giveUp));
    }

    /**
     * True gives up querying: repay and unusual are both set and loading is shown, so later steps
     * save, cancel, mark and reload before a new payment. False runs another SDK query.
     */
    ObservableSource<ScanPayState> onPaidOrRetry(ScanPayState state,
                                                         Boolean giveUp) throws Exception {
        if (giveUp) {
            state.setRepay(true);
            state.setUnusual(true);
            this.getView().showLoading(ResourceUtils.getString(R.string.nw_checkout_handling));
            return Observable.just(state);
        }
        return this.queryPaySdk(state);
    }

    /**
     * 仅在需要重新支付或存在异常时保存查询结果
     */
    @SuppressLint("CheckResult")
    Observable<ScanPayState> checkPayingState(ScanPayState state) {
        // A state from the give-up dialog or from the query limit was never saved by queryPaySdk,
        // so this is its first save. A state that did pass through queryPaySdk with repay or
        // unusual set is saved again.
        if (!state.isRepay() && !state.isUnusual()) {
            return Observable.just(state);
        }
        return this.saveQueryResult(state);
    }

    @SuppressLint("CheckResult")
    Observable<ScanPayState> saveQueryResult(ScanPayState state) {
        OrderPay pay = state.getOrderPay();
        long startTime = ServerClock.currentTimeMillis();
        boolean legacyTagEnable = HornSettingManager.getInstance().getBoolean("legacy_exception_pay_tag", false);
        // An unusual state is always recorded as PAY_FAIL with PAY_EXCEPTION on the pay. With
        // legacy_exception_pay_tag off (its default), the state is then emitted without any LS
        // call.
        if (state.isUnusual()) {
            pay.setStatus(OrderPayStatusEnum.PAY_FAIL);
            pay.setPayExceptionType(OrderPayExceptionTypeEnum.PAY_EXCEPTION.getCode());
            if (!legacyTagEnable) {
                LogUtils.info("PAY_PRESENTER",
                        "新支付打标：saveQueryPayResult isUnusual not save");
                return Observable.create(emitter -> emitSavedState(state, emitter));
            }
        }
        LogUtils.info("PAY_PRESENTER",
                "[在线支付- 向LS保存支付结果]tradeNo={},payStatus={}", pay.getTradeNo(), pay.getStatus());
        // The LS save runs on subscribe; on success the state is re-emitted unchanged and resp is
        // only logged.
        return Observable.create(emitter -> saveOrderPay(state, pay, startTime, emitter));
    }

    static void emitSavedState(ScanPayState state, ObservableEmitter emitter) throws Exception {
        SafeEmitter.emitNext(emitter, state);
    }

    static void saveOrderPay(ScanPayState state, OrderPay pay, long startTime,
                                     ObservableEmitter emitter) throws Exception {
        DealDataService.getPayApi()
                .onlinePay(OnlinePayRequestUtils.buildOnlinePayTOWithScanState(state.getOrder(), pay, state))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onSaveSuccess(pay, emitter, state, resp),
                        e -> onSaveFailure(emitter, pay, state, startTime, e));
    }

    static void onSaveSuccess(OrderPay pay,
                                      ObservableEmitter emitter, ScanPayState state,
                                      OnlinePayResp resp) throws Exception {
        LogUtils.info("PAY_PRESENTER",
                "[在线支付- 向LS保存支付结果]保存成功，tradeNo={},resp={}", pay.getTradeNo(), resp);
        SafeEmitter.emitNext(emitter, state);
    }

    /**
     * The error is emitted before logging. Inside queryPaySdk it is caught by onPayQueryError,
     * while a failure from checkPayingState ends the query chain.
     */
    static void onSaveFailure(ObservableEmitter emitter, OrderPay pay,
                              ScanPayState state, long startTime, Throwable e) throws Exception {
        SafeEmitter.emitError(emitter, e);
        LogUtils.info("PAY_PRESENTER",
                "[在线支付-向LS保存支付结果]保存失败,tradeNo={},error:{}", pay.getTradeNo(), e.getMessage());
        ScanPayLogger.logUpdateLsPayError(state.getOrder().getOrderId(),
                "支付成功-保存支付结果失败,trade=" + pay.getTradeNo(), e, startTime);
    }

    /**
     * 重新支付前的撤销支付操作
     * 非重新支付时不撤销支付
     */
    Observable<ScanPayState> checkCancel(ScanPayState queryState) {
        if (!queryState.isRepay()) {
            LogUtils.info(LOG_TAG,
                    "[在线支付-撤销支付]非重新支付，不走撤销");
            return Observable.just(queryState);
        }
        LogUtils.info(LOG_TAG,
                "[在线支付-撤销支付]开始撤销支付,tradeNo={}", queryState.getOrderPay().getTradeNo());
        // The SDK cancel uses the parsed trade number and an empty refund reason.
        OnlinePaySdkParam sdkParam = new OnlinePaySdkParam();
        sdkParam.setTradeNo(Long.parseLong(queryState.getOrderPay().getTradeNo()));
        sdkParam.setRefundReason("");

        // Errors never leave this step: onCancelError turns any SDK cancel failure into an unusual
        // CANCEL state, which markQueryFail then marks.
        return OnlinePayFlow.cancelPay(sdkParam)
                .flatMap(resp -> onCancelQuery(queryState, resp))
                .onErrorResumeNext((Throwable e) -> onCancelError(queryState, e));
    }

    /**
     * The success log is written for any response. Only a SUCCESS status resets the pay to UNPAID
     * and clears unusual, so nothing is marked and retryPay goes straight to a new payment. Any
     * other status sets CANCEL and unusual.
     */
    static ObservableSource<ScanPayState> onCancelQuery(ScanPayState state,
                                                                OnlinePaySdkParam resp) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-撤销支付]撤销支付成功,tradeNo={}", state.getOrderPay().getTradeNo());
        if (resp.getStatus() == ReturnBackEnum.SUCCESS.getType()) {
            state.getOrderPay().setStatus(OrderPayStatusEnum.UNPAID);
            state.setUnusual(false);
            return Observable.just(state);
        }
        state.getOrderPay().setStatus(OrderPayStatusEnum.CANCEL);
        state.setUnusual(true);
        return Observable.just(state);
    }

    static ObservableSource<ScanPayState> onCancelError(ScanPayState state,
                                                                Throwable e) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-撤销支付]撤销支付失败,tradeNo={}", state.getOrderPay().getTradeNo());
        state.getOrderPay().setStatus(OrderPayStatusEnum.CANCEL);
        state.setUnusual(true);
        return Observable.just(state);
    }

    /**
     * @param data          上下文数据
     * @param isUnusual     是否存在异常
     * @param payTradeNo    云端刷卡结果单号，取自LS数据模型OrderPay.tradeNo
     * @param refundTradeNo 云端退款单号，取自LS数据模型OrderPay.refundNo
     * @param tag           异常类型
     * @param orderPayBean  订单支付详情
     */
    private <T> Observable<T> markException(T data, boolean isUnusual, Long payTradeNo, Long refundTradeNo,
                                            int tag, OrderPayBean orderPayBean) {
        // The paid amount is read before the unusual check, so orderPayBean and its pay must be
        // non-null even when nothing gets marked.
        long payed = orderPayBean.orderPay.getPayed();
        if (!isUnusual) {
            LogUtils.info(LOG_TAG,
                    "[在线支付-标记异常]无异常，不需要进行标记,tradeNo={}", payTradeNo);
            return Observable.just(data);
        }
        LogUtils.info(LOG_TAG,
                "[在线支付-标记异常]向云端标记异常-开始,tradeNo={}", payTradeNo);
        String orderId = this.getOrder().getOrderId();
        long startTime = ServerClock.currentTimeMillis();
        // Marking failures are swallowed: both outcomes only log and emit data, so the chain goes
        // on whether or not the cloud accepted the mark.
        return OnlinePayFlow.markPayException(payTradeNo, refundTradeNo, tag, orderId, orderPayBean)
                .flatMap(marked -> onMarkSuccess(payTradeNo, orderId, startTime, tag, payed, data, marked))
                .onErrorResumeNext((Throwable e) ->
                        onMarkFailure(payTradeNo, orderId, startTime, tag, payed, data, e));
    }

    /**
     * Which monitor record is made depends on the tag: the query-fail tag uses
     * logMarkUnusualError, the refund-fail tag uses recordPayInfo under
     * ACTION_MARK_REFUND_UNUSUAL, and any other tag records nothing. The marked flag is ignored.
     */
    static <T> ObservableSource<T> onMarkSuccess(Long tradeNo, String orderId,
                                                         long startTime, int tag, long payed, T data,
                                                         Boolean marked) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-标记异常]向云端标记异常-成功,tradeNo={}", tradeNo);
        ScanPayLogger.logCloudUnusualMark(orderId, "[在线支付-标记异常]向云端标记异常-成功,tradeNo=" + tradeNo, startTime);
        if (tag == OnlinePayExceptionMarkTag.B_SCAN_C_QUERY_FAIL.getTag()) {
            ScanPayMonitor.logMarkUnusualError(orderId, 2, "" + tradeNo, payed, null);
        } else if (tag == OnlinePayExceptionMarkTag.B_SCAN_C_REFUND_FAIL.getTag()) {
            ScanPayMonitor.recordPayInfo(ScanPayMonitor.ACTION_MARK_REFUND_UNUSUAL, orderId, 2, 0, payed,
                    "" + tradeNo, 0, ScanPayMonitor.ERROR_CODE_MARK_UNUSUAL, null);
        }
        return Observable.just(data);
    }

    /**
     * Makes the same tag-dependent records as onMarkSuccess with the error attached, then still
     * emits data.
     */
    static <T> ObservableSource<T> onMarkFailure(Long tradeNo, String orderId,
                                                         long startTime, int tag, long payed, T data,
                                                         Throwable e) throws Exception {
        LogUtils.info(LOG_TAG,
                "[在线支付-标记异常]向云端标记异常-失败,tradeNo={},e={}", tradeNo, e.getMessage());
        ScanPayLogger.logCloudUnusualMarkError(orderId, "[在线支付-标记异常]向云端标记异常-失败,tradeNo=" + tradeNo, e, startTime);
        if (tag == OnlinePayExceptionMarkTag.B_SCAN_C_QUERY_FAIL.getTag()) {
            ScanPayMonitor.logMarkUnusualError(orderId, 2, "" + tradeNo, payed, e);
        } else if (tag == OnlinePayExceptionMarkTag.B_SCAN_C_REFUND_FAIL.getTag()) {
            ScanPayMonitor.recordPayInfo(ScanPayMonitor.ACTION_MARK_REFUND_UNUSUAL, orderId, 2, 0, payed,
                    "" + tradeNo, 0, ScanPayMonitor.ERROR_CODE_MARK_UNUSUAL, e);
        }
        return Observable.just(data);
    }

    /**
     * Leaves queryCount unchanged; callers that count a prompt increment it before calling.
     */
    private Observable<Boolean> createQueryGate() {
        return Observable.create(emitter -> this.showCancelRetry(emitter));
    }

    /**
     * Passes the current count for display and feeds the dialog's boolean straight into the
     * emitter, so each answer emits exactly one value.
     */
    void showCancelRetry(ObservableEmitter emitter) throws Exception {
        ScanContract.Gateway gateway = this.getView();
        int count = this.queryCount.get();
        gateway.showQueryResultDialog(count, emitter::onNext);
    }

    private boolean isSpecialApp() {
        return 58 == AppInfo.appCode;
    }

    /**
     * The limit is two: after a reset to 0, it is reached once the second prompt has been counted.
     */
    private boolean isQueryLimitReached() {
        return this.queryCount.get() >= 2;
    }

    /**
     * Unlike getView().hideLoading(), this also dismisses the paying dialog opened by queryPaySdk.
     */
    private void hideLoading() {
        this.getView().hideLoading();
        this.getView().dismissPayingDialog();
    }
}
