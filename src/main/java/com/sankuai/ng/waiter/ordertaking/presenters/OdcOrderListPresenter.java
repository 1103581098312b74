/*
 * Presenter for an order-list view that reloads data when RxBus events or local socket pushes
 * arrive, and fetches status-1 order pages through the API service. onStart registers all
 * listeners. Each RxBus subscription and each request's Disposable is passed to onChanged.
 * onFocusChanged loads a page with the request defaults and records it in lastPageReq, and onStop
 * asks for the page after it. detachView removes the four socket subscriptions that onStart added.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.business.common.service.event.BusinessEvent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OdcTabSelectedEvent;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OrderTakingEvent;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderPageReq;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderItemListContract;
import com.sankuai.ng.waiter.ordertaking.event.SaasControlStatusEvent;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiService;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiServiceImpl;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class OdcOrderListPresenter extends BasePresenter<OrderItemListContract.OrderItemListView>
        implements MessageHandler, OrderItemListContract.OrderItemListPresenter {
    /**
     * API service used by both page loads. It is created here rather than supplied from outside.
     */
    private OrderTakingApiService orderModel = new OrderTakingApiServiceImpl();
    /**
     * Request of the most recent successful load. It stays null until one succeeds, and onStop
     * reads it to pick the next page.
     */
    private OdcOrderPageReq lastPageReq;

    private SocketConnection socketClient;
    /**
     * A boxed Boolean so that null means no network event has been seen yet, which lets the first
     * event always trigger a refresh.
     */
    private Boolean networkConnected;

    @Override
    public void onStart() {
        // Every listener delivers on the ThreadUtils scheduler. This one has no error consumer,
        // unlike the SaasControlStatusEvent one below.
        this.onChanged(RxBus.getInstance()
                .observe(BusinessEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onNetworkStatusChanged));

        this.onChanged(RxBus.getInstance()
                .observe(SaasControlStatusEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onSaasControlRefresh, LogHelper::logError));

        // Order-taking events and tab selection (below) both only call getServiceFees(false) and
        // ignore the event's contents.
        this.onChanged(RxBus.getInstance()
                .observe(OrderTakingEvent.class).observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<OrderTakingEvent>() {
                    @Override
                    public void accept(OrderTakingEvent e) throws Exception {
                        OdcOrderListPresenter.this.getView().getServiceFees(false);
                    }
                }));
        onChanged(RxBus.getInstance()
                .observe(OdcTabSelectedEvent.class).observeOn(ThreadUtils.getScheduler())
                .subscribe(new Consumer<OdcTabSelectedEvent>() {
                    @Override
                    public void accept(OdcTabSelectedEvent e) throws Exception {
                        OdcOrderListPresenter.this.getView().getServiceFees(false);
                    }
                }));

        // May be null when no local server is registered. Then no socket subscriptions are made
        // and handleMessage gets nothing from it.
        socketClient = ServerRegistry.getInstance().getLocalServer();
        if (socketClient != null) {
            // All four message types go to the same handleMessage, which does not tell them apart.
            socketClient.subscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            socketClient.subscribe(MessageEnum.ODC_AUTO_ACCEPT_SUCCESS.getType(), this);
            socketClient.subscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            socketClient.subscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
        }
    }

    private void onNetworkStatusChanged(BusinessEvent e) throws Exception {
        // A null event counts as disconnected.
        boolean connected = e != null && e.isConnected();
        LogHelper.debug("BasePresenter", String.format("网络状态发生变化：{current: %s , old: %s}", connected, networkConnected));

        // Example: field null and event connected gives a refresh and stores true. A second
        // connected event does nothing. A later disconnected event refreshes again and stores
        // false.
        if (networkConnected == null || connected != networkConnected) {
            networkConnected = connected;
            this.getView().getServiceFees(false);
        }
    }

    private void onSaasControlRefresh(SaasControlStatusEvent e) throws Exception {
        // The status may be null. It is logged as "null" and still passed to the view.
        SaasControlStatus status = e.getStatus();
        LogHelper.debug("BasePresenter", "SaasControlRefresh：" + (status == null ? "null" : status.name()));
        this.getView().showControlStatus(status);
    }

    @Override
    public void onFocusChanged(boolean manual) {
        LogHelper.monitor("BasePresenter", "request order list manual = " + manual);
        // Only the status is set. Page and size come from OdcOrderPageReq's defaults.
        OdcOrderPageReq req = new OdcOrderPageReq();
        req.setStatus(1);
        orderModel.getOrderItems(req.getStatus(), req.getPage(), req.getSize())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onOrderItemsLoaded((OdcOrderItemList) o);
                    }

                    public void onOrderItemsLoaded(@NonNull OdcOrderItemList orders) {
                        // Updated only on success, so a failed load keeps the previous paging
                        // position for onStop.
                        lastPageReq = req;
                        showOrderList(orders, false);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A null exception gets code -1 and a fixed message. A non-null one is
                        // shown only when isHandle() is false.
                        if (e == null) {
                            getView().showErrorToast(-1, "获取已处理列表失败，请重试！", manual);
                        } else {
                            if (!e.isHandle()) {
                                getView().showErrorToast(e.getErrorCode(), e.getErrorMsg(), manual);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // The request's Disposable goes to onChanged, like the RxBus
                        // subscriptions.
                        onChanged(d);
                    }
                });
    }

    private void showOrderList(OdcOrderItemList order, boolean manual) {
        this.getView().refreshItems(order, manual);
    }

    @Override
    public void onStop() {
        OdcOrderPageReq req = new OdcOrderPageReq();
        req.setStatus(1);
        // Example: if the last success was page 0, this asks for page 1. With no prior success it
        // asks for page 0. Because success stores this req, repeated calls move forward one page
        // each.
        req.setPage(lastPageReq == null ? 0 : (lastPageReq.getPage() + 1));

        orderModel.getOrderItems(req.getStatus(), req.getPage(), req.getSize())
                .subscribe(new ApiSingleObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        onOrderItemsLoaded((OdcOrderItemList) o);
                    }

                    public void onOrderItemsLoaded(@NonNull OdcOrderItemList orders) {
                        lastPageReq = req;
                        // Passes true to refreshItems, whereas the focus load passes false.
                        getView().refreshItems(orders, true);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // Unlike onFocusChanged, every error is shown here, whatever isHandle()
                        // returns.
                        if (e == null) {
                            getView().showErrorToast(-1, "获取已处理列表失败，请重试！", true);
                        } else {
                            getView().showErrorToast(e.getErrorCode(), e.getErrorMsg(), true);
                        }
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        onChanged(d);
                    }
                });
    }

    @Override
    public void detachView() {
        // Calls the base class first, then unsubscribes the same four types through the stored
        // connection. The RxBus subscriptions are not touched here.
        super.detachView();
        if (socketClient != null) {
            socketClient.unsubscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            socketClient.unsubscribe(MessageEnum.ODC_AUTO_ACCEPT_SUCCESS.getType(), this);
            socketClient.unsubscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            socketClient.unsubscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Any pushed message of the subscribed types makes the view show its empty state. The
        // message contents are not read.
        this.getView().showEmpty();
    }
    
}
