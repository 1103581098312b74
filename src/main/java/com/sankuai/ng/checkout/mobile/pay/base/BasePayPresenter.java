/*
 * Shared base for payment presenters: it holds the view and pay config, takes the order and pay
 * operation handles from DealOperations at construction, and exposes amount getters that read the
 * current order snapshot. The pay result query, the cancel result query and flatMapPayStep's retry
 * gate are built as Observables whose subscribe step opens a confirm dialog on the view and hands
 * the emitter to the dialog callback. So a value reaches the stream only through that callback.
 * Small helper classes in this package carry the presenter and emitter into those callbacks and
 * call back into the package-private methods here.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.checkout.mobile.pay.rx.SafeEmitter;
import com.sankuai.ng.checkout.mobile.util.MobilePayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.exception.PayUnSupportPayTypeException;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract, so a concrete payment presenter must extend it; the view is set once in the
 * constructor and getView returns that same instance.
 */
public abstract class BasePayPresenter<V extends PayContract.PayView> implements PayContract.PayDataProvider<V> {

    protected static final String TAG = "PAY_PRESENTER";

    private V view;

    private PayConfig payConfig;

    protected OrderFacade orderOperations;

    protected IPayOperation payOperation;

    /**
     * Both operation handles are fetched once here, so every getter below reads through this one
     * OrderFacade instance.
     */
    public BasePayPresenter(V view, PayConfig payConfig) {
        this.view = view;
        this.payConfig = payConfig;
        this.orderOperations = DealOperations.getOrderOperation();
        this.payOperation = DealOperations.getPayOperation();
    }

    @Override
    public V getView() {
        return this.view;
    }

    @Override
    public Observable<Boolean> queryCancelResult(OrderPayBean bean) {
        return Observable.error(new PayUnSupportPayTypeException("暂时不支持查询撤销结果."));
    }

    /**
     * Nothing is queried from a server here. The message is picked by connectivity when this
     * method is called, not when the stream is subscribed, so a later network change does not
     * alter it. Each subscription then opens the pay exception dialog.
     */
    public Observable<Boolean> queryPayResult() {
        String message;
        if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            // 当前有网络

            message = "暂未查询到支付结果，请点击查询按钮进行查询";

        } else {
            // 没有网络

            message = "网络连接失败，请检查网络后点击查询按钮查询支付结果";
        }
        return Observable.create(new PayQuerySubscriber(this, message));
    }

    /**
     * 查询支付结果异常
     */
    void showPayExceptionDialog(String message, ObservableEmitter<Boolean> emitter) throws Exception {
        V currentView = getView();
        currentView.showConfirmWithCallback("支付异常", message, "暂不处理", "查询支付结果",
                new NextEmitConsumer(emitter), false);
    }

    /**
     * Same shape as queryPayResult: the message is fixed at call time, and each subscription is
     * routed through CancelQuerySubscriber to the cancel exception dialog.
     */
    protected Observable<Boolean> queryCancelResult() {

        String message;
        if (NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            // 当前有网络

            message = "暂未查询到撤销结果，请点击查询按钮进行查询";

        } else {
            // 没有网络

            message = "网络连接失败，请检查网络后点击查询按钮查询支付结果";
        }
        return Observable.create(new CancelQuerySubscriber(this, message));
    }

    /**
     * 查询撤销结果异常
     */
    void showCancelExceptionDialog(String message, ObservableEmitter<Boolean> emitter) throws Exception {
        V currentView = getView();
        currentView.showConfirmWithCallback("撤销异常", message, "暂不处理", "查询撤销结果",
                new NextEmitConsumer(emitter), false);
    }

    /**
     * For a CHANGE-type payment the remaining amount string S becomes "-S" before it is formatted
     * with the pay name into the title. The title is shown with no heading. The submit consumer
     * receives the dialog's result, and isBack is passed through unchanged.
     */
    protected void showDeleteConfirmDialog(OrderPayBean deletePayBean, Consumer<Boolean> submit,
                                           boolean isBack) {
        OrderPay orderPay = deletePayBean.orderPay;
        final String payAmountStr = deletePayBean.getRemainedPayAmountStr();
        String title = orderPay.getType() == OrderPayTypeEnum.CHANGE ? "-" + payAmountStr : payAmountStr;
        title = ResourceUtils.getString(R.string.nw_checkout_delete_confirm_title,
                MobilePayHelper.getPayName(orderPay),
                title);
        getView().showConfirmWithCallback(null, title,
                ResourceUtils.getString(R.string.nw_cancel),
                ResourceUtils.getString(R.string.nw_checkout_delete_confirm),
                submit, isBack);
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    public Order getOrder() {
        return orderOperations.getOrderSnapshot();
    }

    /**
     * Reads a new snapshot on each call and converts it with the shared order converter.
     */
    public OrderTO getOrderTO() {
        Order order = orderOperations.getOrderSnapshot();
        return ConverterFactory.getOrderConverter().to(order);
    }

    /**
     * Each amount getter returns 0 when the facade, its snapshot or the snapshot's base is null.
     * Otherwise it reads the field from a fresh snapshot.
     */
    public long getReceivable() {
        if (orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getReceivable();
    }

    public long getAutoOddmentAmount() {
        if (orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getAudoOddmentAmount();
    }

    public long getChangeOddment() {
        if (orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getChangeOddment();
    }

    public long getAutoOddment() {
        if (orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getAutoOddment();
    }

    public long getPayed() {
        if (orderOperations == null || orderOperations.getOrderSnapshot() == null ||
                orderOperations.getOrderSnapshot().getBase() == null) {
            return 0;
        }
        return orderOperations.getOrderSnapshot().getBase().getPayed();
    }

    /**
     * The two values come from separate snapshot reads. With receivable 10000 and payed 3000 the
     * result is 7000, and it goes negative if payed exceeds receivable. With no order, both are 0,
     * so it returns 0.
     */
    public long getUnpaidAmount() {
        return getReceivable() - getPayed();
    }

    // 发送当前网络连接状态
    static void checkNetwork(ObservableEmitter<Boolean> emitter) throws Exception {
        SafeEmitter.emitNext(emitter, NetworkManager.isConnected());
    }

    /**
     * 检查网络
     */
    public Observable<Boolean> checkNetworkAsync() {
        // By RxJava rules, subscribeOn runs the connectivity read on the Android main thread, and
        // observeOn delivers the resulting Boolean on the io scheduler.
        return Observable.create(NetworkCheckSubscriber.INSTANCE)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 简化版的flatMap方法
     */
    protected <T> Observable<T> flatMapPayStep(T bean, Function<T, Observable<T>> nextFunction) {
        getView().showLoading();
        return Observable.create(new MainCashierErrorSubscriber(this))
                .flatMap(new BoundFlatMapFunction(nextFunction, bean));
    }

    // 提示链接主收银异常，点击重试后继续
    void showChainErrorDialog(ObservableEmitter<Boolean> emitter) throws Exception {
        getView().showConfirmDialog("",
                "链接主收银异常，请检查网络后点击重试",
                "重试", new RetryAction(this, emitter));
    }

    void emitProcessing(ObservableEmitter<Boolean> emitter) throws Exception {
        // The loading text is switched before the value is passed on, so it stays visible while
        // the bound step runs.
        getView().showLoading("处理中...");
        SafeEmitter.emitNext(emitter, true);
    }

    // 用绑定的参数执行下一步，忽略上游的值
    static ObservableSource applyFlatMap(Function function, Object argument, Object ignored) throws Exception {
        return (Observable) function.apply(argument);
    }
}
