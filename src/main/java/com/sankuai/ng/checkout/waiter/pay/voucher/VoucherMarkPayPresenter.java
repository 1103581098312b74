/*
 * Runs offline voucher payment and voucher cancellation as RxJava streams for a waiter checkout
 * view. Paying starts in showChainErrorDialog, which validates the pay config, computes how many
 * vouchers the order allows and asks the view for a count. payVoucher then sends the request, and
 * onPayResp either emits a success PayResult, shows a payment-conflict dialog, or runs a
 * discount-change check that may resend with forced use. Cancelling goes through confirmCancel and
 * onCancelConfirmed, which cancel the bean's payment numbers. Small consumer and provider classes
 * hold this presenter and call back into its package-private methods, passing the same emitter
 * along.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.helper.PayDescriptionHelper;
import com.sankuai.ng.checkout.helper.VoucherHelper;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.mobile.util.MobilePayTypeHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.PayEndFlowException;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.exception.cancel.PayCancelFlowCancelException;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.sdk.pay.ItemScopeType;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.config.sdk.pay.PaymentFormType;
import com.sankuai.ng.config.sdk.pay.Voucher;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumResult;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayReq;
import com.sankuai.sjst.rms.ls.order.to.OfflineVoucherPayResp;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * getView, getOrder, getPayConfig and payOperation are inherited, not declared here.
 */
public class VoucherMarkPayPresenter extends BasePayPresenter<VoucherPayContract.VoucherPayView> {

    private final static String LOG_TAG = "VoucherMarkPayPresenter";

    public VoucherMarkPayPresenter(VoucherPayContract.VoucherPayView view, PayConfig payConfig) {
        super(view, payConfig);
    }

    @Override
    public Observable<PayResult> pay() {
        // Observable.create defers all work until subscription, so each subscriber gets its own
        // validation and dialog flow. Errors reach the view through ErrorConsumer before
        // continuing downstream, and each PayResult passes through VoucherResultConsumer.
        return Observable.create(new PayStreamSource(this)).doOnError(new ErrorConsumer(this)).doOnNext(new VoucherResultConsumer(this));
    }

    /**
     * Checks run in order, and the first failure shows a dialog and returns. Only the
     * missing-config case passes fromSubmit true. Nothing is emitted directly here; the emitter
     * travels into the dialog action or the count consumers.
     */
    void showChainErrorDialog(ObservableEmitter emitter) throws Exception {
        PayConfig payConfig = getPayConfig();
        // Short-circuiting keeps a null payConfig from being dereferenced. A null voucher is an
        // error only when the payment form is VOUCHER.
        if (payConfig == null || (payConfig.getPaymentForm() == PaymentFormType.VOUCHER && payConfig.getVoucher() == null)) {
            showDialog("异常提示", "系统数据异常，请返回刷新后重试", emitter, true);
            LogHelper.info("PAY_PRESENTER", "系统数据异常，请返回刷新后重试");
            return;
        }
        if (payConfig.getPaymentForm() == PaymentFormType.GOODS_COUPON && payConfig.getGoodsCoupon() == null) {
            showDialog("异常提示", "菜品券没有关联菜品，请先到PC管家关联菜品", emitter, false);
            LogHelper.info("PAY_PRESENTER", "抵用券-代金券，没有关联菜品");
            return;
        }
        // voucher may be null here for other forms, but the next condition reads it only after the
        // VOUCHER form test passes.
        Voucher voucher = payConfig.getVoucher();
        // A white-list voucher that is not a side voucher is rejected only when the item, combo
        // and category lists are all empty; one non-empty list lets it pass.
        if (payConfig.getPaymentForm() == PaymentFormType.VOUCHER && !VoucherHelper.isSideVoucher(payConfig) &&
                voucher.getCashVoucherRuleTO().getItemScope() == ItemScopeType.WHITE_LIST && CollectionUtils.isEmpty(voucher.getCashVoucherRuleTO().getItemIds()) &&
                CollectionUtils.isEmpty(voucher.getCashVoucherRuleTO().getComboIds()) && CollectionUtils.isEmpty(voucher.getCashVoucherRuleTO().getCategoryIds())) {
            showDialog("异常提示", "菜品白名单为空，请先设置白名单菜品后使用", emitter, false);
            LogHelper.info("PAY_PRESENTER", "抵用券 设置了白名单，但是白名单为空");
            return;
        }
        // The stored Order is converted to an OrderTO, and its inner order, together with the
        // master POS version code, feeds the available-count calculation.
        VoucherPayAvailableNumResult result =
                VoucherHelper.calculateVoucherPayAvailableNum(payConfig, ConverterFactory.getOrderConverter().to(getOrder()).getOrder(),
                        UserCenter2.getInstance().getMasterPosVersionCode());
        // A null result ends the method with no dialog and no emission.
        if (result == null) {
            return;
        }

        String reason = result.getUnavailableReason();
        int availableNum = result.getAvailableNum();

        LogHelper.info("PAY_PRESENTER", "抵用券 可用使用张数" + availableNum);
        // A non-empty unavailable reason wins over the count: with a reason set and availableNum
        // 3, only the reason dialog appears.
        if (!StringUtils.isEmpty(reason)) {
            showDialog("", reason, emitter, false);
            return;
        }
        // A zero or negative count shows the title and text from getVoucherDescription.
        if (availableNum <= 0) {
            Pair<String, String> pair = VoucherHelper.getVoucherDescription(payConfig);
            showDialog(pair.first, pair.second, emitter, false);
            return;
        }

        // The view's queryAvailableNum receives the order and result and yields a Long, which goes
        // to VoucherLongConsumer with the emitter; a failure goes to VoucherErrorConsumer.
        getView().queryAvailableNum(getOrder(), result).subscribe(new VoucherLongConsumer(this, emitter), new VoucherErrorConsumer(emitter));
    }

    /**
     * intValue narrows the chosen count, so a Long beyond int range would wrap. false selects the
     * CountedPayRequest path.
     */
    void payWithCount(ObservableEmitter emitter, Long aLong) throws Exception {
        payVoucher(aLong.intValue(), false, emitter);
    }

    /**
     * Static wrapper around SafeEmitter.emitError that needs no presenter instance.
     */
    static void emitError(ObservableEmitter emitter, Throwable throwable) throws Exception {
        SafeEmitter.emitError(emitter, throwable);
    }

    void notifyError(Throwable throwable) throws Exception {
        getView().onPayError(throwable);
    }

    void notifyResult(PayResult payResult) throws Exception {
        getView().onPayResult(payResult);
    }

    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean orderPayBean) {
        // Voucher payments need no result polling, so this always fails with
        // PayUnSupportPayTypeException; refreshing the order shows the state.
        return Observable.error(new PayUnSupportPayTypeException("抵用券无需查询支付结果，刷新订单即可."));
    }

    @Override
    protected void showDeleteConfirmDialog(OrderPayBean orderPayBean, Consumer<Boolean> consumer, boolean b) {
        OrderPay orderPay = orderPayBean.orderPay;

        String payAmountString = MoneyUtils.formatYuanBoxed(orderPay.getPayed());
        // Change-type pays get a minus sign. If the formatter returns "12.00", a CHANGE pay reads
        // "-¥12.00" and any other type reads "¥12.00".
        payAmountString = orderPay.getType() == OrderPayTypeEnum.CHANGE ? "-¥" + payAmountString : "¥" + payAmountString;
        // A null or empty payNoList counts as 0 vouchers.
        int payCount = CollectionUtils.isEmpty(orderPayBean.payNoList) ? 0 : orderPayBean.payNoList.size();
        String template;
        // Offline voucher detail types are described by the bracketed pay label plus the voucher
        // count; other types fall back to the plain pay name.
        if (PayHelper.isOfflineVoucherDetail(PayDetailTypeEnum.getByType(orderPay.getPayDetailType()))) {
            String payName = MobilePayTypeHelper.getOrderPayLabel(orderPay);
            template = ResourceUtils.getString(R.string.nw_checkout_voucher_pay_trade, "【" + payName + "】", payCount) + "，支付";
        } else {
            template = MobilePayHelper.getPayName(orderPay);
        }
        String content = ResourceUtils.getString(R.string.nw_checkout_delete_voucher_confirm_title, template, payAmountString);
        // The dialog has no title; the consumer receives the user's choice, and b is passed
        // through unchanged.
        getView().showConfirmWithCallback(null, content, ResourceUtils.getString(R.string.nw_cancel), ResourceUtils.getString(R.string.nw_checkout_delete_confirm), consumer, b);
    }

    @Override
    public Observable<PayResult> cancelPay(OrderPayBean orderPayBean) {
        // Deferred like pay(): VoucherPaySubscriber runs on subscription, successes pass through
        // VoucherSuccessConsumer and errors through VoucherFailureConsumer.
        return Observable.create(new VoucherPaySubscriber(this, orderPayBean)).doOnNext(new VoucherSuccessConsumer(this)).doOnError(new VoucherFailureConsumer(this));
    }

    void confirmCancel(OrderPayBean payBean, ObservableEmitter emitter) throws Exception {
        // CancelConfirmConsumer carries the emitter and bean, so the dialog answer lands in
        // onCancelConfirmed.
        showDeleteConfirmDialog(payBean, new CancelConfirmConsumer(this, emitter, payBean), false);
    }

    void onCancelConfirmed(ObservableEmitter emitter, OrderPayBean payBean, Boolean confirmed) throws Exception {
        // Unboxing means a null confirmed would throw NullPointerException. Declining ends the
        // stream with PayCancelFlowCancelException instead of a result.
        if (!confirmed) {
            SafeEmitter.emitError(emitter, new PayCancelFlowCancelException("用户取消撤销", false, true));
            return;
        }

        // The order is read before the request so that a failure report can still name it; the
        // success report uses the order the server returns.
        Order currentOrder = getOrder();
        final long startTimeStamp = ServerClock.currentTimeMillis();
        getView().showLoading("撤销中...");
        // The cancel runs on Schedulers.io() and its callbacks run on ThreadUtils' scheduler. The
        // call takes only the bean's payNoList.
        payOperation.cancelPaymentsByIds(payBean.payNoList).observeOn(ThreadUtils.getScheduler()).subscribeOn(Schedulers.io()).subscribe(new ApiSingleObserver() {

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object o) {
                // The value is cast to Order, so any other type would throw ClassCastException
                // here.
                onOrderSuccess((Order) o);
            }

            @Override
            public void onApiError(ApiException e) {
                // Hides loading before emitting, as the success path also does.
                getView().hideLoading();
                SafeEmitter.emitError(emitter, e);

                // The JSON body in the report is rebuilt from the pre-cancel order and the bean's
                // payment numbers.
                CheckoutMonitor.reportOrderPayError("撤销抵用券-代金券", currentOrder.getOrderId(), GsonUtils.toJson(buildCancelReq(currentOrder, payBean)),
                        CheckoutMonitor.elapsedSince(startTimeStamp), e);
            }

            public void onOrderSuccess(Order order) {
                getView().hideLoading();
                SafeEmitter.emitNext(emitter, new PayResult(true));

                CheckoutMonitor.reportOrderPay("撤销抵用券-代金券", order.getOrderId(), GsonUtils.toJson(buildCancelReq(order, payBean)), "",
                        CheckoutMonitor.elapsedSince(startTimeStamp), 0);
            }
        });
    }

    void showResult(PayResult result) throws Exception {
        getView().onCancelResult(result);
    }


    void showError(Throwable throwable) throws Exception {
        getView().onCancelError(throwable);
    }

    /**
     * In this class it is used only to build the JSON attached to monitoring reports; the cancel
     * call itself receives payNoList directly.
     */
    private OfflineVoucherPayCancelReq buildCancelReq(Order order, OrderPayBean payBean) {
        OfflineVoucherPayCancelReq req = new OfflineVoucherPayCancelReq();
        req.setOrderId(order.getOrderId());
        req.setOrderVersion(order.getOrderVersion());
        req.setPayNoList(payBean.payNoList);
        return req;
    }


    protected void showDialog(String title, String content, ObservableEmitter emitter, boolean fromSubmit) {
        // Single-button dialog; the emitter, message and fromSubmit are handed to
        // VoucherCompleteAction rather than used here.
        getView().showConfirmDialog(title, content, ResourceUtils.getString(R.string.nw_common_i_know), new VoucherCompleteAction(emitter, content, fromSubmit));
    }

    /**
     * Wraps message and showToast in a PayEndFlowException and emits it through SafeEmitter.
     */
    static void emitEndFlowError(ObservableEmitter emitter, String message, boolean showToast) throws Exception {
        SafeEmitter.emitError(emitter, new PayEndFlowException(message, showToast, true));
    }


    /**
     * autoPay true marks the resend made after the discount-change check: it sets forceUse 1 and
     * selects VoucherAvailableQuery in createPayRequest.
     */
    private void payVoucher(final int count, boolean autoPay, final ObservableEmitter<PayResult> emitter) {
        final Order order = getOrder();
        final int payType = getPayConfig().getNo();
        OfflineVoucherPayReq req = new OfflineVoucherPayReq();
        req.setCount(count);
        req.setOrderId(order.getOrderId());
        req.setOrderVersion(order.getOrderVersion());
        req.setPayType(payType);
        req.setForceUse(autoPay ? 1 : 0);

        // Start time for the elapsed times reported by onPayResp and onPayError.
        final long startTimeStamp = System.currentTimeMillis();

        // Only a count of exactly 0 is stopped here: a toast is shown, loading never starts and
        // nothing is emitted.
        if (count == 0) {
            ToastUtils.show("消费抵用券张数需要大于0张");
            return;
        }
        // Loading is hidden again in onPayResp or onPayError.
        getView().showLoading();
        // The request runs on Schedulers.io(), and both outcomes are handled on the main thread,
        // where the view is updated.
        createPayRequest(payType, count, autoPay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VoucherOfflinePayConsumer(this, order, count, emitter, startTimeStamp),
                        new VoucherPayErrorConsumer(this, order, startTimeStamp, emitter));
    }

    /**
     * Success needs both no conflicting payments and no discount conflict; otherwise conflicting
     * payments are handled first.
     */
    final void onPayResp(Order order, int count, ObservableEmitter emitter, long startTimeStamp, OfflineVoucherPayResp offlineVoucherPayResp) throws Exception {
        getView().hideLoading();
        // Example: an empty conflictPays with hasDiscountConflict false emits PayResult(true),
        // while a non-empty conflictPays shows the conflict dialog whatever the flag says.
        if (CollectionUtils.isEmpty(offlineVoucherPayResp.conflictPays) && !offlineVoucherPayResp.hasDiscountConflict) {
            LogHelper.info("PAY_PRESENTER", "抵用券核销成功");
            CheckoutMonitor.reportGroupCoupon("抵用券-支付-支付成功", order.getOrderId(), "抵用券-抵用券支付成功", "", CheckoutMonitor.elapsedSince(startTimeStamp), 0);
            SafeEmitter.emitNext(emitter, new PayResult(true));
        } else {
            LogHelper.info("PAY_PRESENTER", "抵用券核销-存在冲突");
            if (!CollectionUtils.isEmpty(offlineVoucherPayResp.conflictPays)) {
                //与已有支付冲突，提示需先撤销这些支付
                showConflictDialog(offlineVoucherPayResp.conflictPays);
                // This path emits nothing; the dialog only informs the user.
                return;
            }
            //服务端返回了价格，价格有变化，这里需要提示服务端计算的优惠金额，先让用户确认
            OrderTO beforeOrder = ConverterFactory.getOrderConverter().to(order);
            // The after-order wraps only the order the server returned, so it can be compared
            // against the current order.
            OrderTO afterOrder = new OrderTO();
            afterOrder.setOrder(offlineVoucherPayResp.getOrder());
            // The check runs asynchronously, so the conflict report below is sent before the user
            // answers.
            checkDiscountConflict(beforeOrder, afterOrder, count, emitter);
            CheckoutMonitor.reportGroupCoupon("抵用券-支付-遇到冲突", order.getOrderId(), "抵用券核销-存在冲突", "", CheckoutMonitor.elapsedSince(startTimeStamp), 0);
        }
    }

    /**
     * Hides loading, logs and reports the failure, then passes the original throwable downstream.
     */
    void onPayError(Order order, long startTimeStamp, ObservableEmitter emitter, Throwable throwable) throws Exception {
        getView().hideLoading();
        LogHelper.error("PAY_PRESENTER", "抵用券支付错误", throwable);
        CheckoutMonitor.reportGroupCouponError("抵用券-核销-失败", order.getOrderId(), "抵用券-核销-失败", CheckoutMonitor.elapsedSince(startTimeStamp), throwable);
        SafeEmitter.emitError(emitter, throwable);
    }

    /**
     * Both branches go through RepeatPayHelper.executeWithTry with the view. The provider fixes
     * payType and count, while payIndex is supplied on each call to provide.
     */
    private Observable<OfflineVoucherPayResp> createPayRequest(int payType, int count, boolean autoPay) {
        if (autoPay) {
            return RepeatPayHelper.executeWithTry(new VoucherAvailableQuery(this, payType, count), getView());
        }

        return RepeatPayHelper.executeWithTry(new CountedPayRequest(this, payType, count), getView());
    }

    /**
     * Wraps payOperation.queryOfflineVoucherPay with the same arguments.
     */
    Observable queryPayableCount(int payType, int count, int payIndex) {
        return payOperation.queryOfflineVoucherPay(payType, count, payIndex);
    }

    /**
     * Wraps payOperation.payOfflineVoucher; CountedPayRequest calls this for the non-forced
     * payment.
     */
    Observable queryCancelableCount(int payType, int count, int payIndex) {
        return payOperation.payOfflineVoucher(payType, count, payIndex);
    }

    /**
     * Lists the conflicting payments in a one-button dialog; it neither emits nor retries.
     */
    private void showConflictDialog(List<com.sankuai.sjst.rms.ls.order.bo.OrderPay> orderPayList) {
        CommonDialogParams params = new CommonDialogParams.Builder()
                .title("优惠冲突提示")
                .subTitle("此抵用券和以下支付方式冲突，如使用此抵用券，需先撤销以下支付：")
                .content(PayDescriptionHelper.buildPayDescription(orderPayList))
                .rightBtnText("我知道了")
                .build();
        getView().showDialog(params);
    }

    /**
     * Compares the order before and after the server's recalculation through
     * IDiscountCheckService. Depending on the user's answer, it either ends the stream with an
     * error or resends with forced use.
     */
    private void checkDiscountConflict(OrderTO beforeOrder, OrderTO afterOrder, int count, ObservableEmitter<PayResult> emitter) {
        IDiscountCheckService checkService = ServiceLocator.getService(IDiscountCheckService.class);
        // A missing service ends the stream with a generic PayBizException instead of paying.
        if (checkService == null) {
            LogHelper.error("PAY_PRESENTER", "[method = showConflictDialog] service is null");
            SafeEmitter.emitError(emitter, new PayBizException("抵用券核销异常", false, false));
            return;
        }

        // The sure button carries the nw_checkout_voucher_cancel text and the cancel button
        // carries nw_checkout_voucher_use, which matters when reading handleResult.
        CheckDiscountChangeReq req = new CheckDiscountChangeReq.Builder()
                .setBeforeChangeOrder(beforeOrder)
                .setAfterChangeOrder(afterOrder)
                .setTitle(ResourceUtils.getString(R.string.nw_discount_hint))
                .setSubTitle(ResourceUtils.getString(R.string.nw_checkout_voucher_conflict_tips))
                .setCancelBtnText(ResourceUtils.getString(R.string.nw_checkout_voucher_use))
                .setSureBtnText(ResourceUtils.getString(R.string.nw_checkout_voucher_cancel))
                .build();
        // subscribeOn the main thread, so the check starts there.
        checkService.checkDiscountChange(req).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<CheckResult>() {

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(CheckResult t) {
                handleResult(t);
            }

            public void handleResult(CheckResult result) {
                if (result == null || (result.isConfirm() && result.getCheckStyle() != 0)) {
                    LogHelper.info("PAY_PRESENTER", "抵用券-遇到优惠冲突-取消核销");
                    CheckoutMonitor.reportGroupCoupon("抵用券-核销-遇到冲突-取消核销", beforeOrder.getOrder().getOrderId(), "抵用券-遇到优惠冲突-取消核销", "", 0, 0);
                    PayBizException exception = new PayBizException("抵用券遇到冲突，用户取消核销", false, true);
                    SafeEmitter.emitError(emitter, exception);
                    return;
                }

                LogHelper.info("PAY_PRESENTER", "抵用券-遇到优惠冲突-强制核销");
                //只有遇到冲突重新请求
                payVoucher(count, true, emitter);
            }

            @Override
            public void onError(Throwable e) {
                // Any check failure becomes a generic PayBizException, and the original error is
                // not passed on.
                PayBizException exception = new PayBizException("抵用券核销异常", false, false);
                SafeEmitter.emitError(emitter, exception);
            }
        });
    }
}
