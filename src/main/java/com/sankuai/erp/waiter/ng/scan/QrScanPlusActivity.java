package com.sankuai.erp.waiter.ng.scan;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sankuai.erp.base.service.utils.ToastUtils;
import com.sankuai.erp.component.vision.code.core.QRCodeView;
import com.sankuai.erp.component.vision.code.zxing.ZXingView;
import com.sankuai.erp.ng.paysdk.contants.ReturnBackEnum;
import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;
import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.metrics.MetricsAbsFragmentActivity;
import com.sankuai.erp.waiter.ng.checkoutnew.main.CheckoutActivity;
import com.sankuai.erp.waiter.service.business.envdata.payment.PaymentTO;
import com.sankuai.erp.waiter.utils.MoneyUtils;
import com.sankuai.ng.checkout.mobile.pay.scan.OnlinePayFlow;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.PayOrderContext;
import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayState;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 结账页（正餐订单）的扫码收款（微信、支付宝、聚合扫码）：扫顾客的付款码，按在线支付流程（取流水号、发起支付、
 * 支付中时查询结果）收 amount 分。收款成功后以 {@link CheckoutActivity#RESULT_CODE_PAY_FINISHED}
 * 返回，结账页据此刷新订单；失败时提示原因并重新扫码。
 */
public class QrScanPlusActivity extends MetricsAbsFragmentActivity implements QRCodeView.Delegate {

    private static final String TAG = "QrScanPlusActivity";
    private static final String EXTRA_AMOUNT = "extra_amount";
    private static final String EXTRA_PAYMENT_NAME = "extra_payment_name";
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final int REQUEST_CODE_SCAN_PAY = 1001;

    TextView mEtMoneyInput;
    LinearLayout mInputRelativeLayout;
    ZXingView mZXingView;

    private Unbinder unbinder;
    private final CompositeDisposable payDisposable = new CompositeDisposable();
    private final ScanPayState state = new ScanPayState();
    private ProgressDialog loading;
    private long amount;
    private String orderId;

    /**
     * 打开扫码收款页，结果回到 activity 的 onActivityResult
     */
    public static void open(Activity activity, long amount, PaymentTO payment, OrderTO orderTO) {
        if (activity == null || orderTO == null || orderTO.order == null) {
            return;
        }
        Intent intent = new Intent(activity, QrScanPlusActivity.class);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_PAYMENT_NAME, payment == null ? null : payment.getName());
        intent.putExtra(EXTRA_ORDER_ID, orderTO.order.orderId);
        activity.startActivityForResult(intent, REQUEST_CODE_SCAN_PAY);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ck_mobile_scan_activity_plus);
        unbinder = ButterKnife.bind(this);
        amount = getIntent().getLongExtra(EXTRA_AMOUNT, 0L);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        Order order = new Order(OrderBusinessTypeEnum.DINNER);
        order.setOrderId(orderId);
        state.setOrder(order);
        String paymentName = getIntent().getStringExtra(EXTRA_PAYMENT_NAME);
        String money = MoneyUtils.formatPrice(amount, true);
        mEtMoneyInput.setText(TextUtils.isEmpty(paymentName) ? money : paymentName + " " + money);
        mInputRelativeLayout.setVisibility(amount > 0 ? LinearLayout.VISIBLE : LinearLayout.GONE);
        mZXingView.setDelegate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!state.isPaying()) {
            mZXingView.startScan();
        }
    }

    @Override
    public void onPause() {
        mZXingView.stopCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        payDisposable.dispose();
        OnlinePayFlow.release();
        dismissLoading();
        mZXingView.destroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    void onBack() {
        if (state.isPaying()) {
            ToastUtils.show("正在收款，请稍候");
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public void onScanQRCodeSuccess(String code) {
        if (state.isPaying() || state.isFinished()) {
            return;
        }
        if (TextUtils.isEmpty(code) || amount <= 0 || TextUtils.isEmpty(orderId)) {
            ToastUtils.show("付款码无效，请重新扫码");
            mZXingView.startSpot();
            return;
        }
        mZXingView.stopSpot();
        pay(code.trim());
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LoganLogger.error(TAG, "打开相机失败");
        ToastUtils.show("打开相机失败，请检查相机权限");
    }

    /**
     * 取流水号 → 用付款码发起支付 → 支付中时查询结果
     */
    private void pay(String authCode) {
        state.setPaying(true);
        state.setErrorMessage(null);
        showLoading();
        payDisposable.add(OnlinePayFlow.submitOnlinePay(state.getOrder(), amount, new PayOrderContext())
                .flatMap(context -> OnlinePayFlow.payOnline(orderId, authCode, context, amount))
                .flatMap(context -> {
                    OnlinePaySdkParam result = context.getPaySdkParam();
                    if (result != null && result.getStatus() == ReturnBackEnum.PAYING.getType()) {
                        return OnlinePayFlow.queryPayResult(result);
                    }
                    return Observable.just(result == null ? new OnlinePaySdkParam() : result);
                })
                .subscribe(this::onPayResult, this::onPayError));
    }

    private void onPayResult(OnlinePaySdkParam result) {
        state.setPaySdkParam(result);
        state.setPaying(false);
        dismissLoading();
        if (result.getStatus() == ReturnBackEnum.SUCCESS.getType()) {
            state.setFinished(true);
            LoganLogger.warn(TAG, "扫码收款成功 order=" + orderId + " trade=" + result.getTradeNo());
            ToastUtils.showSuccess("收款成功");
            setResult(CheckoutActivity.RESULT_CODE_PAY_FINISHED);
            finish();
            return;
        }
        String reason = TextUtils.isEmpty(result.getFailReason()) ? "没有支付结果" : result.getFailReason();
        failAndRescan("收款失败：" + reason);
    }

    private void onPayError(Throwable e) {
        state.setPaying(false);
        dismissLoading();
        LoganLogger.error(TAG, "扫码收款异常 order=" + orderId, e);
        String message = e == null || TextUtils.isEmpty(e.getMessage()) ? "收款异常" : e.getMessage();
        failAndRescan(message + "，请到收银台确认后重试");
    }

    private void failAndRescan(String message) {
        state.setErrorMessage(message);
        ToastUtils.show(message);
        mZXingView.startSpot();
    }

    private void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
            loading.setMessage("收款中...");
        }
        loading.show();
    }

    private void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
