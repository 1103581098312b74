/*
 * Subscribes to OrderQueryMessage events on RxBus and handles them on the main thread.
 * RefundOrderFailSubscriber shows a confirm dialog with the event's message text. The dialog's
 * button uses RefundDialogClickListener, which calls back into the same subscriber's routeToMain.
 * That method opens the "/table/main" route from the current top activity.
 */
package com.sankuai.erp.waiter.init;

import android.app.Activity;
import android.view.View;

import com.sankuai.erp.waiter.R;
import com.sankuai.erp.waiter.init.network.interceptor.OrderQueryExceptionHandler;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.common.widget.mobile.dialog.ConfirmDialogUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class RefundOrderFailEventInit extends AbstractModuleInit {
    private static final String TAG = "RefundOrderFailEventInit";

    @Override
    public void onInit() {

        // One subscriber is created for the whole process, and its Disposable is not kept.
        RxBus.getInstance()
                .observe(OrderQueryExceptionHandler.OrderQueryMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefundOrderFailSubscriber());
    }

    @Override
    public String getInitName() {
        return TAG;
    }

    /**
     * An inner (non-static) class, so each instance is tied to the RefundOrderFailEventInit that
     * created it.
     */
    class RefundOrderFailSubscriber implements Observer {

        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull Object o) {
            // observe was given OrderQueryMessage.class, so the Object is cast back to that type.
            OrderQueryExceptionHandler.OrderQueryMessage orderQueryMessage = (OrderQueryExceptionHandler.OrderQueryMessage) o;

            showRefundOrderFailDialog(orderQueryMessage);
        }

        /**
         * 展示退单失败对话框
         */
        public void showRefundOrderFailDialog(@NonNull OrderQueryExceptionHandler.OrderQueryMessage orderQueryMessage) {
            LogHelper.info(TAG, "拉到退单中/退单异常的订单");
            // The dialog is attached to the current top context. It shows the message carried by
            // the event and has a single button whose click leads to routeToMain.
            ConfirmDialogUtils.showConfirmDialog(
                    ActivityUtils.getTopContext(),
                    orderQueryMessage.getMessage(),
                    ResourceUtils.getString(R.string.nw_messages_button_i_know),
                    new RefundDialogClickListener(this));
        }

        /**
         * Reads the top activity at click time, not when the dialog was shown.
         */
        void routeToMain(View v) {
            Activity activity = ActivityUtils.getTopActivity();
            // When no activity is on top, the method logs and returns without navigating.
            if (activity == null) {
                LogHelper.error(TAG, "获取上下文为空");
                return;
            }
            // The route request passes extra_key_verify as false. Success and failure are only
            // logged, and there is no retry.
            new DefaultUriRequest(activity, "/table/main")
                    .putExtra("extra_key_verify", false)
                    .onComplete(new OnCompleteListener() {
                        @Override
                        public void onSuccess(@NonNull UriRequest intentInfo) {
                            LogHelper.error(TAG, "跳转主页成功");
                        }

                        @Override
                        public void onError(@NonNull UriRequest intentInfo, int resultCode) {
                            LogHelper.error(TAG, "跳转主页失败");
                        }
                    }).start();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Errors are only logged. Under RxJava's contract the observer gets no further events
            // after onError.
            LogHelper.warn(TAG, e);
        }

        @Override
        public void onComplete() {

        }
    }
}
