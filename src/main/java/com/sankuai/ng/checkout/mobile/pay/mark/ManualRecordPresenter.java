/*
 * Records by hand a takeaway order paid on an outside platform. pay() takes each bean from the
 * view, and createManualPay turns its amounts into an optional OrderPay and OrderDiscount.
 * Subscribing runs doManualPay, which shows a paying message, applies the pay and discount through
 * payOperation, then logs the outcome with CheckoutMonitor and hides loading on the main thread.
 * getInputParams fills the screen's defaults from the current order snapshot.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.bean.ManualRecordInputParams;
import com.sankuai.ng.checkout.mobile.bean.ManualRecordPayBean;
import com.sankuai.ng.checkout.mobile.pay.base.BasePayPresenter;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.ManualOrderTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.to.AccountingPayReq;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Description : 仅记录外卖平台的订单
 *
 */
public class ManualRecordPresenter extends BasePayPresenter<ManualRecordContract.ManualPayView> implements ManualRecordContract.InputParamsProvider {

    public ManualRecordPresenter(ManualRecordContract.ManualPayView view, PayConfig payConfig) {
        super(view, payConfig);
    }

    @Override
    public Observable<PayResult> pay() {
        // flatMap starts one independent pay flow per bean; nothing runs until the returned
        // observable is subscribed.
        return getView().getManualPayBean().flatMap(new ManualPayFunction(this));
    }

    @Override
    public Observable<Boolean> queryPayResult(OrderPayBean orderPayBean) {
        return null;
    }

    @Override
    public Observable<PayResult> cancelPay(OrderPayBean bean) {
        return null;
    }

    @Override
    public ManualRecordInputParams getInputParams() {
        ManualRecordInputParams params = new ManualRecordInputParams();
        Order order = orderOperations.getOrderSnapshot();
        // With no order snapshot, or one without a base, the params come back with their default
        // field values.
        if (order == null || order.getBase() == null) {
            return params;
        }
        //抽成费
        params.fee = order.getBase().getPlatformServiceFee();
        if (CollectionUtils.isEmpty(order.getDiscounts())) {
            params.discountMoney = 0L;
        } else {
            // Only the first discount counts; for example, discounts of 300 and 200 give
            // discountMoney 300.
            params.discountMoney = order.getDiscounts().get(0).getDiscountAmount();
        }
        params.receivableMoney = order.getBase().getAmount();
        // Each known manual order type gets its own platform title; any other value, null
        // included, falls back to the generic takeaway title.
        if(order.getBase().getManualOrderTypeEnum() ==  ManualOrderTypeEnum.WQ_ELM){
            params.title = "饿了么外卖";
        }else if(order.getBase().getManualOrderTypeEnum() ==  ManualOrderTypeEnum.WQ_MT){
            params.title = "美团外卖";
        } else {
            params.title = "外卖";
        }
        return params;
    }

    private AccountingPayReq buildAccountingPayReq(OrderPay orderPay) {
        AccountingPayReq accountingPayReq = new AccountingPayReq();
        // Id and version are read from getOrder() when logging runs, not when the pay began.
        accountingPayReq.orderId = getOrder().getOrderId();
        accountingPayReq.orderVersion = getOrder().getOrderVersion();
        accountingPayReq.orderPays = new ArrayList<>();
        accountingPayReq.orderPays.add(ConverterFactory.getPayConverter().to(orderPay));

        return accountingPayReq;
    }

    protected Observable<PayResult> createManualPay(ManualRecordPayBean manualRecordPayBean) {
        PayConfig payConfig = getPayConfig();

        OrderPay pay = new OrderPay();
        // A negative receivable drops the pay entirely (null pay); zero still creates one, so
        // receivable 0 yields a pay with payed 0 under the configured pay type.
        if (manualRecordPayBean.getReceivableMoney() < 0L) {
            pay = null;
        } else {
            pay.setPayType(payConfig.getNo());
            pay.setPayed(manualRecordPayBean.getReceivableMoney());
        }

        OrderDiscount orderDiscount = new OrderDiscount();
        // Unlike the pay, a zero discount is dropped too: 0 or below gives a null discount, while
        // 150 gives a discount of 150.
        if (manualRecordPayBean.getDiscountMoney() <= 0L) {
            orderDiscount = null;
        } else {
            orderDiscount.setDiscountAmount(manualRecordPayBean.getDiscountMoney());
        }

        return createPayObservable(pay, orderDiscount, manualRecordPayBean.getFeeMoney());
    }

    protected Observable<PayResult> createPayObservable(OrderPay orderPay, OrderDiscount orderDiscount, long feeMoney) {
        // Observable.create defers the work, so the paying message and the server call happen on
        // each subscription, not when pay() builds the chain.
        return Observable.create(new ManualPayOnSubscribe(this, orderPay, orderDiscount, feeMoney));
    }

    final void subscribeManualPay(OrderPay orderPay, OrderDiscount orderDiscount, long feeMoney, ObservableEmitter emitter) throws Exception {
        // The two consumers receive the outer emitter (and, for success, the pay) and carry the
        // inner stream's outcome to it.
        doManualPay(orderPay, orderDiscount, feeMoney)
                .subscribe(new PayResultConsumer(emitter, orderPay), new PayErrorConsumer(emitter));
    }

    static void onManualPaySuccess(ObservableEmitter emitter, OrderPay orderPay, Boolean success) throws Exception {
        SafeEmitter.emitNext(emitter, new PayResult(orderPay.getPayed()));
        emitter.onComplete();
    }

    static void onManualPayError(ObservableEmitter emitter, Throwable error) throws Exception {
        SafeEmitter.emitError(emitter, error);
        emitter.onComplete();
    }

    protected Observable<Boolean> doManualPay(OrderPay manualPay, OrderDiscount orderDiscount, long feeMoney) {
        // Shown before the call; the doAfterTerminate action hides it once the stream succeeds or
        // fails.
        getView().showPayingMessage();
        // Taken at subscription time, since doManualPay runs inside subscribeManualPay; both log
        // paths report elapsed time from here.
        long startTime = com.meituan.android.time.ServerClock.currentTimeMillis();
        // observeOn comes first, so the hide step and both log steps run on the main thread.
        // doAfterTerminate sits upstream of the logging steps, so loading is hidden only after
        // they have seen the terminal event.
        return createPayWithDiscount(manualPay, orderDiscount, feeMoney)
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new ManualHideLoadingRunnable(this))
                .doOnNext(new PayMarkConsumer(this, manualPay, startTime))
                .doOnError(new RefundErrorHandler(this, manualPay, startTime));
    }

    final void hideLoading() throws Exception {
        getView().hideLoading();
    }

    void logManualPaySuccess(OrderPay orderPay, long startTime, Boolean success) throws Exception {
        CheckoutMonitor.reportOrderPay("手动录单外卖支付-" + getPayConfig().getName(), getOrder().getOrderId(),
                GsonUtils.toJson(buildAccountingPayReq(orderPay)), "",
                CheckoutMonitor.elapsedSince(startTime), 0);
    }

    void logManualPayError(OrderPay orderPay, long startTime, Throwable error) throws Exception {
        CheckoutMonitor.reportOrderPayError("手动录单外卖支付-" + getPayConfig().getName(), getOrder().getOrderId(),
                GsonUtils.toJson(buildAccountingPayReq(orderPay)),
                CheckoutMonitor.elapsedSince(startTime), error);
    }

    private Observable<Boolean> createPayWithDiscount(OrderPay pay, OrderDiscount orderDiscount, long serverFee) {
        // serverFee is the bean's fee money; pay or discount may each be null here, as
        // createManualPay allows.
        return payOperation.applyDiscountToPay(pay, orderDiscount, serverFee);
    }

}
