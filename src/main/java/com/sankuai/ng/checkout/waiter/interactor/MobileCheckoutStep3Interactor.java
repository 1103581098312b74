/*
 * Runs the final step of a waiter checkout. doExecute sends manual orders straight to submission.
 * Other orders first get the keep-amount flag applied and are checked for member over-payment and
 * coupon conflicts, then are posted with overselling disallowed. A successful result passes
 * through optional invoicing, which depends on strike state, training mode and permission, then an
 * optional receipt print, and ends in onCheckoutSuccess with a clear-table prompt or immediate
 * completion. Failures go to handleCheckoutError, which either offers a forced retry through a
 * freshly built interactor or shows an error dialog that ends in rejection or completion. Every
 * subscription is registered through addDisposable.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.business.table.common.ITableComponentWaiter;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.bean.enums.CheckoutLSErrorEnum;
import com.sankuai.ng.checkout.common.OperationCallback.DismissCallback;
import com.sankuai.ng.checkout.common.OperationCallback.OperationListener;
import com.sankuai.ng.checkout.common.OperationCallback.SimpleOperationCallback;
import com.sankuai.ng.checkout.helper.CheckoutStatistics;
import com.sankuai.ng.checkout.mobile.interactor.CheckoutStep3Interactor;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.helper.ManualOrderHelper;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.waiter.InvoicePrintSettings;
import com.sankuai.ng.checkout.waiter.OrderAutoZeroSetting;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.config.interfaces.IConfigService;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;
import com.sankuai.ng.consants.enums.ForceOperateErrorCode;
import com.sankuai.ng.consants.enums.PrintTypeEnum;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderInvoiceStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 结账第三步，确认结账
 */
public class MobileCheckoutStep3Interactor extends CheckoutStep3Interactor {

    private static final String TAG = "MobileCheckoutStep3Interactor";

    /**
     * Held as the narrower CheckoutView type so completion, rejection and report-parameter calls
     * are available here; the same object is also handed to the superclass constructor.
     */
    protected CheckoutView view;
    /**
     * table, checkoutFlag and mode are retained so that a forced retry in handleCheckoutError can
     * build a matching interactor; checkoutFlag also feeds doExecute and mode is forwarded to
     * every checkout request.
     */
    private TableTO table;
    private boolean checkoutFlag;
    private int mode;

    public MobileCheckoutStep3Interactor(TableTO table, boolean isCheckout, int mode, CheckoutView view) {
        super(isCheckout, view);
        this.view = view;
        this.table = table;
        this.checkoutFlag = isCheckout;
        this.mode = mode;
        checkCallback(this.view);
    }

    @Override
    protected void doExecute() {
        // Manual orders skip the keep-amount step and the member over-payment and coupon-conflict
        // checks of confirmCheckout and are submitted at once.
        if (ManualOrderHelper.isManualOrder()) {
            checkoutNoOversold();
        } else {
            confirmCheckout(checkoutFlag);
        }
    }

    public void confirmCheckout(boolean keepAmount) {
        // Returns with no view callback when there is no snapshot or it cannot be converted; the
        // keep-amount flag is applied only after both of these checks pass.
        if (orderOperations.getOrderSnapshot() == null) {
            return;
        }
        OrderTO orderTo = ConverterFactory.getOrderConverter().to(orderOperations.getOrderSnapshot());
        if (orderTo == null) {
            return;
        }
        applyKeepAmount(keepAmount);

        LogHelper.debug(TAG, "[method = confirmCheckout] order:", orderTo);

        // Member over-payment and coupon conflict each report the same statistic bid and stop the
        // flow before any checkout request is sent.
        if (checkMemberPayOverPay(orderTo)) {
            CheckoutStatistics.getInstance().reportBid("b_eco_y6fbeavk_mv");
            return;
        }

        if (checkCouponConflict(orderOperations.getOrderSnapshot())) {
            CheckoutStatistics.getInstance().reportBid("b_eco_y6fbeavk_mv");
            return;
        }
        checkoutNoOversold();
    }

    /**
     * 提交订单
     */
    protected void submitCheckout(int allowOversold) {
        // Shows the loading text, then posts the order with the invoice flag from isAllowInvoice,
        // this interactor's mode and the oversold policy; results arrive on the ThreadUtils
        // scheduler and go to a newly built observer.
        view.showWarning("加载中...");
        checkoutOperation.checkout(orderOperations.getCurrentOrderNo(), isAllowInvoice(), true, mode, allowOversold)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(createCheckoutObserver());
    }

    /**
     * Returns false whenever the order will be invoiced after checkout; otherwise it follows the
     * auto-zero setting. For example, with no invoicing needed and auto-zero on, the result is
     * true.
     */
    protected boolean isAllowInvoice() {
        if (needsInvoice()) {
            return false;
        }
        return OrderAutoZeroSetting.getInstance().getEnabled();
    }

    /**
     * Decides whether invoicing follows a successful checkout. Without strikes it follows the
     * invoice-print setting. With strikes, a shop electronic state always needs invoicing, an
     * uninvoiced state follows the setting, and any other state needs none. A subclass can turn
     * invoicing off entirely through isInvoiceDisabled.
     */
    private boolean needsInvoice() {
        if (isInvoiceDisabled()) {
            return false;
        }
        // Reads the snapshot without a null check, so a snapshot must be present whenever
        // invoicing is evaluated.
        int invoiceState = orderOperations.getOrderSnapshot().getBase().getInvoice();
        if (hasStrike()) {
            if (invoiceState == OrderInvoiceStatusEnum.SHOP_ELECTRONIC.getType()) {
                return true;
            } else if (invoiceState == OrderInvoiceStatusEnum.UNINVOICED.getType()) {
                //未开票的需要开票时补票
                return InvoicePrintSettings.getInstance().getEnabled();
            }
            return false;
        } else {
            return InvoicePrintSettings.getInstance().getEnabled();
        }
    }

    private boolean hasStrike() {
        // An empty order counts as having no strikes. A strike count above zero selects the strike
        // branch both here and in onCheckoutResult.
        if (isOrderEmpty()) {
            return false;
        }
        return orderOperations.getOrderSnapshot().getBase().getStrikeCount() > 0;
    }

    private void checkoutNoOversold() {
        submitCheckout(AllowOversoldEnum.NO_OVERSOLD.getCode());
    }

    @NotNull
    private ApiSingleObserver<CheckoutResult> createCheckoutObserver() {
        // Captured when the observer is built, immediately before subscribing, so the elapsed
        // times reported on success and failure span the checkout request.
        long checkoutStartTime = ServerClock.currentTimeMillis();
        return new ApiSingleObserver<CheckoutResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                MobileCheckoutStep3Interactor.this.addDisposable(d);
            }

            @Override
            public void onNext(CheckoutResult result) {
                onCheckoutResult(result);
            }

            public void onCheckoutResult(CheckoutResult result) {
                // onPermissionRejected is called first on both the success and error paths. The
                // result is then routed to strike-aware invoicing, plain invoicing or direct
                // success, and each route ends in onCheckoutSuccess or finishWithoutMessage.
                view.onPermissionRejected();
                if (needsInvoice()) {
                    if (hasStrike()) {
                        invoiceByStrike(result);
                    } else {
                        invoiceOrder(result);
                    }
                } else {
                    //直接结账成功
                    onCheckoutSuccess();
                }
                // The order-pay metric is sent only when the result carries an order id, while the
                // overall result metric below is always reported. Both are sent after the
                // invoicing or success flow has been started.
                if (!StringUtils.isEmpty(result.getOrderId())) { //判断结账是否成功
                    CheckoutMonitor.reportOrderPay("确认结账", orderOperations.getCurrentOrderNo(), "结账成功", "", CheckoutMonitor.elapsedSince(checkoutStartTime), 0);
                }

                reportCheckoutResult("结账成功");
            }

            @Override
            public void onApiError(ApiException e) {
                view.onPermissionRejected();
                // Payments are cleared after the error has been handed to handleCheckoutError,
                // whether or not a retry was offered; the failure is reported last.
                handleCheckoutError(e);
                //结账失败清空收款
                clearPayments();
                CheckoutMonitor.reportOrderPayError("确认结账", orderOperations.getCurrentOrderNo(), "结账失败", CheckoutMonitor.elapsedSince(checkoutStartTime), e);
                reportCheckoutResult("结账失败");
            }
        };
    }

    private void invoiceByStrike(CheckoutResult result) {
        // An empty order is treated as uninvoiced. Uninvoiced and shop electronic states both go
        // to invoiceOrder; any other state completes checkout without invoicing.
        int invoiceState = isOrderEmpty() ? OrderInvoiceStatusEnum.UNINVOICED.getType() : orderOperations.getOrderSnapshot().getBase().getInvoice();
        LogHelper.info(getTag(), "[method = invoiceByStrike] state = " + invoiceState);
        // 如果当前是未开票状态
        if (invoiceState == OrderInvoiceStatusEnum.UNINVOICED.getType()) {
            // 补开票
            invoiceOrder(result);
        } else if (invoiceState == OrderInvoiceStatusEnum.SHOP_ELECTRONIC.getType()) {
            //电子发票状态同样补开票
            invoiceOrder(result);
        } else {
            //其他状态认为已经开过票了，不再执行开票等操作
            onCheckoutSuccess();
        }
    }

    private void invoiceOrder(CheckoutResult result) {
        // With no result or no order id, invoicing is skipped and checkout completes directly.
        if (result != null && !StringUtils.isEmpty(result.getOrderId())) {
            invoiceByManualRecord(result.getOrderId(), result.getOrderVersion());
        } else {
            onCheckoutSuccess();
        }
    }

    protected void invoiceByManualRecord(String orderId, int version) {
        // Training mode (when UserCenter2 reports isUpdated) and missing invoice permission both
        // end through finishWithoutMessage, which may print a receipt first. A switched-off
        // invoice setting completes directly. needsInvoice is evaluated again here rather than
        // trusted from the caller.
        if (UserCenter2.getInstance().isUpdated()) {
            LogHelper.info(TAG, "[method = invoiceByManualRecord]: test mode can't use invoice");
            view.onError("训练模式无法使用该功能");

            finishWithoutMessage();
            return;
        }

        if (!needsInvoice()) {
            LogHelper.info(TAG, "[method = invoiceByManualRecord]: invoice switch is close");

            onCheckoutSuccess();
            return;
        }

        // The permission dialog does nothing on plain success; only its dismiss callback continues
        // the flow, through finishWithoutMessage.
        if (!Permissions2.ofAbility(Permissions.Pay.PAY_INVOICE).checkAbility2()) {
            //没有补开发票权限
            view.onOperation("",
                    "当前账号没有开发票的权限，若需此操作，请联系权限更高的账号在POS上操作。",
                    "我知道了",
                    "",
                    new OperationListener() {
                        @Override
                        public void onSuccess() {
                            //无状态处理，直接返回
                        }

                        @Override
                        public void onSuccessWithMessage(String message, DismissCallback callback) {
                            // 消失后处理
                            finishWithoutMessage();
                        }
                    });
            return;
        }

        // Invoicing runs through checkItemStatus with the order id and version from the checkout
        // result. A false result or an API error only shows a message, because checkout itself has
        // already succeeded, so onCheckoutSuccess runs in every case.
        orderOperations.checkItemStatus(orderId, version).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(@NotNull Boolean isSuccess) {
                        onInvoiceResult(isSuccess);
                    }

                    public void onInvoiceResult(@NotNull Boolean isSuccess) {
                        if (!isSuccess) {
                            view.onError("开发票失败，请到POS 订单详情补开发票");
                        }
                        onCheckoutSuccess();
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error("startInvoice -> " + e.getErrorMsg());
                        view.onError(e.getErrorMsg());
                        onCheckoutSuccess();
                    }
                });
    }

    private void finishWithoutMessage() {
        // An empty message means no error text is shown when completion follows.
        printAndNotify("");
    }

    private void printAndNotify(String msg) {
        // When auto-zero is enabled, a checkout receipt is printed first. The print result never
        // blocks completion: onCheckoutSuccess follows in every branch. An API error already
        // marked as handled shows an empty message instead of its text.
        if (OrderAutoZeroSetting.getInstance().getEnabled()) {
            orderOperations.printOrder(PrintTypeEnum.ORDER_CHECKOUT).
                    observeOn(ThreadUtils.getScheduler())
                    .subscribe(new ApiSingleObserver<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(Boolean isSuccess) {
                            onPrintResult(isSuccess);
                        }

                        public void onPrintResult(Boolean isSuccess) {
                            view.onError(msg);
                            onCheckoutSuccess();
                        }

                        @Override
                        public void onApiError(ApiException e) {
                            printError(e);
                            view.onError(e.isHandle() ? "" : e.getErrorMsg());
                            onCheckoutSuccess();
                        }
                    });
        } else {
            view.onError(msg);
            onCheckoutSuccess();
        }
    }

    protected void onCheckoutSuccess() {
        // Shows the completion toast, then reads the business config. If the config service is
        // missing, it logs and returns without calling onCheckoutComplete. Without auto-clean, or
        // with no config, the user is asked what to do: the not-clear label completes checkout,
        // the clear label runs performClearTable, and any other message does nothing.
        ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_checkout_complete));

        LogHelper.debug(TAG, "[method = onCheckoutSuccess] ");

        IConfigService configService = ServiceLocator.getService(IConfigService.class);
        if (configService == null) {
            LogHelper.error(TAG, "[method = onCheckoutSuccess] configService is null");
            return;
        }

        BusinessConfig2 businessSdkConfig = configService.getBusinessConfig().getDefaultConfig();
        if (businessSdkConfig == null || !businessSdkConfig.isAutoCleanTable()) {

            CheckoutStatistics.getInstance().reportBidFailure("b_eco_vco4f1di_mv");
            String title = ResourceUtils.getString(R.string.nw_checkout_if_clear_table);
            String notClear = ResourceUtils.getString(R.string.nw_checkout_not_clear_table);
            String clear = ResourceUtils.getString(R.string.nw_checkout_now_clear_table);

            view.onOperation("", title, notClear, clear, new SimpleOperationCallback() {
                @Override
                public void onMessage(String message) {
                    // Buttons are told apart by comparing the returned message with the label
                    // strings, so the two labels must differ.
                    if (StringUtils.contentEquals(notClear, message)) {
                        CheckoutStatistics.getInstance().reportBid("b_eco_pbhmbi82_mc");
                        view.onCheckoutComplete();
                    } else if (StringUtils.contentEquals(clear, message)) {
                        CheckoutStatistics.getInstance().reportBid("b_eco_4xvfr186_mc");
                        performClearTable();
                    }
                }
            });
        } else {
            LogHelper.info(TAG, "[method = onCheckoutSuccess] need not clear table");
            view.onCheckoutComplete();
        }
    }

    private void performClearTable() {
        // The boolean from isTableAvailable is not inspected. Any result shows the success toast
        // and an error shows the failure toast; a missing service skips the call. Every path ends
        // in onCheckoutComplete. The call runs on the IO scheduler and is observed on the main
        // thread, and the table and order ids come from OrderDataCenter, not from the table field.
        ITableComponentWaiter service = ServiceLocator.getService(ITableComponentWaiter.class);
        if (service == null) {
            LogHelper.error(TAG, "[method = performClearTable] service is null");
            view.onCheckoutComplete();
            return;
        }
        service.isTableAvailable(OrderDataCenter.getInstance().getOrder().getTable().getTableId(),
                OrderDataCenter.getInstance().getOrderId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean isSuccess) {
                onClearTable(isSuccess);
            }

            public void onClearTable(Boolean isSuccess) {
                ToastUtils.show("清台成功");
                view.onCheckoutComplete();
            }

            @Override
            public void onApiError(ApiException apiException) {
                LogHelper.error(TAG, "[method = onError]");
                ToastUtils.show("清台失败");
                view.onCheckoutComplete();
            }
        });
    }

    /**
     * 处理结账错误
     *
     * @param apiException 结账异常
     */
    protected void handleCheckoutError(ApiException apiException) {
        // Guarded so that an exception from the view cannot stop the retry or error dialog below.
        try {
            view.onPermissionRejected();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        // Repeat-pay error codes offer a forced retry. Only the parallel-checkout code adds the
        // explanatory text, and the second button text comes from getRetryHint. Choosing 继续结账 runs
        // a new interactor from createInteractor with the same table and flag but mode
        // OPERATE_FORCE_BOTH; the other button does nothing here.
        if (RepeatPayHelper.isRepeatErrorCode(apiException.getErrorCode())) {
            String repeat = "";
            int tryCheckoutCode = ForceOperateErrorCode.TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getValue();
            if (apiException.getErrorCode() == tryCheckoutCode) {
                repeat = "如果订单结账后收到了新的支付、新的自动接单的待接订单，系统会自动触发取消结账，那时需要您处理这笔订单后再结账";
            }
            String retry = getRetryHint(apiException);
            view.onOperation(apiException.getErrorMsg(), repeat, "继续结账", retry, new SimpleOperationCallback() {
                @Override
                public void onMessage(String message) {
                    if (StringUtils.contentEquals("继续结账", message)) {
                        runInteractor(createInteractor(table, checkoutFlag, ForceExecuteEnum.OPERATE_FORCE_BOTH.getValue(), view));
                    }
                }
            });
            return;
        }
        LogHelper.error(TAG, "[method = onError] apiException.getErrorMsg():{}", apiException.getErrorMsg());
        // Errors already marked as handled get no dialog.
        if (apiException.isHandle()) {
            return;
        }

        showErrorDialog(apiException);
    }

    protected void showErrorDialog(ApiException exception) {
        // Acknowledging with 我知道了 calls onCheckoutRejected for an expired order version, a
        // discount permission restriction or a goods status error; any other code ends the flow
        // through onCheckoutComplete.
        if (exception == null) {
            return;
        }
        view.onOperation("", parseErrorMessage(exception), "", "我知道了", new SimpleOperationCallback() {
            @Override
            public void onMessage(String message) {
                if (StringUtils.contentEquals("我知道了", message)) {
                    if (exception.getErrorCode() == ExceptionCode.ORDER_VERSION_EXPIRE.getCode()
                            || exception.getErrorCode() == ExceptionCode.ORDER_DISCOUNT_PERMISSION_RESTRICTION.getCode()
                            || exception.getErrorCode() == CheckoutLSErrorEnum.ORDER_CHECKOUT_GOODS_STATUS_ERROR.getId()) {
                        view.onCheckoutRejected();
                    } else {
                        view.onCheckoutComplete();
                    }
                }
            }
        });
    }

    /**
     * Factory used for the forced retry; overriding it lets a subclass retry with its own type.
     */
    protected MobileCheckoutStep3Interactor createInteractor(TableTO table, boolean isCheckout, int mode, CheckoutView view) {
        return new MobileCheckoutStep3Interactor(table, isCheckout, mode, view);
    }

    private String getRetryHint(ApiException e) {
        // Returns 去pos端处理 only for the pending-order error code outside checkout-only mode. A null
        // exception, checkout-only mode or any other code gives 稍后重试.
        if (e == null || isCheckoutOnlyMode()) {
            return "稍后重试";
        }
        if (e.getErrorCode() == ForceOperateErrorCode.TRY_OPERATE_PENDING_ORDER_ERROR.getValue()) {
            return "去pos端处理";
        }
        return "稍后重试";
    }

    /**
     * 上报结账结果
     */
    private void reportCheckoutResult(String contentDesc) {
        // Called once per checkout response, success or failure, with the overridable end tag and
        // the view's report parameters.
        CheckoutMonitor.reportMetrics(getCheckoutEndTag(), getOrderId(), "", contentDesc, view.getReportParams());
    }

    protected boolean isCheckoutOnlyMode() {
        // Hook that defaults to false, so the pending-order hint in getRetryHint stays available.
        return false;
    }

    @Override
    protected String getTag() {
        // Used by invoiceByStrike logging and not the same string as the TAG constant used by the
        // other log calls in this class.
        return "WaiterCheckoutLastStepInteractor";
    }

    protected String getCheckoutEndTag() {
        return "CHECKOUT_END";
    }

    protected boolean isInvoiceDisabled() {
        // Hook that defaults to false, leaving the invoicing decision to needsInvoice.
        return false;
    }

    /**
     * 结账最后一步的view层接口。
     */
    public interface CheckoutView extends CheckoutStep3Callback {

        /**
         * 结账完成
         */
        void onCheckoutComplete();

        /**
         * 拒绝继续结账
         */
        void onCheckoutRejected();

        /**
         * 体验数据上报的参数
         */
        Map<String, String> getReportParams();
    }
}
