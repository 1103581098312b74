/*
 * Turns the stages of the coupon verification flow into mobile UI and bus events. onFinish shows a
 * loading dialog on the top activity and onStart dismisses it. Errors and unknown results are
 * shown in confirm dialogs. The final outcomes go through onDismiss, onPayResult and
 * onCouponResult: each posts a PayEvent on RxBus and then calls onCancel. onCancel clears
 * GroupCouponManager and reports the end of the flow to the bridge Callback. The only state kept
 * is that callback and the one loading dialog.
 */
package com.sankuai.ng.checkout.mobile.pay.coupon.callback;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.event.PayEvent;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.helper.PayDialogHelper;
import com.sankuai.ng.checkout.service.common.exception.PayBizException;
import com.sankuai.ng.checkout.service.common.exception.pay.PayUnknownResultException;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialog;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.kmp.business.payability.callback.promotionCoupon.PromotionCouponCallback;
import com.sankuai.ng.kmp.common.net.KMPApiException;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;
import com.sankuai.sjst.rms.ls.order.to.MemberCouponPayReq;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 优惠券核销结果回调，移动端版本
 **/
public class PromotionCouponPayMobileCallback implements PromotionCouponCallback {

    private static final String TAG = "KMPPromotionCouponPayMobileCallback";

    private static final String FLOW_END_MESSAGE = "优惠券核销流程结束";

    /**
     * May be null; onCancel reports to it only when it is set.
     */
    private Callback callback;

    /**
     * At most one dialog is held: onFinish creates one only when this is null, and onStart
     * dismisses it and drops the reference.
     */
    private DefaultLoadingDialog loadingDialog;

    public PromotionCouponPayMobileCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // Setting the field to null lets the next onFinish create a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onFinish() {
        if (loadingDialog == null) {
            Activity currentActivity = ActivityUtils.getTopActivity();
            // When the top activity is missing or is not a FragmentActivity, no dialog is shown
            // and the field stays null.
            if (currentActivity instanceof FragmentActivity) {
                loadingDialog = new DefaultLoadingDialog((FragmentActivity) currentActivity);
                loadingDialog.setMessage("加载中");
                loadingDialog.show();
            }
        }
    }

    @Override
    public boolean isValid(@NotNull String promotionCouponInfoJson) {
        // The coupon JSON is not inspected; the result depends only on the member-pay permission.
        return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.MEMBER_PAY);
    }

    @Nullable
    @Override
    public Scheduler getSingle() {
        // Returns the Android main-thread scheduler, so work scheduled on it runs on the UI
        // thread.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public void onCancel() {
        // The bridge callback receives onSuccess with the flow-end message on every path that
        // reaches here, including failures and unknown results, because onPayResult and
        // onCouponResult also end by calling this method.
        GroupCouponManager.getInstance().clear();
        LogHelper.info(TAG, FLOW_END_MESSAGE);
        if (callback != null) {
            callback.onSuccess(FLOW_END_MESSAGE);
        }
    }

    @Override
    public void onRetry() {
        Activity currentActivity = ActivityUtils.getTopActivity();
        // With no top activity, nothing is shown and the flow is not ended here.
        if (currentActivity == null) {
            return;
        }

        // The dialog's Boolean emission is handled by CouponVerifyResultConsumer, which calls
        // handleQueryResult. That in turn ends the flow through onCouponResult with refresh and
        // handled both true.
        PayDialogHelper.showPayException(currentActivity)
            .subscribe(
                    new CouponVerifyResultConsumer(this)
            );
    }

    // 供CouponVerifyResultConsumer调用
    void handleQueryResult(Boolean isVerified) throws Exception {
        // 弹窗点击确定，按照核销结果提示
        if (isVerified) {
            // 跳转到结账页面点击查询按钮查询
            onCouponResult("去结账页点击查询按钮查询", true, true);
        } else {
            // 仍未知
            onCouponResult("网络超时，未能获取到优惠券核销结果", true, true);
        }
    }

    @Override
    public void onMessage(@NotNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onError(@NotNull KMPApiException apiException) {
        // A cloud timeout opens the result-query dialog instead of an error dialog. A
        // discount-apply failure gets a fixed title and message. Any other code shows the server's
        // error message.
        if (apiException.getErrorCode() == OrderExceptionCode.ORDER_PAY_CLOUD_TIMEOUT.getCode()) {
            onRetry();
        } else if (apiException.getErrorCode() == OrderExceptionCode.ORDER_DISCOUNT_APPLY_FAIL.getCode()) {
            onPay(ResourceUtils.getString(R.string.nw_checkout_group_consume_fail), "优惠券应用失败", true);
        } else {
            // ui上面展示异常信息
            onPay(
                    ResourceUtils.getString(R.string.nw_checkout_promotion_error_cannot_use),
                    apiException.getErrorMsg(),
                    true
            );
        }
    }

    @Override
    public void onPay(String title, String message, boolean hasBeenHandled) {
        Activity currentActivity = ActivityUtils.getTopActivity();
        // With no top activity, no dialog appears and no PayEvent is posted.
        if (currentActivity == null) {
            return;
        }
        ConfirmDialog confirmDialog = new ConfirmDialog(currentActivity);
        confirmDialog.setTitleText(title);
        confirmDialog.setConfirmTitle(message);
        confirmDialog.setRightTextRes(R.string.nw_ck_i_know);
        // Only when hasBeenHandled is true does the button end the flow, through onPayResult with
        // the same message and both flags true. Otherwise no listener is set and pressing it posts
        // nothing.
        if (hasBeenHandled) {
            confirmDialog.setRightListener(new DebouncedClickListener() {
                @Override
                public void onSafeClick(View view) {
                    onPayResult(message, true, true);
                }
            });
        }
        confirmDialog.setButtonMode(2);
        confirmDialog.show();
    }

    @Override
    public void onResult(Integer paySuccessTime) {
        // A success shows a toast, then onDismiss posts a PayEvent with no error and ends the
        // flow.
        onMessage("优惠券核销成功");
        onDismiss();
    }

    @Override
    public void onProgress(int countDown) {
        //暂时为空实现
    }

    public void onCouponPayError(@NotNull KMPApiException apiException) {
    }

    @Override
    public void onDismiss() {
        // This PayEvent carries no error and orderNo 0; BaseVerifyCouponActivity finishes on any
        // PayEvent, whatever it contains.
        PayEvent payEvent = new PayEvent();
        RxBus.getInstance().post(payEvent);
        onCancel();
    }

    @Override
    public void onPayResult(@NotNull String errorMessage, boolean needRefreshCheckoutPage, boolean hasBeenHandled) {
        // The refresh and handled flags travel inside the exception, so subscribers read them
        // through PayEvent.getError.
        PayBizException exception = new PayBizException(errorMessage, needRefreshCheckoutPage, hasBeenHandled);
        PayEvent payEvent = new PayEvent(exception);
        RxBus.getInstance().post(payEvent);
        onCancel();
    }

    @Override
    public void onCouponResult(@NotNull String errorMsg, boolean needRefreshCheckoutPage, boolean hasBeenHandled) {
        // PayUnknownResultException, rather than PayBizException, lets subscribers tell an unknown
        // outcome apart from a business failure. Its flags are set by setters instead of the
        // constructor.
        PayUnknownResultException exception = new PayUnknownResultException(errorMsg);
        exception.setHasBeenHandle(hasBeenHandled);
        exception.setNeedRefreshCheckoutPage(needRefreshCheckoutPage);

        PayEvent payEvent = new PayEvent(exception);
        RxBus.getInstance().post(payEvent);
        onCancel();
    }

    @Override
    public void onRequestError(@Nullable MemberCouponPayReq memberCouponPayReq, @NotNull KMPApiException apiException, long trackElapse) {
    }

    @Override
    public void onRequestSuccess(MemberCouponPayReq memberCouponPayReq, Integer paySuccessTime, long trackElapse) {
    }
}
