/*
 * Runs the client side of the order lifecycle: placing, saving, loading, merging, cancelling,
 * printing and service-fee operations, each returned as an RxJava Observable. Many methods forward
 * to the order service from DealDataService and then write the result back into shared in-memory
 * state. That state lives in OrderDataCenter, the per-order file cache in OrderFileCacheManager,
 * and OrderManager, and an UPDATE or ORDER_PLACED event is posted afterwards. Snack orders follow
 * a save-then-reload cycle: loadOrderWithParam writes the local cart to the file cache and to the
 * server. loadSnackOrder, getOrderByTypeFlag and queryOrder fetch the server copy and reconcile it
 * with the cache or with memory through tryMergeOrder, falling back to recoverFromCacheFile on
 * failure. Many operations act only when the given id matches the order currently held in
 * OrderDataCenter.
 */
package com.sankuai.ng.deal.order.sdk;

import com.google.common.base.Supplier;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.log.MetricsTracker;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.NumberUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.consants.enums.PrintTypeEnum;
import com.sankuai.ng.consants.enums.campain.CampaignType;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.member.MemberContext;
import com.sankuai.ng.deal.common.sdk.member.MemberDiscountService;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorTransformers;
import com.sankuai.ng.deal.common.sdk.order.OrderBundle;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.common.sdk.order.OrderMergeHelper;
import com.sankuai.ng.deal.common.sdk.utils.OperationLogUtils;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscountExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.data.sdk.bean.order.QueryOrderReq;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.service.OrderDataService;
import com.sankuai.ng.deal.data.sdk.transfer.OrderTransferFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.data.sdk.util.OrderUtils2;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.common.msg.constants.OrderExceptionCode;
import com.sankuai.sjst.rms.ls.discount.controller.model.DiscountUsedLimitQueryResp;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildTable;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;
import com.sankuai.sjst.rms.ls.order.util.OrderUtils;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.jetbrains.annotations.NotNull;

/**
 * 单据操作接口实现类
 *
 */
public class OrderOperationImpl implements OrderDataService.OrderLoader, OrderFacade {

    private static final String TAG = "OrderOperationImpl";

    /** 订单已完结时的异常码 */
    private static final int ORDER_FINAL_STATE_ERROR_CODE = -1967;

    /**
     * 暂无符合操作的计时服务费
     */
    public static final int NO_TIMING_FEE_ERROR_CODE = -1969;

    /**
     * Optional member-discount service set after construction; while it is null, queryMemberLimit
     * returns early and loadMemberLimitIfNeeded passes the order through without any query.
     */
    private MemberDiscountService memberService;

    public OrderOperationImpl() {
        // Registration happens in the constructor, before setMemberService has had a chance to
        // run.
        DealDataService.getOrderService().registerListener(this);
    }

    public void setMemberService(MemberDiscountService memberService) {
        this.memberService = memberService;
    }

    @Override
    public Observable<Order> submitPlaceOrder(PlaceOrderReq params) {
        // When only an id is given, the order is looked up in OrderDataCenter; if it is not held
        // there it stays null and doPlaceOrder emits an "empty order" error.
        if (params.getOrder() == null) {
            params.order(OrderDataCenter.getInstance().getOrderById(params.getOrderId()));
        }

        // A positive taskId, or an order flagged isModifyScanQrCodeOrder, is refused with error
        // code -3011 before any request is built; a null order skips this check.
        if (params.getOrder() != null && (params.getTaskId() > 0 || params.getOrder().isModifyScanQrCodeOrder())) {
            LogHelper.error(TAG, "扫码接单改菜状态异常： taskId = " + params.getTaskId());
            return Observable.error(ApiException.builder().errorCode(-3011).errorMsg("扫码接单改菜状态异常，请退出后重试"));
        }

        // The reload choice comes from params.isReloadOrderData(); doFinally runs
        // GoodsLogFlushAction once the stream completes, errors or is disposed.
        return doPlaceOrder(params.getOrder(), params.isReloadOrderData(),
                () -> DealDataService.getOrderService().placeOrder(params))
                .doFinally(GoodsLogFlushAction.getInstance());
    }

    /**
     * 下单流程
     */
    private Observable<Order> doPlaceOrder(Order currentOrder, boolean isQueryDetail,
        Supplier<Observable<Order>> placeOrderReqFunc) {
        if (currentOrder != null) {
            // The flag is set on the order object itself before the request, so it stays set even
            // when the request later fails.
            currentOrder.setManadatoryHandled(true);
        }
        String placeOrderId = currentOrder == null ? "null" : currentOrder.getOrderId();
        LogHelper.info("OrderOperationImpl: place order. orderId: " + placeOrderId + ", orderNo: "
            + (currentOrder == null ? "null" : currentOrder.getBase() == null ? "null" : currentOrder.getBase().getOrderNo()));

        // 如果单据为空, 直接返回异常
        if (currentOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("empty order"));
        }
        try {
            // Supplier.get() runs here synchronously, so an exception thrown while building the
            // request is caught below and returned as an error Observable instead of being thrown
            // to the caller. After the flatMap, queryMemberLimit runs for each emitted order; its
            // result only reaches the log, so a member-limit failure never fails the placement.
            return placeOrderReqFunc.get().flatMap((Order placedOrder) -> {
                        // The cache for the returned id is cleared before the emptiness check, so
                        // a placement response always drops the locally saved copy of that order.
                        OrderFileCacheManager.getInstance().cleanCache(placedOrder.getOrderId());
                        if (EmptyUtils.isEmptyObject(placedOrder)) {
                            throw ApiException.builder().errorMsg("下单失败，请重试");
                        }
                        // With isQueryDetail false the returned order replaces the data center's
                        // order directly; with true it is routed through OrderManager.saveOrder
                        // below instead, so exactly one of the two writes the result.
                        if (!isQueryDetail) {
                            OrderDataCenter.getInstance().setOrderWithRefresh(placedOrder);
                        }
                        // Posted after the state update above, so listeners receive the placed
                        // order as payload with forceRefresh off.
                        RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_PLACED)
                                .withPayload(placedOrder).withForceRefresh(false).build());
                        return isQueryDetail ? OrderManager.getInstance().saveOrder(placedOrder) : Observable.just(placedOrder);
                    })
                    .doOnNext(placedOrder -> queryMemberLimit());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    @Override
    public Observable<Order> modifyPlaceOrder(PlaceOrderReq params) {
        // Unlike submitPlaceOrder, the order is always resolved by id from OrderDataCenter and
        // overrides any order already set on params.
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(params.getOrderId());

        if (currentOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("empty order"));
        }

        currentOrder.setManadatoryHandled(true);
        params.order(currentOrder);
        String placeOrderId = currentOrder.getOrderId();
        LogHelper.monitor(TAG, "OrderOperationImpl: placeSnackOrder. orderId: " + placeOrderId + ", orderNo: "
            + (currentOrder.getBase() == null ? "null" : currentOrder.getBase().getOrderNo()));

        try {
            // The prepareOrder result is neither written to OrderDataCenter nor passed through
            // OrderManager; only its cache file is cleared and ORDER_PLACED posted.
            return DealDataService.getOrderService().prepareOrder(params)
                    .flatMap((Order placedOrder) -> {
                        OrderFileCacheManager.getInstance().cleanCache(placedOrder.getOrderId());
                        if (EmptyUtils.isEmptyObject(placedOrder)) {
                            throw ApiException.builder().errorMsg("下单失败，请重试");
                        }
                        RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_PLACED)
                                .withPayload(placedOrder).withForceRefresh(false).build());
                        return Observable.just(placedOrder);
                    })
                    .doFinally(GoodsLogFlushAction.getInstance());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    @Override
    public Observable<Order> cancelPlaceOrder(PlaceOrderReq params) {
        // 使用taskId获取当前单据
        if (params.getOrder() == null) {
            // Here the order is found by taskId rather than orderId; a missing order yields the
            // "empty order" error from doPlaceOrder.
            params.order(OrderDataCenter.getInstance().getOrderByTaskId(params.getTaskId()));
        }

        // Shares the whole doPlaceOrder flow, but the request issued is createOrder instead of
        // placeOrder.
        return doPlaceOrder(params.getOrder(), params.isReloadOrderData(), new Supplier<Observable<Order>>() {
            @Override
            public Observable<Order> get() {
                return createOrder();
            }

            private Observable<Order> createOrder() {
                return DealDataService.getOrderService().createOrder(params);
            }
        }).doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> getCurrentOrder() {
        // Validates the in-memory order with updateOrder, doGlobalError and connectionLost all
        // switched on.
        return placeOrder(
                OrderReqParam.builder()
                        .setUpdateOrder(true)
                        .setDoGlobalError(true)
                        .setConnectionLost(true).build()
        );
    }

    @Override
    public Observable<Order> placeOrder(OrderReqParam reqParam) {
        return updateOrderWithRequest(OrderDataCenter.getInstance().getOrder(), reqParam);
    }

    @Override
    public Observable<Order> updateOrderWithRequest(Order order, OrderReqParam reqParam) {
        // How validation behaves is decided by reqParam inside the service; this layer only
        // attaches GoodsLogFlushAction.
        return DealDataService.getOrderService().validateOrder(order, reqParam)
                .doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> getDraftOrder() {
        // The server-side save result is written back through OrderManager.saveOrder, so
        // subscribers get what OrderManager emits, not the raw server reply.
        return DealDataService.getOrderService().saveOrderV3(OrderDataCenter.getInstance().getOrder())
                .flatMap((Order order) -> OrderManager.getInstance().saveOrder(order))
                .doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Boolean> getPendingFlag() {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        currentOrder.setManadatoryHandled(true);
        Observable<Order> observable;
        Function<Order, Boolean> function;
        // Snack orders refresh through getLatestOrder (recalcOrder) and others through
        // getCurrentOrder; both branches map any emitted order to TRUE, so FALSE is never emitted
        // and failures arrive only as errors.
        if (currentOrder.isSnack()) {
            observable = getLatestOrder();
            function = order -> Boolean.TRUE;
        } else {
            observable = getCurrentOrder();
            function = order -> Boolean.TRUE;
        }
        return observable.map(function);
    }

    @Override
    public Order getOrderSnapshot() {
        return OrderDataCenter.getInstance().getOrder();
    }

    @Override
    public Observable<OrderBase> getOrderBaseByNo(String orderNo) {
        return DealDataService.getOrderService().getOrderBase(orderNo);
    }

    @Override
    public String getCurrentOrderNo() {
        return OrderDataCenter.getInstance().getOrderId();
    }

    @Override
    public long getPayableAmount(Order currentOrder) {
        // The limit is computed on the converted OrderTO; when conversion yields null the method
        // returns 0.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(currentOrder);
        if (orderTO != null) {
            // 去掉与优惠冲突的支付方式后再计算
            List<OrderPay> discountOrderPay = OrderPayUtil.getDiscountConflictOrderPay(orderTO.getOrder(), null);
            if (!CollectionUtils.isEmpty(discountOrderPay)) {
                // Pays that conflict with discounts are removed from the converted order's pay
                // list first, so getMaxCustomerOrderReduceAmount sees the order without them.
                orderTO.getOrder().getPays().removeAll(discountOrderPay);
            }
            return CalculateUtil.getMaxCustomerOrderReduceAmount(orderTO.getOrder());
        }
        return 0;
    }

    @Override
    public String getOrderSource() {
        return OrderDataCenter.getInstance().getOrder().getActualOrderId();
    }

    @Override
    public OrderBase getOrderBase() {
        return OrderDataCenter.getInstance().getOrder().getBase();
    }

    @Override
    public boolean isOrderEmpty() {
        // Answers with OrderDataCenter.isDinner2(); recalcOrder relies on this result to refuse
        // the snack save path.
        return OrderDataCenter.getInstance().isDinner2();
    }

    @Override
    public boolean isOrderChanged() {
        // Delegates to OrderDataCenter.isSnack3() without further checks.
        return OrderDataCenter.getInstance().isSnack3();
    }

    @Override
    public boolean isOrderLocked(final String orderNo) {
        Order order = OrderDataCenter.getInstance().getOrder();
        // Only the order in memory can be reported as locked. It counts as locked when it is a
        // snack order, the snack meal-number rule (isNeedTableNO) is manual input and its strike
        // count is 0 or less.
        if (!StringUtils.contentEquals(orderNo, order.getActualOrderId())) {
            // Any id other than the held order's actual id reports unlocked, even if that order is
            // locked elsewhere.
            return false;
        }
        OrderBase orderBase = order.getBase();
        // All three conditions must hold: snack order, meal-number rules in the default business
        // config reporting isChecked(), and a strike count of 0 or less; for example a strike
        // count of 1 makes the order unlocked.
        if (orderBase.isSnack() && DealDataService.getConfigService().getBusinessConfig().getDefaultConfig().getMealNumberRules().isChecked()
                && orderBase.getStrikeCount() <= 0) {
            return true;
        }
        return false;
    }

    @Override
    public Observable<Order> loadOrderDetail(String orderNo) {
        // Each fetched order is saved through OrderManager, and UPDATE is posted after every saved
        // emission.
        return DealDataService.getOrderService().getOrderInfo(orderNo).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                return OrderManager.getInstance().saveOrder(order);
            }
        }).doOnNext(new Consumer<Order>() {
            @Override
            public void accept(Order order) throws Exception {
                postUpdateEvent(EventTypeEnum.UPDATE);
            }
        })
        .doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> finishOrder(String orderNo) {
        // Same save-then-notify sequence as loadOrderDetail, but starting from closeOrder.
        return DealDataService.getOrderService().closeOrder(orderNo).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                return OrderManager.getInstance().saveOrder(order);
            }
        }).doOnNext(new Consumer<Order>() {
            @Override
            public void accept(Order order) throws Exception {
                postUpdateEvent(EventTypeEnum.UPDATE);
            }
        })
        .doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> getOrderByNoAndType(String orderId, int flag) {
        // Always asks the service to update cart prices.
        return getOrderByTypeFlag(orderId, flag, true);
    }

    @Override
    public Observable<Order> getOrderByTypeFlag(String orderId, int flag, boolean isUpdateCartPrice) {
        // Bit value 4 of flag turns on reload; for example flag 6 reloads (6 & 4 = 4) and also
        // carries bit 2 for tryMergeOrder's cache selection, while flag 2 does not reload.
        boolean reload = (flag & 4) == 4;
        // The last argument is false only when reload is on, a cache file exists for orderId and
        // the in-memory order is invalid, the same condition queryOrder stores with
        // setHandleConnectLost. The reply then has member limits loaded, is mapped by
        // OrderCampaignFunction and is reconciled with local state by tryMergeOrder using the same
        // flag bits.
        return DealDataService.getOrderService().queryOrderDetail(orderId,
                true,
                isUpdateCartPrice,
                !(reload && OrderFileCacheManager.getInstance().isCached(orderId) && OrderUtils2.isInvalidOrder(OrderDataCenter.getInstance().getOrder()))
        )
        .flatMap((OrderTO orderTO) -> loadMemberLimitIfNeeded(orderTO))
        .map(OrderCampaignFunction.getInstance())
        .flatMap((OrderTO orderTO) -> tryMergeOrder(orderId, orderTO, flag))
        .onErrorResumeNext((Throwable throwable) -> {
            // Only reloads fall back to the file cache; recoverFromCacheFile itself rethrows the
            // original error when the memory order is valid or no cache exists.
            if (reload) {
                return recoverFromCacheFile(orderId, throwable);
            }
            return Observable.error(throwable);
        })
        .doOnNext(order -> postUpdateEvent(EventTypeEnum.UPDATE))
        .doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> deleteOrder(String orderId) {
        // Flag 2 means no reload, and the merge uses the file cache when one exists, otherwise the
        // server order as is.
        return getOrderByNoAndType(orderId, 2);
    }

    @Override
    public Observable<Order> queryOrder(OrderOptions options) {
        // A null options object fails before any request is built.
        if (options == null) {
            return Observable.error(new IllegalArgumentException("参数为空"));
        }
        // OrderOptions fields are mapped onto the request as they stand: label is the order id,
        // isVisible sets checkLockTable, isCacheable sets dishVoucherRelateGoods, isEnabled sets
        // queryAll and maxRetries carries the flag bits.
        String orderId = options.getLabel();
        QueryOrderReq reqParams = QueryOrderReq.buildDefaultWithOrderId(orderId);
        reqParams.setCheckLockTable(options.isVisible());
        reqParams.setDishVoucherRelateGoods(options.isCacheable());
        reqParams.setQueryAll(options.isEnabled());
        int flag = options.getMaxRetries();
        boolean reload = (flag & 4) == 4;
        reqParams.setHandleConnectLost(!(reload && OrderFileCacheManager.getInstance().isCached(orderId) && OrderUtils2.isInvalidOrder(OrderDataCenter.getInstance().getOrder())));
        // From here the pipeline matches getOrderByTypeFlag: member limits, campaign mapping,
        // merge, optional cache recovery on reload, the UPDATE event and GoodsLogFlushAction.
        return DealDataService.getOrderService().queryOrderDetailByReq(reqParams)
                .flatMap((OrderTO orderTO) -> loadMemberLimitIfNeeded(orderTO))
                .map(OrderCampaignFunction.getInstance())
                .flatMap((OrderTO orderTO) -> tryMergeOrder(orderId, orderTO, flag))
                .onErrorResumeNext((Throwable throwable) -> {
                    if (reload) {
                        return recoverFromCacheFile(orderId, throwable);
                    }
                    return Observable.error(throwable);
                })
                .doOnNext(order -> postUpdateEvent(EventTypeEnum.UPDATE))
                .doFinally(GoodsLogFlushAction.getInstance());
    }

    /**
     * Shared tail used by getOrderById: each order is saved through OrderManager and UPDATE
     * follows every saved emission.
     */
    private static ObservableTransformer<Order, Order> orderUpdateTransformer() {
        return new ObservableTransformer<Order, Order>() {
            @Override
            public ObservableSource<Order> apply(Observable<Order> orderFlow) {
                return orderFlow.flatMap(new Function<Order, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(Order order) throws Exception {
                        return OrderManager.getInstance().saveOrder(order);
                    }
                }).doOnNext(new Consumer<Order>() {
                    @Override
                    public void accept(Order order) throws Exception {
                        postUpdateEvent(EventTypeEnum.UPDATE);
                    }
                });
            }
        };
    }

    @Override
    public Observable<Order> loadOrder(String orderId) {
        // Uses AUTO_LOAD mode, so an empty id falls back to the recorded snack order id.
        return loadSnackOrder(orderId, SnackLoadEnum.AUTO_LOAD);
    }

    @Override
    public Observable<Order> loadSnackOrder(String orderNo, final SnackLoadEnum snackLoadEnum) {
        LogHelper.info(TAG, "loadSnackOrderAndSavedOrderCount 1, orderId = " + orderNo
            + "snackLoadEnum = " + snackLoadEnum.getDesc());

        // An empty id is replaced by the snack order id last recorded in SnackOrderAccessRecorder.
        if (StringUtils.isEmpty(orderNo)) {
            orderNo = SnackOrderAccessRecorder.getSnackOrderId();
            LogHelper.info(TAG, "loadSnackOrderAndSavedOrderCount 2, getSnackOrderId = ", orderNo);
        }

        // With no recorded id either, no server call is made; the cache entry of the unsaved
        // order, or a new blank order, is loaded instead.
        if (StringUtils.isEmpty(orderNo)) {
            return loadUntrackedOrder();
        }

        // 获取指定id的快餐单
        return loadRemoteAndMergeOrder(orderNo, snackLoadEnum);
    }

    /**
     * 从已存单列表中恢复第一个未完结的快餐单，没有则创建空白单
     */
    private Observable<Order> recoverFromHoldSnackOrders() {
        LogHelper.info(TAG, "recoverFromHoldSnackOrderList");
        // Lists held orders with an empty table number, keeps those in CREATED or ORDERED status,
        // maps them to ids and takes the first; first("") emits an empty string when none match,
        // which sends the branch below to the blank-order path.
        return listOrdersByTable("").flatMap(ListToObservableFunction.getInstance())
                .filter((Order order) -> order.getBase().getStatus() == OrderStatusEnum.CREATED
                        || order.getBase().getStatus() == OrderStatusEnum.ORDERED)
                .map(OrderIdFunction.getInstance())
                .first("")
                .flatMapObservable(new Function<String, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(@NonNull String snackOrderId) throws Exception {
                        if (StringUtils.isEmpty(snackOrderId)) {
                            LogHelper.info(TAG, "loadSnackOrderAndSaveOrderCount -> loadHoldSnackOrderList, 无未处理完成快餐订单，初始化空白订单");
                            return loadUntrackedOrder();
                        } else {
                            LogHelper.info(TAG, "loadSnackOrderAndSaveOrderCount -> loadHoldSnackOrderList, 仍然有未处理完成快餐订单，orderId =", snackOrderId);
                            return loadRemoteAndMergeOrder(snackOrderId, SnackLoadEnum.AUTO_LOAD);
                        }
                    }
                });
    }

    /**
     * 快餐存单
     */
    @Override
    public Observable<Order> loadOrderWithParam(Order placedOrderTO, final OrderReqParam orderReqParam) {
        // These precondition checks run in order and each returns before any cache write or
        // network call.
        if (placedOrderTO == null) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        // On non-POS devices the order must already carry an id; POS devices may save an order
        // that has none yet.
        if (!DealInitializer.getInstance().isPosDevice() && StringUtils.isEmpty(placedOrderTO.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("状态异常，请退出页面后重新操作"));
        }

        // An invalid order is never sent: its cache file is removed and the same object is emitted
        // as the result.
        if (OrderUtils2.isInvalidOrder(placedOrderTO)) {
            LogHelper.info(TAG, "holdSnackOrder, 存一个全新的空白订单，清空本地文件缓存，直接返回");
            OrderFileCacheManager.getInstance().cleanCache(placedOrderTO.getOrderId());
            return Observable.just(placedOrderTO);
        }

        // Orders already in a final state fail with ORDER_FINAL_STATE_ERROR_CODE.
        if (OrderStatusEnum.ifFinalState(placedOrderTO.getBase().getStatus().getStatus())) {
            LogHelper.error(TAG, "holdSnackOrder, 当前订单已完结，不允许调用存单接口");
            return Observable.error(ApiException.builder().errorCode(ORDER_FINAL_STATE_ERROR_CODE));
        }

        // Identity comparison: only the exact object held by OrderDataCenter triggers the
        // file-cache write below and the snapshot update on success.
        boolean fromDataCenter = (placedOrderTO == OrderDataCenter.getInstance().getOrder());
        OrderTO placedOrderTo = ConverterFactory.getOrderConverter().to(placedOrderTO);

        final OrderTO localSnapshotTo = OrderDataCenter.getInstance().getSnapshot();
        final AtomicBoolean resolveLocalTOById = new AtomicBoolean();
        // Starts as the cache file's current last-updated time; the background write raises it
        // after saving, and the success path passes it as the cutoff when cleaning.
        final AtomicLong localOrderUpdateTime = new AtomicLong(OrderFileCacheManager.getInstance().getLastUpdated(placedOrderTO.getOrderId()));
        // Serialises the background cache write and the success-path cleanup so one finishes
        // before the other starts; otherwise cleanup could read the timestamp while the file was
        // still being written.
        final Object placeOrderLock = new Object();

        // The local cart is written to the file cache on an IO thread in parallel with the network
        // save, so a failed save still leaves a copy that recoverFromCacheFile and tryMergeOrder
        // can pick up.
        final Disposable localMergedOrderResult = Schedulers.io().scheduleDirect(() -> {
            synchronized (placeOrderLock) {
                if (fromDataCenter) {
                    // Skipped once the remote save has already succeeded and set the flag.
                    if (!resolveLocalTOById.get()) {
                        LogHelper.info(TAG, "holdSnackOrder start save order cache");
                        OrderFileCacheManager.getInstance().saveOrderTO(placedOrderTo, localSnapshotTo);
                        localOrderUpdateTime.set(OrderFileCacheManager.getInstance().getLastUpdated(placedOrderTO.getOrderId()));
                        LogHelper.info(TAG, "holdSnackOrder end save order cache");
                    }
                }
            }
        });

        final String orderId = placedOrderTO.getOrderId();
        // getSnackSaveEnum() must be non-null here; its type code and the pay-exception check flag
        // are sent along with the cart.
        final int snackSaveStatus = orderReqParam.getSnackSaveEnum().getType();
        final boolean checkActuallyExceptionType = orderReqParam.isCheckPayExceptionType();
        // isConnectionLost selects saveSnackCart, otherwise saveSnackCartPlain, both with the same
        // arguments.
        Observable<ApiResponse<OrderTO>> snackSaveObservable =
                orderReqParam.isConnectionLost() ?
                        NetworkManager.getService(OrderApi.class).saveSnackCart(placedOrderTo, snackSaveStatus, checkActuallyExceptionType) :
                        NetworkManager.getService(OrderApi.class).saveSnackCartPlain(placedOrderTo, snackSaveStatus, checkActuallyExceptionType);
        LogHelper.info(TAG, "holdSnackOrder - 0");
        // On subscription the id is recorded as the cached order, which makes
        // loadRemoteAndMergeOrder skip fetching this order while the save runs.
        // ErpObservableTransformer unwraps the response, with the order id as request context and
        // isDoGlobalError controlling global error handling. CleanupAction runs on every
        // termination, including disposal.
        return snackSaveObservable
                .doOnSubscribe(disposable -> SnackOrderAccessRecorder.setCachedOrderId(orderId))
                .compose(ErpObservableTransformer.transform(buildOrderIdParam(orderId), orderReqParam.isDoGlobalError()))
                .map((OrderTO remoteOrderTo) -> {
                    LogHelper.error(TAG, "holdSnackOrder, 存单成功，orderId = ", remoteOrderTo.getOrder().getOrderId());
                    MonitorHelper2.newEvent().action("ACTION_SNACK_ORDER_SAVE_SUCCESS").desc("存单成功").report();
                    LogHelper.info(TAG, "holdSnackOrder start clean order cache");
                    // Taking the lock here means either the cache write has already finished, so
                    // its newer timestamp is used, or dispose plus the flag keep it from writing
                    // afterwards.
                    synchronized (placeOrderLock) {
                        if (fromDataCenter) {
                            localMergedOrderResult.dispose();
                            resolveLocalTOById.set(true);
                            // A save without a local id also cleans the entry kept under a null
                            // id, the slot emitUntrackedOrder reads for the not-yet-saved order.
                            if (StringUtils.isEmpty(orderId)) {
                                OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(null, localOrderUpdateTime.get());
                            }
                            // The entry under the server-assigned id is cleaned with the recorded
                            // update time as the cutoff, tying the cleanup to the version written
                            // above.
                            OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(remoteOrderTo.order.getOrderId(), localOrderUpdateTime.get());
                            LogHelper.info(TAG, "holdSnackOrder end clean order cache");
                        }
                    }
                    // The server reply is passed as the third argument and the converted local
                    // OrderTO as the fourth.
                    return grabRemoteOrderContent(fromDataCenter, placedOrderTO, remoteOrderTo, placedOrderTo);
                })
                .onErrorResumeNext((Throwable throwable) -> {
                    LogHelper.info(TAG, "holdSnackOrder - onErrorResumeNext");
                    // An empty-cart error on an order that already has an id is resolved by
                    // calling hasUnpaidOrder for it and then replacing memory with a blank order.
                    if (isEmptySnackOrderError(throwable) && !StringUtils.isEmpty(orderId)) {
                        LogHelper.info(TAG, "holdSnackOrder - onErrorResumeNext - 1");
                        return DealDataService.getOrderService().hasUnpaidOrder(orderId)
                                .onErrorResumeNext((Throwable deleteError) -> {
                                    // Not-exist and takeout errors are treated as TRUE here so the
                                    // blank-order fallback still runs; any other error fails the
                                    // save.
                                    if (!isOrderNotExistError(deleteError) && !isTakeoutError(deleteError)) {
                                        return Observable.error(deleteError);
                                    }
                                    LogHelper.info(TAG, "delete order but not exist, orderId = ", orderId);
                                    return Observable.just(Boolean.TRUE);
                                })
                                .flatMap(deleteResult -> resumeByBlankOrder(orderId));
                    }
                    LogHelper.info(TAG, "holdSnackOrder - onErrorResumeNext - 2");
                    // For every other error the recorder is updated from the local order before
                    // the original error is passed on.
                    SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(placedOrderTO);
                    return Observable.error(throwable);
                })
                .doFinally(CleanupAction.getInstance());
    }

    /**
     * Builds the request-context map for ErpObservableTransformer, holding the single key orderId,
     * whose value may be null.
     */
    public static Map<String, Object> buildOrderIdParam(String orderId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderId);
        return params;
    }

    /**
     * 存单成功后，用远程返回的订单信息更新本地订单
     */
    @NotNull
    Order grabRemoteOrderContent(boolean fromDataCenter, Order placedOrder, OrderTO placedOrderTo,
                                        OrderTO localSnapshotTo) {
        // Remote fields are copied only when the local order has no id yet or already has the
        // remote id; for example local "" with remote "A1" adopts A1, while local "B2" with remote
        // "A1" is returned unchanged.
        String remoteOrderId = placedOrderTo.getOrder().orderId;
        String localOrderId = placedOrder.getOrderId();
        if (StringUtils.isEmpty(localOrderId) || StringUtils.contentEquals(localOrderId, remoteOrderId)) {
            LogHelper.monitor(TAG, "grabRemoteOrderContent setOrderId:", remoteOrderId);
            // Only version, id, device id and discount creator or extra are taken from the server;
            // every other local field, goods included, stays as edited.
            placedOrder.setOrderVersion(placedOrderTo.getOrder().orderVersion);
            placedOrder.setOrderId(remoteOrderId);
            placedOrder.getBase().setDeviceId(placedOrderTo.getOrder().getBase().getDeviceId());
            mergeDiscountExtras(placedOrder, placedOrderTo.getOrder().getDiscounts());
            // For the data-center order, the fourth argument gets the remote id on both its order
            // and its base and is installed as the snapshot used by later merges.
            if (fromDataCenter) {
                localSnapshotTo.order.orderId = placedOrderTo.order.orderId;
                localSnapshotTo.order.base.orderId = placedOrderTo.order.orderId;
                OrderDataCenter.getInstance().setSnapshot(localSnapshotTo);
            }
            // Runs after the id is set, so the recorder sees the server id.
            SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(placedOrder);
            MonitorHelper2.newEvent().action("ACTION_SNACK_ORDER_UPDATE").desc("更新本地订单").report();
        }

        return placedOrder;
    }

    public static void mergeDiscountExtras(Order newOrder, List<OrderDiscount> remoteDiscounts) {
        // Nothing changes when either list is empty.
        if (CollectionUtils.isEmpty(newOrder.getDiscounts()) || CollectionUtils.isEmpty(remoteDiscounts)) {
            return;
        }

        // Remote discounts are keyed by discount number so each local discount is matched with a
        // single lookup.
        Map<String, OrderDiscount> rmDiscountMaps = ConverterFactory.toHashMap(remoteDiscounts, new CollectionUtils.Transformer<OrderDiscount, String>() {
            @Override
            public String transferTo(OrderDiscount obj) {
                return obj.getDiscountNo();
            }
        });

        for (int i = 0; i < newOrder.getDiscounts().size(); i++) {
            com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount discount = newOrder.getDiscounts().get(i);
            // Only discounts present on both sides change: the creator is always copied, and extra
            // only when the remote JSON is non-empty; otherwise the local extra stays.
            if (rmDiscountMaps.containsKey(discount.getDisCountNo())) {
                OrderDiscount remoteDiscount = rmDiscountMaps.get(discount.getDisCountNo());
                discount.setCreator(remoteDiscount.getCreator());
                if (!StringUtils.isEmpty(remoteDiscount.getExtra())) {
                    discount.setExtra(OrderDiscountExtra.fromJson(remoteDiscount.getExtra()));
                }
            }
        }
    }

    /**
     * 判断是否为快餐单为空的异常
     */
    protected boolean isEmptySnackOrderError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            // Matched on the ORDER_SNACK_IS_EMPTY code; any throwable that is not an ApiException
            // gives false.
            return ((ApiException) throwable).getErrorCode() == ExceptionCode.ORDER_SNACK_IS_EMPTY.getCode();
        }

        return false;
    }

    /**
     * 从远程加载指定id的单，加载完成后与本地单进行合并操作。
     */
    private Observable<Order> loadRemoteAndMergeOrder(String queryOrderId, final SnackLoadEnum snackLoadEnum) {
        LogHelper.info(TAG, "loadRemoteAndTryMergeWithLocalOrder" + "queryOrderId = ", queryOrderId);

        // An empty id fails before any network call.
        if (StringUtils.isEmpty(queryOrderId)) {
            return Observable.error(ApiException.builder().errorMsg("orderId can not be null!"));
        }

        // 同一个单仍在存单流程中时，不拉取订单
        if (StringUtils.contentEquals(SnackOrderAccessRecorder.getCachedOrderId(), queryOrderId) && StringUtils.contentEquals(queryOrderId, OrderDataCenter.getInstance().getOrderId())) {
            // The fetch is skipped and the in-memory order emitted when this id is both the one
            // loadOrderWithParam is saving and the current order, so a reload cannot overwrite an
            // unfinished save.
            LogHelper.error(TAG, "自动存单流程未完成，不执行订单拉取操作");
            MonitorHelper.newReport().action("LOAD_SNACK_ORDER_CANCEL").desc("当前订单存单流程未结束，快餐拉单取消").report();
            return Observable.just(OrderDataCenter.getInstance().getOrder());
        }

        // A cache file plus an invalid memory order selects queryOrderWithCartSnackSimple;
        // otherwise the full queryOrderWithCartSnack is used.
        boolean queryLocalOrder = OrderFileCacheManager.getInstance().isCached(queryOrderId) && OrderUtils2.isInvalidOrder(OrderDataCenter.getInstance().getOrder());
        // Non-POS devices send the request with the no-auth-check flag set.
        final boolean noAuthCheck = !DealInitializer.getInstance().isPosDevice();
        final int snackLoadEnumType = snackLoadEnum.getType();
        final Observable<ApiResponse<OrderTO>> snackOrderObservable = queryLocalOrder ?
                NetworkManager.getService(OrderApi.class).queryOrderWithCartSnackSimple(queryOrderId, true, noAuthCheck, snackLoadEnumType) :
                NetworkManager.getService(OrderApi.class).queryOrderWithCartSnack(queryOrderId, true, noAuthCheck, snackLoadEnumType);
        // The merge uses strategy 2, preferring the file cache when one exists. The first recovery
        // tries that cache; if it also fails, the original error reaches the second handler, which
        // treats not-exist errors separately.
        return snackOrderObservable
                .compose(ErpObservableTransformer.transform())
                .flatMap((OrderTO orderTO) -> loadMemberLimitIfNeeded(orderTO))
                .flatMap((OrderTO orderTO) -> tryMergeOrder(queryOrderId, orderTO, 2))
                .onErrorResumeNext((Throwable throwable) -> recoverFromCacheFile(queryOrderId, throwable))
                .onErrorResumeNext((Throwable throwable) -> {
                    // An order missing on the server is resolved by restoring its cached entry, or
                    // a blank order, through cancelOrderByNo.
                    if (isOrderNotExistError(throwable)) {
                        return cancelOrderByNo(queryOrderId);
                    }
                    return Observable.error(throwable);
                })
                .doOnNext((Order order) -> {
                    // The recorder is updated from the data center's order, not from the emitted
                    // one.
                    SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(OrderDataCenter.getInstance().getOrder());
                    // Orders already in a final state have their cache file removed after loading.
                    if (OrderStatusEnum.ifFinalState(order.getBase().getStatus().getStatus())) {
                        OrderFileCacheManager.getInstance().cleanCache(order.getOrderId());
                    }
                    postUpdateEvent(EventTypeEnum.UPDATE);
                })
                .doFinally(GoodsLogAction.getInstance());
    }

    /**
     * 判断是否为单据不存在的异常
     * @param throwable
     * @return
     */
    boolean isOrderNotExistError(Throwable throwable) {
        // ORDER_ID_IS_NULL and ORDER_IS_NULL both count as the order not existing.
        if (throwable instanceof ApiException) {
            int errorCode = ((ApiException)throwable).getErrorCode();
            if (errorCode == ExceptionCode.ORDER_ID_IS_NULL.getCode() || errorCode == ExceptionCode.ORDER_IS_NULL.getCode()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断是否为外卖订单异常
     * @param throwable
     * @return
     */
    boolean isTakeoutError(Throwable throwable) {
        return throwable instanceof ApiException && ((ApiException)throwable).getErrorCode() == OrderExceptionCode.ORDER_TAKEOUT_ERROR.getCode();
    }

    /**
     * 当指定orderId的快餐单不存在时，创建一个新的空白单
     *
     * @param orderNo
     * @return
     */
    ObservableSource<Order> resumeByBlankOrder(String orderNo) {
        LogHelper.info(TAG, "resumeByCreateBlankOrder = ", orderNo);

        // 如果当前存储的快餐单记录有该快餐单的id，删除掉该记录
        SnackOrderAccessRecorder.deleteIfCurrent(orderNo);
        // Recorder, cache file and memory are reset in that order, and the emitted order is
        // re-read from OrderDataCenter after setOrder.
        OrderFileCacheManager.getInstance().cleanCache(orderNo);

        Order blankOrderTO = OrderUtils2.createEmptyOrder();
        OrderDataCenter.getInstance().setOrder(blankOrderTO, true);
        return Observable.just(OrderDataCenter.getInstance().getOrder());
    }

    /**
     * 将远程拉取的订单与本地缓存合单
     */
    ObservableSource<Order> tryMergeOrder(String orderId, OrderTO loadSnackOrderTO, int loadSnackStrategy) {
        // 尝试与已存单文件缓存进行合并
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);
        // An invalid memory order allows the server copy to be taken outright when strategy bit 1
        // is set.
        boolean canAutoSelect = OrderUtils2.isInvalidOrder(currentOrder);
        boolean cleanFileCacheAfterMergeFailed = true;
        // Strategy bits: 1 uses the server order when memory is invalid, 2 prefers the file cache;
        // for example 2 without a cache file takes the first branch, 2 with one merges against the
        // cache, and 4 (neither bit) merges against memory.
        boolean useRemoteIfEmpty = ((loadSnackStrategy & 1) == 1);
        boolean useAutoSelectCache = ((loadSnackStrategy & 2) == 2);
        // loadCache may return null; only branches that have checked for it dereference
        // localSnapshot.
        OrderFileCacheManager.CacheEntry localSnapshot = OrderFileCacheManager.getInstance().loadCache(orderId);
        OrderTO tempBaseOrder, tempBaseSnapshotOrder;
        if ((canAutoSelect && useRemoteIfEmpty) || (useAutoSelectCache && localSnapshot == null)) {
            // 直接使用拉取的单
            LogHelper.info(TAG, "method[tryMergeOrder 1], 直接使用LS订单");
            // The server order is used as is, and on this path the snapshot is not updated.
            return OrderManager.getInstance().saveOrderWithOptions(ConverterFactory.getOrderConverter().from(loadSnackOrderTO), false, true);
        } else if (useAutoSelectCache) {
            // 使用本地已修改单
            tempBaseOrder = localSnapshot.getOrderTO();
            // Cache merge: the base is the cached order and its union TO, and the cache file is
            // deleted if merging fails.
            tempBaseSnapshotOrder = localSnapshot.getUnionTO();
            LogHelper.info(TAG, "method[tryMergeOrder], 当前购物车" + (canAutoSelect ? "是空的" : "不为空") + "，命中订单文件缓存, 使用订单文件缓存与LS订单合单");
        } else {
            // Memory merge: the base is the converted current order and the data center's
            // snapshot.
            tempBaseOrder = ConverterFactory.getOrderConverter().to(currentOrder);
            tempBaseSnapshotOrder = OrderDataCenter.getInstance().getSnapshot();
            // The cache file was not the merge source here, so it is kept when merging fails.
            cleanFileCacheAfterMergeFailed = false;
            LogHelper.info(TAG, "method[tryMergeOrder], 当前购物车不为空，使用内存缓存与LS订单合单");
        }

        // 开启历史数据合并
        OrderTO mergedOrderTO;
        try {
            // checkConflict or mergeOrders may throw ApiException; the server order is then used
            // in place of the merged one.
            OrderMergeHelper.checkConflict(loadSnackOrderTO, tempBaseOrder);
            mergedOrderTO = OrderMergeHelper.mergeOrders(loadSnackOrderTO, tempBaseOrder, tempBaseSnapshotOrder).getOrderTO();
        } catch (ApiException ae) {
            LogHelper.logError(TAG, ae);
            // Deleting the cache after a failed cache merge keeps a later load from picking the
            // same entry up again.
            if (cleanFileCacheAfterMergeFailed) {
                OrderFileCacheManager.getInstance().cleanCache(tempBaseOrder.order.getOrderId());
            }
            mergedOrderTO = loadSnackOrderTO;
        }

        // The server order becomes the new snapshot on both merge outcomes, including the
        // fallback.
        OrderDataCenter.getInstance().setSnapshot(loadSnackOrderTO);
        return OrderManager.getInstance().saveOrderWithOptions(ConverterFactory.getOrderConverter().from(mergedOrderTO), false, false);
    }

    /**
     * 尝试直接使用fileCache中的订单恢复当前单
     * @param orderId
     * @return
     */
    Observable<Order> recoverFromCacheFile(final String orderId, final Throwable throwable) {
        // Without an id there is nothing to look up, so the original error is passed on.
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(throwable);
        }

        // Cache recovery only replaces an invalid memory order; a valid one is left alone and the
        // error stands.
        if (OrderUtils2.isInvalidOrder(OrderDataCenter.getInstance().getOrder())) {
            OrderFileCacheManager.CacheEntry fileCache = OrderFileCacheManager.getInstance().loadCache(orderId);
            if (fileCache != null) {
                LogHelper.info(TAG, "从cache file中恢复订单");
                // The snapshot is set from the cache's union TO before the cached order is saved.
                OrderDataCenter.getInstance().setSnapshot(fileCache.getUnionTO());
                return OrderManager.getInstance().saveOrderWithOptions(
                        ConverterFactory.getOrderConverter().from(fileCache.getOrderTO()),
                        false,
                        false
                );
            }
        }

        return Observable.error(throwable);
    }

    /**
     * 清空当前购物车，或创建一个新的空白订单至内存
     *
     * @return
     */
    private Observable<Order> loadUntrackedOrder() {
        // A null id selects the cache slot of the not-yet-saved order.
        return cancelOrderByNo(null);
    }

    @Override
    public Observable<Order> cancelOrderByNo(String orderNo) {
        // create emits exactly one order from emitUntrackedOrder, and exceptions thrown there,
        // such as from requireNonNull, reach subscribers as errors. The chain then waits for the
        // calculation result, ignores its success value, emits whatever order OrderDataCenter
        // holds at that point and posts UPDATE.
        return Observable.create((ObservableEmitter<Order> emitter) -> emitUntrackedOrder(orderNo, emitter))
                .doOnNext(order -> {
                    // Captured before the asynchronous count so a late result is dropped if the
                    // current order changed in the meantime.
                    String currentOrderId = OrderDataCenter.getInstance().getOrderId();
                    // Counts with an empty id; the result is applied asynchronously and only when
                    // it differs from the current cart count, and count errors are only logged.
                    DealDataService.getOrderService().getOrderItemCount("").subscribe((Integer count) -> {
                        if (OrderDataCenter.getInstance().getOrder().getCartCount() == count.intValue()) {
                            return;
                        }
                        // SNACK_ORDER_HOLD_COUNT_CHANGE is posted only when the count is actually
                        // written to the same current order.
                        if (StringUtils.contentEquals(currentOrderId, OrderDataCenter.getInstance().getOrderId())) {
                            OrderDataCenter.getInstance().getOrder().setCartCount(count);
                            EventPoster.post(EventTypeEnum.SNACK_ORDER_HOLD_COUNT_CHANGE);
                        }
                    }, throwable -> LogHelper.logError(TAG, throwable));
                })
                .flatMap(order -> getSubmitStatus().map(success -> OrderDataCenter.getInstance().getOrder()))
                .doOnNext(order -> EventPoster.post(EventTypeEnum.UPDATE));
    }

    /**
     * Restores the order cached under orderNo (a null id is the not-yet-saved order) or, without
     * one, sets a blank order, and emits the order OrderDataCenter then holds.
     */
    static void emitUntrackedOrder(String orderNo, ObservableEmitter<Order> emitter) {
        LogHelper.info(TAG, "recoverUntrackOrCreateBlankOrder queryId =", orderNo);
        // A null entry means nothing is cached under this id, including the null slot.
        OrderFileCacheManager.CacheEntry cacheEntry = OrderFileCacheManager.getInstance().loadCache(orderNo);
        if (cacheEntry == null) {
            LogHelper.info(TAG, "没有未跟踪的缓存文件，创建空订单");
            Order blankOrder = OrderUtils2.createEmptyOrder();
            OrderDataCenter.getInstance().setOrder(blankOrder, true);
        } else {
            Order cachedOrder = ConverterFactory.getOrderConverter().from(cacheEntry.getOrderTO());
            // requireNonNull fails the Observable if the cache entry lacks either part; the
            // snapshot is set before the order.
            OrderDataCenter.getInstance().setSnapshot(Objects.requireNonNull(cacheEntry.getUnionTO()));
            OrderDataCenter.getInstance().setOrder(Objects.requireNonNull(cachedOrder), false);
        }
        // Emits the data center's order rather than the local variable, so subscribers see what
        // setOrder finally stored.
        emitter.onNext(OrderDataCenter.getInstance().getOrder());
        emitter.onComplete();
    }

    /**
     * 用于加载订单
     *
     * @param orderId
     * @return
     */
    @Override
    public Observable<Order> splitOrder(String orderId) {
        // Delegates to loadOrder, so an empty id loads the recorded snack order or the untracked
        // one.
        LogHelper.monitor("OrderOperationImpl", "OrderOperationImpl.loadSnackOrder");

        return loadOrder(orderId);
    }

    @Override
    public Observable<Order> getLatestOrder() {
        // Recalculates with connectionLost, doGlobalError and updateOrder all set.
        return recalcOrder(OrderReqParam.builder().setConnectionLost(true).setDoGlobalError(true).setUpdateOrder(true).build());
    }

    @Override
    public Observable<Order> recalcOrder(@android.support.annotation.NonNull OrderReqParam calcParam) {
        // 从本地读取单
        // 如果当前是正餐, 不允许存快餐
        Order currentOrder = OrderDataCenter.getInstance().getOrder();

        // When isOrderEmpty() reports true, a monitor event is raised and no request is sent.
        if (isOrderEmpty()) {
            MonitorHelper.newReport().action("ACTION_SNACK_ORDER_BUSINESS_TYPE_ERROR").desc("存快餐当前却是正餐").report();
            return Observable.error(ApiException.builder().errorMsg("正餐订单，请执行正餐存单"));
        }

        return DealDataService.getOrderService().updateOrder(currentOrder, calcParam).doFinally(GoodsLogFlushAction.getInstance());
    }

    @Override
    public Observable<Order> updateOrder(Order currentOrder) {
        if (currentOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("待存单信息为空"));
        }
        // Unlike recalcOrder, this path attaches GoodsLogClearAction.
        return DealDataService.getOrderService().refreshOrder(currentOrder).doFinally(GoodsLogClearAction.getInstance());
    }

    @Override
    public Observable<Order> cancelOrderRequest(OrderReqParam reqParam) {
        // After recalculating, the recorded snack id is cleared if it belonged to this order, then
        // loadOrder(null) loads the next snack order: the recorded one, or else the untracked or
        // blank order.
        return recalcOrder(reqParam)
                .doOnNext((Order order) -> SnackOrderAccessRecorder.deleteIfCurrent(order.getOrderId()))
                .flatMap(order -> loadOrder(null));
    }

    @Override
    public Observable<List<Order>> listOrdersByTable(String tableNo) {
        LogHelper.monitor("OrderOperationImpl", "loadHoldSnackOrderList orderId=" + tableNo);
        // An empty tableNo is what recoverFromHoldSnackOrders passes to list held snack orders.
        return DealDataService.getOrderService().listOrders(tableNo)
            .doFinally(GoodsLogSyncAction.getInstance());
    }

    @Override
    public Observable<Boolean> printOrder(final PrintTypeEnum printType) {
        LogHelper.monitor("OrderOperationImpl", "printBill printType=" + printType);
        // Always prints the order held in OrderDataCenter, by its id.
        return DealDataService.getOrderService().printOrderByType(OrderDataCenter.getInstance().getOrderId(), printType);
    }

    @Override
    public Observable<Boolean> checkItemStatus(final String actualOrderId, int orderStatus) {
        LogHelper.monitor("OrderOperationImpl", "startInvoice orderVersion=" + orderStatus);
        LogHelper.monitor("OrderOperationImpl", "startInvoice orderId=" + actualOrderId);
        // Both arguments are passed unchanged to updateOrderStatus.
        return DealDataService.getOrderService().updateOrderStatus(actualOrderId, orderStatus);
    }

    @Override
    public Observable<Boolean> switchOrderMode(final Boolean newStatus) {
        // The Callable defers reading the current order id until combineWithOrderReload invokes
        // it.
        return OperationLogUtils.combineWithOrderReload(false,
            new Callable<ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> call() throws Exception {
                    return setFlag();
                }

                private ObservableSource<Boolean> setFlag() throws Exception {
                    // 该方法只支持了当前单据的标记
                    return DealDataService.getOrderService().setOrderFlag(OrderDataCenter.getInstance().getOrderId(), newStatus);
                }
            }
        );
    }

    @Override
    public Observable<Boolean> markOrderFlag(String actualOrderId, Boolean newStatus) {
        // 如果是当前订单
        if (StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), actualOrderId)) {
            // Only the current order goes through switchOrderMode and its reload wrapper; other
            // ids are sent directly.
            return switchOrderMode(newStatus);
        }

        return DealDataService.getOrderService().setOrderFlag(actualOrderId, newStatus);
    }

    @Override
    public Observable<Integer> countOrderByNo(String orderId) {
        LogHelper.monitor("OrderOperationImpl", "getSnackHoldCount orderId=" + orderId);
        return DealDataService.getOrderService().getOrderItemCount(orderId);
    }

    @Override
    public Observable<Boolean> checkOrderPrinted(final String orderId) {
        LogHelper.monitor("OrderOperationImpl", "deleteSnackOrder orderId=" + orderId);
        // The boolean from hasUnpaidOrder is emitted unchanged; when orderId is the current order,
        // the business type is switched to FAST_FOOD and UPDATE posted first.
        return DealDataService.getOrderService().hasUnpaidOrder(orderId)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean deleteResult) throws Exception {
                        // 如果删除了当前单，切换为快餐业务并通知更新
                        if (StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
                            postBusinessEvent(OrderBusinessTypeEnum.FAST_FOOD, EventTypeEnum.UPDATE);
                        }
                        return Observable.just(deleteResult);
                    }
                });
    }

    @Override
    public Observable<Integer> countGoodsQuantity(String orderId, int count, String recalculateStatus, boolean soldOutAutoDeactive, boolean returnAfterOrderChange) {
        LogHelper.monitor("OrderOperationImpl", "cancelOrder orderId=" + orderId);
        // Only orders held in OrderDataCenter are accepted; otherwise a NullPointerException error
        // is returned.
        Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);
        if (currentOrder == null) {
            return Observable.error(new NullPointerException("order is null"));
        }

        // True selects ALL_AUTO_DISABLED and false ALL_AUTO_ENABLED; the version sent is the held
        // order's current version.
        int soldOutNo = soldOutAutoDeactive ? ReturnDishContinueSellCanSaleType.ALL_AUTO_DISABLED.getType() : ReturnDishContinueSellCanSaleType.ALL_AUTO_ENABLED.getType();
        return addDinnerItems(currentOrder.getOrderId(), currentOrder.getOrderVersion(), count, recalculateStatus,
                soldOutNo, returnAfterOrderChange);
    }

    @Override
    public Observable<Integer> addDinnerItems(String orderId, int version, int count, String recalculateStatus, int soldOutNo, boolean returnAfterOrderChange) {
        LogHelper.monitor("OrderOperationImpl", "cancelOrder orderId=" + orderId);

        return DealDataService.getOrderService().adjustOrderDetail(orderId, count, version, recalculateStatus, soldOutNo, returnAfterOrderChange)
                .map(new Function<OrderTO, Integer>() {
                    @Override
                    public Integer apply(OrderTO orderResult) throws Exception {
                        // A result without an order gives an empty id here and makes the method
                        // emit -1.
                        String rtOrderId = orderResult.getOrder() != null ? orderResult.getOrder().getOrderId() : "";
                        // Only the current order takes the new version and the CANCELED status
                        // locally.
                        if (StringUtils.contentEquals(rtOrderId, OrderDataCenter.getInstance().getOrderId())) {
                            OrderDataCenter.getInstance().getOrder().setOrderVersion(orderResult.getOrder().getOrderVersion());
                            OrderDataCenter.getInstance().getOrder().getBase().setStatus(OrderStatusEnum.CANCELED);
                        }
                        // Runs for every result, so the cache file for the returned id is always
                        // dropped.
                        OrderFileCacheManager.getInstance().cleanCache(rtOrderId);
                        return orderResult.getOrder() == null ? -1 : orderResult.getOrder().getOrderVersion();
                    }
                });
    }

    @Override
    public Observable<Boolean> verifyOrderCode(final String orderId, String verifyCode) {
        // Every emitted boolean, true or false, also clears that order's cache file.
        return DealDataService.getOrderService().isOrderPaid(orderId)
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean o) throws Exception {
                        OrderFileCacheManager.getInstance().cleanCache(orderId);
                    }
                });
    }

    @Override
    public void postBusinessEvent(OrderBusinessTypeEnum businessTypeEnum, EventTypeEnum eventType) {
        // The business type is set before the event so listeners already see the new type.
        OrderManager.setBusinessType(businessTypeEnum);
        postUpdateEvent(eventType);
    }

    @Override
    public void registerBusinessListener( OrderBusinessTypeEnum businessTypeEnum, OpResultEvent event ) {
        OrderManager.setBusinessType(businessTypeEnum);
        // The given event is posted unchanged after the type is set.
        RxBus.getInstance().post(event);
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrder(String orderId, int version, int peopleCount) {
        // Delegates with a null remark, so on success the held order's manual pickup number is set
        // to null as well.
        return updateDinnerOrderWithRemark(orderId, version, peopleCount, null);
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerTable(final String orderId, int orderVersion, final String comment) {
        // The order is read when the method is called, so on success that object is updated when
        // its id matches, even if OrderDataCenter has switched orders since.
        final Order orderTO = OrderDataCenter.getInstance().getOrder();
        return DealDataService.getOrderService().updateDinnerOrderRemark(orderId, orderVersion, comment)
                .doOnNext(new Consumer<UpdateDinnerOrderResp>() {
                    @Override
                    public void accept(@NonNull final UpdateDinnerOrderResp updateDinnerOrderResp) throws Exception {
                        // A null success counts as failure, leaving the local order unchanged.
                        if (NumberUtils.orDefaultBoolean(updateDinnerOrderResp.success, false)) {
                            if (StringUtils.contentEquals(orderId, orderTO.getOrderId())) {
                                orderTO.getBase().setTableComment(comment);
                                postUpdateEvent(EventTypeEnum.UPDATE);
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerTableSeat(final String orderId, int orderVersion, final String comment, final int people) {
        // Same capture and success rule as updateDinnerTable; on success both the table comment
        // and the customer count are written.
        final Order orderTO = OrderDataCenter.getInstance().getOrder();
        return DealDataService.getOrderService().updateDinnerOrderTable(orderId, orderVersion, comment, people)
                .doOnNext(new Consumer<UpdateDinnerOrderResp>() {
                    @Override
                    public void accept(@NonNull final UpdateDinnerOrderResp updateDinnerOrderResp) throws Exception {
                        if (NumberUtils.orDefaultBoolean(updateDinnerOrderResp.success, false)) {
                            if (StringUtils.contentEquals(orderId, orderTO.getOrderId())) {
                                orderTO.getBase().setTableComment(comment);
                                orderTO.getBase().setCustomerCount(people);
                                postUpdateEvent(EventTypeEnum.UPDATE);
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrderWithRemark(final String orderId, int orderVersion, final int peopleCount, final String remark) {
        // Same capture and success rule; on success the customer count and manual pickup number
        // are set from peopleCount and remark.
        final Order orderTO = OrderDataCenter.getInstance().getOrder();
        return DealDataService.getOrderService().updateDinnerOrderGuestsRemark(orderId, orderVersion, peopleCount, remark)
                .doOnNext(new Consumer<UpdateDinnerOrderResp>() {
                    @Override
                    public void accept(UpdateDinnerOrderResp updateDinnerOrderResp) throws Exception {
                        if (NumberUtils.orDefaultBoolean(updateDinnerOrderResp.success, false)) {
                            if (StringUtils.contentEquals(orderId, orderTO.getOrderId())) {
                                orderTO.getBase().setCustomerCount(peopleCount);
                                orderTO.getBase().setManualPickupNo(remark);
                                postUpdateEvent(EventTypeEnum.UPDATE);
                            }
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> getSubmitStatus() {
        // Emits the success flag of the calculation result from OrderCalculateManager.
        return OrderCalculateManager.getInstance().getOrderResult().map((CalculateResult calculateResult) -> calculateResult.success());
    }

    @Override
    public Observable<Boolean> getRecoverStatus() {
        // Same mapping, applied to the checkout result instead.
        return OrderCalculateManager.getInstance().getCheckoutResult().map(new Function<CalculateResult, Boolean>() {
            @Override
            public Boolean apply(@NonNull CalculateResult calculateResult) throws Exception {
                return calculateResult.success();
            }
        });
    }

    /**
     * Shared by the pipelines in this class to post a bare event type through EventPoster.
     */
    static void postUpdateEvent(EventTypeEnum eventTypeEnum) {
        EventPoster.post(eventTypeEnum);
    }

    @Override
    public void resetBusinessType(OrderBusinessTypeEnum businessTypeEnum) {
        OrderManager.setBusinessType(businessTypeEnum);
    }

    @Override
    public boolean isMergeEnabled() {
        // Answers from OrderManager.isSettled().
        return OrderManager.getInstance().isSettled();
    }

    @Override
    public List<OrderServiceFee> getServiceFees(boolean validOnly) {
        List<OrderServiceFee> serviceFees = OrderDataCenter.getInstance().getOrderServiceFees();
        // validOnly keeps fees whose valid field is true; otherwise the data center's list is
        // returned as it is.
        if (validOnly) {
            return CollectionUtils.filter2(serviceFees, new CollectionUtils.Filter2<OrderServiceFee>() {
                @Override
                public boolean filter(OrderServiceFee obj) {
                    return obj.valid;
                }
            });
        }

        return serviceFees;
    }

    @Override
    public Observable<Order> operateServiceFee(final String orderId, final List<ServiceFeeOperateTO> operationTOList, final String reason) {
        LogHelper.monitor(TAG, "method= updateOrderServiceFeeState  params: ", orderId, operationTOList, reason);

        // Two guards fail before any request: an empty operation list, or a current order with no
        // service fees.
        if (CollectionUtils.isEmpty(operationTOList)) {
            return Observable.error(ApiException.builder().errorMsg("操作列表为空"));
        }

        if (CollectionUtils.isEmpty(OrderDataCenter.getInstance().getOrderServiceFees())) {
            return Observable.error(ApiException.builder().errorMsg("当前订单不存在服务费"));
        }

        // The Integer result is discarded; what is emitted is the data center's order once
        // combineWithOrderReload has finished.
        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Integer>>() {
            @Override
            public ObservableSource<Integer> call() throws Exception {
                return submit();
            }

            private ObservableSource<Integer> submit() throws Exception {
                return DealDataService.getOrderService().operateServiceFee(orderId, operationTOList, reason)
                        .compose(MonitorTransformers.monitorObservable(MonitorHelper2.newEvent().action("updateOrderServiceFeeState")
                                .desc("更新服务费状态/金额")
                                .extra("orderId", orderId)
                                .extra("operationTOList", Objects.toString(operationTOList))
                                .extra("reason", reason)));
            }
        }).map(new Function<Integer, Order>() {
            @Override
            public Order apply(Integer result) throws Exception {
                return OrderDataCenter.getInstance().getOrder();
            }
        });
    }

    @Override
    public boolean hasUnPlacedGoods() {
        return OrderDataCenter.getInstance().getOrder().hasUnPlacedGoods();
    }

    @Override
    public Observable<Integer> countOrderItems(final String orderId, int type, final long endTime) {
        // The monitor event records orderId and endTime around the request.
        return DealDataService.getOrderService().countOrdersSince(orderId, type, endTime)
                .compose(MonitorTransformers.monitorObservable(MonitorHelper2.newEvent().action("stopTimeServiceFeeNotInDataCenter")
                        .desc("停止计时服务费")
                        .extra("orderId", orderId)
                        .extra("endTime", endTime)));
    }

    @Override
    public Observable<Integer> updateOrderStatus(final int type, final long endTime) {
        // 筛选出未停止的计时服务费
        List<OrderServiceFee> serviceFees = getServiceFees(true);
        // Collects valid fees that are time-based and neither manual nor stopped; if none qualify,
        // no request is sent and NO_TIMING_FEE_ERROR_CODE is returned.
        List<OrderServiceFee> stopTimeFees = new ArrayList<>();
        if (!CollectionUtils.isEmpty(serviceFees)) {
            for (OrderServiceFee serviceFee : serviceFees) {
                if (ServiceFeeUtils.isTimeBased(serviceFee) && !ServiceFeeUtils.isManualOrStopped(serviceFee)) {
                    stopTimeFees.add(serviceFee);
                }
            }
        }

        if (stopTimeFees.isEmpty()) {
            return Observable.error(ApiException.builder().errorCode(NO_TIMING_FEE_ERROR_CODE).errorMsg("当前订单不存在未停止的计时服务费"));
        }

        // The collected list only gates the call; the request itself carries the current order id,
        // type and endTime.
        return DealDataService.getOrderService().getOrderCount(OrderDataCenter.getInstance().getOrderId(), type, endTime)
                .compose(MonitorTransformers.monitorObservable(MonitorHelper2.newEvent().action("stopTimeServiceFee")
                        .desc("停止计时服务费")
                        .extra("endTime", endTime)))
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        // For each result, local service fees are ended at endTime and UPDATE is
                        // posted.
                        OrderManager.getInstance().endServiceFees(endTime);
                        postUpdateEvent(EventTypeEnum.UPDATE);
                    }
                });
    }

    @Override
    public Observable<OrderBase> getOrderHeader() {
        return DealDataService.getOrderService().queryCurrentOrderBase();
    }

    @Override
    public void setAutoSave(boolean mode) {
        OrderDataCenter.getInstance().setBooking(mode);

        // Turning the mode off also clears the selected goods.
        if (!mode) {
            OrderDataCenter.getInstance().setSelectedGoods(null);
        }
    }

    @Override
    public Observable<Order> saveOrder(final OrderTO orderTo) {
        // Runs on the IO scheduler because blockingFirst waits for OrderManager.saveOrder; UPDATE
        // is posted after onComplete.
        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> e) throws Exception {
                Order tempOrder = ConverterFactory.getOrderConverter().from(orderTo);
                Order currentOrder = OrderManager.getInstance().saveOrder(tempOrder).blockingFirst();
                e.onNext(currentOrder);
                e.onComplete();
                postUpdateEvent(EventTypeEnum.UPDATE);
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ServiceFeeBuildResp> buildServiceFeeResult() {
        Order currentOrder = OrderDataCenter.getInstance().getOrder();
        // Tables come from buildServiceFeeTables, and the union flag tells the service how to read
        // them.
        List<ServiceFeeBuildTable> tables = buildServiceFeeTables(currentOrder);
        ServiceFeeBuildReq serviceFeeReq = new ServiceFeeBuildReq();
        serviceFeeReq.setIsUnionType(currentOrder.isUnionOrder());
        serviceFeeReq.setServiceFeeBuildTableList(tables);

        return DealDataService.getOrderService().buildServiceFee(serviceFeeReq);
    }

    /**
     *  调用执行的服务费作用的桌台
     * @param order 当前内存单
     */
    static List<ServiceFeeBuildTable> buildServiceFeeTables(Order order) {
        List<ServiceFeeBuildTable> serviceFeeBuildTables = new ArrayList<>();
        // A regular order gives one table from its own base; a union order gives one table per sub
        // order, and an empty sub-order list gives an empty list. The third constructor argument
        // is always null.
        if (!order.isUnionOrder()) {
            OrderBase orderBase = order.getBase();
            ServiceFeeBuildTable serviceFeeBuildTable = new ServiceFeeBuildTable(orderBase.getTableId(), orderBase.getCustomerCount(), null, orderBase.getCreatedTime());
            serviceFeeBuildTables.add(serviceFeeBuildTable);
        } else {
            List<SubOrder> subOrders = order.getSubOrders();
            if (!CollectionUtils.isEmpty(subOrders)) {
                for (SubOrder subOrder : subOrders) {
                    OrderBase orderBase = subOrder.getBase();
                    ServiceFeeBuildTable serviceFeeTable = new ServiceFeeBuildTable(orderBase.getTableId(), orderBase.getCustomerCount(), null, orderBase.getCreatedTime());
                    serviceFeeBuildTables.add(serviceFeeTable);
                }
            }
        }
        return serviceFeeBuildTables;
    }

    @Override
    public Observable<Order> buildServiceFees(final List<ServiceFeeBuildTable> feeList) {

        return OperationLogUtils.combineWithOrderReload(new Callable<ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> call() throws Exception {
                return submit();
            }

            private ObservableSource<Order> submit() {
                // Version and id are read when the Callable runs, and the version the service
                // returns replaces the held order's version.
                int orderVersion = OrderDataCenter.getInstance().getOrder().getOrderVersion();
                String orderId = OrderDataCenter.getInstance().getOrderId();

                return DealDataService.getOrderService().saveServiceFeeTables(orderId, orderVersion, feeList)
                        .map(new Function<Integer, Order>() {
                            @Override
                            public Order apply(@NonNull Integer orderVersion) throws Exception {
                                OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                                return OrderDataCenter.getInstance().getOrder();
                            }
                        })
                        .compose(MonitorTransformers.monitorObservable(MonitorHelper2.newEvent().action("applyServiceFee")
                                .desc("更改服务费状态")
                                .extra("feeList", Objects.toString(feeList))));
            }
        });
    }

    /**
     * 锁台/解锁台当前订单
     * @param orderId
     * @param isRefreshCaledata true：锁台
     * @param needCheckLocalOrderVersion
     * @return
     */
    @Override
    public Observable<Order> getOrderWithOptions(final String orderId, final boolean isRefreshCaledata, final boolean needCheckLocalOrderVersion) {
        // 锁台使用
        if (StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), orderId)) {
            // Only the current order can be locked or unlocked here; any other id fails with an
            // id-mismatch error.
            return OperationLogUtils.combineWithOrderReload(false, new Callable<ObservableSource<Boolean>>() {
                @Override
                public ObservableSource<Boolean> call() throws Exception {
                    return submit();
                }

                private ObservableSource<Boolean> submit() throws Exception {
                    Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);
                    // A returned version above 0 counts as success and is stored on the held
                    // order; 0 or less fails with a lock or unlock message chosen by
                    // isRefreshCaledata.
                    return DealDataService.getOrderService().checkOrderStatus(orderId, currentOrder.getOrderVersion(), isRefreshCaledata, needCheckLocalOrderVersion)
                            .flatMap(new Function<Integer, ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> apply(@NonNull Integer orderVersion) throws Exception {
                                    if (orderVersion > 0) {
                                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                                        return Observable.just(true);
                                    }

                                    return Observable.error(ApiException.builder().errorMsg(isRefreshCaledata ? "锁台操作失败" : "解锁桌台失败"));
                                }
                            });
                }
            }).map(new Function<Boolean, Order>() {
                @Override
                public Order apply(@NonNull Boolean isSuccess) throws Exception {
                    // The boolean is dropped and the data center's order emitted.
                    return OrderDataCenter.getInstance().getOrder();
                }
            });
        }
        return Observable.error(ApiException.builder().errorMsg("订单标识不匹配"));
    }

    /**
     *
     * @param orderId
     * @param orderVersion
     * @param isRefreshCaledata true：锁台
     * @param needCheckLocalOrderVersion
     * @return
     */
    @Override
    public Observable<Integer> countOrderByFlags(final String orderId, final int orderVersion, final boolean isRefreshCaledata, final boolean needCheckLocalOrderVersion) {
        // 锁台使用
        if (StringUtils.contentEquals(OrderDataCenter.getInstance().getOrderId(), orderId)) {
            // Same success rule as getOrderWithOptions, but the new version itself is emitted.
            return OperationLogUtils.combineWithOrderReload(false, new Callable<ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> call() throws Exception {
                    return submit();
                }

                private ObservableSource<Integer> submit() throws Exception {
                    Order currentOrder = OrderDataCenter.getInstance().getOrderById(orderId);
                    // The higher of the given and held versions is sent; for example 3 given and 5
                    // held sends 5.
                    int maxOrderVersion = Math.max(orderVersion, currentOrder.getOrderVersion());
                    return DealDataService.getOrderService().checkOrderStatus(orderId, maxOrderVersion, isRefreshCaledata, needCheckLocalOrderVersion)
                            .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                                @Override
                                public ObservableSource<Integer> apply(@NonNull Integer orderVersion) throws Exception {
                                    if (orderVersion > 0) {
                                        OrderDataCenter.getInstance().getOrder().setOrderVersion(orderVersion);
                                        return Observable.just(orderVersion);
                                    }

                                    return Observable.error(ApiException.builder().errorMsg(isRefreshCaledata ? "锁台操作失败" : "解锁桌台失败"));
                                }
                            });
                }
            });
        }
        // Other orders are checked directly, without the reload wrapper and without any local
        // version update.
        return DealDataService.getOrderService().checkOrderStatus(orderId, orderVersion, isRefreshCaledata, needCheckLocalOrderVersion);
    }

    @Override
    public Observable<OrderBundle> getCustomerOrder() {
        return OrderMergeHelper.loadMergeOrder();
    }

    @Override
    public Observable<Order> createOrder(OrderBundle bundle) {
        // Emits nothing and completes; the bundle is never read.
        return Observable.empty();
    }

    @Override
    public Observable<Boolean> getMergeResult() {
        // Observable.just evaluates its argument immediately, so the current order is saved to the
        // file cache at call time rather than at subscription.
        return Observable.just(OrderFileCacheManager.getInstance().saveCurrentOrder());
    }

    /**
     * 补打已下单商品的制作单
     * @param orderId    订单id
     * @param printType 打印子单标识
     * @param dishUuids 商品id列表
     * @return
     */
    @Override
    public Observable<Boolean> removeOrderItems(final String orderId, final int printType, final List<String> dishUuids) {

        return Observable.create(new ObservableOnSubscribe<OrderPrintReq>() {
            @Override
            public void subscribe(ObservableEmitter<OrderPrintReq> e) throws Exception {
                // These checks run at subscription inside create, and a thrown ApiException
                // reaches the subscriber as an error.
                if(!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
                    throw ApiException.builder().errorMsg("订单ID和内存ID不一致");
                }

                if(CollectionUtils.isEmpty(dishUuids)) {
                    throw ApiException.builder().errorMsg("请选择需要补打制作单的商品");
                }

                OrderPrintReq orderPrintReq = new OrderPrintReq();
                orderPrintReq.setOrderId(orderId);
                // The print type is fixed to kitchen reprint; the printType parameter only sets
                // the sub-order flag.
                orderPrintReq.setPrintType(PrintTypeEnum.REPRINT_ORDER_KITCHEN.getCode());
                orderPrintReq.setPrintSubOrders(printType);
                List<String> itemList = new ArrayList<>();
                // Ids resolving to no goods, or to goods not in ORDER status, are skipped, and
                // each accepted goods adds all of its union UUIDs; for example three ids with one
                // unordered contribute only the other two goods' lists.
                for(String dishUuid : dishUuids) {
                    IGoods goods = GoodsManager.getInstance().resolveGoods(dishUuid);
                    if(goods != null && goods.getStatus() == GoodsStatusEnum.ORDER) {
                        itemList.addAll(goods.getUnionsUUidList());
                    }
                }

                // If nothing qualifies, no print request is sent.
                if(CollectionUtils.isEmpty(itemList)) {
                    throw ApiException.builder().errorMsg("没有选择已下单的商品");
                } else {
                    orderPrintReq.setDishNoList(itemList);
                }
                e.onNext(orderPrintReq);
                e.onComplete();
            }
        }).flatMap(new Function<OrderPrintReq, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(OrderPrintReq orderPrintReq) throws Exception {
                return DealDataService.getOrderService().printOrder(orderPrintReq);
            }
        });
    }

    /**
     * 已下单列表补打
     * @param orderId    订单id
     * @param batchNos 批次id列表
     * @return
     */
    @Override
    public Observable<Boolean> checkOrderItems(final String orderId, @Nullable final List<String> batchNos) {
        // Uses sub-order flag 0.
        return checkItemsInOrder(orderId, 0, batchNos);
    }

    /**
     *
     * @param orderId    订单id
     * @param printSubOrders 打印子单标识
     * @param batchNos 批次id列表
     * @return
     */
    @Override
    public Observable<Boolean> checkItemsInOrder(final String orderId, final int printSubOrders, final List<String> batchNos) {
        // Unlike removeOrderItems, the id check runs at call time, not at subscription.
        if(!StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单ID和内存ID不一致"));
        }

        OrderPrintReq orderPrintReq = new OrderPrintReq();
        orderPrintReq.setOrderId(orderId);
        orderPrintReq.setPrintType(PrintTypeEnum.REPRINT_ORDER_ORDERED.getCode());
        orderPrintReq.setPrintSubOrders(printSubOrders);


        // Null or empty batchNos leaves the batch list unset on the request.
        if(!CollectionUtils.isEmpty(batchNos)) {
            orderPrintReq.setBatchNoList(batchNos);
        }

        return DealDataService.getOrderService().printOrder(orderPrintReq);
    }

    @Override
    public Observable<Order> getOrderForUpdate(String orderId, boolean isConnectionLost, boolean needCheckActualOrderStatus) {
        // The legacy detail is adjusted for dinner discounts, converted to Order, saved through
        // OrderManager and then announced with UPDATE.
        return DealDataService.getOrderService().queryOrderDetailLegacy(orderId, isConnectionLost, needCheckActualOrderStatus)
                .map(new Function<OrderTO, OrderTO>() {
                    @Override
                    public OrderTO apply(@NonNull OrderTO orderTO) throws Exception {
                        CampaignCalculateHelper.adjustDinnerOrderDiscounts(orderTO);
                        return orderTO;
                    }
                })
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter())
                .flatMap(new Function<Order, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(Order order) throws Exception {
                        return OrderManager.getInstance().saveOrder(order);
                    }
                })
                .doOnNext(new Consumer<Order>() {
                    @Override
                    public void accept(Order o) throws Exception {
                        OrderOperationImpl.postUpdateEvent(EventTypeEnum.UPDATE);
                    }
                });
    }

    @Override
    public Observable<Order> getOrderById(long taskId) {
        return DealDataService.getOrderService().getOrderById(taskId)
                .map(new Function<Order, Order>() {
                    @Override
                    public Order apply(@NonNull Order order) throws Exception {
                        // orderId为空时，使用taskId作为orderId
                        if(StringUtils.isEmpty(order.getOrderId())) {
                            // An order without an id takes its taskId as both the order id and the
                            // base id.
                            String taskIdStr = String.valueOf(order.getTaskId());
                            LogHelper.info(TAG, "loadOrderByTaskId() orderId is empty，set taskId as orderId, taskId = ", taskIdStr);
                            order.setOrderId(taskIdStr);
                            order.getBase().setOrderId(taskIdStr);
                        }
                        return order;
                    }
                })
                .compose(orderUpdateTransformer());
    }

    @Override
    public boolean isOrderPaid(Order order) {
        // A null order answers false with an error log instead of throwing.
        if(order == null) {
            LogHelper.error(TAG, "checkOrderCanChargeBack order is null");
            return false;
        }

        // Tagged time points bracket the conversion cost.
        MetricsTracker.logTaggedPoint("TimeLog", "结账：是否可退单-转换订单");
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        MetricsTracker.logTaggedPoint("TimeLog", "结账：是否可退单-转换订单 完成");
        return this.isOrderValid(orderTO);
    }

    @Override
    public boolean isOrderValid(OrderTO orderTO) {
        if (orderTO == null || orderTO.getOrder() == null) {
            LogHelper.error(TAG, "checkOrderCanChargeBack orderTO is null");
            return false;
        }
        // Delegates to checkOrderCanChargeBackV2 on the inner order.
        return OrderUtils.checkOrderCanChargeBackV2(orderTO.getOrder());
    }

    @Override
    public Observable<OrderTO> initAdjustOrder(AdjustOrderInitReq adjustOrderInitReq) {
        return DealDataService.getOrderService().initAdjustOrder(adjustOrderInitReq);
    }

    @Override
    public Observable<Boolean> checkBusinessType(String orderId, OrderBusinessTypeEnum businessType) {
        return DealDataService.getOrderService().isSupportedBusinessType(orderId, businessType);
    }

    @Override
    public Observable<Boolean> checkOrderDiscount(String orderId) {
        LogHelper.monitor(TAG, "deleteAdjustOrder orderId=" + orderId);
        // Emits the isOrderLocked result unchanged, and GoodsLogCommitAction runs on termination.
        return DealDataService.getOrderService().isOrderLocked(orderId)
                .flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull Boolean isLocked) throws Exception {
                        return Observable.just(isLocked);
                    }
                })
                .doFinally(GoodsLogCommitAction.getInstance());

    }

    @Override
    public Observable<Order> refreshOrder(Order placedOrder) {
        // Same logging and null handling as doPlaceOrder, but the request is finishOrder, the
        // result always goes through OrderManager.saveOrder and GoodsLogReleaseAction runs at the
        // end.
        if (placedOrder != null) {
            placedOrder.setManadatoryHandled(true);
        }
        String placeOrderId = placedOrder != null ? placedOrder.getOrderId() : "null";
        LogHelper.info("OrderOperationImpl: place order. orderId: " + placeOrderId + ", orderNo: "
            + (placedOrder == null ? "null" : placedOrder.getBase() == null ? "null" : placedOrder.getBase().getOrderNo()));

        if (placedOrder == null) {
            return Observable.error(ApiException.builder().errorMsg("empty order"));
        }
        try {
            return DealDataService.getOrderService().finishOrder(placedOrder)
                .flatMap(new Function<Order, ObservableSource<Order>>() {
                    @Override
                    public ObservableSource<Order> apply(Order placedOrder) throws Exception {
                        // An empty result becomes an error before ORDER_PLACED is posted.
                        if (EmptyUtils.isEmptyObject(placedOrder)) {
                            throw ApiException.builder().errorMsg("下单失败，请重试");
                        }
                        RxBus.getInstance().post(new OpResultEvent.Builder2().withEventType(EventTypeEnum.ORDER_PLACED).withPayload(placedOrder).withForceRefresh(false).build());
                        return OrderManager.getInstance().saveOrder(placedOrder);
                    }
                })
                .doFinally(GoodsLogReleaseAction.getInstance());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

    final void queryMemberLimit() {
        Order order = OrderDataCenter.getInstance().getOrder();

        // A no-op unless the current order carries a member card id above 0 and a member service
        // is set.
        long memberVipId = order.getBase().getVipCardId();
        if (memberVipId <= 0) {
            // 未选中会员
            return;
        }

        if (memberService == null) {
            return;
        }

        MemberContext.Builder2 b = new MemberContext.Builder2();
        b.setDealOrder(order).setMemberId(memberVipId).setCampaigns(CampaignProvider.getInstance().getMemberCampaign()).setEnabled(false);
        // Fire-and-forget: the response and any ApiException are only logged, and no caller waits
        // for the result.
        memberService.queryUsedLimit(b.build()).subscribe(new ApiSingleObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                logUsedLimit((DiscountUsedLimitQueryResp) o);
            }

            private void logUsedLimit(@NonNull DiscountUsedLimitQueryResp discountUsedLimitQueryResp) {
                LogHelper.info(TAG, "loadSpecialsUseLimitAfterPlaceOrder success: " + discountUsedLimitQueryResp);
            }

            @Override
            public void onApiError(ApiException e) {
                LogHelper.error(TAG, "loadSpecialsUseLimitAfterPlaceOrder error", e);
            }
        });
    }

    Observable<OrderTO> loadMemberLimitIfNeeded(OrderTO placedOrderTO) {
        // The query is skipped and the order passed through when no member card is set, the order
        // has no discounts, limits for this member are already present in CampaignProvider, or no
        // member service is set.
        long memberVipId = placedOrderTO.getOrder().getBase().getVipCardId();
        if (memberVipId <= 0) {
            // 未选中会员
            return Observable.just(placedOrderTO);
        }

        if (CollectionUtils.isEmpty(placedOrderTO.getOrder().getDiscounts())) {
            // 当前单未使用任何优惠
            return Observable.just(placedOrderTO);
        }

        if (!CollectionUtils.isEmpty(CampaignProvider.getInstance().getMemberLimitUsed(memberVipId))) {
            // 有数据非空
            return Observable.just(placedOrderTO);
        }

        // Read once into a local so the null check and the call use the same instance.
        MemberDiscountService memberService = this.memberService;
        if (memberService == null) {
            return Observable.just(placedOrderTO);
        }

        LogHelper.info(TAG, "loadSpecialsLimitUsedIfNeeded start query, vipCardId =", memberVipId);

        MemberContext.Builder2 b = new MemberContext.Builder2();
        b.setOrder(placedOrderTO.getOrder()).setMemberId(memberVipId).setEnabled(false);
        // The response is discarded and the original OrderTO emitted; errors also resolve to that
        // OrderTO, so a failed limit query never blocks loading.
        return memberService.queryUsedLimit(b.build())
                .flatMap((DiscountUsedLimitQueryResp resp) -> Observable.just(placedOrderTO))
                .onErrorReturnItem(placedOrderTO);
    }

    private static boolean isVipSpecialPriceDiscount(OrderDiscount discount) {
        // True only for discounts whose mode is VIP and whose type is GOODS_SPECIAL_PRICE.
        return discount.mode == DiscountMode.VIP.getValue() && discount.type == CampaignType.GOODS_SPECIAL_PRICE.getValue();
    }

    @Override
    public Observable<Order> getOrderByTableNo(String orderNo) {
        // Always reloads the order data.
        return getOrderWithReload(orderNo, true);
    }

    @Override
    public Observable<Order> getOrderWithReload(String orderId, boolean reload) {
        return cancelOrderWithOptions(orderId, reload, false);
    }

    @Override
    public Observable<Order> cancelOrderWithOptions(String orderId, boolean reload, boolean checkForceDiscount) {
        // reload maps to reloadOrderData and checkForceDiscount to allowOversold; submitPlaceOrder
        // then finds the order by id.
        return submitPlaceOrder(PlaceOrderReq.newInstance().orderId(orderId).reloadOrderData(reload).allowOversold(checkForceDiscount));
    }

    @Override
    public Observable<Map<String, IGoods>> getGoodsMapByOrder(String orderId) {
        try {
            // An empty order fails; otherwise the order's goods map is emitted.
            return DealDataService.getOrderService().getLatestOrder(orderId).map(new Function<Order, Map<String, IGoods>>() {
                @Override
                public Map<String, IGoods> apply(@NonNull Order order) throws Exception {
                    if (EmptyUtils.isEmptyObject(order)) {
                        throw ApiException.builder().errorMsg("获取必点固定菜失败，请重试");
                    }
                    return order.getGoodsMap();
                }
            }).doFinally(GoodsLogFlushAction.getInstance());
        } catch (Exception ex) {
            return Observable.error(ex);
        }
    }

}
