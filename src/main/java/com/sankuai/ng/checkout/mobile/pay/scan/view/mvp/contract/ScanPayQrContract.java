/*
 * MVP contract for paying by QR code. The view receives the generated code bitmap, load errors, a
 * paid-or-not result, confirmation prompts with two click listeners, and network availability
 * changes. The presenter can regenerate the code or start a pay. Both interfaces build on the
 * order contract's view and presenter.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract;

import android.graphics.Bitmap;
import android.view.View;

import com.sankuai.ng.checkout.mobile.contract.OrderContract;

public interface ScanPayQrContract {

    interface QrPayView extends OrderContract.OrderView<QrPayPresenter> {

        /**
         * 加载付款二维码图片
         *
         * @param qrCodeBitmap
         */
        void onLoadPayQrCode(Bitmap qrCodeBitmap);

        /**
         * 获取二维码失败
         * @param msg
         */
        void onLoadPayError(String msg);

        /**
         * 加载付款状态
         *
         * @param isPayed
         */
        void onPayResult(boolean isPayed);

        /**
         * 显示需用户确认的提示
         */
        void forceConfirm(String title,String message,String confirmedText,View.OnClickListener onOrderPayButtonClickListener, View.OnClickListener onOrderConfirmListener);

        /**
         * 显示加载框
         *
         * @param message
         */
        @Override
        void showLoading(String message);

        /**
         * 消失加载框
         */
        @Override
        void dismissLoading();

        /**
         * 当网络可用发生改变时
         *
         * @param networkAvailable
         */
        void onNetworkAvailableChange(boolean networkAvailable);
    }

    interface QrPayPresenter extends OrderContract.OrderPresenter<QrPayView> {

        /**
         * 重新生成二维码
         */
        void refreshQrCode();

        /**
         * Unlike refreshQrCode, the caller must supply the auth code, a request id and the pay
         * type.
         */
        void startQrPay(String authCode,long requestId,int payType);

    }
}
