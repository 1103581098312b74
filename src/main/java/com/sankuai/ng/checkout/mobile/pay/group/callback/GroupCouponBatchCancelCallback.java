/*
 * Receives the outcomes of a batch group-coupon cancel and turns them into PayResult values on an
 * RxJava emitter, showing dialogs or toasts through a weakly held GroupPayPresenter's view. A
 * batch where every coupon is cancelled emits a success result carrying the paid amount and
 * completes. A partial batch shows the per-coupon result list and emits a failure, together with
 * the keys of the cancelled coupons, only when the list's button is clicked. API errors, messages
 * and progress messages end in a failure result while the presenter and its view are still
 * available, either directly or through a dialog whose action is BatchCancelEmitterAction. The
 * request and query hooks only report to GroupCouponMonitor, and onProgress writes the new order
 * version into the manager's order.
 */
package com.sankuai.ng.checkout.mobile.pay.group.callback;

import android.view.View;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.group.GroupCouponManager;
import com.sankuai.ng.checkout.mobile.pay.group.GroupPayPresenter;
import com.sankuai.ng.checkout.mobile.pay.group.GroupResultItemVO;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.DebouncedClickListener;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.kmp.common.net.KMPApiException;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.sdk.groupcoupon.util.GroupCouponMonitor;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderPayStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelReq;
import com.sankuai.sjst.rms.ls.order.to.CouponPayBatchCancelResp;
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke;
import com.sankuai.sjst.rms.ls.order.to.PayQueryReq;
import com.sankuai.sjst.rms.ls.order.to.PayQueryResp;

import io.reactivex.Scheduler;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Batch cancel(Refund) callback
 **/
public class GroupCouponBatchCancelCallback extends NoOpGroupCouponCallback
        implements com.sankuai.ng.kmp.business.payability.callback.group_coupon.GroupCouponBatchCancelCallback {
    public static final String TAG = "KMP_PAY_GroupCouponBatchCancelPayMobileCallback_";
    /**
     * Held weakly so this callback does not keep the presenter reachable; each UI path fetches it
     * through getPresenter(), then logs and stops if the presenter or its view is gone.
     */
    private WeakReference<GroupPayPresenter> presenterRef;
    /**
     * The single stream this callback feeds; most outcomes emit one PayResult and then call
     * onComplete on it.
     */
    private ObservableEmitter<PayResult> emitter;
    /**
     * Source of the paid amount reported in the success result when every coupon in the batch was
     * cancelled.
     */
    private OrderPayBean orderPayBean;

    // 通用结果转交给批量退款结果处理
    @Override
    public void onResult(CouponPayBatchCancelResp result) {
        // onBatchCancelResp has an empty body in this class, so this forward does nothing unless a
        // subclass overrides it.
        onBatchCancelResp(result);
    }

    public GroupCouponBatchCancelCallback(
            GroupPayPresenter groupPayPresenter, ObservableEmitter<PayResult> emitter, OrderPayBean orderPayBean) {
        this.presenterRef = new WeakReference<>(groupPayPresenter);
        this.emitter = emitter;
        this.orderPayBean = orderPayBean;
    }

    /**
     * 校验是否有权限
     */
    @Override
    public boolean isValid(@NotNull String key) {
        // The key argument is not consulted; the result depends only on the COUPON_PAY permission
        // check.
        return PermissionChecker2.getInstance().checkPermission(Permissions.Pay.COUPON_PAY);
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
            LogHelper.error(TAG, "onError：" + " CODE_PERMISSION_DENIED");
            emitter.onNext(new PayResult(false, 0L));
        } else {
            LogHelper.error(TAG, "onError：" + " showCancelFailDialog");
            // The exception's error message becomes the dialog body; the failure result is emitted
            // by the dialog's action, not here.
            showCancelFailDialog(emitter, "", e.getErrorMsg());
        }
    }

    @Override
    public void onMessage(@NotNull String msg) {
        // Any message is treated as a cancel failure: it is shown with an empty title, and the
        // dialog's action emits a failed result and completes.
        showCancelFailDialog(emitter, "", msg);
    }

    /**
     * 退款批量成功的回调
     */
    @Override
    public void onBatchCancelled(@NotNull CouponPayBatchCancelResp resp) {
        GroupPayPresenter presenter = getPresenter();

        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "onBatchCancelPaySuccess presenter is null");
            return;
        }

        int orderVersion = resp.getOrderVersion();
        // A non-positive order version counts as an invalid response: a failure is emitted and the
        // stream completed before any coupon is inspected.
        if (orderVersion <= 0) {
            LogHelper.error(TAG, "onBatchCancelPaySuccess orderVersion  is <0");
            emitter.onNext(new PayResult(false, 0L));
            emitter.onComplete();
            return;
        }

        List<GroupResultItemVO> groupResultItemList = new ArrayList<>();
        List<CouponPayRevoke> couponPayRevokes = resp.getCouponPayRevokes();
        // An empty revoke list also ends in failure, since there is no per-coupon outcome to show.
        if (CollectionUtils.isEmpty(couponPayRevokes)) {
            LogHelper.error(TAG, "handleCancelBatchResp: couponPayRevokes == null");
            emitter.onNext(new PayResult(false, 0L));
            emitter.onComplete();
            return;
        }
        /**
         * 统计退券成功的数量，并收集退券成功的key
         */
        int successNum = 0;
        // Keys of the cancelled coupons, each made of the trade number followed by the encrypted
        // code, or by the coupon code when the encrypted code is empty; for example, trade "T1"
        // with no encrypted code and coupon "C9" gives "T1C9".
        List<String> cancelSuccessKey = new ArrayList<>();
        for (CouponPayRevoke couponPayRevoke : couponPayRevokes) {
            // Null entries are skipped and never counted as successes, yet they still count in
            // couponPayRevokes.size(), so any null entry sends the outcome to the partial-success
            // branch.
            if (couponPayRevoke == null) {
                continue;
            }

            // Only entries whose payStatus equals the status of OrderPayStatusEnum.CANCEL raise
            // successNum; every non-null entry, cancelled or not, still gets a result row below.
            if (couponPayRevoke.getPayStatus() == OrderPayStatusEnum.CANCEL.getStatus()) {
                successNum++;

                if (!StringUtils.isEmpty(couponPayRevoke.getEncryptedCode())) {
                    cancelSuccessKey.add(couponPayRevoke.getTradeNo() + couponPayRevoke.getEncryptedCode());
                } else {
                    cancelSuccessKey.add(couponPayRevoke.getTradeNo() + couponPayRevoke.getCouponCode());
                }

            }
            // Each row carries the revoke's reason as its error message and its deal value
            // formatted by MoneyUtils.formatYuanBoxed, so failed coupons show why they were not
            // cancelled.
            GroupResultItemVO groupResultItem =
                    new GroupResultItemVO.Builder2()
                            .withCouponCode(couponPayRevoke.getCouponCode())
                            .withErrorMessage(couponPayRevoke.getReason())
                            .withPriceText(MoneyUtils.formatYuanBoxed(couponPayRevoke.getDealValue()))
                            .withPayDetailType(couponPayRevoke.getPayDetailType())
                            .withPayStatus(couponPayRevoke.getPayStatus())
                            .withRevokeTime(couponPayRevoke.getRevokeTime())
                            .withRevokeSource(couponPayRevoke.getRevokeSource())
                            .withRevokeSourceDesc(couponPayRevoke.getRevokeSourceDesc())
                            .withEncryptedCode(couponPayRevoke.getEncryptedCode())
                            .withPayNo(couponPayRevoke.getPayNo())
                            .build();
            groupResultItemList.add(groupResultItem);
        }
        // 成功退全部团券，不弹框
        if (successNum == couponPayRevokes.size()) {
            LogHelper.info(TAG, "onBatchCancelPaySuccess is complete success");
            // For example, 3 revokes with 3 cancelled reach here and emit success with the paid
            // amount, while 3 with 2 cancelled take the else branch.
            emitter.onNext(new PayResult(true, orderPayBean.orderPay.getPayed()));
            emitter.onComplete();
        } else {
            LogHelper.info(TAG, "onBatchCancelPaySuccess showCancelBatchResultDialog");
            // Partial success: the view shows every row, and nothing is emitted until the
            // debounced button is clicked.
            presenter.getView()
                    .refreshCouponList(
                            groupResultItemList,
                            new DebouncedClickListener() {
                                @Override
                                public void onSafeClick(View view) {
                                    // The result is a failure even though some coupons were
                                    // cancelled; for example, 2 of 3 cancelled gives
                                    // PayResult(false, 0L) whose cancelSuccessKey holds 2 keys for
                                    // the subscriber.
                                    PayResult payResult = new PayResult(false, 0L);
                                    payResult.setCancelSuccessKey(cancelSuccessKey);
                                    emitter.onNext(payResult);
                                    emitter.onComplete();
                                }
                            });
        }
    }


    /**
     * Hook with an empty body, called from onResult with the raw batch response.
     */
    public void onBatchCancelResp(CouponPayBatchCancelResp resp) {
    }

    @Nullable
    @Override
    public String getRequestId() {
        // The request id is the couponPlatform value of the GroupCouponManager singleton, read
        // each time this is called.
        return GroupCouponManager.getInstance().couponPlatform;
    }

    /**
     * 退款失败的回调
     */
    @Override
    public void onRequestError(@Nullable CouponPayBatchCancelReq req, @NotNull KMPApiException ex, long netCost) {
        try {
            // The manager's current order is converted to the Order model that the monitor takes;
            // an exception from conversion or reporting is caught and logged, so it stays inside
            // this hook.
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            GroupCouponMonitor.reportBatchRevokeCouponFailed2(req, ex, netCost, order);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportBatchCancelCouponFailed failed " + " is exception" + e);
        }
    }

    /**
     * 退款成功的回调
     */
    @Override
    public void onRequestSuccess(CouponPayBatchCancelReq req, CouponPayBatchCancelResp resp, long netCost) {
        try {
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            // The monitor takes an ApiResponse, so the raw response is wrapped with error code 0
            // to report it as a success.
            ApiResponse<CouponPayBatchCancelResp> response = new ApiResponse<>();
            response.setData(resp);
            response.setErrorCode(0);
            GroupCouponMonitor.handleBatchRevokeCouponResponse(req, response, netCost, order);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportConsumeCouponSucess failed " + " is exception" + e);
        }
    }

    /*------- utils -------*/

    private void showCancelFailToast(ObservableEmitter<PayResult> emitter, String msg) {
        // Shows msg as a toast, then emits a failure and completes; if the presenter is gone it
        // returns before emitting anything, and a null emitter is only logged.
        GroupPayPresenter presenter = getPresenter();
        if (presenter == null || presenter.getView() == null) {
            LogHelper.error(TAG, "showCancelFailToast presenter is null");
            return;
        }
        presenter.getView().hideLoading();
        presenter.getView().showToast(msg);

        if (emitter == null) {
            LogHelper.error(TAG, "showCancelFailToast : emitter is null");
            return;
        }

        emitter.onNext(new PayResult(false, 0L));
        emitter.onComplete();
    }

    /**
     * 退券失败回调
     */
    @Override
    public void onQueryFailed(
            @NotNull PayQueryReq req, @NotNull KMPApiException ex, long netCost) {
        try {
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            // orderType stays -1 when the converted order or its base is null, and the monitor
            // receives only this business type, not the whole order.
            int orderType = -1;
            if (order != null && order.base != null) {
                orderType = order.base.businessType;
            }
            GroupCouponMonitor.reportQueryRevokeCouponFailed2(req, ex, netCost, orderType);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportCancelPayCouponFailed " + " is exception" + e);
        }
    }

    /**
     * 退团券成功回调
     */
    @Override
    public void onQuerySucceeded(
            @NotNull PayQueryReq req, @NotNull PayQueryResp resp, long netCost) {
        try {
            Order order =
                    ConverterFactory.getOrderConverter().to(
                            GroupCouponManager.getInstance().getOrder()).getOrder();
            int orderType = -1;
            if (order != null && order.base != null) {
                orderType = order.base.businessType;
            }
            // Wrapped in an ApiResponse with error code 0 for the same reason as in
            // onRequestSuccess.
            ApiResponse<PayQueryResp> response = new ApiResponse<>();
            response.setData(resp);
            response.setErrorCode(0);
            GroupCouponMonitor.handleQueryRevokeCouponResponse(req, response, netCost, orderType);
        } catch (Exception e) {
            LogHelper.error(TAG, "reportConsumeCouponSuccess failed  is exception" + e);
        }
    }

    @Override
    public void onProgressMessage(int code, @NotNull String msg) {
        // Both code and msg are ignored; a fixed reconnect string is shown as a toast, and
        // showCancelFailToast emits the failure.
        showCancelFailToast(
                emitter, ResourceUtils.getString(R.string.ck_network_reconnect));
    }

    /**
     * 更新订单版本号
     */
    @Override
    public void onProgress(int orderVersion) {
        // The version is written into the order held by GroupCouponManager, the same object the
        // monitoring hooks convert and report; a missing order is only logged.
        com.sankuai.ng.deal.data.sdk.bean.order.Order order = GroupCouponManager.getInstance().getOrder();
        if (order == null) {
            LogHelper.error(TAG, "setOrderVersion failed ,order is null");
            return;
        }

        order.setOrderVersion(orderVersion);
    }

    /**
     * Nothing happens at finish; every PayResult of this callback comes from the error, message,
     * progress-message, batch-result and dialog paths above.
     */
    @Override
    public void onFinish() {

    }

    /**
     * Empty body; this class reacts to failures in onApiError, onMessage and onProgressMessage
     * instead.
     */
    @Override
    public void onError(@NotNull KMPApiException e) {

    }


    /*------- utils -------*/

    public void showCancelFailDialog(
            final ObservableEmitter<PayResult> emitter, String title, String message) {
        // Hides loading and shows a confirm dialog with a fixed acknowledge label; no result is
        // emitted here, since the failure is left to the BatchCancelEmitterAction passed as the
        // dialog's action. If the presenter is gone, nothing is shown and nothing is emitted.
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
                        new BatchCancelEmitterAction(emitter));
    }

    /**
     * Package-private and static so BatchCancelEmitterAction can reach it; it takes a raw emitter,
     * logs and returns when that is null, and otherwise emits PayResult(false, 0L) and completes.
     */
    static void emitFailureSafely(ObservableEmitter emitter) throws Exception {
        if (emitter == null) {
            LogHelper.debug(TAG, "showCancelFailDialog : emitter is null.");
            return;
        }
        emitter.onNext(new PayResult(false, 0L));
        emitter.onComplete();
    }

    public GroupPayPresenter getPresenter() {
        // Returns null both when no reference was stored and when the presenter has been garbage
        // collected, so callers must check before touching the view.
        return presenterRef != null && presenterRef.get() != null ? presenterRef.get() : null;
    }
}
