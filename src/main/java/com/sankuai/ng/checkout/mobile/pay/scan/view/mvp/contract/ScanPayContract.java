/*
 * Groups the MVP interfaces for the scan payment screen. The view closes the page, shows loading
 * and message dialogs, restarts scanning, and exposes its FragmentActivity and pay type entries.
 * An error view extends it with onPayError and onRetry. A presenter bound to the view queries a
 * payment result and requests permissions through a callback.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.mobile.pay.base.PayFactory;
import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.service.common.interfaces.PayingDialogContract;
import com.sankuai.ng.common.mvp.MvpView;
import com.sankuai.ng.common.mvp.Presenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;

import io.reactivex.functions.Action;

public class ScanPayContract {
    /**
     * Besides its own methods, the view must also satisfy the repeat-pay callback and
     * paying-dialog contracts, and is bound to ScanPayPresenter through MvpView.
     */
    public interface ScanPayView extends RepeatPayHelper.RepeatPayCallback, PayingDialogContract,MvpView<ScanPayPresenter> {

        /**
         * 关闭当前页面
         */
        void close();

        /**
         * 显示加载框
         */
        void showLoading(String message);

        void dismissLoading();

        FragmentActivity getFragmentActivity();

        List<PayFactory.PayTypeEntry> getPayFactory();

        void restartScanCode();

        /**
         * 显示消息弹窗
         *
         * @param message
         * @param confirm
         * @param confirmCallback
         */
        void showMessage(String message, String confirm, Action confirmCallback);

        /**
         * Like showMessage, but adds a cancel label; only a confirm Action is passed, so
         * cancelling has no callback here.
         */
        void showMessageDialog(String message, String confirm, String cancel, Action confirmCallback);
    }

    public interface  ScanPayErrorView extends ScanPayView {

        /**
         * @param error 错误信息
         */
        void onPayError(Throwable error);

        void onRetry();
    }

    public interface ScanPayPresenter extends Presenter<ScanPayView> {
        /**
         * Looks up the result by order id and pay id. The other overload takes no pay id and
         * instead takes a start time and a simple-order flag.
         */
        void queryPayResult(Order order, String orderId, Long payId,int payType);

        void queryPayResult(Order order, long startTime, int payType, boolean isSimpleOrder);

        void requestPermission(MobilePermissionCheckInteractor.PermissionCheckCallback permissionCheckCallback);
    }
}
