/*
 * Connects the shared payment library's group-coupon pay hooks to the mobile presenter and its
 * view. Each UI hook gets the presenter through a weak reference and drives the view: loading
 * state, success, discount or payment conflict dialogs, the timeout dialog and per-coupon result
 * lists. Metric hooks report to CheckoutMonitor or GroupCouponMonitor. The request id, coupon info
 * and needConfirm flag are fixed at construction and reused when consumption is rerun after a
 * discount-conflict choice or a repeat-payment confirmation. When the presenter has been collected
 * or its view is gone, UI hooks log an error and return without acting.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import android.view.View;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.discount.common.bean.CheckDiscountChangeReq;
import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.checkout.bean.CommonDialogParams;
import com.sankuai.ng.checkout.helper.PayDescriptionHelper;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.GroupResultItemVO;
import com.sankuai.ng.checkout.mobile.pay.group.mvp.presenter.GroupCouponPayPresenter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.Callback2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.kmp.business.payability.expect.PayConverterUtils;
import com.sankuai.ng.kmp.common.net.KMPApiException;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.sdk.groupcoupon.bean.GroupCouponInfo;
import com.sankuai.ng.sdk.groupcoupon.util.CouponAssistUtil;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.common.CouponPlatformEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponBaseTO;
import com.sankuai.sjst.rms.ls.order.to.CouponPayReqV2;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupCouponPayCallback extends NoOpGroupCouponCallback implements com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponPayCallback {

    public static final String LOG_TAG = "KMP_PAY_GroupCouponPayMobileCallback_";

    /**
     * Read by getPayId and canContinue to find the coupon platform; it may be null, and both
     * methods fall back in that case.
     */
    private final GroupCouponInfo couponInfo;
    /**
     * Passed back unchanged to consumeCoupon when the user picks continue checkout after a
     * repeat-payment error.
     */
    private final boolean needConfirm;
    /**
     * Request id given back to the presenter in consumeCoupon and selectPayNum, so a rerun or
     * follow-up targets the same pay request.
     */
    private int payRequestId;
    /**
     * Weak reference, so the library holding this callback does not keep the presenter reachable;
     * read only through getPresenter.
     */
    private WeakReference<GroupCouponPayPresenter> presenterRef;

    public GroupCouponPayCallback(GroupCouponPayPresenter presenter, int requestId, GroupCouponInfo couponInfo, boolean needConfirm) {
        this.payRequestId = requestId;
        this.presenterRef = new WeakReference<>(presenter);
        this.couponInfo = couponInfo;
        this.needConfirm = needConfirm;
    }

    @Override
    public void onFinish() {
        // Closes the loading state opened by onStart; it is skipped when the view is already gone.
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "dismissLoading presenter is null");
            return;
        }
        presenter.getView2().dismissLoading();
    }

    @NotNull
    @Override
    public Scheduler getSingle() {
        // Scheduler returned to the payment library; it is the Android main thread, which the view
        // calls made in these hooks require.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public void onStart() {
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "showLoading presenter is null");
            return;
        }
        presenter.getView2().showLoading();
    }

    @Override
    public boolean isPaying() {
        // Reports the presenter's beforeVerifyEnabled flag; with no presenter the answer is false.
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null) {
            LogHelper.error(LOG_TAG, "isBeforePay presenter is null");
            return false;
        }
        return presenter.beforeVerifyEnabled;
    }

    /**
     * 消费成功结果
     */
    @Override
    public void onPaySucceeded(@NotNull CouponPayRespV2 response) {
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "onConsumePaySuccess presenter is null");
            return;
        }
        presenter.getView2().consumeSuccess();
    }

    /**
     * 优惠冲突时弹框确认是否继续使用团购券
     */
    @Override
    public void onPayPending(@NotNull CouponPayRespV2 response) {
        // Builds the order as it would look after the coupon is applied and asks the discount
        // check service to compare it with the presenter's current order. The service shows the
        // dialog built here, with use and do-not-use buttons.
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter != null && presenter.getView2() != null) {
            final IDiscountCheckService service = ServiceLocator.getService(IDiscountCheckService.class);
            // Without the service no dialog can be shown, so the user gets a toast and the coupon
            // is not consumed again.
            if (service == null) {
                LogHelper.error(LOG_TAG, "[method = showConflictDialog] service is null");
                ToastUtils.show("团购券核销异常");
                return;
            }
            // The post-change order disables checkout printing and carries an empty
            // kitchen-operation list; printOrderKitchen is set to 2 as the service expects.
            final OrderTO afterOrder = new OrderTO();
            afterOrder.order = response.getOrder();
            afterOrder.printCheckout = false;
            afterOrder.printOrderKitchen = 2;
            afterOrder.orderPrintKitchenOperateTOs = new ArrayList<>();
            service.checkDiscountChange(new CheckDiscountChangeReq.Builder()
                    .setBeforeChangeOrder(presenter.getOrderTO())
                    .setAfterChangeOrder(afterOrder)
                    .setTitle(ResourceUtils.getString(R.string.nw_discount_hint))
                    .setSubTitle(ResourceUtils.getString(R.string.nw_checkout_group_conflict_tips))
                    .setLeftBtnText(ResourceUtils.getString(R.string.nw_checkout_group_use))
                    .setRightBtnText(ResourceUtils.getString(R.string.nw_checkout_group_non_use))
                    .build()
            ).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<CheckResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(CheckResult result) {
                            handleCheckResult(result);
                        }

                        private void handleCheckResult(CheckResult result) {
                            if (result == null) {
                                LogHelper.error(LOG_TAG, "团购券-优惠冲突弹框-onSuccess-结果为空");
                                ToastUtils.show("团购券核销异常");
                                return;
                            }
                            int action = result.getCheckStyle();
                            LogHelper.info(LOG_TAG, "团购券-优惠冲突弹框-onSuccess-action=" + action);
                            // Check style 0 or 1 reruns consumption with needConfirm true and
                            // third argument 2, whereas continueCheckout passes 1. Any other value
                            // reports a conflict failure to the view.
                            if (action == 1 || action == 0) {
                                presenter.consumeCoupon(payRequestId, true, 2);
                            } else {
                                presenter.getView2().consumeFail("使用优惠券遇到冲突", true, true);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogHelper.error(LOG_TAG, "团购券-优惠冲突弹框-onError");
                            ToastUtils.show("团购券核销异常");
                        }
                    });
            // Returning here keeps the missing-presenter log below for the case where no dialog
            // was attempted.
            return;
        }
        LogHelper.error(LOG_TAG, "showDiscountConflictDialog presenter is null");
    }

    /**
     * 与已有支付方式冲突时弹出冲突列表
     */
    @Override
    public void onPayFailed(@NotNull CouponPayRespV2 response) {
        final GroupCouponPayPresenter presenter = getPresenter();
        // The dialog needs a live view and at least one conflicting payment. If conflictPays is
        // empty, the code falls through to the log line even though the presenter exists.
        if (presenter != null && presenter.getView2() != null && !CollectionUtils.isEmpty(response.conflictPays)) {
            CommonDialogParams params = new CommonDialogParams.Builder()
                    .title("优惠冲突提示")
                    .subTitle("此团购券和以下支付方式冲突，如使用团购券，需先撤销以下支付方式：")
                    .content(PayDescriptionHelper.buildPayDescription(response.conflictPays))
                    .rightBtnText("我知道了")
                    .build();
            presenter.getView2().showPayConflictDialog(params);
            return;
        }
        LogHelper.error(LOG_TAG, "showPayConflictListDialog presenter is null,conflictPays is:" + response.conflictPays);
    }

    @Override
    public boolean isValid(@NotNull String couponCode) {
        // The coupon code is ignored; the answer depends only on whether the operator has the
        // coupon-pay permission.
        return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.COUPON_PAY);
    }

    /**
     * 重新加载订单
     */
    @Override
    public void onDone() {
        GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null) {
            LogHelper.error(LOG_TAG, "reloadOrder presenter is null");
            return;
        }

        // Reloading is skipped unless the manager's current order exists and has a non-empty id.
        Order order = GroupCouponManager.getInstance().getOrder();
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            LogHelper.error(LOG_TAG, "order is error");
            return;
        }

        presenter.reloadOrder2();
    }


    /**
     * 上报核销成功
     *
     * @param startTimestamp 开始时间
     */
    @Override
    public void onTick(long startTimestamp) {
        // Reports a consumption success for the manager's current order, with the time elapsed
        // since startTimestamp.
        CheckoutMonitor.reportGroupCoupon("团购-团购券核销-核销成功", GroupCouponManager.getInstance().getOrder().getOrderId(),
                "团购券核销成功", "", CheckoutMonitor.elapsedSince(startTimestamp), 0);
    }

    /**
     * 核销超时提示
     */
    @Override
    public void onAbort() {
        // Shows the timeout dialog when consumption is aborted; nothing is shown if the view is
        // gone.
        GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "showConsumeTimeoutDialog presenter is null");
            return;
        }
        presenter.getView2().showConsumeTimeoutDialog();
    }


    /**
     * 核销提示信息
     */
    @Override
    public void onCouponResult(@NotNull String title, @NotNull String desc, boolean retryable) {
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "showGroupCouponErrorDialog presenter is null");
            return;
        }
        // Title, description and retryable flag are passed to the view unchanged.
        presenter.getView2().showMessageDialog(title, desc, retryable);
    }

    /**
     * 抖音核销结果提示
     */
    @Override
    public void onCouponPaid(@NotNull CouponPayRespV2 response, int count) {
        List<GroupResultItemVO> resultItemVOS = new ArrayList<>();
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "showDouYinConsumeResultDialog presenter is null");
            return;
        }
        // Builds one result row per coupon in couponInfoList, carrying its code, deal type, pay
        // status, error message and dealValue formatted by MoneyUtils.formatYuanBoxed.
        for (CouponBaseTO couponBaseTO : response.couponInfoList) {
            resultItemVOS.add(
                    new GroupResultItemVO.Builder2()
                            .withCouponCode(couponBaseTO.couponCode)
                            .withPayDetailType(couponBaseTO.dealType)
                            .withPayStatus(couponBaseTO.payStatus)
                            .withErrorMessage(couponBaseTO.couponErrMsg)
                            .withPriceText(MoneyUtils.formatYuanBoxed(Long.valueOf(couponBaseTO.dealValue)))
                            .build());
        }
        LogHelper.error(LOG_TAG, "showDouYinConsumeResultDialog successCount is:" + count + "list is:" + resultItemVOS);
        // Passes along the success count from the library and the presenter's beforeVerifyEnabled
        // flag.
        presenter.getView2().showDouYinConsumeResultDialog(resultItemVOS, count, presenter.beforeVerifyEnabled);
    }

    @Nullable
    public GroupCouponPayPresenter getPresenter() {
        // Returns null when either the reference or its target is gone. Callers check for null, so
        // a collected presenter turns each hook into a logged no-op.
        if (presenterRef == null || presenterRef.get() == null) {
            return null;
        }
        return presenterRef.get();
    }

    @Override
    public void onCouponRetry(@NotNull CouponPayRespV2 response, long elapsedMillis) {
        // Both conflict hooks report under the same event name and differ only in description. The
        // payload is the JSON of discountRecombination, and elapsedMillis is treated as a start
        // time by elapsedSince.
        CheckoutMonitor.reportGroupCoupon("团购-团购券核销-遇到冲突", GroupCouponManager.getInstance().getOrder().getOrderId(),
                "核销团购券遇到优惠冲突", GsonUtils.toJson(response.discountRecombination), CheckoutMonitor.elapsedSince(elapsedMillis), 0);
    }

    @Override
    public void onCouponPending(@NotNull CouponPayRespV2 response, long elapsedMillis) {
        CheckoutMonitor.reportGroupCoupon("团购-团购券核销-遇到冲突", GroupCouponManager.getInstance().getOrder().getOrderId(),
                "核销团购券遇到支付冲突", GsonUtils.toJson(response.discountRecombination), CheckoutMonitor.elapsedSince(elapsedMillis), 0);
    }

    @Override
    public void onRequestError(@Nullable CouponPayReqV2 req, @NotNull KMPApiException e, long elapsedMillis) {
        // The monitor needs the order in its sdk form, so the manager's order is converted first.
        // If the conversion throws, the failure is logged and not reported.
        com.sankuai.sjst.rms.ls.order.bo.Order order2;
        try {
            Order order = GroupCouponManager.getInstance().getOrder();
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
            order2 = orderTO.getOrder();
        } catch (Exception exception) {
            LogHelper.error(LOG_TAG, "reportConsumeCouponFailed get order is error" + exception);
            return;
        }
        GroupCouponMonitor.reportConsumeCouponFailed2(req, e, elapsedMillis, order2);
    }

    @Override
    public void onRequestSuccess(CouponPayReqV2 req, CouponPayRespV2 rsp, long elapsedMillis) {
        // Wraps rsp in an ApiResponse with error code 0 to match the input
        // handleConsumeCouponResponse takes. Any exception while converting or reporting is caught
        // and logged.
        try {
            Order order = GroupCouponManager.getInstance().getOrder();
            OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
            com.sankuai.sjst.rms.ls.order.bo.Order order1 = orderTO.getOrder();
            ApiResponse<CouponPayRespV2> response = new ApiResponse<>();
            response.setData(rsp);
            response.setErrorCode(0);
            GroupCouponMonitor.handleConsumeCouponResponse(req, response, elapsedMillis, order1);
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "report failed  is exception" + e);
        }
    }

    @Override
    public boolean isRetryable(@NotNull KMPApiException error) {
        // The return value is whether the error code is a repeat-payment code. A missing presenter
        // or view yields false even for such a code, and no dialog is shown.
        boolean isRepeat = RepeatPayHelper.isRepeatErrorCode(error.getErrorCode());
        LogHelper.debug(LOG_TAG, "isShowDoublePaymentChooseDialog is repeat:" + isRepeat);
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView2() == null) {
            LogHelper.error(LOG_TAG, "isShowDoublePaymentChooseDialog presenter is null");
            return false;
        }
        if (isRepeat) {
            final int errorCode = error.getErrorCode();
            final String message = error.getMessage();
            // The dialog text is the exception message. Extra content is set only for the parallel
            // checkout and parallel cancel-order codes and stays empty for other repeat codes.
            final String repeatPayLabel = RepeatPayHelper.getActionLabel(errorCode, message);
            String content = "";
            if (errorCode == ExceptionCode.TRY_CHECKOUT_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode()) {
                content = ResourceUtils.getString(R.string.nw_repeat_pay_checkout_tips);
            }
            if (errorCode == ExceptionCode.TRY_CANCEL_ORDER_PARALLEL_AND_ABNORMAL_TACTICS_OPEN_ERROR.getCode()) {
                content = ResourceUtils.getString(R.string.nw_repeat_pay_cancel_tips);
            }

            // The continue button reruns consumption through continueCheckout. The retry-later
            // button only logs. The final callback closes the pay loading indicator.
            presenter.getView2().forceConfirm(
                    message,
                    content,
                    repeatPayLabel,
                    new ContinueCheckoutClickListener(this, presenter),
                    RetryClickListener.INSTANCE,
                    new Callback2() {
                        @Override
                        public void call() {
                            presenter.getView2().dismissPayLoading();
                        }
                    });
        }
        return isRepeat;
    }

    void continueCheckout(GroupCouponPayPresenter presenter, final View view) {
        LogHelper.info(LOG_TAG, "点击继续结账");
        // Reruns consumption with the stored request id and needConfirm flag, using 1 as the third
        // argument.
        presenter.consumeCoupon(payRequestId, needConfirm, 1);
    }

    /**
     * Used by RetryClickListener; it only logs and takes no payment action.
     */
    static void onRetryLaterClick(final View view) {
        LogHelper.info(LOG_TAG, "点击稍后重试");
    }

    @Override
    public void onTickError(long startTimestamp, @NotNull KMPApiException error) {
        // Reports a consumption failure with the elapsed time and the library exception.
        CheckoutMonitor.reportGroupCouponError("团购-团购券核销-核销失败", GroupCouponManager.getInstance().getOrder().getOrderId(),
                "团购券核销失败", CheckoutMonitor.elapsedSince(startTimestamp), error);
    }

    /**
     * 核销成功
     */
    @Override
    public void onRetry() {
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null) {
            LogHelper.error(LOG_TAG, "sendConsumeSuccessEvent presenter is null");
            return;
        }

        // Hands the stored request id to selectPayNum; nothing happens if the presenter is gone.
        presenter.selectPayNum(payRequestId);
    }

    /**
     * 核销失败
     */
    @Override
    public void onError(@NotNull KMPApiException error) {
        // Delegates to onPayError, so both failure hooks have the same effect.
        onPayError(error);
    }

    @Override
    public void onPayError(@NotNull KMPApiException error) {
        final GroupCouponPayPresenter presenter = getPresenter();
        if (presenter == null) {
            LogHelper.error(LOG_TAG, "sendConsumeFailedEvent presenter is null");
            return;
        }

        // Converts the library exception to an ApiException before posting it as a before-verify
        // failure.
        presenter.postBeforeVerifyFailure(PayConverterUtils.INSTANCE.convertToApiException(error));
    }

    /**
     * 获取团购券平台
     */
    @NotNull
    @Override
    public String getPayId() {
        // If couponInfo or its nested couponInfo is null, the resulting exception is caught and
        // "MT" is returned.
        try {
            return couponInfo.couponInfo.couponPlatform;
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "getCouponPlatform is error" + e);
        }

        return "MT";
    }

    @Override
    public boolean canContinue() {
        // Returns false when the platform string is missing. Otherwise the first
        // CouponPlatformEnum whose platform string equals it decides the answer through
        // supportsPartSuccess, and an unmatched string gives false.
        if (couponInfo == null || couponInfo.couponInfo == null
                || StringUtils.isEmpty(couponInfo.couponInfo.couponPlatform)) {
            return false;
        }
        String couponPlatform = couponInfo.couponInfo.couponPlatform;
        for (CouponPlatformEnum cpe : CouponPlatformEnum.values()) {
            if (cpe.getCouponPlatform().equals(couponPlatform)) {
                return CouponAssistUtil.supportsPartSuccess(cpe);
            }
        }
        return false;
    }

    /**
     * These two hooks take no action in this callback.
     */
    @Override
    public void onApiError(@NotNull KMPApiException error) {

    }

    @Override
    public void onResult(CouponPayRespV2 response) {

    }

}
