/*
 * Handles the outcomes of a single group-coupon cancel, turning them into PayResult values on an
 * RxJava emitter and showing dialogs or toasts through a weakly held GroupPayPresenter's view. A
 * cancel that succeeds with a positive order version emits a success result with the paid amount
 * from OrderPayBean and completes, and the failure paths emit a failed result, either directly or
 * from a dialog action. Ordinary failure dialogs use CancelEmitterAction, while the timeout dialog
 * uses CancelTimeoutAction, which calls back into emitCancelFailure on this instance. The request
 * hooks only report to GroupCouponMonitor with the order's business type, and onCancelProgress
 * updates the manager's order version.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayPresenter;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.kmp.common.net.KMPApiException;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp;

import io.reactivex.Scheduler;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 团券退款回调
 *
 */
public class GroupCouponCancelCallback extends NoOpGroupCouponCallback
        implements com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponCancelCallback {

    public static final String TAG = "KMP_PAY_GroupCouponCancelPayMobileCallback_";
    /**
     * Held weakly so the callback does not keep the presenter reachable; each UI path checks
     * getPresenter() for null, then logs and returns.
     */
    private WeakReference<GroupPayPresenter> presenterRef;
    /**
     * The stream that receives this cancel's PayResult; failure dialogs pass it to their actions.
     */
    private ObservableEmitter<PayResult> emitter;
    /**
     * May be null; onCancelSucceeded reports a failure instead of reading the paid amount when it
     * or its orderPay is null.
     */
    private OrderPayBean orderPayBean;

    // 通用结果转交给退款结果处理
    @Override
    public void onResult(CouponPayCancelResp result) {
        // onCancelPayResp has an empty body in this class, so this forward does nothing unless a
        // subclass overrides it.
        onCancelPayResp(result);
    }

    public GroupCouponCancelCallback(GroupPayPresenter groupPayPresenter,
            ObservableEmitter<PayResult> emitter, OrderPayBean orderPayBean) {
        this.presenterRef = new WeakReference<>(groupPayPresenter);
        this.emitter = emitter;
        this.orderPayBean = orderPayBean;
    }

    @Override
    public void onStart() {

        GroupPayPresenter presenter = getPresenter();

        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "dismissLoading presenter is null");
            return;
        }
        // Starting the request hides the loading indicator; if the presenter was collected, the
        // method only logs.
        presenter.getView().hideLoading();
    }

    /**
     * 校验是否有权限
     */
    @Override
    public boolean isValid(@NotNull String key) {
        // The key argument is ignored; the result depends only on the COUPON_PAY permission check.
        return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.COUPON_PAY);
    }

    /**
     * 指定发射器的调度器，此处制定为主线程
     */
    @NotNull
    @Override
    public Scheduler getSingle() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * 退款失败的回调，若错误码为402（权限不足）则只发送失败结果，否则弹框提示
     */
    @Override
    public void onApiError(@NotNull KMPApiException e) {
        GroupPayPresenter presenter = getPresenter();

        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "onError presenter is null");
            return;
        }

        if (402 == e.getErrorCode()) {
            LogHelper.error(TAG, "onError CODE_PERMISSION_DENIED");
            emitter.onNext(new PayResult(false, 0L));
        } else {
            LogHelper.error(TAG, "onError showCancelFailDialog");
            // The exception's error message becomes the dialog body, and CancelEmitterAction emits
            // the failure from the dialog.
            showCancelFailDialog(emitter, "", e.getErrorMsg());
        }
    }

    /**
     * 退款成功的回调
     */
    @Override
    public void onCancelSucceeded(@NotNull CouponPayCancelResp resp) {
        // With no emitter there is nowhere to send the result, so the method only logs.
        if (emitter == null) {
            LogHelper.error(TAG, "onCancelPaySuccess: mEmitter is null");
            return;
        }

        // Success needs a positive order version and a bean with orderPay; any missing piece
        // yields a failure, for example orderVersion 0 gives PayResult(false, 0L).
        if (resp.getOrderVersion() <= 0 || orderPayBean == null || orderPayBean.orderPay == null) {
            LogHelper.error(TAG,
                    "onCancelPaySuccess,orderVersion or mBean or orderPay is null: orderVersion is:" + resp
                            .getOrderVersion() + "mBean is" + orderPayBean);
            emitter.onNext(new PayResult(false, 0L));
        } else {
            emitter.onNext(new PayResult(true, orderPayBean.orderPay.getPayed()));
        }
        // Both branches reach this completion, so this path emits exactly one result and then ends
        // the stream.
        emitter.onComplete();
    }

    /**
     * Hook with an empty body, called from onResult with the raw cancel response.
     */
    public void onCancelPayResp(CouponPayCancelResp resp) {
    }

    @Override
    public void onCancelAcknowledged(@NotNull CouponPayCancelResp resp) {
        // An acknowledged cancel is still reported as a failure: the dialog shows a fixed resource
        // string, and its action emits a failed result.
        showCancelFailDialog(emitter, "", ResourceUtils.getString(R.string.ck_coupon_cancel_by_other));
    }

    @Override
    public void onMessage(@NotNull String msg) {
        // Any message is shown as a failure dialog with an empty title, and its action emits the
        // failed result.
        showCancelFailDialog(emitter, "", msg);
    }

    public GroupPayPresenter getPresenter() {
        // Returns null when no reference was stored or when the presenter has been collected.
        return presenterRef != null && presenterRef.get() != null ? presenterRef.get() : null;
    }

    public void showCancelFailDialog(
            final ObservableEmitter<PayResult> emitter, String title, String message) {
        // Hides loading and shows a confirm dialog; the failed result is emitted later by the
        // CancelEmitterAction given as the dialog's action, and nothing happens if the presenter
        // is gone.
        GroupPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "showCancelFailDialog presenter is null");
            return;
        }
        presenter.getView().hideLoading();
        presenter
                .getView()
                .showConfirmDialog(
                        title,
                        message,
                        ResourceUtils.getString(R.string.nw_ck_i_know),
                        new CancelEmitterAction(emitter));
    }

    /**
     * Called by CancelTimeoutAction; emits PayResult(false, 0L) through the emitter field of this
     * instance.
     */
    final void emitCancelFailure() throws Exception {
        emitter.onNext(new PayResult(false, 0L));
    }

    /**
     * Package-private and static so CancelEmitterAction can call it; a null emitter is logged, and
     * otherwise a failure is emitted and the stream completed.
     */
    static void emitFailureSafely(ObservableEmitter emitter) throws Exception {
        if (emitter == null) {
            LogHelper.debug(TAG, "showCancelFailDialog : emitter is null.");
            return;
        }
        emitter.onNext(new PayResult(false, 0L));
        emitter.onComplete();
    }

    /*------- utils -------*/

    private void showCancelFailToast(ObservableEmitter<PayResult> emitter, String msg) {
        // Shows msg as a toast, then emits a failure and completes; with no presenter it returns
        // before emitting anything.
        GroupPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "showCancelFailToast presenter is null");
            return;
        }
        presenter.getView().hideLoading();
        presenter.getView().showToast(msg);

        if (emitter == null) {
            LogHelper.debug(TAG, "showCancelFailToast : emitter is null.");
            return;
        }

        emitter.onNext(new PayResult(false, 0L));
        emitter.onComplete();
    }

    /**
     * 退款失败的回调
     */
    @Override
    public void onRequestError(@Nullable CouponPayCancelReq req, @NotNull KMPApiException ex, long netCost) {
        try {
            // Stays -1 when the converted order or its base is null; any exception in conversion
            // or reporting is caught and logged inside this hook.
            int orderType = -1;
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            if (order != null && order.base != null) {
                orderType = order.base.businessType;
            }
            GroupCouponMonitor.reportRevokeCouponFailed2(req, ex, netCost, orderType);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportCancelPayCouponFailed " + " is exception" + e);
        }
    }

    /**
     * 退款成功的回调
     */
    @Override
    public void onRequestSuccess(CouponPayCancelReq req, CouponPayCancelResp resp, long netCost) {
        try {
            int orderType = -1;
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            if (order != null && order.base != null) {
                orderType = order.base.businessType;
            }
            // The monitor takes an ApiResponse, so the raw response is wrapped with error code 0
            // to report it as a success.
            ApiResponse<CouponPayCancelResp> response = new ApiResponse<>();
            response.setData(resp);
            response.setErrorCode(0);
            GroupCouponMonitor.handleRevokeCouponResponse(req, response, netCost, orderType);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportCancelPayCouponSuccess is exception" + e);
        }
    }

    @Override
    public void onCancelMessage(int code, @NotNull String msg) {
        // Code and msg are ignored; a fixed reconnect string is shown as a toast, and
        // showCancelFailToast emits the failure.
        showCancelFailToast(
                emitter, ResourceUtils.getString(R.string.ck_network_reconnect));
    }

    /**
     * 更新订单版本号
     */
    @Override
    public void onCancelProgress(int orderVersion) {
        // The version is stored on the order held by GroupCouponManager, which the monitoring
        // hooks also convert; a missing order is only logged.
        com.sankuai.ng.deal.data.sdk.bean.order.Order order = GroupCouponManager.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(TAG, "setOrderVersion is null");
            return;
        }

        order.setOrderVersion(orderVersion);
    }

    /**
     * 服务端退券超时回调
     */
    @Override
    public void onCancelFailed(@NotNull CouponPayCancelResp resp, @NotNull KMPApiException ex) {
        GroupPayPresenter presenter = getPresenter();

        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "onCloudNetTimeout presenter is null");
            return;
        }
        // Unlike showCancelFailDialog, loading is not hidden here, and the dialog's action is
        // CancelTimeoutAction, which calls emitCancelFailure on this instance.
        presenter
                .getView()
                .showConfirmDialog(
                        "",
                        ResourceUtils.getString(R.string.ck_cancel_coupon_timeout),
                        ResourceUtils.getString(R.string.nw_ck_i_know),
                        new CancelTimeoutAction(this));
    }

    /**
     * Nothing happens at finish; each result is emitted from the success, failure, message and
     * dialog paths above.
     */
    @Override
    public void onFinish() {

    }

    /**
     * Empty body; this class reacts to failures in onApiError, onMessage, onCancelMessage and
     * onCancelFailed instead.
     */
    @Override
    public void onError(@NotNull KMPApiException e) {

    }
}
