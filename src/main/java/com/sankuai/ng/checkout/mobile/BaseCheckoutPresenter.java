/*
 * Base presenter for the checkout screen: it reaches the current order through the order and pay
 * services taken from DealOperations, listens on the event bus, and turns several events into view
 * refreshes. onInit registers listeners for order-version expiry and checkout events, and
 * subscribeEvents adds listeners for operation results and config updates. reloadLSOrder picks
 * loadOrder or finishOrder by isOrderPaid, and isOrderPaid depends on whether dispatchOrderType
 * has set a business type. The isResumed flag, set by onResume and onPause, decides whether the
 * version-expired dialog is shown.
 */
package com.sankuai.ng.checkout.mobile;

import android.support.annotation.CallSuper;
import android.text.TextUtils;

import com.sankuai.ng.business.common.service.event.BaseEventPresenter;
import com.sankuai.ng.business.common.service.event.utils.EventMsgUtil;
import com.sankuai.ng.business.common.service.utils.PoiSpUtil;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.contract.OrderContract;
import com.sankuai.ng.checkout.mobile.event.BaseCheckoutEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.OrderVersionExpireEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.config.events.ConfigUpdateEvent;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.message.handler.bean.MessageData;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.pay.sdk.IPayOperation;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.order.common.BroadcastDataTO;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 收银页面Presenter基类
 */

public class BaseCheckoutPresenter<V extends OrderContract.OrderView> extends BaseEventPresenter<V>
        implements OrderContract.OrderPresenter<V> {

    private static final String TAG = "BasePresenter";
    //空值判断返回参数
    private static final int NULL_VALUE_RETURN = -89;

    /**
     * Stays at the -89 sentinel until dispatchOrderType is called; isOrderPaid treats the sentinel
     * as "no business type known".
     */
    private int orderBusinessType = NULL_VALUE_RETURN;

    /**
     * True only between onResume and onPause, so a version-expiry event that arrives while the
     * page is in the background shows no dialog.
     */
    protected boolean isResumed = false;
    protected OrderFacade orderService;
    protected IPayOperation payService;

    /**
     * Both services come from DealOperations when the presenter is created, so getOrder and
     * isOrderPaid can use orderService without a null check.
     */
    public BaseCheckoutPresenter() {
        orderService = DealOperations.getOrderOperation();
        payService = DealOperations.getPayOperation();
    }

    @Override
    protected void onInit() {
        // The listeners are registered after the base init, so they subscribe through the base
        // presenter's event mechanism once it is set up.
        super.onInit();
        registerOrderVersionListener();
        registerCheckoutEventListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    protected void registerOrderVersionListener() {
        // The observer ignores errors and completion; only onNext reacts, and it casts each item
        // to OrderVersionExpireEvent.
        subscribeEvent(OrderVersionExpireEvent.class, new DisposableObserver() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(Object o) {
                handleVersionExpire((OrderVersionExpireEvent) o);
            }

            void handleVersionExpire(OrderVersionExpireEvent event) {
                if (!BaseCheckoutPresenter.this.isResumed) {
                    return;
                }
                // The order is not reloaded when the event arrives; the dialog callback asks the
                // view to reload it.
                BaseCheckoutPresenter.this.getView().showCommonDialog("", "订单发生改变，请刷新后重试", "我知道了", "", new OperationCallback.SimpleOperationCallback() {
                    @Override
                    public void onMessage(String msg) {
                        // 点击“我知道了”时再 reloadLSOrder
                        BaseCheckoutPresenter.this.getView().reloadLSOrder();
                    }
                });
            }
        });
    }

    /**
     * 发起请求刷新ls order
     *
     * @param orderId 订单id
     */
    public void reloadLSOrder(String orderId) {
        // An empty id is only logged; the loading flag and the view's loading state are left
        // untouched.
        if (TextUtils.isEmpty(orderId)) {
            LogHelper.error(TAG, "order id is empty.");
            return;
        }
        // Marks reloading before the request starts. Both the success and error paths reset it.
        setLoading(true);
        getView().dismissDialogBeforeLoadLSOrder();
        // A paid order (see isOrderPaid) is reloaded with loadOrder, and any other order goes
        // through finishOrder.
        getView().showLoading(R.string.nw_ck_loading);
        (isOrderPaid() ? orderService.loadOrder(orderId) : orderService.finishOrder(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSingleObserver() {
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, so the view calls in this observer happen on the UI thread.
                    @Override
                    public void onNext(@NonNull Object o) {
                        onOrderLoaded((Order) o);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the disposable lets the presenter dispose the request along
                        // with its other subscriptions.
                        BaseCheckoutPresenter.this.addDisposable(d);
                    }

                    // The loaded order is not used here; the view is told to reload and reads the
                    // order from the service snapshot.
                    public void onOrderLoaded(@NonNull Order order) {
                        BaseCheckoutPresenter.this.getView().dismissLoading();
                        BaseCheckoutPresenter.this.getView().reloadOrder();
                        BaseCheckoutPresenter.this.setLoading(false);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(TAG, "[method = reloadLSOrder] throw " + e);
                        BaseCheckoutPresenter.this.getView().dismissLoading();
                        BaseCheckoutPresenter.this.setLoading(false);
                        // A toast is shown only when no other handler has already dealt with the
                        // error.
                        if (!e.isHandle()) {
                            ToastUtils.show(ResourceUtils.getString(R.string.nw_load_fail_retry_later));
                        }
                    }
                });
    }

    /**
     * 获取当前订单
     */
    protected Order getCurrentOrder() {
        // Null-safe counterpart of getOrder: it returns null when there is no order service.
        return orderService == null ? null : orderService.getOrderSnapshot();
    }

    @Override
    public OrderTO getOrderTO() {
        // Returns null when there is no order service or no snapshot, so the converter never
        // receives null.
        if (orderService == null || orderService.getOrderSnapshot() == null) {
            return null;
        }
        return ConverterFactory.getOrderConverter().to(orderService.getOrderSnapshot());
    }

    @Override
    public Order getOrder() {
        // Unlike getCurrentOrder, this does not check orderService for null.
        return orderService.getOrderSnapshot();
    }

    @Override
    public boolean isOrderPaid() {
        // 已设置业务类型时按快餐判断，否则由订单服务判断
        return NULL_VALUE_RETURN != orderBusinessType ? orderBusinessType == OrderBusinessTypeEnum.FAST_FOOD.getType() :
                orderService.isOrderChanged();
    }

    @Override
    public void dispatchOrderType(int orderType) {
        // Setting any value other than -89 makes isOrderPaid decide by business type from then on;
        // for example, the fast-food type yields true and any other type yields false.
        this.orderBusinessType = orderType;
    }

    /**
     * The presenter holds the order through the order service, so taking a new id means loading
     * that order.
     */
    @Override
    public void setOrderId(String orderId) {
        reloadLSOrder(orderId);
    }

    /**
     * Current order number, used by handleOrderEvent to match broadcast order ids.
     */
    public String getOrderId4() {
        return orderService.getCurrentOrderNo();
    }

    @Override
    protected void subscribeEvents() {
        // Operation-result events go to handleOrderEvent; errors and completion are ignored.
        subscribeEvent(OpResultEvent.class, new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                handleOpResult((OpResultEvent) o);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            void handleOpResult(@NonNull OpResultEvent event) {
                BaseCheckoutPresenter.this.handleOrderEvent(event);
            }
        });
        subscribeEvent(ConfigUpdateEvent.class, new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                onConfigUpdate((ConfigUpdateEvent) o);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            // Only the PAY, ON_CREDIT, PAY_STATE and GROUP_BUY_STATE updates make the view reload
            // the order; a null event and all other update types are ignored.
            void onConfigUpdate(ConfigUpdateEvent event) {
                if (event == null) {
                    return;
                }
                switch (event) {
                    case PAY:
                    case ON_CREDIT:
                    case PAY_STATE:
                    case GROUP_BUY_STATE:
                        BaseCheckoutPresenter.this.getView().reloadOrder();
                        return;
                    default:
                        break;
                }
            }
        });
    }

    protected void showToastAndDismissLoading(String msg) {
        // An empty message skips the toast, but the loading view is still dismissed.
        if (!StringUtils.isEmpty(msg)) {
            getView().showToast(msg);
        }
        getView().dismissLoading();
    }

    /**
     * 处理订单事件数据，并刷新
     *
     * @param opResultEvent 订单数据包装类
     */
    private void handleOrderEvent(OpResultEvent opResultEvent) {
        // Order of checks: discount changes are ignored for paid orders; non-forced events go to
        // consumeDealEvent except CHECK_OUT, which is dropped; forced events are dispatched if
        // they have no usable MessageData, if they are menu sale-time changes or if they are
        // table-union messages; all other forced events are dispatched only when they concern the
        // current order and come from another device.
        if (opResultEvent == null) {
            return;
        }
        if (isOrderPaid() && opResultEvent.getEventType() == EventTypeEnum.DISCOUNT_CHANGED) {
            LogHelper.debug(TAG, "snack discount change.");
            return;
        }
        if (!opResultEvent.isForceRefresh()) {
            if (opResultEvent.getEventType() == EventTypeEnum.CHECK_OUT) {
                return;
            }
            consumeDealEvent(opResultEvent);
            return;
        }
        // A payload of any other type counts as no message data, which leads to a direct dispatch.
        MessageData messageData = opResultEvent.getPayload() instanceof MessageData ? (MessageData) opResultEvent.getPayload() : null;
        if (messageData == null || TextUtils.isEmpty(messageData.data) || TextUtils.equals(messageData.msgType, MessageEnum.MENU_SALETIME_CHANGE.getType())) {
            dispatchOrderEvent(opResultEvent);
            return;
        }

        // If the JSON does not parse to a non-null object, none of the checks below passes and the
        // event is dropped.
        BroadcastDataTO data = GsonUtils.fromJson(messageData.data, BroadcastDataTO.class);
        if (data != null && TextUtils.equals(messageData.msgType, MessageEnum.ORDER_TABLE_UNION.getType())) {
            dispatchOrderEvent(opResultEvent);
            return;
        }

        // The event matches when either its order id or its target order id equals the current
        // order number.
        if (data != null && (TextUtils.equals(data.getOrderId(), getOrderId4()) || TextUtils.equals(data.getTargetOrderId(), getOrderId4()))) {
            if (getDeviceId() == messageData.fromDeviceId) {
                // 本设备发出的消息不需要刷新
                return;
            }
            dispatchOrderEvent(opResultEvent);
        }
    }

    /**
     * Subclasses that override this must call super so the parsed message still reaches
     * onEventMsg.
     */
    @CallSuper
    public void dispatchOrderEvent(OpResultEvent opResultEvent) {
        onEventMsg(EventMsgUtil.parseEventMsg(opResultEvent, isServerTip()));
    }

    @Override
    public boolean isOrderValid() {
        // Valid only when the order and its base exist and the base carries a VIP card id greater
        // than zero.
        return getOrder() != null && getOrder().getBase() != null
                && getOrder().getBase().getVipCardId() > 0;
    }

    protected int getDeviceId() {
        // Reads the stored device id from the common preferences and falls back to the SDK config
        // when none is stored.
        return PoiSpUtil.getCommonSp().getInt("device_id", SdkConfig.getDeviceId());
    }

    private void registerCheckoutEventListener() {
        // Every non-null checkout event makes the view reload the order through reloadLSOrder,
        // whatever its contents.
        subscribeEvent(BaseCheckoutEvent.class, new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object o) {
                handleCheckoutEvent((BaseCheckoutEvent) o);
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            void handleCheckoutEvent(@NonNull BaseCheckoutEvent event) {
                if (event == null) {
                    return;
                }
                BaseCheckoutPresenter.this.getView().reloadLSOrder();
            }
        });
    }

    @Override
    protected boolean shouldListenMessage() {
        return false;
    }
}
