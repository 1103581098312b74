/*
 * Presenter for QR code payment. startQrPay asks the pay operation for a trade number, encodes it
 * as a bitmap and shows it, then starts a once-a-second poll that reports local server
 * connectivity to the view. Pay results arrive later as order events: dispatchOrderEvent filters
 * them to the current order, parses the payload and emits it into messageBuffer. The subscriber
 * set up in the constructor then tells the view the pay succeeded and reports timing from
 * qrPayStartTime. Most subscriptions go through addDisposable; the one from refreshQrCode is kept
 * in the disposable field instead.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.DeviceTypeHelper;
import com.sankuai.ng.checkout.mobile.BaseCheckoutPresenter;
import com.sankuai.ng.checkout.mobile.pay.scan.view.mvp.contract.ScanPayQrContract;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.mobile.util.ThrottledSubject;
import com.sankuai.ng.business.common.mobile.ws.LocalServerPushManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.CSBMessageBean;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.erp.component.vision.code.zxing.ZxingBitmapEncoder;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.QrCodeTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.CreateQrCodeReq;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class ScanBPresenter extends BaseCheckoutPresenter<ScanPayQrContract.QrPayView> implements ScanPayQrContract.QrPayPresenter {
    private static final String TAG = "CScanBPresenter";
    private static final int QR_TYPE_CASHIER = 143;
    private static final int QR_TYPE_SELF = 136;
  private static final String LOCAL_SERVER_KEY = "KEY_LOCAL_SERVER";

    /**
     * Holds the subscription from the latest refreshQrCode call. Each call overwrites it, and it
     * is disposed once that call gets a result or an API error.
     */
    private Disposable disposable;
    /**
     * c扫b支付结果
     */
    private ThrottledSubject<CSBMessageBean> messageBuffer = ThrottledSubject.create(1000);
    /**
     * Start time of the latest QR pay request, used to time the pay result.
     */
    private volatile long qrPayStartTime;

    /**
     * The subscription is made once for the presenter's lifetime, so a pay result emitted at any
     * later time still reaches the view. It is tracked with addDisposable like the other
     * subscriptions.
     */
    public ScanBPresenter() {
      addDisposable(messageBuffer.observeOfType(CSBMessageBean.class).subscribe(new Consumer<CSBMessageBean>() {
            @Override
            public void accept(CSBMessageBean csbMessageBean) throws Exception {
                handleCsbMessage(csbMessageBean);
            }

            public void handleCsbMessage(CSBMessageBean csbMessageBean) throws Exception {
                LogHelper.info(TAG, "C扫B支付成功");
        // Only successful results come through this path. The parsed bean is used only for its
        // order id in the report, and the elapsed time is measured from qrPayStartTime, the start
        // of the most recent startQrPay call.
        getView().onPayResult(true);
        // 埋点 支付结果上报埋点
                CheckoutMonitor.reportOrderPay("C扫B支付码", csbMessageBean.getOrderId(),
                    "C扫B支付成功", "", CheckoutMonitor.elapsedSince(qrPayStartTime), 0);
            }
        }));
    }

    @Override
    public void startQrPay(String tableId, long amount, int qrSize) {
    // The local startTime times this request's own reports. The volatile field copy lets the
    // message handler, which may run on another thread, time a result that arrives later.
    long startTime = ServerClock.currentTimeMillis();
    qrPayStartTime = startTime;
        getView().showLoading("正在获取二维码...");
        int type;
        // Device type 2 selects QR_TYPE_CASHIER, 3 selects QR_TYPE_SELF, and any other value
        // selects the WAITER type from QrCodeTypeEnum.
        switch (DeviceTypeHelper.getDeviceType()) {
            case 2:
        type = QR_TYPE_CASHIER;
                break;
            case 3:
        type = QR_TYPE_SELF;
                break;
            default:
        type = QrCodeTypeEnum.WAITER.getType();
                break;
        }
    // The order id is read once from the current order snapshot and captured for the log line and
    // both monitor reports below.
    String orderId = DealOperations.getOrderOperation().getOrderSnapshot().getOrderId();
        LogHelper.info(TAG, "请求C扫B二维码:{} tableId = " + tableId + " , amount = " + amount + " , orderId = " + orderId);
    // Results are moved onto the ThreadUtils scheduler before the bitmap is built, so encoding and
    // the view callbacks run on that scheduler.
    DealOperations.getPayOperation().getPayTradeNo(tableId, amount, type)
                .observeOn(ThreadUtils.getScheduler())
        .flatMap(new Function<String, Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> apply(String tradeNo) throws Exception {
                // The trade number returned by the request is the QR content, encoded at qrSize;
                // Observable.just wraps the bitmap, which is built synchronously, so flatMap can
                // return it.
                Bitmap bitmap = ZxingBitmapEncoder.创建二维码图(tradeNo, qrSize);
                return Observable.just(bitmap);
            }
        }).subscribe(new ApiSingleObserver<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                showQrCode(bitmap);
            }

            @Override
            public void onApiError(ApiException exception) {
                getView().dismissLoading();
                // A null exception, or an error of type BUSINESS or NETWORK, shows the fixed
                // network prompt; any other error type shows the exception's own message.
                String msg = (exception == null || exception.getErrorType() == ErrorType.BUSINESS || exception.getErrorType() == ErrorType.NETWORK)
                        ? "当前网络未连接，请连接网络后使用【刷新】按钮"
                        : exception.getErrorMsg();
                LogHelper.info(TAG, "请求二维码异常：" + msg);
        // The error report rebuilds the request values as JSON, so the monitor sees the order,
        // table, amount and QR type used for this call.
        getView().onLoadPayError(msg);
        // 埋点 支付请求二维码上报埋点
                CheckoutMonitor.reportOrderPayError("C扫B支付码", orderId,
                   GsonUtils.toJson(buildQrCodeRequest(orderId, tableId, amount, type)),
                    CheckoutMonitor.elapsedSince(startTime), exception);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering with addDisposable ties this request to the presenter's other
                // tracked subscriptions.
                addDisposable(disposable);
            }

            public void showQrCode(Bitmap bitmap) {
                getView().dismissLoading();
                getView().onLoadPayQrCode(bitmap);
                // The connectivity polling starts only after a QR code has been shown
                // successfully.
                registerCheckoutEventListener();
                // 埋点 支付请求二维码上报埋点
                CheckoutMonitor.reportOrderPay("C扫B支付码", orderId,
                    GsonUtils.toJson(buildQrCodeRequest(orderId, tableId, amount, type)), "", CheckoutMonitor.elapsedSince(startTime),
                        0);
            }
        });
    }

    /**
     * Builds a CreateQrCodeReq used here only as the monitor payload; the actual request goes
     * through getPayTradeNo with the same table, amount and type.
     */
    private CreateQrCodeReq buildQrCodeRequest(String orderId, String tableId, long amount, int qrType) {
    CreateQrCodeReq request = new CreateQrCodeReq();
    request.setOrderId(orderId);
    request.setTableNum(tableId);
    request.setAmount(amount);
    request.setQrType(qrType);
        return request;
    }

  // 每秒刷新一次网络可用状态
  private void registerCheckoutEventListener() {
    // Ticks every second on the ThreadUtils scheduler and forwards
    // LocalServerPushManager.isLocalServerConnected() to the view; the tick count itself is
    // ignored.
    addDisposable(Observable.interval(1L, TimeUnit.SECONDS, ThreadUtils.getScheduler()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                onTick(aLong);
            }

            public void onTick(Long aLong) throws Exception {
                getView().onNetworkAvailableChange(LocalServerPushManager.isLocalServerConnected());
            }
        }));
    }

    @Override
    public void refreshQrCode() {
    // Asks whether the pay has finished. On either a result or an API error it disposes the stored
    // subscription; the Boolean value is not otherwise used.
    DealOperations.getPayOperation().isPayFinished().observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                onPayFinished(success);
            }

            @Override
            public void onApiError(ApiException ex) {
                LogHelper.error(TAG, "[method = onError] ex = " + ex);
                if (disposable != null) {
          disposable.dispose();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
        // Stores the subscription in the field so the callbacks above can dispose it; a later
        // refresh replaces it.
        ScanBPresenter.this.disposable = disposable;
            }

            public void onPayFinished(Boolean success) {
                if (disposable != null) {
          disposable.dispose();
                }
            }
        });
    }

    @Override
    public void dispatchOrderEvent(OpResultEvent event) {
        // Null events, and payloads that are not MessageData, are dropped here without reaching
        // the base class.
        if (event == null) {
            return;
        }
    MessageData messageData = event.getPayload() instanceof MessageData ? (MessageData) event.getPayload() : null;
        if (messageData == null) {
            return;
        }
    // Only pay-result messages for the current order are handled here; any other message type or
    // order falls through to the base class.
    if (TextUtils.equals(messageData.msgType, MessageEnum.ORDER_PAY_C_SCAN_B_RESULT.getType()) && TextUtils.equals(messageData.getOrderId(), getOrderId4())) {
      // Messages whose target order is the current order, or that came from this device, are
      // ignored, so only results from elsewhere reach the view.
      if (TextUtils.equals(messageData.getTargetOrderId(), getOrderId4()) || getDeviceId() == messageData.fromDeviceId) {
                return;
            }
      // A payload that parses to null is dropped. A parsed bean goes through messageBuffer to the
      // constructor's subscriber rather than straight to the view.
      CSBMessageBean csbMessageBean = GsonUtils.fromJson(messageData.data, CSBMessageBean.class);
            if (csbMessageBean != null) {
                messageBuffer.emit(csbMessageBean);
            }
        } else {
            super.dispatchOrderEvent(event);
        }
    }
}
