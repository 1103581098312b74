/*
 * Applies a manual reduction amount to the current order and reports the outcome. reduceAmount
 * sends the value and reason through payOperation.verifyPayCode, notifies the view of success or
 * failure, and records timing metrics that include the order's oddment. Failures go to
 * handleUpdateError, which either passes the message straight to the view or shows a dialog,
 * reformatting discount-permission restrictions into a readable list.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import android.util.Log;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.bean.enums.ReduceTypeEnum;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.common.OperationCallback.SimpleOperationCallback;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.order.bo.PermissionRestrictionInfo;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ReduceAmountInteractor extends com.sankuai.ng.checkout.Interactor.ReduceAmountInteractor {
    /**
     * Held as the narrower ReduceAmountView type so the update, loading and dismiss callbacks are
     * available.
     */
    private ReduceAmountView view;

    public ReduceAmountInteractor(ReduceTypeEnum type, long amountValue, long minReduction, String remark, ReduceAmountView view) {
        super(type, amountValue, minReduction, remark, view);
        this.view = view;
    }

    @Override
    protected void doExecute() {
        // The loading text is shown through onRestricted before getView is called.
        view.onRestricted("加载中...");
        getView();
    }

    @Override
    protected void reduceAmount(long value, String reduceReason) {
        // Taken before the request is sent, so the elapsed time reported in both callbacks spans
        // it.
        final long startTime = ServerClock.currentTimeMillis();
        payOperation.verifyPayCode(orderOperations.getCurrentOrderNo(), value, reduceReason)
                .observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean result) {
                onReduceResult(result);
            }

            public void onReduceResult(Boolean result) {
                // Both callbacks first call onError with an empty string before their own
                // handling.
                view.onError("");
                view.onUpdateSuccess();
                // Metrics are reported only when the order and its base are present; the oddment
                // value is sent as the metric content.
                if (getDealOrder() != null && getDealOrder().getBase() != null) {
                    CheckoutMonitor.reportOrderPay("更新手动减免", getOrderId(), String.valueOf(getDealOrder().getBase().getOddment()), "", CheckoutMonitor.elapsedSince(startTime), 0);
                }

            }

            @Override
            public void onApiError(ApiException e) {
                view.onError("");
                handleUpdateError(e, true);
                // Reporting is wrapped so that any exception there is only logged and never
                // escapes the error callback.
                try {
                    if (getDealOrder() != null && getDealOrder().getBase() != null) {
                        CheckoutMonitor.reportOrderPayError("更新手动减免", getOrderId(), String.valueOf(getDealOrder().getBase().getOddment()), CheckoutMonitor.elapsedSince(startTime), e);
                    }

                } catch (Exception e2) {
                    LogHelper.error(getTag(), "updateReductionInfo()，发生错误:{}", Log.getStackTraceString(e2));
                }
            }
        });
    }

    @Override
    protected String getTag() {
        return "Checkout_ReduceAmountInteractor";
    }

    /**
     * @param isServerAmount 为 true 时弹窗提示错误，否则直接回调错误信息
     */
    public void handleUpdateError(final ApiException e, boolean isServerAmount) {
        // Loading is dismissed first, guarded so that a view failure cannot stop the handling
        // below; errors already marked as handled end after logging.
        try {
            view.dismissLoading();
        } catch (Exception error) {
            LogHelper.logError(error);
        }

        LogHelper.error(getTag(), "[method = onError] apiException.getErrorMsg():{}", e.getErrorMsg());
        if (e.isHandle()) {
            return;
        }
        if (isServerAmount) {
            // Every dialog response is treated the same way: version-expired and
            // permission-restriction codes call onUpdateSuccess, and any other code calls
            // onErrorDismiss.
            view.onOperation("", buildErrorMessage(e), "我知道了", "", new SimpleOperationCallback() {
                @Override
                public void onMessage(String message) {
                    if (e.getErrorCode() == ExceptionCode.ORDER_VERSION_EXPIRE.getCode()
                            || e.getErrorCode() == ExceptionCode.ORDER_DISCOUNT_PERMISSION_RESTRICTION.getCode()) {
                        view.onUpdateSuccess();
                    } else {
                        view.onErrorDismiss();
                    }
                }
            });
        } else {
            view.onError(e.getErrorMsg());
        }
    }

    public interface ReduceAmountView extends ReduceAmountCallback, OperationCallback {
        void onUpdateSuccess();

        void dismissLoading();

        void onErrorDismiss();
    }

    private String buildErrorMessage(ApiException e) {
        String errorMsg = e.getErrorMsg();
        // Only discount-permission-restriction errors are reformatted. Their message is parsed as
        // JSON into PermissionRestrictionInfo, each entry is followed by '，', and the not-allowed
        // tip is appended; for example, entries A and B give 'A，B，' followed by the tip. An empty
        // list, or any exception while parsing or reading, returns the raw message.
        if (e.getErrorCode() != ExceptionCode.ORDER_DISCOUNT_PERMISSION_RESTRICTION.getCode()) {
            return errorMsg;
        }
        try {
            PermissionRestrictionInfo restrictionInfo = GsonUtils.fromJson(errorMsg, PermissionRestrictionInfo.class);
            List<String> list = restrictionInfo.getMsg();
            if (CollectionUtils.isEmpty(list)) {
                return errorMsg;
            }
            StringBuilder msgBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                msgBuilder.append(list.get(i));
                msgBuilder.append("，");
            }
            msgBuilder.append(ResourceUtils.getString(R.string.nw_checkout_not_allowed_tips));
            return msgBuilder.toString();
        } catch (Exception exception) {
            LogHelper.error(getTag(), "业务权限超过限制，提示解析异常:{}", exception.getMessage());
        }
        return errorMsg;
    }
}
