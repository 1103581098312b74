/*
 * Drives one order's online payment through the payment SDK and the order server, and keeps the
 * local pay list and order version in step with their answers. A payment gets a trade number, from
 * a single fetch or a shared batch cache. requestOnlinePay then records a pre-pay on the server,
 * calls the SDK to collect the money and merges both answers. dispatchOnlinePayResult either drops
 * a still-paying record or saves the final state through sendSaveOnlinePay. The cancel, status
 * re-query and exception-marking paths apply the same response checks: the order must still be
 * current and the returned version must be positive. An accepted response updates the order
 * version, edits the pay list, recalculates the order and posts events and pay messages.
 */
package com.sankuai.ng.deal.pay.sdk.cases;

import com.sankuai.erp.ng.paysdk.OnlinePaySdkManager;
import com.sankuai.erp.ng.paysdk.contants.OnlinePayStatusEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.ng.business.common.setting.SettingManager;
import com.sankuai.ng.business.messagecenter.common.MessageCenterManager;
import com.sankuai.ng.business.messagecenter.common.model.MessageCatalogEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageFactory;
import com.sankuai.ng.business.messagecenter.common.model.MessageTypeEnum;
import com.sankuai.ng.business.messagecenter.common.model.MessageVO;
import com.sankuai.ng.business.messagecenter.common.model.UserActionVO;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.pay.OrderPayManagerImpl;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.PayApi;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.bean.AutoCheckoutEvent;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayReportBean;
import com.sankuai.ng.deal.pay.sdk.bean.OnlinePayResult;
import com.sankuai.ng.deal.pay.sdk.exception.PayErrorType;
import com.sankuai.ng.deal.pay.sdk.helper.AutoCheckoutHelper;
import com.sankuai.ng.deal.pay.sdk.helper.PayStateHelper;
import com.sankuai.ng.deal.pay.sdk.helper.TradeNoCache;
import com.sankuai.ng.deal.pay.sdk.interfaces.OnlinePayApi;
import com.sankuai.ng.deal.pay.sdk.report.OnlinePayReporter;
import com.sankuai.ng.deal.pay.sdk.storage.VoiceNoticeGuideStorage;
import com.sankuai.ng.deal.pay.sdk.transfer.OnlinePayTransfer;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.order.common.ExceptionPayMarkEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayExceptionTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.ExceptionPayMarkReq;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayResp;
import com.sankuai.sjst.rms.ls.order.to.OnlinePayTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Abstract, so only a subclass can be created; the package-private fields and helpers are what
 * those subclasses reach.
 */
abstract class AbstractOnlinePay implements OnlinePayApi {

    private static final String TAG = "AbsOnlinePay";

    /**
     * Payment SDK singleton, called synchronously inside Rx operators to get trade numbers, pay,
     * query status and cancel.
     */
    private OnlinePaySdkManager onlinePaySdk;
    /**
     * Order-server pay API; the responses its Observables carry decide every local pay-list change
     * in this class.
     */
    private PayApi onlinePayApi;
    /**
     * The order being paid. isCurrentOrder compares its id with the data center's current order
     * before local changes. Its version is overwritten from each accepted server response, so the
     * next request carries the newest version.
     */
    Order order;
    /**
     * Sent to the SDK with each pay request and used to pick the report pay type; nothing in this
     * class assigns it.
     */
    boolean snack;
    /**
     * Recalculation service whose checkout result must arrive before online-pay events are posted.
     */
    private OrderCalculateManager calculateService;

    private static final String HORN_ONLINE_PAY_TIMEOUT = "online_pay_timeout";
    private static final String HORN_SINGLE_GET_TRADE_NO_SWITCH = "single_get_tradeno_switch";
    private static final String HORN_MULTI_GET_TRADE_NO_COUNT = "multi_get_tradeno_count";
    private static final String HORN_ONLINE_PAY_V2_ENABLE = "online_pay_v2_enable";

    /**
     * Default total retry budget; only half of it reaches the SDK, see getRetryTimes.
     */
    private static final int DEFAULT_RETRY_COUNT = 20;
    /**
     * Default size of one batch trade-number fetch, also used when the stored setting is below 1.
     */
    private static final int DEFAULT_TRADE_NO_COUNT = 30;

    /**
     * Total retry budget; it changes only through setPayMode.
     */
    private int retryCount = DEFAULT_RETRY_COUNT;
    /**
     * When true, batch mode still fetches one trade number per pay instead of drawing from the
     * shared cache.
     */
    private boolean singleGetTradeNoSwitch = false;
    private int tradeNoCacheCount = DEFAULT_TRADE_NO_COUNT;
    /**
     * Only copied into reports; stays false if reading settings throws before it is assigned.
     */
    private boolean payV2Enabled;

    /**
     * Leaves the order and the services unset; only the order-taking constructor wires the SDK,
     * the calculate service and the pay API and loads the settings.
     */
    AbstractOnlinePay() {

    }

    AbstractOnlinePay(Order order) {
        this.order = order;
        onlinePaySdk = OnlinePaySdkManager.getInstance();
        calculateService = OrderCalculateManager.getInstance();
        onlinePayApi = DealDataService.getPayApi();
        // Settings load last, so the switch and batch size are in place before any method of the
        // finished object can call getTradeNo.
        loadHornParams();
    }

    /**
     * Reads the settings in order. If a read throws, values already read are kept and the rest
     * keep their field defaults: switch false, count 30, v2 false.
     */
    private void loadHornParams() {
        try {
            singleGetTradeNoSwitch = SettingManager.getInstance().getBoolean(HORN_SINGLE_GET_TRADE_NO_SWITCH, false);
            tradeNoCacheCount = SettingManager.getInstance().getInt(HORN_MULTI_GET_TRADE_NO_COUNT, DEFAULT_TRADE_NO_COUNT);
            payV2Enabled = SettingManager.getInstance().getBoolean(HORN_ONLINE_PAY_V2_ENABLE, true);
            LogHelper.info(TAG, retryCount + " = " + retryCount
                            + " , mSingleGetTradeNoSwitch = " + singleGetTradeNoSwitch
                            + " , mTradeNoCacheCount = " + tradeNoCacheCount
                            + "" + payV2Enabled
            );
        } catch (Exception e) {
            LogHelper.error(TAG, "get horn params failed, e = ", e);
        }
        // Runs after the try, so it also covers a bad stored value: a count of 0 or -5 becomes 30,
        // because a batch fetch of fewer than one number could never fill the cache.
        if (tradeNoCacheCount < 1) {
            tradeNoCacheCount = DEFAULT_TRADE_NO_COUNT;
        }
    }

    /**
     * Sets the total retry budget and returns this for chaining. Values below 2 are ignored and
     * the previous budget stays, so 1 leaves 20 in place while 6 gives the SDK 3 retries.
     */
    @Override
    public OnlinePayApi setPayMode(int retryTimes) {
        if (retryTimes >= 2) {
            retryCount = retryTimes;
        }
        return this;
    }

    /**
     * Re-queries a pay's status from the SDK and routes the merged result through
     * dispatchOnlinePayResult. A still-paying answer is dropped locally, and any other answer is
     * saved with restore off. The work runs on the io scheduler because the SDK status call is
     * synchronous inside subscribe.
     */
    @Override
    public Observable<OnlinePayResult> saveResult(final OnlinePayResult result) {
        return Observable.create(new ObservableOnSubscribe<OnlinePayResult>() {
            @Override
            public void subscribe(final ObservableEmitter<OnlinePayResult> emitter) throws ApiException {
                final OnlinePaySdkParam sdkParam = OnlinePayTransfer.convert2OnlinePaySdkParam(order.getOrderId(), result);
                sdkParam.setRetryTimes(getRetryTimes());
                final OnlinePaySdkParam onlinePayResult = onlinePaySdk.getPayStatus(sdkParam);
                LogHelper.error(TAG, "在线支付重试 获取在线支付结果完成，onlinePayResult: " + onlinePayResult);
                // The merge keeps the original result's id and target, so the routed result still
                // refers to the same pay record.
                emitter.onNext(OnlinePayTransfer.mergeResult(onlinePayResult, result.getId(), result.getTarget(), result));
            }
        }).flatMap(new Function<OnlinePayResult, ObservableSource<OnlinePayResult>>() {
            @Override
            public ObservableSource<OnlinePayResult> apply(OnlinePayResult saveResult) throws Exception {
                LogHelper.debug(TAG, "[method = retryOnlinePay] 在线支付重试-保存在线支付结果");
                return dispatchOnlinePayResult(saveResult);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Cancels an online pay. It first asks the SDK to cancel. Only when the outcome shows no money
     * was taken does it also send the pay to the server so the pay is dropped there and locally.
     * Runs on the io scheduler.
     */
    @Override
    public Observable<OnlinePaySdkParam> buildPayParam(OrderPay pay) {
        return Observable.create(new ObservableOnSubscribe<OnlinePaySdkParam>() {
            @Override
            public void subscribe(ObservableEmitter<OnlinePaySdkParam> emitter) throws ApiException {
                // Converted with the refund converter and handed to the SDK cancel; the same
                // parameter object is emitted downstream and inspected there.
                OnlinePaySdkParam param = OnlinePayTransfer.toRefundSdkParam(pay);
                LogHelper.info(TAG, "撤消支付完成，onlinePayResult: " + onlinePaySdk.cancelPay(param));
                emitter.onNext(param);
            }
        }).flatMap(new Function<OnlinePaySdkParam, ObservableSource<OnlinePaySdkParam>>() {
            @Override
            public ObservableSource<OnlinePaySdkParam> apply(OnlinePaySdkParam cancelResult) throws Exception {
                // The pay counts as void in two cases: the SDK reports it canceled, or the cancel
                // failed while the pay itself failed. Any other pair, such as a failed cancel of a
                // paid pay, is emitted unchanged and the server is not contacted.
                if (cancelResult.getCancelState() == OnlinePayStatusEnum.CANCELED.getPayStatus()
                        || (cancelResult.getCancelState() == OnlinePayStatusEnum.CANCEL_FAILED.getPayStatus()
                        && cancelResult.getPayStatus() == OnlinePayStatusEnum.FAILED.getPayStatus())) {
                    // The pay object is updated before cancelOnlinePayRequest builds its server
                    // request from it.
                    pay.setStatus(OrderPayStatusEnum.UNPAID);
                    return cancelOnlinePayRequest(pay, cancelResult);
                }
                return Observable.just(cancelResult);
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Returns the trade number as a string. Outside batch mode every pay gets its own fetch. Batch
     * mode draws from the shared cache unless the single-fetch switch is on.
     */
    String getTradeNo(long payId, boolean batchMode) throws ApiException {
        String tradeNo;
        if (!batchMode) {
            tradeNo = getTradeNoBySingle(payId);
        } else {
            tradeNo = singleGetTradeNoSwitch ? getTradeNoBySingle(payId) : getTradeNoByBatch();
        }
        return tradeNo;
    }

    private String getTradeNoBySingle(long payId) throws ApiException {
        OnlinePaySdkParam onlinePaySdkParam =
                onlinePaySdk.getPayTradeNo(OnlinePayTransfer.createSdkParam(order.getOrderId(), payId));
        // A null answer or a zero number is rejected. The error carries the SDK's fail reason when
        // it has one and the default get-trade-no message otherwise, always under the same error
        // code.
        if (onlinePaySdkParam == null
                || onlinePaySdkParam.getTradeNo() == 0
                || StringUtils.isEmpty(String.valueOf(onlinePaySdkParam.getTradeNo()))) {
            LogHelper.error(TAG, "[method = getTradeNoBySingle] onlinePaySdkTradeNo param invalid");
            String errorMessage = onlinePaySdkParam == null || StringUtils.isEmpty(onlinePaySdkParam.getFailReason())
                    ? PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.message : onlinePaySdkParam.getFailReason();
            throw ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.code).errorMsg(errorMessage);
        }
        return String.valueOf(onlinePaySdkParam.getTradeNo());
    }

    /**
     * Serves from the shared TradeNoCache first. Only when the cache is empty does it fetch
     * tradeNoCacheCount numbers, store them and poll one, so later batch pays can be served
     * without another fetch.
     */
    private String getTradeNoByBatch() throws ApiException {
        if (TradeNoCache.hasCachedTradeNo()) {
            return String.valueOf(TradeNoCache.pollCachedTradeNo());
        }
        OnlinePaySdkParam onlinePaySdkParam = onlinePaySdk.batchGetPayTradeNo(
                OnlinePayTransfer.createSdkParamWithTradeNoSize(tradeNoCacheCount));
        // A null answer or an empty list fails the same way as the single fetch, preferring the
        // SDK's fail reason.
        if (onlinePaySdkParam == null || CollectionUtils.isEmpty(onlinePaySdkParam.getTradeNos())) {
            LogHelper.error(TAG, "[method = getTradeNoByBatch] onlinePaySdkTradeNo param invalid");
            String errorMessage = onlinePaySdkParam == null || StringUtils.isEmpty(onlinePaySdkParam.getFailReason())
                    ? PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.message : onlinePaySdkParam.getFailReason();
            throw ApiException.builder()
                    .errorCode(PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.code)
                    .errorMsg(errorMessage);
        }
        TradeNoCache.cacheTradeNos(onlinePaySdkParam.getTradeNos());
        // Covers the case where caching the returned list still leaves nothing to poll; the error
        // then uses the default message, not the SDK reason.
        if (!TradeNoCache.hasCachedTradeNo()) {
            throw ApiException.builder().errorCode(PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.code)
                    .errorMsg(PayErrorType.ONLINE_PAY_GET_TRADE_NO_FAILED.message);
        }
        return String.valueOf(TradeNoCache.pollCachedTradeNo());
    }

    /**
     * Records a pre-pay on the server and then collects the money through the SDK, returning the
     * merged result. The server call must succeed first, so no SDK payment starts for a pay the
     * server rejected. The SDK call runs synchronously inside map, on whatever thread delivers the
     * server response.
     */
    Observable<OnlinePayResult> requestOnlinePay(final OnlinePayResult result) {
        // The request always holds exactly one pay, converted from the given result.
        final List<OrderPay> prePays = new ArrayList<>();
        prePays.add(OnlinePayTransfer.toOrderPay(result));
        final OnlinePayTO onlinePayTO = new OnlinePayTO();
        onlinePayTO.setOrderId(order.getOrderId());
        onlinePayTO.setOrderVersion(order.getOrderVersion());
        onlinePayTO.setBusinessType(order.getBase().getBusinessType().getType());
        onlinePayTO.setOrderPays(ConverterFactory.getPayConverter().toList(prePays));
        // The result's forceOperate flag goes to the retrying server call unchanged.
        return onlinePayApi.onlinePayWithRetry(onlinePayTO, result.getForceOperate())
                .map(new Function<OnlinePayResp, OnlinePayResult>() {
                    @Override
                    public OnlinePayResult apply(OnlinePayResp resp) throws ApiException {
                        // Both checks end in the same pre-pay error: no response, no pays, pays
                        // that convert to an empty list, or an order version of 0 or less.
                        if (resp == null || CollectionUtils.isEmpty(resp.getOrderPays())) {
                            LogHelper.error(TAG, "");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_PRE_PAY_FAILED.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_PRE_PAY_FAILED.message);
                        }
                        int version = resp.getOrderVersion();
                        List<OrderPay> orderPays = ConverterFactory.getPayConverter().fromList(resp.getOrderPays());
                        if (version <= 0 || CollectionUtils.isEmpty(orderPays)) {
                            LogHelper.error(TAG, "");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_PRE_PAY_FAILED.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_PRE_PAY_FAILED.message);
                        }
                        // The pre-pay is reported as a success (result 0) only after the response
                        // has passed both checks.
                        OnlinePayReporter.reportPrePay(new OnlinePayReportBean
                                .Builder()
                                .orderId(order.getOrderId())
                                .payType(getPayType(result))
                                .tradeNo(result.getTradeNo())
                                .totalFee(result.getPayed())
                                .result(0)
                                .isPayV2(payV2Enabled)
                                .build());
                        // The local version and pay list change only if the user is still on this
                        // order; the SDK payment proceeds either way.
                        if (isCurrentOrder()) {
                            addPreOnlinePay(version, orderPays);
                        }
                        LogHelper.debug(TAG, "[method = requestOnlinePay] 发起在线支付-发起支付请求");
                        // The SDK gets the converted result plus snack and the halved retry
                        // budget.
                        OnlinePaySdkParam sdkParam = OnlinePayTransfer.convert2OnlinePaySdkParam(order.getOrderId(), result);
                        sdkParam.setSnack(snack);
                        sdkParam.setRetryTimes(getRetryTimes());
                        OnlinePaySdkParam onlinePaySdkResult = onlinePaySdk.onlinePay(sdkParam);
                        LogHelper.info(TAG, "[method = requestOnlinePay] 发起在线支付完成，onlinePaySdkResult: " + onlinePaySdkResult);
                        // The merged result takes its id from the first pay the server returned.
                        final OnlinePayResult onlinePayResult =
                                OnlinePayTransfer.mergeResult(onlinePaySdkResult, orderPays.get(0).getId(), AbstractOnlinePay.this, result);
                        // 上报支付数据
                        OnlinePayReporter.reportStartPay(new OnlinePayReportBean
                                .Builder()
                                .orderId(order.getOrderId())
                                .payType(getPayType(onlinePayResult))
                                .payStatus(onlinePayResult.getStatus())
                                .tradeNo(onlinePayResult.getTradeNo())
                                .totalFee(onlinePayResult.getPayed())
                                .isPayV2(payV2Enabled)
                                .errorMsg(onlinePaySdkResult.getFailReason())
                                .result(onlinePaySdkResult.getErrorCode() != 0 ? onlinePaySdkResult.getErrorCode() : 0)
                                .authCode(result.getAuthCode())
                                .isPayError(sdkParam.isPayError())
                                .loopTimes(sdkParam.getLoopTimes())
                                .payTypeId(onlinePayResult.getPayTypeId())
                                .build());
                        return onlinePayResult;
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Attached after map, so any ApiException from the server call, the checks
                        // or the SDK stage is reported as a pre-pay failure with its own code and
                        // message. Other throwables are not reported, and every error still
                        // reaches the subscriber.
                        if (throwable instanceof ApiException) {
                            OnlinePayReporter.reportPrePay(new OnlinePayReportBean
                                    .Builder()
                                    .orderId(order.getOrderId())
                                    .payType(getPayType(result))
                                    .tradeNo(result.getTradeNo())
                                    .totalFee(result.getPayed())
                                    .result(((ApiException) throwable).getErrorCode())
                                    .errorMsg(((ApiException) throwable).getErrorMsg())
                                    .isPayV2(payV2Enabled)
                                    .build());
                        }
                    }
                });
    }

    /**
     * Report pay type: 3 for a quick pay. Otherwise it is 1 when snack is set and 2 when not, so a
     * quick-pay snack result still gets 3.
     */
    private int getPayType(OnlinePayResult result) {
        return result.isQuickPay() ? 3 : (snack ? 1 : 2);
    }

    /**
     * Routes a result by status. PAYING is not saved; it goes to onPayRetry, which clears its
     * local record. PAID and every other status are saved with restore off.
     */
    Observable<OnlinePayResult> dispatchOnlinePayResult(final OnlinePayResult onlinePayResult) {
        int status = onlinePayResult.getStatus();
        OrderPayStatusEnum payStatus = OrderPayStatusEnum.getByStatus(status);
        switch (payStatus) {
            case PAYING:
                LogHelper.info(TAG, "支付中，onlinePayResult: " + onlinePayResult);
                return onPayRetry(onlinePayResult);
            case PAID:
            default:
                LogHelper.info(TAG, "" + onlinePayResult);
                return saveResultWithFlag(onlinePayResult, false);
        }
    }

    /**
     * Sends a manual online-pay request, built with restore off, for the canceled pay. If the
     * order is still current and the version is positive, the deleted pays are then removed
     * locally. The SDK cancel result is passed on unchanged, so callers see the SDK's states
     * rather than the server's.
     */
    Observable<OnlinePaySdkParam> cancelOnlinePayRequest(final OrderPay cancelPay, final OnlinePaySdkParam cancelResult) {
        OnlinePayTO onlinePayTO = OnlinePayTransfer.toManualOnlinePayTO(
                cancelPay, false, order.getBase().getBusinessType(), order.getOrderId(), order.getOrderVersion());
        return onlinePayApi.onlinePay(onlinePayTO)
                .map(new Function<OnlinePayResp, OnlinePaySdkParam>() {
                    @Override
                    public OnlinePaySdkParam apply(OnlinePayResp onlinePayResp) throws ApiException {
                        // Checked before the response is read. A response for an order the user
                        // has left fails with the current-order error and changes nothing locally.
                        if (!isCurrentOrder()) {
                            LogHelper.error(TAG, "cancelOnlinePay completed，current order is not correct");
                            throw ApiException.builder()
                                    .errorMsg(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.message)
                                    .errorCode(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.code);
                        }
                        if (onlinePayResp == null || onlinePayResp.getOrderVersion() <= 0) {
                            LogHelper.error(TAG, "saveOnlinePayResult completed，onlinePayResp is null");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.message);
                        }
                        // With restore off, the returned deleted pays are removed instead of being
                        // marked as exceptions.
                        deleteCanceledOnlinePay(onlinePayResp, false);
                        return cancelResult;
                    }
                });
    }

    /**
     * 添加预支付状态的支付到列表
     *
     * @param version   订单版本号
     * @param orderPays 订单支付列表
     */
    private void addPreOnlinePay(int version, List<OrderPay> orderPays) {
        // The server version replaces the local one, so the next request from this order sends a
        // version that already includes the pre-pay.
        order.setOrderVersion(version);
        // 校验数据
        for (OrderPay orderPay : orderPays) {
            if (orderPay == null) {
                continue;
            }
            LogHelper.info(TAG, "[method = addPreOnlinePay] " + orderPay.toString());
            // Null entries are skipped; each pay goes to the pay manager bound to the data
            // center's current order.
            getPayManager().addPay(orderPay);
        }
    }

    /**
     * Handles a pay the SDK still reports as paying. After a recalculation it posts a plain
     * online-pay event with no messages and no auto checkout. It then sets process state 2,
     * removes the matching local pay and returns the same result object. A recalculation error
     * ends the stream before any of this runs.
     */
    private Observable<OnlinePayResult> onPayRetry(final OnlinePayResult onlineResult) {
        LogHelper.debug(TAG, "[method = onPayRetry]");
        return OrderCalculateManager.getInstance().getCheckoutResult()
                .map(new Function<CalculateResult, OnlinePayResult>() {
                    @Override
                    public OnlinePayResult apply(CalculateResult calculateResult) throws ApiException {
                        postOnlinePayEvent(false, null, false);
                        onlineResult.setProcessState(2);
                        removeOnlinePayRecord(onlineResult);
                        return onlineResult;
                    }
                });
    }

    /**
     * 移除支付记录
     *
     * @param result 在线支付返回的记录
     */
    private void removeOnlinePayRecord(OnlinePayResult result) {
        // Matches on the result's trade number and pay type id, not on the pay id.
        getPayManager().removePaysByNoAndType(result.getTradeNo(), result.getPayTypeId());
    }

    /**
     * 保存在线支付结果
     *
     * @param onlinePayResult 在线支付结果
     * @param restore         支付异常后是否还原
     */
    @Override
    public Observable<OnlinePayResult> saveResultWithFlag(final OnlinePayResult onlinePayResult, final boolean restore) {
        // The request is built with the order version at call time, which earlier accepted
        // responses keep current.
        LogHelper.debug(TAG, "[method = saveOnlinePayResult]");
        final OnlinePayTO onlinePayTO = OnlinePayTransfer.toOnlinePayTOFromResult(
                onlinePayResult, restore, order.getBase().getBusinessType(), order.getOrderId(), order.getOrderVersion());
        return sendSaveOnlinePay(onlinePayResult, onlinePayTO, restore);
    }

    /**
     * Saves an existing OrderPay along the same path as saveResultWithFlag. It first converts the
     * pay to a result with the given restore flag, so the shared response handling and reports
     * work on it.
     */
    @Override
    public Observable<OnlinePayResult> pay(final OrderPay onlinePay, final boolean restore) {
        OnlinePayTO onlinePayTO = OnlinePayTransfer.toOnlinePayTOFromOrderPay(
                onlinePay, restore, order.getBase().getBusinessType(), order.getOrderId(), order.getOrderVersion());
        return sendSaveOnlinePay(OnlinePayTransfer.toOnlinePayResult(onlinePay, restore), onlinePayTO, restore);
    }

    /**
     * Shared save path for saveResultWithFlag and pay. A response with pays counts as success:
     * local pays are replaced, process state becomes 1 and success is reported. A response without
     * pays counts as failure: deleted pays are removed, or marked as failed exceptions under
     * restore. With restore the result comes back without error; otherwise the stream fails.
     */
    private Observable<OnlinePayResult> sendSaveOnlinePay(final OnlinePayResult onlinePayResult,
                                                 OnlinePayTO onlinePayTO, final boolean restore) {
        return onlinePayApi.onlinePay(onlinePayTO)
                .map(new Function<OnlinePayResp, OnlinePayResult>() {
                    @Override
                    public OnlinePayResult apply(OnlinePayResp onlinePayResp) throws ApiException {
                        if (!isCurrentOrder()) {
                            LogHelper.error(TAG, "saveOnlinePayResult completed，current order is not correct");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.message);
                        }
                        if (onlinePayResp == null || onlinePayResp.getOrderVersion() <= 0) {
                            LogHelper.error(TAG, "saveOnlinePayResult completed，onlinePayResp is null");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.message);
                        }
                        // Success depends only on whether the server returned pays, not on the
                        // result's own status. The quick-pay flag is passed as the flag that
                        // suppresses auto checkout.
                        if (!CollectionUtils.isEmpty(onlinePayResp.getOrderPays())) {
                            updateSuccessOnlinePay(onlinePayResp, onlinePayResult.isQuickPay());
                            LogHelper.error(TAG, "[method = saveOnlinePayResult] 在线支付保存成功，终于成功了");
                            // 保存成功后更新处理状态
                            onlinePayResult.setProcessState(1);
                            // 上报支付数据
                            OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                    .Builder()
                                    .orderId(order.getOrderId())
                                    .payType(getPayType(onlinePayResult))
                                    .payStatus(onlinePayResult.getStatus())
                                    .tradeNo(onlinePayResult.getTradeNo())
                                    .totalFee(onlinePayResult.getPayed())
                                    .isPayV2(payV2Enabled)
                                    .result(0)
                                    .build());
                        } else {
                            LogHelper.error(TAG, "[method = saveOnlinePayResult] 在线支付包含支付失败状态的");
                            if (!CollectionUtils.isEmpty(onlinePayResp.getDeletedPays())) {
                                deleteCanceledOnlinePay(onlinePayResp, restore);
                            }
                            // With restore, the failure is reported here and the result is
                            // returned as a normal value, so the caller gets no error.
                            if (restore) {
                                OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                        .Builder()
                                        .orderId(order.getOrderId())
                                        .payType(getPayType(onlinePayResult))
                                        .payStatus(onlinePayResult.getStatus())
                                        .tradeNo(onlinePayResult.getTradeNo())
                                        .totalFee(onlinePayResult.getPayed())
                                        .isPayV2(payV2Enabled)
                                        .result(PayErrorType.ONLINE_PAY_ONLINE_PAY_FAILED.code)
                                        .errorMsg(PayErrorType.ONLINE_PAY_ONLINE_PAY_FAILED.message)
                                        .build());
                                return onlinePayResult;
                            }
                            // Without restore, an SDK fail reason with error code 0 becomes a
                            // pay-failed error carrying that reason. In every other case an
                            // ApiException is thrown with no code or message set here.
                            if (!StringUtils.isEmpty(onlinePayResult.getFailReason()) && onlinePayResult.getErrorCode() == 0) {
                                throw ApiException.builder()
                                        .errorCode(PayErrorType.ONLINE_PAY_ONLINE_PAY_FAILED.code)
                                        .errorMsg(onlinePayResult.getFailReason());
                            }
                            throw ApiException.builder();
                        }
                        return onlinePayResult;
                    }
                }).doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Covers every ApiException from the save, including the current-order and
                        // version checks. A result whose status is PAID reports the fixed code
                        // 1001. Other statuses report the exception's own code.
                        if (throwable instanceof ApiException) {
                            if (OrderPayStatusEnum.getByStatus(onlinePayResult.getStatus()) == OrderPayStatusEnum.PAID) {
                                OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                        .Builder()
                                        .orderId(order.getOrderId())
                                        .payType(getPayType(onlinePayResult))
                                        .payStatus(onlinePayResult.getStatus())
                                        .tradeNo(onlinePayResult.getTradeNo())
                                        .totalFee(onlinePayResult.getPayed())
                                        .isPayV2(payV2Enabled)
                                        .result(1001)
                                        .errorMsg(((ApiException) throwable).getErrorMsg())
                                        .build());
                            } else {
                                OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                .Builder()
                                        .orderId(order.getOrderId())
                                        .payType(getPayType(onlinePayResult))
                                        .payStatus(onlinePayResult.getStatus())
                                        .tradeNo(onlinePayResult.getTradeNo())
                                        .totalFee(onlinePayResult.getPayed())
                                        .isPayV2(payV2Enabled)
                                        .result(((ApiException) throwable).getErrorCode())
                                        .errorMsg(((ApiException) throwable).getErrorMsg())
                                        .build());
                            }
                        }
                    }
                });
    }

    /**
     * Marks a pay as an exception on the server instead of saving it. The result is built with
     * restore set. A response without pays is reported as a failure but still returned normally,
     * and any deleted pays are marked as failed exceptions rather than removed. No error is thrown
     * on that branch.
     */
    @Override
    public Observable<OnlinePayResult> startPay(OrderPay pay) {
        ExceptionPayMarkReq markReq = new ExceptionPayMarkReq();
        // The mark request carries exactly this one pay.
        markReq.orderPays = Collections.singletonList(ConverterFactory.getPayConverter().to(pay));
        markReq.markType = ExceptionPayMarkEnum.PAY_EXCEPTION_MARK.getCode();
        // Order version and id come from the data center's current order, not from this instance's
        // order field; isCurrentOrder is checked only on the response.
        markReq.orderVersion = OrderDataCenter.getInstance().getOrder().getOrderVersion();
        markReq.orderId = OrderDataCenter.getInstance().getOrderId();
        final OnlinePayResult onlinePayResult = OnlinePayTransfer.toOnlinePayResult(pay, true);
        LogHelper.info(TAG, "markExceptionPay req is" + markReq);
        LogHelper.info(TAG, "markExceptionPay pay result is" + onlinePayResult);
        return onlinePayApi.markExceptionPay(markReq)
                .map(new Function<OnlinePayResp, OnlinePayResult>() {
                    @Override
                    public OnlinePayResult apply(OnlinePayResp onlinePayResp) throws ApiException {
                        if (!isCurrentOrder()) {
                            LogHelper.error(TAG, "saveOnlinePayResult completed，current order is not correct");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_CURRENT_ORDER_WRONG.message);
                        }
                        if (onlinePayResp == null || onlinePayResp.getOrderVersion() <= 0) {
                            LogHelper.error(TAG, "saveOnlinePayResult completed，onlinePayResp is null");
                            throw ApiException.builder()
                                    .errorCode(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_SAVE_LS_EXCEPTION.message);
                        }
                        if (!CollectionUtils.isEmpty(onlinePayResp.getOrderPays())) {
                            // The quick-pay flag again decides whether auto checkout is
                            // suppressed.
                            updateSuccessOnlinePay(onlinePayResp, onlinePayResult.isQuickPay());
                            LogHelper.error(TAG, "[method = saveOnlinePayResult] 在线支付保存成功，终于成功了");
                            // 保存成功后更新处理状态
                            onlinePayResult.setProcessState(1);
                            // 上报支付数据
                            OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                    .Builder()
                                    .orderId(order.getOrderId())
                                    .payType(getPayType(onlinePayResult))
                                    .payStatus(onlinePayResult.getStatus())
                                    .tradeNo(onlinePayResult.getTradeNo())
                                    .totalFee(onlinePayResult.getPayed())
                                    .isPayV2(payV2Enabled)
                                    .result(0)
                                    .build());
                        } else {
                            LogHelper.error(TAG, "[method = saveOnlinePayResult] 在线支付包含支付失败状态的");
                            if (!CollectionUtils.isEmpty(onlinePayResp.getDeletedPays())) {
                                // Always restore here, so deleted pays stay in the list with a pay
                                // exception recorded and PAY_FAIL status.
                                deleteCanceledOnlinePay(onlinePayResp, true);
                            }
                            OnlinePayReporter.reportSavePayResult(new OnlinePayReportBean
                                    .Builder()
                                    .orderId(order.getOrderId())
                                    .payType(getPayType(onlinePayResult))
                                    .payStatus(onlinePayResult.getStatus())
                                    .tradeNo(onlinePayResult.getTradeNo())
                                    .totalFee(onlinePayResult.getPayed())
                                    .isPayV2(payV2Enabled)
                                    .result(PayErrorType.ONLINE_PAY_ONLINE_PAY_FAILED.code)
                                    .errorMsg(PayErrorType.ONLINE_PAY_ONLINE_PAY_FAILED.message)
                                    .build());
                        }
                        // Both branches return the same object; on the failure branch its process
                        // state is left as built.
                        return onlinePayResult;
                    }
                });
    }

    /**
     * 处理保存成功的订单支付
     *
     * @param onlinePayResp 保存在线支付后的返回结果
     * @param restore       为 true 时不触发自动结账
     */
    private void updateSuccessOnlinePay(OnlinePayResp onlinePayResp, boolean restore) {
        LogHelper.debug(TAG, "[method = updateSuccessOnlinePay]");
        // The version is set first. Each non-null returned pay is then removed and added again
        // from the server's copy, so an entry from the pre-pay step is swapped for the saved one.
        order.setOrderVersion(onlinePayResp.getOrderVersion());
        List<OrderPay> onlinePays = ConverterFactory.getPayConverter().fromList(onlinePayResp.getOrderPays());
        for (OrderPay pay : onlinePays) {
            if (pay == null) {
                continue;
            }
            LogHelper.info(TAG, "[method = updateSuccessOnlinePay] " + pay.toString());
            getPayManager().removePayObject(pay);
            getPayManager().addPay(pay);
        }
        // With refresh on, postOnlinePayEvent shows pay messages for these pays and may post auto
        // checkout.
        calculateSyncAndNotify(true, onlinePays, restore);
    }

    /**
     * Compares only order ids, by content; the data center must hold a non-null order when this
     * runs.
     */
    boolean isCurrentOrder() {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        return StringUtils.contentEquals(order.getOrderId(), currentOrder.getOrderId());
    }

    /**
     * 重新计算订单后推送在线支付事件
     *
     * @param refresh     是否处理新增的支付
     * @param pays        新增的支付列表
     * @param restoreFlag 为 true 时不触发自动结账
     */
    private void calculateSyncAndNotify(final boolean refresh, final List<OrderPay> pays, final boolean restoreFlag) {
        LogHelper.debug(TAG, "[method = calculateSyncAndNotify]");
        // Events are posted only after the recalculation emits. A recalculation error is logged
        // and nothing is posted, so no message or auto checkout follows. The disposable is not
        // kept, so the subscription cannot be cancelled from here.
        calculateService.getCheckoutResult().subscribe(new ApiSingleObserver<CalculateResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(CalculateResult calculateResult) {
                postOnlinePayEvent(refresh, pays, restoreFlag);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "[method = onError] params: ex = " + ex);
            }
        });
    }

    /**
     * 删除取消的支付记录
     *
     * @param onlinePayResp 取消支付后的返回结果
     * @param restore       为 true 时标记支付异常而不删除
     */
    private void deleteCanceledOnlinePay(OnlinePayResp onlinePayResp, boolean restore) {
        LogHelper.debug(TAG, "[method = deleteCanceledOnlinePay]");
        // The version is set before the loop. Even with an empty deleted list, the recalculation
        // and plain event at the end still run.
        order.setOrderVersion(onlinePayResp.getOrderVersion());
        List<OrderPay> deletedPays = ConverterFactory.getPayConverter().fromList(onlinePayResp.getDeletedPays());
        if (!CollectionUtils.isEmpty(deletedPays)) {
            for (OrderPay pay : deletedPays) {
                if (pay == null) {
                    continue;
                }
                LogHelper.info(TAG, "[method = deleteCanceledOnlinePay] " + pay.toString());
                // With restore the pay stays, with an exception record and PAY_FAIL status set by
                // trade number; otherwise it is removed outright.
                if (restore) {
                    getPayManager().recordPayException(pay, OrderPayExceptionTypeEnum.PAY_EXCEPTION);
                    getPayManager().updatePayStatusByNo(pay.getTradeNo(), OrderPayStatusEnum.PAY_FAIL);
                } else {
                    getPayManager().removePayObject(pay);
                }
            }
        }
        // With refresh off, only the ONLINE_PAY event is posted: no success flag, no messages, no
        // auto checkout.
        calculateSyncAndNotify(false, null, false);
    }

    /**
     * 推送在线支付事件
     *
     * @param refresh     是否处理新增的支付
     * @param newPays     新增的支付列表
     * @param restoreFlag 为 true 时不触发自动结账
     */
    private void postOnlinePayEvent(final boolean refresh, final List<OrderPay> newPays, final boolean restoreFlag) {
        // The ONLINE_PAY event goes out on every call, before any new-pay handling.
        final OpResultEvent event = new OpResultEvent.Builder2().withEventType(EventTypeEnum.ONLINE_PAY).build();
        RxBus.getInstance().post(event);
        // The remaining steps need refresh on and at least one new pay; a null or empty list skips
        // them all.
        if (refresh && !CollectionUtils.isEmpty(newPays)) {
            PayStateHelper.setPaySuccess(true);
            // Auto checkout needs restoreFlag off and the helper's setting on. One event is posted
            // for the whole list, not one per pay.
            if (!restoreFlag && AutoCheckoutHelper.isAutoCheckoutEnabled()) {
                RxBus.getInstance().post(new AutoCheckoutEvent());
            }
            for (OrderPay pay : newPays) {
                if (pay == null) {
                    continue;
                }
                // The guide flag is read again for each pay, after any earlier pay in this loop
                // may have called markGuideShown through showPayMessage.
                if (VoiceNoticeGuideStorage.getInstance().isGuideShown()) {
                    showSimplePayMessage(pay);
                } else {
                    showPayMessage(pay);
                }
            }
        }
    }

    /**
     * 显示支付消息
     *
     * @param pay 支付对象
     */
    private void showPayMessage(OrderPay pay) {
        // 第一次显示提示框，提示更改设置
        MessageVO msgVO = new MessageVO();
        msgVO.setId("");
        // 推送支付结果
        msgVO.setTitle(""
                + PayHelper.getPayTypeNameById(pay.getPayType()) + MoneyUtils.formatYuan(pay.getPayed()) + "");
        msgVO.setContent("如想关闭语音播报，可前往设置-收银机设置里关闭");
        msgVO.setType(MessageTypeEnum.PAY_B_SCAN_C);
        msgVO.setCatalog(MessageCatalogEnum.SYSTEM);
        msgVO.setDuration(10000);
        msgVO.setVoiceStr(PayHelper.splitPayAmountText(pay.getPayType(), pay.getPayed()));
        msgVO.setAutoCancelAddToDo(false);
        UserActionVO firstAction = new UserActionVO();
        firstAction.setAction(UserActionVO.UserActionEnum.FIRST);
        firstAction.setActionName("");
        firstAction.setAddTodo(false);
        firstAction.setMainAction(true);
        msgVO.setBtnFirstAction(firstAction);
        UserActionVO bodyAction = new UserActionVO();
        bodyAction.setAction(UserActionVO.UserActionEnum.BODY);
        bodyAction.setActionName("");
        msgVO.setBtnBodyAction(bodyAction);
        MessageCenterManager.getInstance().addMessage(msgVO);
        // Marked after the message is queued; postOnlinePayEvent reads this flag to choose between
        // the full and the simple message.
        VoiceNoticeGuideStorage.getInstance().markGuideShown();
    }

    /**
     * 已经显示提示框，不在提示更改设置
     *
     * @param pay 支付对象
     */
    private void showSimplePayMessage(OrderPay pay) {
        // 推送支付结果
        MessageVO messageVO = MessageFactory.createPayBScanCMessage(
                "",
                "" + PayHelper.getPayTypeNameById(pay.getPayType())
                        + MoneyUtils.formatYuan(pay.getPayed()) + "",
                PayHelper.splitPayAmountText(pay.getPayType(), pay.getPayed()),
                null);
        // Same pay type name, yuan amount and voice text as the full message, but built by
        // MessageFactory without the settings hint and without touching the guide flag.
        MessageCenterManager.getInstance().addMessage(messageVO);
    }

    /**
     * 获取传给支付 SDK 的重试次数
     *
     * @return 重试次数的一半
     */
    private int getRetryTimes() {
        // Integer division: the default 20 gives 10, and an odd budget such as 7 gives 3.
        return retryCount / 2;
    }

    /**
     * Binds the shared pay manager to the data center's current order on each call, so edits land
     * on whichever order is current at that moment. The save, cancel and pre-pay paths check
     * isCurrentOrder before reaching it.
     */
    private OrderPayManagerImpl getPayManager() {
        return OrderPayManagerImpl.getInstance().useOrderPays(OrderDataCenter.getInstance().getOrder());
    }
}
