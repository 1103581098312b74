/*
 * Drives third-party payment and its revocation for the mobile checkout. pay() either ends early
 * through a dialog, when own payment is enabled for the pay type or the Pay ability is missing, or
 * launches the platform payment and then checks its data through payOperation. cancelPay asks the
 * view for confirmation first: a yes/no dialog, or a partial-amount dialog for pay types that
 * PayHelper.isOwnPaymentFlagJType accepts. It then calls payThirdOwn, and a refund still in
 * progress becomes a prompt that runs queryCancelResult. Dialog callbacks are bridged into Rx
 * streams with Observable.create, so each stream emits only after the user answers; getView(),
 * getPayConfig(), orderOperations and payOperation are inherited from BasePayPresenter.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

import com.sankuai.ng.checkout.bean.ThirdPayParams;
import com.sankuai.ng.checkout.helper.OrderPayHelper;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.common.network.rx.ErrorConsumer;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.pay.sdk.interfaces.RevocationCallback;
import com.sankuai.ng.payments.platform.PlatformPayLauncher;
import com.sankuai.ng.payments.platform.PlatformResponse;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderRefundStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;
import com.sankuai.sjst.rms.ls.order.to.ThirdOwnPayResp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class ThirdPayPresenter extends BasePayPresenter<ThirdPayContract.ThirdPayView> {

    /**
     * Hands the view and pay configuration to the base presenter, which backs every getView() and
     * getPayConfig() call below.
     */
    public ThirdPayPresenter(ThirdPayContract.ThirdPayView view, PayConfig payConfig) {
        super(view, payConfig);
    }

    /**
     * Checks run in a fixed order. The own-payment check comes before the permission check, so a
     * user without the Pay ability still sees the existing-payment reminder when own payment is
     * enabled for this pay type. The platform SDK is launched for the current order snapshot's id
     * only when neither check ends the flow.
     */
    @Override
    public Observable<PayResult> pay() {
        if (OrderPayHelper.isOwnPaymentEnabled(getPayConfig().getNo())) {
            return remindExistingPayment();
        } else if (!Permissions2
                .ofAbility(Permissions.Pay.PAY).checkAbility2()) {
            return payWithoutPermission();
        }
        return PlatformPayLauncher.routePay(this.orderOperations.getOrderSnapshot().getOrderId(), getPayConfig())
                .flatMap(new Function<PlatformResponse, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(@NonNull PlatformResponse platformResponse) throws Exception {
                        // Logs every platform response at error level, success or not, before
                        // branching on it.
                        LogHelper.error("PAY_PRESENTER", "method = pay,第三方返回结果：" + platformResponse.message + " code:" +
                                platformResponse.code + "type:" + platformResponse.type);
                        // A successful response passes its data string to confirmPayResult. Any
                        // other response toasts a failure and ends the stream with a
                        // PayBizException.
                        if (platformResponse.isSuccess()) {
                            return confirmPayResult(platformResponse.data);
                        }
                        getView().showToast("支付失败");
                        return Observable.error(new PayBizException("第三方sdk返回结果失败", false, true));
                    }
                })
                .doOnError(new ErrorConsumer() {
                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error("PAY_PRESENTER", "method = pay, error errorMsg = " + e.getErrorCode());
                        if (!StringUtils.isEmpty(e.getErrorMsg())) {
                            e.getErrorMsg();
                        }
                        // Code 71519 gets a blocking dialog whose advice depends on whether the
                        // order already counts as paid; other codes are only logged here.
                        if (e.getErrorCode() == 71519) {
                            String errorMsg;
                            // The snapshot is read when the error arrives, not when pay() was
                            // called.
                            if (orderOperations.isOrderPaid(orderOperations.getOrderSnapshot())) {
                                errorMsg = "请撤单后重新开台下单";
                            } else {
                                errorMsg = "请删除菜品后重新进入点餐页面";
                            }
                            getView().showConfirmDialog("支付失败", errorMsg, "我知道了", null);
                        }
                    }
                });
    }

    /**
     * Always fails with PayUnSupportPayTypeException, so a third-party payment's result cannot be
     * polled through this presenter.
     */
    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean orderPayBean) {
        return Observable.error(new PayUnSupportPayTypeException("第三方暂时不支持查询支付结果."));
    }


    /**
     * The reminder dialog opens on subscription. Every path through it ends the stream with an
     * error, whether the user declines or the revocation runs, so this branch of pay() never emits
     * a PayResult.
     */
    private Observable<PayResult> remindExistingPayment() {
        return Observable.<PayResult>create(emitter -> emitProcessing(emitter));
    }


    /**
     * 异常提示，支付失败,提醒用户可以撤销该支付
     *
     * @param emitter
     */
    private void emitProcessing(ObservableEmitter<PayResult> emitter) throws Exception {
        // Finds the existing payment of this config's pay type and builds the message from its
        // type name and its paid amount formatted as yuan.
        final OrderPay orderPay = OrderPayHelper.findPayByType(getPayConfig().getNo());
        String paymentMessage = PayHelper.getOrderPayTypeName(orderPay) + MoneyUtils.formatYuanBoxed(orderPay.getPayed());
        String message = "已有如下支付成功记录，请撤销当前支付重新结账\n\n" + paymentMessage;
        getView().showConfirmWithDefault("支付失败提示", message, "取消", "撤销支付，重新结账", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean confirmed) throws Exception {
                if (!confirmed) {
                    // Declining fails the stream instead of completing it empty, so pay() emits
                    // nothing for this case.
                    SafeEmitter.emitError(emitter, new PayBizException("已存在相同第三方支付，用户未撤销这比流水", false, true));
                } else {
                    LogHelper.info("PAY_PRESENTER", "method = remindCancel,用户确认撤销");
                    // 撤销支付
                    cancelPay(new OrderPayBean(orderPay)).subscribe(new ApiSingleObserver<PayResult>() {
                        @Override
                        public void onNext(@NonNull PayResult payResult) {
                            LogHelper.info("PAY_PRESENTER", "remindCancel，撤销支付结果：payResult"
                                    + (payResult != null && payResult.getSuccess()));
                            SafeEmitter.emitError(emitter, new PayBizException("已存在相同第三方支付，用户撤销这比流水", false, true));
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            LogHelper.info("PAY_PRESENTER", "remindCancel，撤销支付结果异常：errorCode"
                                    + e.getErrorCode() + "errorMsg = " + e.getMessage());
                            SafeEmitter.emitError(emitter, new PayBizException("撤销流程异常", false, true));
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable disposable) {
                        }
                    });
                }
            }
        });

    }

    /**
     * Revokes this one payment and reports true only when the follow-up query shows the payment
     * cancelled.
     */
    @Override
    public Observable<Boolean> queryCancelResult(OrderPayBean orderPayBean) {
        // Only this payment's trade number is revoked. The callback keeps the query response, and
        // the outcome is read from it once the Order stream emits.
        final PayQueryResp[] queryResp = new PayQueryResp[1];
        return payOperation.<Order>revokePaymentsWithCallback(
                IPayOperation.RevocationType.ThirdPay,
                Collections.singletonList(orderPayBean.orderPay.getTradeNo()),
                new RevocationCallback() {
                    @Override
                    public void onRevocationResult(IPayOperation.RevocationType revocationType, PayQueryReq request, PayQueryResp response, Throwable throwable, long chainNumber, Order order) {
                        // If this callback never stores a response, the slot stays null and
                        // handleCancelQueryResponse toasts an error and yields false.
                        queryResp[0] = response;
                    }
                })
                .flatMap(new Function<Order, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Order order) throws Exception {
                        return handleCancelQueryResponse(queryResp[0], orderPayBean);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Throwable throwable) throws Exception {
                        ApiException e = ApiErrorDispatcher.toApiException(throwable);
                        LogHelper.error("PAY_PRESENTER", "method = queryCancelResult, error errorMsg = " + e.getErrorCode());

                        return handleQueryCancelError(e, throwable, orderPayBean);
                    }
                });
    }


    /**
     * Codes 1117 and 1903 fall back to queryCancelStatus instead of failing. Every other code
     * toasts the server message, or a manual-query hint when that message is empty, and re-emits
     * the original error.
     */
    private Observable<Boolean> handleQueryCancelError(ApiException e, Throwable throwable, OrderPayBean orderPayBean) {
        if (e.getErrorCode() == 1117 ||
                e.getErrorCode() == 1903) {
            return queryCancelStatus(orderPayBean);
        }
        getView().showToast(StringUtils.isEmpty(e.getErrorMsg()) ? "未查询到撤销结果，请手动查询撤销结果" : e.getErrorMsg());
        return Observable.error(throwable);
    }

    /**
     * 支付取消
     */
    @Override
    public Observable<PayResult> cancelPay(OrderPayBean orderPayBean) {
        // Pay types accepted by isOwnPaymentFlagJType go to the partial-amount dialog. All other
        // types confirm through showDeleteConfirmDialog and revoke the full paid amount.
        if (PayHelper.isOwnPaymentFlagJType(orderPayBean.orderPay.getPayType())) {
            return partialCancelPay(orderPayBean);
        }
        // A true answer revokes orderPay.getPayed(). A false answer ends with
        // PayCancelFlowCancelException rather than an empty stream.
        return Observable.<Boolean>create(emitter -> cancelWithConfirmation(orderPayBean, emitter)).flatMap(new Function<Boolean, ObservableSource<PayResult>>() {
            @Override
            public ObservableSource<PayResult> apply(@NonNull Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    return cancelThirdPayment(orderPayBean.orderPay, orderPayBean.orderPay.getPayed());
                }
                return Observable.error(new PayCancelFlowCancelException("用户取消撤销", false, true));
            }
        });
    }

    /**
     * The dialog's single answer is emitted and the stream completed; the trailing false is passed
     * unchanged to the base dialog helper.
     */
    private void cancelWithConfirmation(final OrderPayBean orderPayBean, final ObservableEmitter<Boolean> emitter) throws Exception {
        showDeleteConfirmDialog(orderPayBean, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                emitBoolean(emitter, aBoolean);
            }
        }, false);
    }

    /**
     * Emits a single Boolean and completes, the one-value shape that cancelPay's flatMap expects.
     */
    static void emitBoolean(ObservableEmitter<Boolean> emitter, Boolean aBoolean) throws Exception {
        emitter.onNext(aBoolean);
        emitter.onComplete();
    }

    /**
     * 部分撤销
     *
     * @param orderPayBean 支付流水
     * @return 支付结果
     */
    private Observable<PayResult> partialCancelPay(final OrderPayBean orderPayBean) {
        final ThirdPayParams thirdPayParams = new ThirdPayParams();
        // The partial-cancel dialog opens when the stream is subscribed, not when this method is
        // called.
        return Observable.<PayResult>create(emitter -> showPartialCancelDialog(orderPayBean, emitter));
    }

    private void showPartialCancelDialog(final OrderPayBean orderPayBean, final ObservableEmitter<PayResult> emitter) throws Exception {
        // The dialog receives the remaining pay amount and the payment's type name, and reports
        // back through the TimedPayState consumer.
        getView().showCancelDialog(orderPayBean.getRemainedPayAmount(),
                PayHelper.getOrderPayTypeName(orderPayBean.orderPay), new Consumer<TimedPayState>() {
                    @Override
                    public void accept(TimedPayState timedPayState) throws Exception {
                        // Only state 1 proceeds; a null state or any other value is treated as the
                        // user closing the dialog. The value from getTimeMillis() on that state is
                        // passed to cancelThirdPayment as the amount to revoke.
                        if (timedPayState != null && timedPayState.getState() == 1) {
                            cancelThirdPayment(orderPayBean.orderPay, timedPayState.getTimeMillis())
                                    .subscribe(new ApiSingleObserver<PayResult>() {
                                        @Override
                                        public void onNext(@NonNull PayResult payResult) {
                                            emitter.onNext(payResult);
                                            emitter.onComplete();
                                        }

                                        @Override
                                        public void onApiError(ApiException e) {
                                            LogHelper.error("PAY_PRESENTER", "method = showThirdPartCancelDialog,errorMsg = "
                                                    + e.getErrorMsg() + "errorCode = " + e.getErrorCode());
                                            // API errors are forwarded unchanged, so the caller
                                            // sees the server error rather than a PayBizException.
                                            emitter.onError(e);
                                        }

                                        @Override
                                        public void onSubscribe(@NonNull Disposable disposable) {
                                        }
                                    });
                        } else {
                            emitter.onError(new PayBizException("用户关闭部分撤销弹窗", false, true));
                        }
                    }
                });
    }

    /**
     * Loading is shown as soon as this is called, not on subscription, and is hidden in doFinally
     * once the revocation stream ends either way. The Boolean from handleCancelResult is wrapped
     * in a PayResult together with the requested amount, so a partial cancel of 500 yields
     * PayResult(flag, 500).
     */
    private Observable<PayResult> cancelThirdPayment(final OrderPay orderPay, final long pay) {
        getView().showLoading("撤销中...");
        final long begin = System.currentTimeMillis();
        return payOperation.payThirdOwn(orderPay, pay).flatMap(new Function<ThirdOwnPayResp, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull ThirdOwnPayResp thirdOwnPayResp) throws Exception {
                return handleCancelResult(thirdOwnPayResp, orderPay);
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();

            }
        }).map(new Function<Boolean, PayResult>() {
            @Override
            public PayResult apply(@NonNull Boolean aBoolean) throws Exception {
                return new PayResult(aBoolean, pay);
            }
        });
    }

    /**
     * Turns an UNDERWAY refund into a dialog. The stream waits until the user chooses between
     * leaving it or querying the result.
     */
    private Observable<Boolean> showQueryCancelHint(OrderPay orderPay) {
        return Observable.<Boolean>create(emitter -> showCancelError("暂未查询到撤销结果，请点击查询按钮进行查询", orderPay, emitter));
    }

    private void showCancelError(String message, final OrderPay orderPay, final ObservableEmitter<Boolean> bEmitter) throws Exception {

        getView().showConfirmWithDefault("撤销异常", message, "暂不处理", "查询撤销结果", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                retryQueryRefund(bEmitter, orderPay, aBoolean);
            }
        });
    }

    /**
     * Declining emits false and completes. Confirming runs queryCancelResult for the same payment
     * and forwards its answer or error, hiding the loading indicator in both cases.
     */
    void retryQueryRefund(ObservableEmitter<Boolean> bEmitter, OrderPay orderPay, Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            bEmitter.onNext(false);
            bEmitter.onComplete();
            return;
        }
        getView().showLoading();
        queryCancelResult(new OrderPayBean(orderPay)).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                getView().hideLoading();
                SafeEmitter.emitNext(bEmitter, aBoolean);
                bEmitter.onComplete();
            }

            @Override
            public void onApiError(ApiException e) {
                getView().hideLoading();
                LogHelper.error("PAY_PRESENTER", "method =showQueryRefundResultRetryDialog errorMsg = "
                        + e.getErrorMsg() + "errorCode = " + e.getErrorCode());
                SafeEmitter.emitError(bEmitter, e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }
        });
    }

    /**
     * A false check becomes an ApiException carrying a retry message. A true check continues with
     * orderOperations.getPendingFlag(), whose value becomes the first argument of a PayResult
     * built with true as its second; loading is hidden in doFinally either way.
     */
    private Observable<PayResult> confirmPayResult(String data) {
        getView().showLoading("");
        return payOperation.checkPayStatus(data, getPayConfig().getNo()).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Boolean data) throws Exception {
                if (!data) {
                    throw ApiException.builder().errorMsg("支付失败，请重试");
                }
                return orderOperations.getPendingFlag();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                getView().hideLoading();
            }
        }).map(new Function<Boolean, PayResult>() {

            @Override
            public PayResult apply(@NonNull Boolean aBoolean) throws Exception {
                return new PayResult(aBoolean, true);
            }
        });
    }


    private Observable<PayResult> payWithoutPermission() {
        return Observable.<PayResult>create(emitter -> showChainErrorDialog(emitter));
    }

    /**
     * The dialog is informational only. Dismissing it fails the stream with PayBizException, so
     * pay() never succeeds without the Pay ability.
     */
    private void showChainErrorDialog(final ObservableEmitter<PayResult> emitter) throws Exception {
        final String message = "当前账号没有开发票的权限，若需此操作，请联系权限更高的账号在POS上操作。";
        getView().showConfirmDialog("", message, "我知道了", new Action() {
            @Override
            public void run() throws Exception {
                SafeEmitter.emitError(emitter, new PayBizException("权限校验不通过", false, true));
            }
        });
    }

    /**
     * Uses the inherited no-argument queryCancelResult as a gate. A true result re-runs the
     * per-payment revocation query, and a false result fails with PayUnknownResultException. A
     * REFUNDING status routes back here, so the cycle repeats while the payment stays REFUNDING
     * and the gate keeps yielding true.
     */
    protected Observable<Boolean> queryCancelStatus(OrderPayBean orderPayBean) {
        return queryCancelResult().flatMap(aBoolean -> verifyPayResult(orderPayBean, aBoolean));
    }

    private ObservableSource<Boolean> verifyPayResult(OrderPayBean orderPayBean, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            return queryCancelResult(orderPayBean);
        }
        return Observable.error(new PayUnknownResultException("查询支付结果失败"));
    }

    @NotNull
    private Observable<Boolean> handleCancelQueryResponse(PayQueryResp resp, final OrderPayBean orderPayBean) {
        if (resp == null || CollectionUtils.isEmpty(resp.getPayList())) {
            getView().showToast("查询撤销结果异常");
            return Observable.just(false);
        }
        com.sankuai.sjst.rms.ls.order.to.PayResult payResult = resp.getPayList().get(0);
        if (payResult.getStatus() == OrderPayStatusEnum.REFUNDING.getStatus()) {
            return queryCancelStatus(orderPayBean);
        }
        if (payResult.getStatus() == OrderPayStatusEnum.REFUND_FAIL.getStatus()) {
            getView().showToast("撤销失败");
        }
        if (payResult.getStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
            getView().showToast("撤销成功");
            return Observable.just(true);
        }
        getView().showToast("查询撤销结果失败");
        return Observable.just(false);

    }

    /**
     * Any status other than REFUND_FAIL or UNDERWAY counts as revoked and continues with the
     * pending flag. UNDERWAY defers to the query dialog. A null result or REFUND_FAIL toasts the
     * server's fail reason, or a generic message when none is given, and yields false.
     */
    @NonNull
    private Observable<Boolean> handleCancelResult(ThirdOwnPayResp thirdOwnPayResp, OrderPay orderPay) throws ApiException {
        if (thirdOwnPayResp.orderPayBackResult != null &&
                thirdOwnPayResp.orderPayBackResult.status != OrderRefundStatusEnum.REFUND_FAIL.getStatus() &&
                thirdOwnPayResp.orderPayBackResult.status != OrderRefundStatusEnum.UNDERWAY.getStatus()) {
            return orderOperations.getPendingFlag();
        }
        if (thirdOwnPayResp.orderPayBackResult != null && thirdOwnPayResp.orderPayBackResult.status == OrderRefundStatusEnum.UNDERWAY.getStatus()) {
            return showQueryCancelHint(orderPay);
        }
        String message = "撤销失败";
        if (thirdOwnPayResp.orderPayBackResult != null && !StringUtils.isEmpty(thirdOwnPayResp.orderPayBackResult.getFailReason())) {
            message = thirdOwnPayResp.orderPayBackResult.getFailReason();
        }
        LogHelper.error("PAY_PRESENTER", "method = handleCancelResult" + "reason: " + message);
        getView().showToast(message);
        return Observable.just(false);
    }
}
