/*
 * Presents the order-taking list: it loads pending orders (status 0, up to 1000 per request)
 * through the order model and hands them to the view, fetches further pages, verifies an order
 * before opening it for modification, and accepts or checks single orders. Failures are routed by
 * error code to toasts, dialogs, or the stock and remark views. onStart connects the local socket
 * server and subscribes this presenter to five push message types, and detachView unsubscribes the
 * same five. Network, refresh and SaaS control events arrive over RxBus on the ThreadUtils
 * scheduler. Every Rx subscription is passed to addDisposable, and lastPageRequest is the paging
 * state shared by the first load and load-more.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.business.common.service.event.BusinessEvent;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.discount.common.bean.Button;
import com.sankuai.ng.business.discount.common.bean.VipSpecialsOverLimitWarning;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountModuleService;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.mvp.BasePresenter;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.common.websocket.ServerRegistry;
import com.sankuai.ng.common.websocket.SocketConnection;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.permission.PermissionResult;
import com.sankuai.ng.permission.Permissions;
import com.sankuai.ng.permission.Permissions2;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.ng.waiter.business.ordertaking.common.event.OrderTakingEvent;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItemList;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderPageReq;
import com.sankuai.ng.waiter.ordertaking.bean.SaasControlStatus;
import com.sankuai.ng.waiter.ordertaking.contracts.OrderItemContract;
import com.sankuai.ng.waiter.ordertaking.event.SaasControlStatusEvent;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiService;
import com.sankuai.ng.waiter.ordertaking.model.OrderTakingApiServiceImpl;
import com.sankuai.ng.waiter.ordertaking.network.OdcOrderApi;
import com.sankuai.ng.waiter.ordertaking.resp.VerifyResultTO;
import com.sankuai.ng.waiter.ordertaking.utils.OrderDishUtils;
import com.sankuai.ng.waiter.ordertaking.utils.ShareConflictFormatter;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.TradeExceptionCode;
import com.sankuai.sjst.rms.ls.common.push.MessageEnum;
import com.sankuai.sjst.rms.ls.discount.service.model.CheckAndRecordDiscountDetailResult;
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ToOdcOrderPresenter extends BasePresenter<OrderItemContract.OrderItemView> implements MessageHandler, OrderItemContract.OrderItemPresenter {
    private static final String LOG_TAG = "ToOdcPresenter";
    /**
     * Request of the last page that loaded successfully; it is written only in onNext, so a failed
     * request leaves the next load-more aimed at the same page as before.
     */
    private OdcOrderPageReq lastPageRequest;
    private OrderTakingApiService orderModel = new OrderTakingApiServiceImpl();

    /**
     * Local socket server obtained in onStart; when it is null, no push message types are
     * subscribed there or unsubscribed in detachView.
     */
    private SocketConnection webSocketClient;
    /**
     * Page size sent with every list request, for both the first load and load-more.
     */
    private static final int PAGE_SIZE = 1000;

    /**
     * Shows one order's detail; called after a successful accept and after a positive availability
     * check.
     */
    public void dispatchOrderItem(OdcOrderItem item) {
        getView().showItemDetail(item);
    }

    /**
     * 请求接单列表
     */
    @Override
    public void onDetailVisible(boolean isManual) {
        LogHelper.monitor(LOG_TAG, "request order list manual = " + isManual);
        OdcOrderPageReq pageReq = new OdcOrderPageReq();
        // The first load sets only status and size, so the page number is whatever OdcOrderPageReq
        // starts with.
        pageReq.setStatus(0);
        pageReq.setSize(PAGE_SIZE);

        orderModel.getOrderItems(pageReq.getStatus(), pageReq.getPage(), pageReq.getSize())
                .subscribe(new ApiSingleObserver<OdcOrderItemList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registered with the presenter so the request is tracked together with
                        // its other subscriptions.
                        ToOdcOrderPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull OdcOrderItemList odcOrderItemList) {
                        // Stored only on success, so setSelectable continues from this page;
                        // isLoadMore false tells the view this is a fresh list.
                        lastPageRequest = pageReq;
                        showOrderList(odcOrderItemList, false);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        LogHelper.error(LOG_TAG, "requestToOdcList -> " + StringUtils.getStackTraceString(e));
                        // A null exception gets a fixed retry message with code -1, an exception
                        // already marked handled shows nothing, and isManual travels with the
                        // toast.
                        if (e == null) {
                            getView().showErrorToast(-1, "获取接单列表失败，请重试！", isManual);
                        } else if (!e.isHandle()) {
                            getView().showErrorToast(e.getErrorCode(), e.getErrorMsg(), isManual);
                        }
                    }
                });
    }

    private void showOrderList(OdcOrderItemList orderItemList, boolean isLoadMore) {
        getView().refreshItems(orderItemList, isLoadMore);
    }

    /**
     * 查询下一页接单列表，加载更多
     */
    @Override
    public void setSelectable(boolean isLoadMore) {
        OdcOrderPageReq pageReq = new OdcOrderPageReq();
        pageReq.setStatus(0);
        // Worked example: if the last successful load was page 2, this asks for page 3; with no
        // successful load yet it asks for page 0.
        pageReq.setPage(lastPageRequest != null ? lastPageRequest.getPage() + 1 : 0);
        pageReq.setSize(PAGE_SIZE);
        orderModel.getOrderItems(pageReq.getStatus(), pageReq.getPage(), pageReq.getSize())
                .subscribe(new ApiSingleObserver<OdcOrderItemList>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ToOdcOrderPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNext(@NonNull OdcOrderItemList odcOrderItemList) {
                        lastPageRequest = pageReq;
                        // Always passes true to the view; the isLoadMore argument is only
                        // forwarded with error toasts.
                        getView().refreshItems(odcOrderItemList, true);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        if (e == null) {
                            getView().showErrorToast(-1, "获取接单列表失败，请重试！", isLoadMore);
                        } else if (!e.isHandle()) {
                            getView().showErrorToast(e.getErrorCode(), e.getErrorMsg(), isLoadMore);
                        }
                    }
                });
    }

    /**
     * 修改订单
     */
    @Override
    public void onItemDelete(OdcOrderItem item) {
        // Requires the modify-order ability checked together with SaaS control; only successful
        // results pass the filter, so a denied permission stops the flow here silently.
        Disposable disposable = Permissions2.ofAbility(Permissions.Accept.MODIFY_ORDER)
                .requestWithSaasControl2()
                .filter(PermissionResult.SUCCESS_PREDICATE)
                .subscribe(new Consumer<PermissionResult>() {
                    @Override
                    public void accept(PermissionResult result) throws Exception {
                        // The observer keeps the task id and item so a passed verification can
                        // navigate to that order's table.
                        ModifyVerifyObserver modifyVerifyObserver = new ModifyVerifyObserver(item.getTaskId(), item);
                        verifyOrderModify(item.getTaskId(), modifyVerifyObserver);
                    }
                });
        addDisposable(disposable);
    }

    private void verifyOrderModify(long taskId, ModifyVerifyObserver modifyVerifyObserver) {
        // The loading indicator is dismissed by ModifyVerifyObserver on both its success and error
        // paths.
        getView().showLoading();
        // The verification result is delivered on the ThreadUtils scheduler before the observer
        // touches the view.
        NetworkManager.getService(OdcOrderApi.class)
                .queryVerifyResult(taskId)
                .compose(ErpObservableTransformer.transform())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(modifyVerifyObserver);
    }

    /**
     * Handles the modify verification: a pass, or either selling-off error code, opens the goods
     * menu; other outcomes show a message.
     */
    private class ModifyVerifyObserver extends ApiSingleObserver<VerifyResultTO> {
        private final long taskId;
        private final OdcOrderItem orderItem;

        public ModifyVerifyObserver(long taskId, OdcOrderItem orderItem) {
            this.taskId = taskId;
            this.orderItem = orderItem;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            ToOdcOrderPresenter.this.addDisposable(d);
        }

        @Override
        public void onNext(@NonNull VerifyResultTO result) {
            handleVerifyResult(result);
        }

        private void handleVerifyResult(@NonNull VerifyResultTO result) {
            getView().dismissLoading();
            if (result.isSuccess()) {
                navigateToOrderMenu(taskId, orderItem.getTableId());
            } else {
                // A failed verification's message is first read as a JSON share-conflict result; a
                // conflict map is formatted into a message dialog.
                ShareConflictResult conflictResult = GsonUtils.fromJson(result.getMsg(), ShareConflictResult.class);
                if (conflictResult != null) {
                    getView().showMessage(ShareConflictFormatter.buildConflictMessage(conflictResult.getConflictMap()));
                } else {
                    // When parsing gives null, the raw message is toasted, or a fixed text if the
                    // message is empty.
                    String message = StringUtils.isEmpty(result.getMsg()) ? "校验失败，无法修改订单" : result.getMsg();
                    getView().showToast(message);
                }
            }
        }

        @Override
        public void onApiError(ApiException e) {
            getView().dismissLoading();
            // Handled errors stop after dismissing the loading indicator.
            if (e.isHandle()) {
                return;
            }
            // Either of the two selling-off error codes still opens the order menu, the same as a
            // passed verification.
            if (ExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode() == e.getErrorCode()
                    || TradeExceptionCode.ORDER_SELLING_OFF_REDUCE_ERROR.getCode() == e.getErrorCode()) {
                navigateToOrderMenu(taskId, orderItem.getTableId());
            } else {
                getView().showToast(e.getErrorMsg());
            }
        }
    }

    /**
     * Opens the goods menu in order-taking mode with the task and table ids in the extras; success
     * or failure is only logged.
     */
    public void navigateToOrderMenu(long taskId, long tableId) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("orderTaking", true);
        extras.put("task_id", taskId);
        extras.put("table_id", tableId);
        PageNavigator.jumpToGoodsMenuWithExtras(extras, new OnCompleteListener() {
            @Override
            public void onSuccess(UriRequest request) {
                LogHelper.info("跳转成功");
            }

            @Override
            public void onError(UriRequest request, int errorCode) {
                LogHelper.info("跳转失败");
            }
        });
    }


    @Override
    public void onStart() {
        // The connection is set up on every start; with no local server, push messages are skipped
        // while the RxBus subscriptions below still register.
        webSocketClient = ServerRegistry.getInstance().getLocalServer();
        if (webSocketClient != null) {
            webSocketClient.connect();
            // All five message types go to handleMessage, which does not look at the message
            // content.
            webSocketClient.subscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            webSocketClient.subscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            webSocketClient.subscribe(MessageEnum.ODC_NEW_ORDER.getType(), this);
            webSocketClient.subscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
            webSocketClient.subscribe(MessageEnum.ODC_URGE_ORDER.getType(), this);
        }


        // 监听网络状态
        Disposable networkDisposable = RxBus.getInstance()
                .observe(BusinessEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onNetworkStatusChanged, LogHelper::logError);
        // Handler errors from these RxBus streams are passed to LogHelper.logError as the
        // subscribe error consumer.
        addDisposable(networkDisposable);

        // 订阅接单刷新事件
        addDisposable(RxBus.getInstance()
                .observe(OrderTakingEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onOdcRefreshEvent, LogHelper::logError));


        // 订阅SaaS管控状态事件
        addDisposable(RxBus.getInstance()
                .observe(SaasControlStatusEvent.class)
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(this::onSaasControlStatus, LogHelper::logError));
    }

    /**
     * Last connection state seen; it starts false, so a first event reporting connected triggers a
     * refresh, while a first event reporting disconnected does not.
     */
    private boolean networkConnected;

    /**
     * Runs on the ThreadUtils scheduler. Errors from these handlers go to LogHelper.logError.
     */
    private void onNetworkStatusChanged(BusinessEvent event) throws Exception {
        // A null event counts as disconnected.
        boolean isConnect = false;
        if (event != null) {
            isConnect = event.isConnected();
        }
        LogHelper.monitor(LOG_TAG, "收到网络监听变化广播，是否连接：" + isConnect);
        // The view is asked for service fees only when the state flips, so repeated events with
        // the same state are ignored.
        if(isConnect != networkConnected) {
            networkConnected = isConnect;
            getView().getServiceFees(false);
        }
    }

    private void onOdcRefreshEvent(OrderTakingEvent event) throws Exception {
        LogHelper.monitor(LOG_TAG, "odcRefreshEvent received");
        // Every refresh event reloads service fees, including the events this presenter posts
        // after an availability check and after a successful accept.
        getView().getServiceFees(false);
    }

    private void onSaasControlStatus(SaasControlStatusEvent odcRefreshEvent) throws Exception {
        // The status may be null; it is logged as "null" and passed to the view unchanged.
        SaasControlStatus saasControlStatus = odcRefreshEvent.getStatus();
        LogHelper.monitor(LOG_TAG, "SaasControlRefresh：" + (saasControlStatus == null ? "null" : saasControlStatus.name()));
        getView().showControlStatus(saasControlStatus);
    }

    @Override
    public void detachView() {
        // The base detach runs first, and then the same five message types registered in onStart
        // are unsubscribed.
        super.detachView();
        if(webSocketClient != null) {
            webSocketClient.unsubscribe(MessageEnum.ODC_MANUAL_ACCEPT_SUCCESS.getType(), this);
            webSocketClient.unsubscribe(MessageEnum.ODC_REJECT_SUCCESS.getType(), this);
            webSocketClient.unsubscribe(MessageEnum.ODC_NEW_ORDER.getType(), this);
            webSocketClient.unsubscribe(MessageEnum.ODC_REFRESH_PAGE.getType(), this);
            webSocketClient.unsubscribe(MessageEnum.ODC_URGE_ORDER.getType(), this);
        }
    }

    /**
     * 接单
     */
    @Override
    public void onItemAction(OdcOrderItem item, boolean odcGetDetail, boolean showRemarkOnError, boolean odcAccept, boolean jumpToCart) {
        // The loading indicator is dismissed by AcceptOrderObserver on both its success and error
        // paths.
        getView().showLoading("加载中");
        AcceptOrderObserver observer = new AcceptOrderObserver(this, showRemarkOnError, item, jumpToCart);
        // The flags go to the model unchanged, and showRemarkOnError and jumpToCart are also kept
        // by the observer to pick its error and success handling.
        orderModel.getOrderWithFlags(item.getTaskId(), odcGetDetail, showRemarkOnError, odcAccept).subscribe(observer);
    }

    @Override
    public void onItemClick(OdcOrderItem item) {
        // A true result shows the order detail and false shows a failure toast; in both cases an
        // OrderTakingEvent is posted, which leads to onOdcRefreshEvent.
        orderModel.checkOrderAvailable(item.getTaskId()).subscribe(new ApiSingleObserver<Boolean>() {
                                                                       @Override
                                                                       public void onSubscribe(@NonNull Disposable d) {
                                                                           ToOdcOrderPresenter.this.addDisposable(d);
                                                                       }

                                                                       @Override
                                                                       public void onNext(@NonNull Boolean aBoolean) {
                                                                           LogHelper.debug(LOG_TAG, "拒单成功");

                                                                           if (!aBoolean) {
                                                                               getView().showErrorToast(-1, "拒单失败，请重试！", true);
                                                                           } else {
                                                                               dispatchOrderItem(item);
                                                                           }
                                                                           RxBus.getInstance().post(new OrderTakingEvent());
                                                                       }

                                                                       @Override
                                                                       public void onApiError(ApiException e) {
                                                                           // A null exception becomes code -1 with an empty
                                                                           // message; the toast is skipped only for handled
                                                                           // exceptions, but the log entry is always written.
                                                                           int code = e == null ? -1 : e.getErrorCode();
                                                                           String message = e == null ? "" : e.getErrorMsg();

                                                                           if (e == null || !e.isHandle()) {
                                                                               getView().showErrorToast(code, message, true);
                                                                           }
                                                                           LogHelper.error(LOG_TAG, "拒单失败:" + message);
                                                                       }
                                                                   }
        );
    }

    @Override
    public void handleMessage(Message message) {
        LogHelper.monitor(LOG_TAG, "handleMessage ");
        getView().onOdcMessage();
    }

    /**
     * Static and holding the presenter in a field, so all view access goes through
     * presenter.getView(); retryAccept reruns onItemAction with this same item.
     */
    private static class AcceptOrderObserver extends ApiSingleObserver<OrderTO> {
        final ToOdcOrderPresenter presenter;
        final boolean showRemarkOnError;
        final OdcOrderItem item;
        final boolean jumpToCart;

        AcceptOrderObserver(@NonNull ToOdcOrderPresenter presenter, boolean showRemarkOnError, @NonNull OdcOrderItem item, boolean flag) {
            this.presenter = presenter;
            this.showRemarkOnError = showRemarkOnError;
            this.item = item;
            this.jumpToCart = flag;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            presenter.addDisposable(d);
        }

        @Override
        public void onNext(@NonNull OrderTO result) {
            handleAcceptSuccess(result);
        }

        void handleAcceptSuccess(@NonNull OrderTO result) {
            presenter.getView().dismissLoading();
            LogHelper.debug(LOG_TAG, "{method = acceptOrder, 接单成功, response = " + result);
            // A null order is treated as a failed accept and shows the retry toast instead of the
            // detail.
            if (result == null) {
                presenter.getView().showErrorToast(-1, "接单失败，请重试！", true);
            } else {
                presenter.dispatchOrderItem(item);
                RxBus.getInstance().post(new OrderTakingEvent());
                // Jumping to the cart happens only after a successful accept and after the detail
                // dispatch and refresh event.
                if (jumpToCart) {
                    LogHelper.info(LOG_TAG, "{method = 需要跳转到购物车}");
                    presenter.getView().showOrderItem(result, item);
                }
            }
        }

        @Override
        public void onApiError(ApiException e) {
            presenter.getView().dismissLoading();
            LogHelper.error(LOG_TAG, "{method = acceptOrder --> onError， 接单失败： " + e);
            int code = e == null ? -1 : e.getErrorCode();
            String message = e == null ? "" : e.getErrorMsg();
            // Codes 1074 and 1075 open the remark view only when showRemarkOnError is set;
            // otherwise they fall through to the generic handling below.
            if (showRemarkOnError && (code == 1074 || code == 1075)) {
                presenter.getView().showItemRemark(item, message);
                return;
            }
            if (code == 1212) {
                // For code 1212, an item whose action counts as acceptable only gets a toast;
                // otherwise the message is parsed as a discount check result for the warning
                // dialog.
                if (OrderDishUtils.isAcceptableStatus(item.getAction())) {
                    presenter.getView().showToast("当前优惠次数已超出使用限制，请在POS操作接单");
                } else {
                    CheckAndRecordDiscountDetailResult discountRecordResult = GsonUtils.fromJson(message, CheckAndRecordDiscountDetailResult.class);
                    // If parsing fails or lists no campaign limit failures, nothing is shown to
                    // the user and only an error is logged.
                    if (discountRecordResult == null || CollectionUtils.isEmpty(discountRecordResult.getCampaignLimitCheckFails())) {
                        LogHelper.error(LOG_TAG, " , discountRecordResult or campaignLimitCheckResultTO is null");
                        return;
                    }

                    IDiscountModuleService discountModuleService = ServiceLocator.getService(IDiscountModuleService.class);
                    // The dialog lists the failed campaign limits; cancel does nothing, and the
                    // continue button calls retryAccept to repeat the accept.
                    VipSpecialsOverLimitWarning dialogData = VipSpecialsOverLimitWarning.builder().title("以下活动超过会员使用限制，如不想应用活动，请在POS操作拒单。")
                            .limitCheck(discountRecordResult.getCampaignLimitCheckFails())
                            .leftButton(Button.builder().text("取消").onClick(new Button.OnButtonClickListener() {
                                @Override
                                public void onButtonClicked(Button button) {

                                }
                            }).build())
                            .rightButton(Button.builder().text("继续下单").onClick(button -> {
                                //点击继续，重试
                                retryAccept(item, showRemarkOnError, jumpToCart, button);
                            }).build())
                            .build();
                    discountModuleService.showVipOverLimitWarning(dialogData);
                }
                return;
            }
            // Code 1606 shows a share-conflict message when its JSON parses; a null parse falls
            // through to the generic toast below.
            if (code == 1606) {
                ShareConflictResult shareConflictResult = GsonUtils.fromJson(message, ShareConflictResult.class);
                if (shareConflictResult != null) {
                    presenter.getView().showMessage(OrderDishUtils.buildShareConflictMessage(shareConflictResult));
                    return;
                }
            }
            // Codes 1044 and 22002 carry per-item check results in the message, which are parsed
            // and shown in the stock view instead of a toast.
            if (code == 1044 || code == 22002) {
                OrderItemContract.OrderItemView view = presenter.getView();
                view.showItemStock(item, OrderDishUtils.parseCheckResults(message));
            } else if (e == null || !e.isHandle()) {
                presenter.getView().showErrorToast(code, message, true);
            }
        }

        private void retryAccept(@NonNull OdcOrderItem item, boolean showRemarkOnError, boolean jumpToCart, Button button) {
            // The retry forces odcGetDetail and odcAccept to true and keeps the original remark
            // and cart flags, so it goes through the same observer handling again.
            presenter.onItemAction(item, true, showRemarkOnError, true, jumpToCart);
        }
    }

}
