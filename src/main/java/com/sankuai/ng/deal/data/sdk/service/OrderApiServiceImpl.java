/*
 * Implements the order data service as a single process-wide instance that checks its inputs,
 * turns client-side Order objects into OrderTO request bodies, calls the OrderApi endpoints
 * obtained from NetworkManager, and converts the replies back into Order or smaller result types.
 * Many entry points reject an empty order id or an invalid order with Observable.error instead of
 * throwing, so callers see every failure on the stream. Several methods read or change the current
 * order held by OrderDataCenter (its version, status, order number or snapshot), so they assume
 * that holder contains the order being worked on. updateOrder, refreshOrder and getOrderInfo only
 * work after registerListener has supplied an OrderLoader that is still reachable. Saving a dinner
 * order also runs a background write to OrderFileCacheManager and removes that local copy once the
 * server has accepted the save.
 */
package com.sankuai.ng.deal.data.sdk.service;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.consants.enums.PrintTypeEnum;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderBase;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderReqParam;
import com.sankuai.ng.deal.data.sdk.bean.order.PlaceOrderReq;
import com.sankuai.ng.deal.data.sdk.bean.order.QueryOrderReq;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.helper.ApiServiceHelper;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.ng.deal.data.sdk.interfaces.IOrderMonitorService;
import com.sankuai.ng.deal.data.sdk.transfer.OrderTransferFactory;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.odc.to.AcceptModifyOrderReq;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.CheckGoodsLimitEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderDiscountStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintOrderKitchenEnum;
import com.sankuai.sjst.rms.ls.order.common.PrintOrderedEnum;
import com.sankuai.sjst.rms.ls.order.to.AdjustOrderInitReq;
import com.sankuai.sjst.rms.ls.order.to.AssistantInvoicePrintReq;
import com.sankuai.sjst.rms.ls.order.to.CartSnackListResp;
import com.sankuai.sjst.rms.ls.order.to.GoodsCancelReq;
import com.sankuai.sjst.rms.ls.order.to.LockTableReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintReq;
import com.sankuai.sjst.rms.ls.order.to.OrderPrintTO;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildResp;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildTable;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateReq;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeOperateTO;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeUseReq;
import com.sankuai.sjst.rms.ls.order.to.StopTimeServiceFeeReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderReq;
import com.sankuai.sjst.rms.ls.order.to.UpdateDinnerOrderResp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Package-private implementation; outside code reaches it through getInstance, which hands out the
 * one instance as its OrderDataService interface.
 */
final class OrderApiServiceImpl implements OrderDataService {

    private static final String TAG = "OrderApiServiceImpl";

    /**
     * Held weakly, so this singleton does not keep the registered loader alive; once the loader is
     * collected, get() returns null and the loader-based methods fail with IllegalStateException
     * until registerListener is called again.
     */
    private WeakReference<OrderDataService.OrderLoader> proxyRef;

    /**
     * Lazy-holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialisation makes that creation thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static final OrderDataService INSTANCE = new OrderApiServiceImpl();
    }

    private OrderApiServiceImpl() {
    }

    public static OrderDataService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public Observable<Boolean> isOrderPaid(String orderId) {
        if (EmptyUtils.isEmptyObject(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // Sends the cancelOrderTable request for this order and the current store id from
        // UserCenter2, then unwraps the reply into a Boolean.
        return NetworkManager.getService(OrderApi.class)
                .cancelOrderTable(orderId, UserCenter2.getInstance().getPoiId())
                .compose(ErpObservableTransformer.<Boolean>transform())
                .map(new Function<Boolean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Boolean canceled) throws Exception {
                        // Only a true reply changes local state, and it marks the current order in
                        // OrderDataCenter as CANCELED whatever orderId was passed, so callers
                        // should pass the id of that current order.
                        if (canceled) {
                            OrderDataCenter.getInstance().getOrder().getBase().setStatus(OrderStatusEnum.CANCELED);
                        }
                        return canceled;
                    }
                });
    }

    @Override
    public Observable<Integer> checkOrderStatus(String orderId, int orderVersion, boolean lockTable, boolean lockLockTable) {
        if (EmptyUtils.isEmptyObject(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // Builds the lock request: type 1 when lockTable is true, otherwise 2, together with the
        // caller's order version so the server can compare it with its own.
        LockTableReq req = new LockTableReq();
        req.setOrderId(orderId);
        req.setType(lockTable ? 1 : 2);
        req.setOrderVersion(orderVersion);
        // continueLock is set to 1 only when lockLockTable is true; otherwise the request keeps
        // whatever default LockTableReq has.
        if (lockLockTable) {
            req.setContinueLock(1);
        }
        return NetworkManager.getService(OrderApi.class).lockTable(req)
                .compose(ErpObservableTransformer.<Integer>transform());
    }

    /**
     * 下单
     *
     * @param orderReq 下单请求参数实体
     * @return 订单
     */
    @Override
    public Observable<Order> placeOrder(final PlaceOrderReq orderReq) {
        // The normal dine-in place-order path: all checks and field mapping live in
        // placeOrderWith, and only the endpoint used here is orderDinner.
        return placeOrderWith(orderReq, orderTO -> NetworkManager.getService(OrderApi.class).orderDinner(orderTO));
    }

    /**
     * Shared place-order pipeline: validate the order, convert it to OrderTO, copy the request
     * flags onto it, then call whichever endpoint callFunction supplies and convert the reply back
     * into an Order. placeOrder, createOrder and placeOrderInternal all reach the server through
     * this method.
     */
    private Observable<Order> placeOrderWith(final PlaceOrderReq orderReq,
            final Function<OrderTO, Observable<ApiResponse<OrderTO>>> callFunction) {
        final Order order = orderReq.getOrder();
        // isInvalidOrder also covers a null order, so the later getOrder and getGoodsMap calls
        // never see null.
        if (isInvalidOrder(order)) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        if (hasUnassignedGoods(order)) {
            return Observable.error(ApiException.builder().errorMsg("当前有未分配桌台的菜品，请分配后再下单"));
        }

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (orderTO == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据转换失败"));
        }
        // When filterPlaced is true, every goods item whose status is not TEMP is removed, so only
        // not-yet-placed goods are sent; when false, the goods list goes out unchanged.
        filterGoods(orderTO, orderReq.isFilterPlaced(), false);
        orderTO.setNeedClearTempGoods(orderReq.getClearTempGoods());
        if (null != orderReq.getExcessRuleType()) {
            orderTO.setExcessRuleType(orderReq.getExcessRuleType().getCode());
        }
        // Each boolean flag on the request becomes its enum code; for example isAllowOversold()
        // true sends ALLOW_OVERSOLD's code and false sends NO_OVERSOLD's.
        orderTO.setAllowOversold((orderReq.isAllowOversold() ? AllowOversoldEnum.ALLOW_OVERSOLD
                : AllowOversoldEnum.NO_OVERSOLD).getCode());
        orderTO.setCheckGoodsLimit((orderReq.isCheckGoodsLimit() ? CheckGoodsLimitEnum.CHECK
                : CheckGoodsLimitEnum.NOT_CHECK).getType());
        orderTO.setPrintOrderedOrder((orderReq.isPrintCustomerOrder() ? PrintOrderedEnum.PRINT
                : PrintOrderedEnum.UN_PRINT).getType());
        orderTO.setPrintOrderKitchen((orderReq.isPrintKitchenOrder() ? PrintOrderKitchenEnum.PRINT
                : PrintOrderKitchenEnum.UN_PRINT).getType());

        try {
            // The id used for the error-context map prefers the request's own orderId and falls
            // back to the order's id only when the request id is empty; for example, with an empty
            // request id and order id "A1", "A1" is used.
            String orderId = EmptyUtils.isEmptyObject(orderReq.getOrderId()) && null != orderReq.getOrder() ?
                    orderReq.getOrder().getOrderId() : orderReq.getOrderId();
            // callFunction.apply may throw a checked exception; the surrounding try turns that
            // into an error Observable, so placing an order never throws to the caller.
            return callFunction.apply(orderTO)
                    .compose(ErpObservableTransformer.<OrderTO>transform(
                            orderIdParams(orderId)))
                    .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * 下单
     *
     * @param orderReq 下单请求参数实体
     * @return 订单
     */
    @Override
    public Observable<Order> prepareOrder(final PlaceOrderReq orderReq) {
        // Same checks and field mapping as placeOrderWith, with the snack endpoint fixed instead
        // of passed in; keep both in step when a new request flag is added.
        final Order order = orderReq.getOrder();
        if (isInvalidOrder(order)) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        if (hasUnassignedGoods(order)) {
            return Observable.error(ApiException.builder().errorMsg("当前有未分配桌台的菜品，请分配后再下单"));
        }

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (orderTO == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据转换失败"));
        }
        filterGoods(orderTO, orderReq.isFilterPlaced(), false);
        orderTO.setNeedClearTempGoods(orderReq.getClearTempGoods());
        if (null != orderReq.getExcessRuleType()) {
            orderTO.setExcessRuleType(orderReq.getExcessRuleType().getCode());
        }
        orderTO.setPrintOrderedOrder((orderReq.isPrintCustomerOrder() ? PrintOrderedEnum.PRINT
                : PrintOrderedEnum.UN_PRINT).getType());
        orderTO.setPrintOrderKitchen((orderReq.isPrintKitchenOrder() ? PrintOrderKitchenEnum.PRINT
                : PrintOrderKitchenEnum.UN_PRINT).getType());
        orderTO.setAllowOversold((orderReq.isAllowOversold() ? AllowOversoldEnum.ALLOW_OVERSOLD
                : AllowOversoldEnum.NO_OVERSOLD).getCode());
        orderTO.setCheckGoodsLimit((orderReq.isCheckGoodsLimit() ? CheckGoodsLimitEnum.CHECK
                : CheckGoodsLimitEnum.NOT_CHECK).getType());


        try {
            // The error-context map here always uses the order's own id; there is no fallback to a
            // request-level orderId as in placeOrderWith.
            return NetworkManager.getService(OrderApi.class).orderSnack(orderTO)
                    .compose(ErpObservableTransformer.<OrderTO>transform(
                            orderIdParams(orderReq.getOrder().getOrderId())))
                    .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * 接受改单任务并下单
     *
     * @param orderReq 下单请求参数实体
     * @return 订单
     */
    @Override
    public Observable<Order> createOrder(PlaceOrderReq orderReq) {

        // Accepts a modify-order task by wrapping the converted OrderTO in an
        // AcceptModifyOrderReq. The lambda runs after placeOrderWith has built the error-context
        // map, so clearing the id below does not change that map.
        return placeOrderWith(orderReq, orderTO -> {
            // 订单号与改单任务id相同时，清空订单号
            if (orderTO.getOrder() != null && orderTO.getOrder().getBase() != null
                    && StringUtils.contentEquals(orderTO.getOrder().getOrderId(),
                    String.valueOf(orderReq.getTaskId()))) {
                // Example: taskId 123 with order id "123" sends the order with both id fields
                // cleared, while an order id of "A1" is sent unchanged. Both the order and its
                // base carry an id, so both are nulled.
                orderTO.getOrder().setOrderId(null);
                orderTO.getOrder().getBase().setOrderId(null);
            }
            // needCheck passes the caller's isNeedCheckState flag through unchanged; the task id
            // is also sent separately from the order.
            AcceptModifyOrderReq acceptReq = new AcceptModifyOrderReq();
            acceptReq.setTaskId(orderReq.getTaskId());
            acceptReq.setOrderTO(orderTO);
            acceptReq.setNeedCheck(orderReq.isNeedCheckState());
            return NetworkManager.getService(OrderApi.class).acceptModifyOrder(acceptReq);
        });
    }

    /**
     * Only union orders are checked; any other order, or one without goods, reports false. It
     * returns true on the first TEMP goods item that is not yet distributed to a table.
     */
    private boolean hasUnassignedGoods(Order order) {
        if (null == order || !order.isUnionOrder()) {
            return false;
        }
        Collection<IGoods> goodsList = order.getGoodsMap().values();
        if (CollectionUtils.isEmpty(goodsList)) {
            return false;
        }
        for (IGoods goods : goodsList) {
            if (goods.getStatus() == GoodsStatusEnum.TEMP && !goods.isDistributed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param orderId 订单号
     * @return 订单
     */
    @Override
    public Observable<Order> closeOrder(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        // Fetches the snack cart for this order id and converts the returned OrderTO into an
        // Order.
        return NetworkManager.getService(OrderApi.class)
                .getSnackCart(orderId)
                .compose(ErpObservableTransformer.<OrderTO>transform())
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
    }

    @Override
    public Observable<Order> getOrderByNo(String orderNo) {
        // Shortcut with both queryAll and lock-table checks turned on, going through the legacy
        // detail query that also handles lost connections.
        return queryOrderWithFlags(orderNo, true, true);
    }

    @Override
    public Observable<Order> queryOrder(QueryOrderReq queryOrderReq) {
        if (queryOrderReq == null || StringUtils.isEmpty(queryOrderReq.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // The error consumer sees failures before conversion; converting to Order happens only on
        // successful emissions.
        return queryOrderInternal(queryOrderReq)
                .doOnError(new OrderLockErrorConsumer())
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
    }

    @Override
    public Observable<Order> queryOrderWithFlags(String orderId, boolean constraintOrder, boolean needConnectLost) {
        // Converts the legacy detail query's OrderTO into an Order; the three flags are passed
        // straight through.
        return queryOrderDetailLegacy(orderId, constraintOrder, needConnectLost)
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
    }

    @Override
    public Observable<OrderTO> queryOrderDetailLegacy(String orderId, boolean constraintOrder, boolean needConnectLost) {
        // Always asks the detail query to handle lost connections, so the full queryOrder endpoint
        // is chosen in queryOrderInternal.
        return queryOrderDetail(orderId, constraintOrder, needConnectLost, true);
    }

    @Override
    public Observable<OrderTO> queryOrderDetailByReq(QueryOrderReq queryOrderReq) {
        // Unlike queryOrder, a null queryOrderReq is not checked here and fails with a
        // NullPointerException at call time.
        if (StringUtils.isEmpty(queryOrderReq.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        return queryOrderInternal(queryOrderReq)
                .doOnError(new OrderLockErrorConsumer());
    }

    private Observable<OrderTO> queryOrderInternal(QueryOrderReq queryOrderReq) {
        String orderId = queryOrderReq.getOrderId();
        boolean queryAll = queryOrderReq.isQueryAll();
        boolean checkLockTable = queryOrderReq.isCheckLockTable();
        boolean checkOrderRefundStatus = queryOrderReq.isCheckOrderRefundStatus();
        boolean handleConnectLost = queryOrderReq.isHandleConnectLost();
        boolean dishVoucherRelateGoods = queryOrderReq.isDishVoucherRelateGoods();
        // Devices that are not POS devices count as the simple service; the flag is forwarded to
        // both server endpoints.
        boolean isSimpleService = !DealInitializer.getInstance().isPosDevice();

        // handleConnectLost selects the endpoint: true calls queryOrder, false calls
        // queryOrderSimple, with the same six arguments. The chosen call is wrapped by
        // ApiServiceHelper.mergeKdsOrderUpdates for this order id before the reply is unwrapped.
        return ApiServiceHelper.mergeKdsOrderUpdates(orderId,
                        handleConnectLost
                            ? NetworkManager.getService(OrderApi.class)
                                .queryOrder(orderId, queryAll, checkLockTable, checkOrderRefundStatus,
                                            isSimpleService, dishVoucherRelateGoods)
                            : NetworkManager.getService(OrderApi.class)
                                .queryOrderSimple(orderId, queryAll, checkLockTable, checkOrderRefundStatus,
                                        isSimpleService, dishVoucherRelateGoods)
                ).compose(ErpObservableTransformer.<OrderTO>transform())
                .doOnNext(orderTO -> {
                    // 订单已处于终态时清除本地订单缓存
                    if (OrderStatusEnum.ifFinalState(orderTO.getOrder().getBase().getStatus())) {
                        // Runs for every successful reply, so an order the server reports in a
                        // final state loses its local file cache as a side effect of merely
                        // querying it.
                        OrderFileCacheManager.getInstance().cleanCache(orderTO.order.orderId);
                    }
                });
    }

    /**
     * 单一订单查询
     *
     * @param orderId               订单号
     * @param constraintOrder       查询所有数据
     * @param needConnectLost       查询锁台
     * @param handleConnectionLost 网络异常处理
     */
    @Override
    @Deprecated
    public Observable<OrderTO> queryOrderDetail(String orderId, boolean constraintOrder, boolean needConnectLost, boolean handleConnectionLost) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        boolean isSimpleService = !DealInitializer.getInstance().isPosDevice();
        // Maps the legacy flags onto the request: constraintOrder becomes queryAll,
        // needConnectLost becomes checkLockTable, handleConnectionLost becomes handleConnectLost.
        // The refund-status check is on only for non-POS devices, and dish-voucher linking is
        // always on.
        QueryOrderReq queryOrderReq = new QueryOrderReq.Builder()
                .setOrderId(orderId)
                .setQueryAll(constraintOrder)
                .setCheckLockTable(needConnectLost)
                .setCheckOrderRefundStatus(isSimpleService)
                .setHandleConnectLost(handleConnectionLost)
                .setDishVoucherRelateGoods(true)
                .build();
        return queryOrderInternal(queryOrderReq).doOnError(new OrderLockErrorConsumer());
    }

    /**
     * 改单扫码接单
     *
     * @param taskId 改单任务id
     */
    @Override
    public Observable<Order> getOrderById(long taskId) {
        // Task ids of zero or less are rejected before any request; the message carries the bad
        // id.
        if (taskId <= 0) {
            return Observable.error(ApiException.builder().errorMsg("扫码接单号为" + taskId));
        }
        return NetworkManager.getService(OrderApi.class)
                .queryModifiableOrder(taskId)
                .compose(ErpObservableTransformer.<OrderTO>transform())
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
    }

    @Override
    public Observable<OrderTO> getOrderDetail(String orderId) {
       // Same as getOrderByNo but returns the raw OrderTO without converting it.
       return queryOrderDetailLegacy(orderId, true, true);
    }

    @Override
    public Observable<Order> getOrderByTableNo(String tableNo) {
        if (StringUtils.isEmpty(tableNo)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // The table number is used as the order id of a default query request, with
        // lost-connection handling on and dish-voucher linking off.
        QueryOrderReq queryOrderReq = QueryOrderReq.buildDefaultWithOrderId(tableNo);
        queryOrderReq.setHandleConnectLost(true);
        queryOrderReq.setDishVoucherRelateGoods(false);
        return queryOrderDetailByReq(queryOrderReq)
                .map(new Function<OrderTO, Order>() {
                    @Override
                    public Order apply(@NonNull OrderTO orderTO) throws Exception {
                        // With clearTempGoods true, goods in TEMP status are removed, so only
                        // goods already placed remain in the result.
                        filterGoods(orderTO, false, true);
                        // Likewise removes every discount whose status is STORAGE, keeping only
                        // discounts that are not stored temporarily.
                        filterDiscounts(orderTO, false, true);
                        // The monitor service is optional; when none is registered the goods check
                        // is skipped and conversion still happens.
                        IOrderMonitorService logAndCheckOrderGoods = DealDataService.getOrderMonitorService();
                        if (logAndCheckOrderGoods != null) {
                            logAndCheckOrderGoods.checkOrderGoodsData(orderTO);
                        }
                        return ConverterFactory.getOrderConverter().from(orderTO);
                    }
                });
    }

    @Override
    public Observable<OrderBase> getOrderBase(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // 门店POS设备，不查询是否存在退款订单；其它设备，需要查询是否存在退款订单
        boolean isSimpleService = !DealInitializer.getInstance().isPosDevice();
        // Asks for a lighter order (queryAll false) with lock-table checking and lost-connection
        // handling on; only the base part of the converted order is returned.
        QueryOrderReq queryOrderReq = new QueryOrderReq.Builder()
                .setOrderId(orderId)
                .setQueryAll(false)
                .setCheckLockTable(true)
                .setCheckOrderRefundStatus(isSimpleService)
                .setHandleConnectLost(true)
                .setDishVoucherRelateGoods(true)
                .build();
        return queryOrderInternal(queryOrderReq)
                .compose(OrderTransferFactory.<OrderTO, Order>createConverter())
                .doOnError(new OrderLockErrorConsumer())
                .map(new Function<Order, OrderBase>() {
                    @Override
                    public OrderBase apply(@NonNull Order order) throws Exception {
                        if (null == order) {
                            return null;
                        }
                        return order.getBase();
                    }
                });
    }

    @Override
    public Observable<Order> refreshOrder(Order order) {
        // Refresh is an update with lost-connection handling, global error handling and order
        // updating all turned on, delegated to the registered loader.
        return updateOrder(order, OrderReqParam.builder()
                .setConnectionLost(true)
                .setDoGlobalError(true)
                .setUpdateOrder(true)
                .build());
    }

    @Override
    public Observable<Order> updateOrder(Order order, @NonNull OrderReqParam reqParam) {
        // Reads the weak reference once into a local, so the loader cannot be collected between
        // the null check and the call.
        OrderDataService.OrderLoader proxy = (proxyRef != null) ? proxyRef.get() : null;
        if (proxy != null) {
            return proxy.loadOrderWithParam(order, reqParam);
        }
        return Observable.error(new IllegalStateException("ISnackOrderNetProxy can not be nul"));
    }

    @Override
    public Observable<Boolean> verifyOrder(Order order) {
        // Verifying is saving with syncServer true, which makes validateOrder use the
        // saveDinnerCart endpoint.
        return saveOrder(order, true);
    }

    @Override
    public Observable<Boolean> saveOrder(final Order order, boolean syncServer) {
        // syncServer is carried as the connectionLost flag: true selects saveDinnerCart, false
        // selects saveDinnerCartV2. Any successful save maps to TRUE.
        OrderReqParam reqParam = OrderReqParam.builder()
                .setConnectionLost(syncServer)
                .build();
        return validateOrder(order, reqParam)
                .map(savedOrder -> Boolean.TRUE);
    }

    @Override
    public Observable<Order> saveOrderV3(final Order order) {
        // Only useSaveV3 is set, so validateOrder takes the V3 branch and emits the Order
        // converted from the server's reply.
        OrderReqParam reqParam = OrderReqParam.builder()
                .setUseSaveV3(true)
                .build();
        return validateOrder(order, reqParam);
    }

    // Map 构建
    public static Map<String, Object> orderIdParams(String orderId) {
        // Builds the single-entry context map ("orderId" → id) handed to
        // ErpObservableTransformer.transform by the order-changing calls; a null id is stored as a
        // null value.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        return params;
    }

    @Override
    public Observable<Order> getOrderInfo(String orderNo) {
        // Same loader lookup as updateOrder; without a live registered loader the result is an
        // IllegalStateException error.
        OrderDataService.OrderLoader loader = (proxyRef != null) ? proxyRef.get() : null;
        if (loader != null) {
            return loader.loadOrder(orderNo);
        }
        return Observable.error(new IllegalStateException("ISnackOrderNetProxy can not be nul"));
    }

    /**
     * @param orderTO        订单
     * @param clearRealGoods 是否删除非暂存的菜品
     * @param clearTempGoods 是否删除暂存的菜品
     */
    private void filterGoods(OrderTO orderTO, boolean clearRealGoods, boolean clearTempGoods) {
        if (orderTO == null || orderTO.getOrder() == null || CollectionUtils.isEmpty(orderTO.getOrder().getGoods())) {
            return;
        }
        // Works on a LinkedList copy and then writes the copy back with setGoods, so the order's
        // original list object is replaced rather than changed in place.
        List<OrderGoods> orderGoods = new LinkedList<>(orderTO.getOrder().getGoods());
        Iterator<OrderGoods> iterator = orderGoods.iterator();
        while (iterator.hasNext()) {
            OrderGoods goods = iterator.next();
            if (goods == null) {
                continue;
            }
            // clearRealGoods removes every item whose status differs from TEMP's type value; null
            // items are skipped and kept.
            if (clearRealGoods && goods.getStatus() != GoodsStatusEnum.TEMP.getType().intValue()) {
                iterator.remove();
            }
            // clearTempGoods removes the items clearRealGoods keeps. Callers in this class set
            // exactly one of the two flags to true, or neither.
            if (clearTempGoods && goods.getStatus() == GoodsStatusEnum.TEMP.getType().intValue()) {
                iterator.remove();
            }
        }
        orderTO.getOrder().setGoods(orderGoods);
    }

    /**
     * Counterpart of filterGoods for discounts, with STORAGE status playing the role of TEMP;
     * unlike filterGoods it removes the matches from the order's own list in place.
     */
    void filterDiscounts(OrderTO orderTO, boolean clearRealGoods, boolean clearTempGoods) {
        if (orderTO == null || orderTO.getOrder() == null || CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts())) {
            return;
        }
        List<OrderDiscount> discounts = orderTO.getOrder().getDiscounts();
        List<OrderDiscount> removes = new ArrayList<>();
        for (OrderDiscount discount : discounts) {
            if (discount == null) {
                continue;
            }
            if (clearRealGoods && discount.getStatus() != OrderDiscountStatusEnum.STORAGE.getStatus().intValue()) {
                removes.add(discount);
            }
            if (clearTempGoods && discount.getStatus() == OrderDiscountStatusEnum.STORAGE.getStatus().intValue()) {
                removes.add(discount);
            }
        }
        // Matches are collected first and removed afterwards, because removing while iterating
        // with for-each would throw ConcurrentModificationException.
        discounts.removeAll(removes);
    }

    @Override
    public Observable<Integer> getOrderItemCount(String userId) {
        return NetworkManager.getService(OrderApi.class).countSnackCart(userId)
                .compose(ErpObservableTransformer.<Integer>transform());
    }

    @Override
    public Observable<List<Order>> listOrders(String userId) {
        return NetworkManager.getService(OrderApi.class).listSnackCart(userId)
                .compose(ErpObservableTransformer.<CartSnackListResp>transform())
                .map(new Function<CartSnackListResp, List<Order>>() {
                    @Override
                    public List<Order> apply(@NonNull CartSnackListResp cartSnackListResp) throws Exception {
                        // A null reply or one with no orders yields an empty list rather than
                        // null; each OrderTO is converted separately and kept in server order.
                        if (cartSnackListResp != null && !CollectionUtils.isEmpty(cartSnackListResp.getOrders())) {
                            List<Order> orderList = new ArrayList<>();
                            for (OrderTO orderTO : cartSnackListResp.getOrders()) {
                                orderList.add(ConverterFactory.getOrderConverter().from(orderTO));
                            }
                            return orderList;
                        } else {
                            // Collections.emptyList() cannot be modified, so callers that add to
                            // the result must copy it first.
                            return Collections.emptyList();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> hasUnpaidOrder(String userId) {
        // Calls the deleteSnackCart endpoint for this user and emits the unwrapped Boolean reply.
        return NetworkManager.getService(OrderApi.class)
                .deleteSnackCart(userId)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<OrderTO> adjustOrderDetail(String orderId, int orderVersion, int source, String note, int pushGoodsCount, boolean isPrintReceipt) {
        if (EmptyUtils.isEmptyObject(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号为空"));
        }
        // The cancel-goods request carries the order version, so the server can compare it with
        // its own copy of the order.
        GoodsCancelReq req = new GoodsCancelReq(orderId, source, note, orderVersion, pushGoodsCount);
        req.setPrintReceipt(isPrintReceipt);
        // The receipt flag is sent twice: as a boolean and as a code, 1 for print and 2 for no
        // print.
        req.setPrintReceiptNew(isPrintReceipt ? 1 : 2);
        return NetworkManager.getService(OrderApi.class)
                .cancelGoodsOrder(req)
                .compose(ErpObservableTransformer.<OrderTO>transform());
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrderGuests(String orderId, int orderVersion, int peopleCount) {
        // Delegates with a null remark, so manualPickupNo is sent as null.
        return updateDinnerOrderGuestsRemark(orderId, orderVersion, peopleCount, null);
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrderGuestsRemark(String orderId, int orderVersion, int peopleCount, String remark) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        UpdateDinnerOrderReq req = new UpdateDinnerOrderReq();
        req.setOrderId(orderId);
        req.setCustomerCount(peopleCount);
        req.setOrderVersion(orderVersion);
        // The remark goes into manualPickupNo; updateDinnerOrderRemark instead puts its remark
        // into tableComment.
        req.setManualPickupNo(remark);
        return NetworkManager.getService(OrderApi.class)
                .updateDinnerOrder(req)
                .compose(ErpObservableTransformer.<UpdateDinnerOrderResp>transform());
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrderRemark(String orderId, int orderVersion, String remark) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        UpdateDinnerOrderReq req = new UpdateDinnerOrderReq();
        req.setOrderId(orderId);
        // Only the table comment and version are set, so customerCount keeps the request's default
        // value.
        req.setTableComment(remark);
        req.setOrderVersion(orderVersion);
        return NetworkManager.getService(OrderApi.class)
                .updateDinnerOrder(req)
                .compose(ErpObservableTransformer.<UpdateDinnerOrderResp>transform());
    }

    @Override
    public Observable<UpdateDinnerOrderResp> updateDinnerOrderTable(String orderId, int orderVerion, String tableComment, int customerCount) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        UpdateDinnerOrderReq req = new UpdateDinnerOrderReq();
        req.setOrderId(orderId);
        req.setCustomerCount(customerCount);
        req.setTableComment(tableComment);
        req.setOrderVersion(orderVerion);
        return NetworkManager.getService(OrderApi.class)
                .updateDinnerOrder(req)
                .compose(ErpObservableTransformer.<UpdateDinnerOrderResp>transform());
    }


    @Override
    public Observable<Boolean> printOrderByType(String orderId, PrintTypeEnum type) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        if (type == null) {
            return Observable.error(ApiException.builder().errorMsg("打印类型异常"));
        }
        // Each print type maps to its own endpoint; a type not matched below falls through to the
        // same error as a null type.
        if (type == PrintTypeEnum.ORDER_SUBMIT) {
            // Submit printing goes through setOrderFlag with true, so the pre-bill endpoint
            // receives 1 and the local order version may be updated.
            return setOrderFlag(orderId, true);
        } else if (type == PrintTypeEnum.ORDER_CHECKOUT_AGAIN) {
            // 重打预打单
            return NetworkManager.getService(OrderApi.class)
                    .printOrder(orderId, type.getCode())
                    .compose(ErpObservableTransformer.<Boolean>transform());
        } else if (type == PrintTypeEnum.ORDER_CHECKOUT) {
            return NetworkManager.getService(OrderApi.class)
                    .printCheckout(orderId)
                    .compose(ErpObservableTransformer.<Boolean>transform());
        } else if (type == PrintTypeEnum.ORDER_CONSUME) {
            // The consume preview prints the current order from OrderDataCenter, not one looked up
            // by orderId; the orderId is only checked for emptiness.
            OrderPrintTO orderPrintTO = new OrderPrintTO();
            OrderTO orderTO = ConverterFactory.getOrderConverter()
                    .to(OrderDataCenter.getInstance().getOrder());
            orderPrintTO.setOrder(orderTO.getOrder());
            return NetworkManager.getService(OrderApi.class)
                    .printConsumePreview(orderPrintTO)
                    .compose(ErpObservableTransformer.<Boolean>transform());
        }
        return Observable.error(ApiException.builder().errorMsg("打印类型异常"));
    }

    @Override
    public Observable<Boolean> updateOrderStatus(String orderId, int orderVerion) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        // Sends an assistant-invoice print request carrying the id and version, and emits the
        // unwrapped Boolean.
        AssistantInvoicePrintReq req = new AssistantInvoicePrintReq();
        req.setOrderId(orderId);
        req.setOrderVersion(orderVerion);
        return NetworkManager.getService(OrderApi.class)
                .printAssistantInvoice(req)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<Boolean> setOrderFlag(final String orderId, final Boolean printType) {
        // 为空传0，true传1，false传2
        int print = (printType == null) ? 0 : (printType ? 1 : 2);
        // The server replies with the new order version; the map logs it and returns true.
        return NetworkManager.getService(OrderApi.class)
                .printPreBill(orderId, print)
                .compose(ErpObservableTransformer.<Integer>transform())
                .map(new Function<Integer, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull Integer integer) throws Exception {
                        LogHelper.monitor(TAG, "print preBill success,up version to " + integer);
                        // The local version is updated only when orderId matches the current order
                        // in OrderDataCenter; for another order the reply is logged and then
                        // dropped.
                        if (StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
                            OrderDataCenter.getInstance().getOrder().setOrderVersion(integer);
                        }
                        return true;
                    }
                });
    }

    @Override
    public Observable<Boolean> reprintOrder(String orderId, PrintTypeEnum type) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        if (type == null) {
            return Observable.error(ApiException.builder().errorMsg("打印类型异常"));
        }
        // Unlike printOrderByType, every non-null type goes to the same endpoint with its code.
        return NetworkManager.getService(OrderApi.class).printOrderWithType(orderId, type.getCode())
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    /**
     * An order is invalid when it is null, when it has no order id and is not a modify-scan-QR
     * order, when it is such an order but its task id is zero or less, or when its goods map is
     * empty. Example: a modify-scan-QR order with no id, task id 5 and some goods passes.
     */
    private boolean isInvalidOrder(Order order) {
        if (order == null) {
            return true;
        }
        if (StringUtils.isEmpty(order.getOrderId()) && !order.isModifyScanQrCodeOrder()) {
            return true;
        }

        if (order.isModifyScanQrCodeOrder() && order.getBase().getExtra().getTaskId() <= 0) {
            return true;
        }

        if(CollectionUtils.isEmpty(order.getGoodsMap())){
            return true;
        }

        return false;
    }

    @Override
    public Observable<Integer> operateServiceFee(String orderId, List<ServiceFeeOperateTO> serviceFeeList, String note) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单号不正确"));
        }
        // The version sent is the current OrderDataCenter order's, not one looked up by orderId;
        // the server's new version is written back to that same order.
        final int oldVersion = OrderDataCenter.getInstance().getOrder().getOrderVersion();
        ServiceFeeOperateReq req = new ServiceFeeOperateReq();
        req.setOrderId(orderId);
        req.setReason(note);
        req.setOrderVersion(oldVersion);
        req.setServiceFeeList(serviceFeeList);
        return NetworkManager.getService(OrderApi.class)
                .updateServiceFee(req)
                .compose(ErpObservableTransformer.<Integer>transform())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer newVersion) throws Exception {
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(newVersion);
                        LogHelper.info(TAG, "updateOrderServiceFeeState orderVersion changed: " +
                                oldVersion + "--> " + newVersion);
                        return newVersion;
                    }
                });
    }

    @Override
    public Observable<Integer> countOrdersSince(String orderId, int orderVersion, long stopTime) {
        StopTimeServiceFeeReq reqEntity = new StopTimeServiceFeeReq(orderId, orderVersion, stopTime);
        // Sends the caller's version and stop time unchanged, with no id check and no local
        // update, unlike getOrderCount.
        return NetworkManager.getService(OrderApi.class).stopTimeServiceFee(reqEntity)
                .compose(ErpObservableTransformer.<Integer>transform());
    }

    @Override
    public Observable<Integer> getOrderCount(String orderId, int orderVersion, long stopTime) {
        // Only the current order in OrderDataCenter may be stopped; any other id, including an
        // empty one, is rejected before a request is made.
        if (StringUtils.isEmpty(orderId)
                || !StringUtils.contentEquals(orderId, OrderDataCenter.getInstance().getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("订单id传入错误: orderId = " + orderId));
        }
        LogHelper.info(TAG, "stopTimeServiceFee orderId", orderId, ", orderVersion: ", orderVersion, "endTime: ", stopTime);
        // A negative orderVersion means "use the local version": for example -1 with a local
        // version of 7 sends 7.
        final int oldVersion = (orderVersion < 0) ? OrderDataCenter.getInstance().getOrder().getOrderVersion() : orderVersion;
        StopTimeServiceFeeReq reqEntity = new StopTimeServiceFeeReq(orderId, oldVersion, stopTime);
        return NetworkManager.getService(OrderApi.class)
                .stopTimeServiceFee(reqEntity)
                .compose(ErpObservableTransformer.<Integer>transform())
                .map(new Function<Integer, Integer>() {
                    @Override
                    public Integer apply(Integer integer) throws Exception {
                        // The reply is compared with the orderVersion argument: with 5 passed, a
                        // reply of 4 becomes an error and 6 passes; with a negative argument any
                        // non-negative reply passes.
                        if (integer < orderVersion) {
                            throw ApiException.builder().errorMsg("停止计时服务费订单版本异常");
                        }
                        return integer;
                    }
                }).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer newVersion) throws Exception {
                        // Runs only after the version check, so a rejected reply never touches the
                        // local order.
                        OrderDataCenter.getInstance().getOrder().setOrderVersion(newVersion);
                        LogHelper.info(TAG, "stopTimeServiceFee orderVersion changed: ", (oldVersion + "--->" + newVersion));
                    }
                });
    }

    @Override
    public Observable<OrderBase> queryCurrentOrderBase() {
        // Always queries the order currently held by OrderDataCenter; there is no id parameter.
        final String orderId = OrderDataCenter.getInstance().getOrderId();
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单id传入错误: orderId = " + orderId));
        }
        return NetworkManager.getService(OrderApi.class)
                .getSnackOrderNo(orderId)
                .compose(ErpObservableTransformer.<com.sankuai.sjst.rms.ls.order.bo.OrderBase>transform())
                .map(new Function<com.sankuai.sjst.rms.ls.order.bo.OrderBase, OrderBase>() {
                    @Override
                    public OrderBase apply(com.sankuai.sjst.rms.ls.order.bo.OrderBase orderBase) throws Exception {
                        if (orderBase != null) {
                            // 更新版本号
                            OrderDataCenter.getInstance().getOrder().setOrderVersion(orderBase.getOrderVersion());
                            OrderDataCenter.getInstance().getOrder().setOrderNo(orderBase.getOrderNo());
                        }
                        // The server's OrderBase type is converted with the order-item converter,
                        // and the result is cast to the client OrderBase.
                        return (OrderBase) ConverterFactory.getOrderItemConverter().from(orderBase);
                    }
                });
    }

    @Override
    public Observable<Boolean> printOrder(OrderPrintReq req) {
        if (EmptyUtils.isEmptyObject(req)) {
            return Observable.error(ApiException.builder().errorMsg("打印参数不能为空"));
        }

        return NetworkManager.getService(OrderApi.class)
                .printKitchenOrder(req)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<ServiceFeeBuildResp> buildServiceFee(ServiceFeeBuildReq req) {
        // A null request throws NullPointerException at call time instead of producing an error
        // Observable like the other methods.
        Objects.requireNonNull(req);
        return NetworkManager.getService(OrderApi.class)
                .buildServiceFee(req)
                .compose(ErpObservableTransformer.<ServiceFeeBuildResp>transform());
    }

    @Override
    public Observable<Integer> saveServiceFeeTables(String orderId, int orderVersion, List<ServiceFeeBuildTable> tables) {
        // No argument checks; the id, version and table list go to the server as given.
        ServiceFeeUseReq req = new ServiceFeeUseReq(orderId, orderVersion, tables);
        return NetworkManager.getService(OrderApi.class)
                .useServiceFee(req)
                .compose(ErpObservableTransformer.<Integer>transform());
    }

    @Override
    public Observable<OrderTO> initAdjustOrder(AdjustOrderInitReq req) {
        return NetworkManager.getService(OrderApi.class)
                .initAdjustOrder(req)
                .compose(ErpObservableTransformer.<OrderTO>transform());
    }

    @Override
    public Observable<Boolean> isSupportedBusinessType(String orderNo, OrderBusinessTypeEnum orderBusinessTypeEnum) {
        // The enum's integer type is sent; a null enum throws at call time.
        return NetworkManager.getService(OrderApi.class)
                .checkAdjustOrderNo(orderNo, orderBusinessTypeEnum.getType().intValue())
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<Boolean> isOrderLocked(String orderId) {
        if (StringUtils.isEmpty(orderId)) {
            return Observable.error(ApiException.builder().errorMsg("订单id传入错误: orderId = " + orderId));
        }
        // Calls the deleteAdjustOrder endpoint for this order id and emits the unwrapped Boolean.
        return NetworkManager.getService(OrderApi.class).deleteAdjustOrder(orderId)
                .compose(ErpObservableTransformer.<Boolean>transform());
    }

    @Override
    public Observable<Order> finishOrder(Order order) {
        if (isInvalidOrder(order)) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        if (orderTO == null) {
            return Observable.error(ApiException.builder().errorMsg("订单数据转换失败"));
        }
        // Removes every goods item not in TEMP status, so only temp goods go to the adjust
        // endpoint.
        filterGoods(orderTO, true, false);
        try {
            return NetworkManager.getService(OrderApi.class).orderAdjust(orderTO)
                    .compose(ErpObservableTransformer.<OrderTO>transform(
                            orderIdParams(order.getOrderId()))
                    ).compose(OrderTransferFactory.<OrderTO, Order>createConverter());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<Order> getLatestOrder(String oldOrderId) {
        try {
            // A null old id is replaced by an empty string in the error-context map; the request
            // itself carries no order id.
            return NetworkManager.getService(OrderApi.class).autoAddMandatory()
                    .compose(ErpObservableTransformer.<OrderTO>transform(
                            orderIdParams(oldOrderId == null ? "" : oldOrderId)
                    ))
                    .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public void registerListener(OrderLoader orderLoader) {
        // Replaces any earlier loader; only the most recent registration is kept, and only weakly.
        proxyRef = new WeakReference<>(orderLoader);
    }

    @Override
    public Observable<Order> settleOrder(Order order, boolean allowOversold, int clearTempGoods) {
        // Settles through the dine-in endpoint with placed goods filtered out and the caller's
        // clearTempGoods value.
        return placeOrderInternal(order, allowOversold, true, clearTempGoods,
                orderTO -> NetworkManager.getService(OrderApi.class).orderDinner(orderTO));
    }

    private Observable<Order> placeOrderWithState(Order order, boolean allowOversold) {
        // Same as settleOrder with clearTempGoods fixed to 0.
        return placeOrderInternal(order, allowOversold, true, 0,
                orderTO -> NetworkManager.getService(OrderApi.class).orderDinner(orderTO));
    }

    private Observable<Order> placeOrderInternal(
            Order order, boolean allowOversold, boolean filterTemp, int clearTempGoods,
            Function<OrderTO, Observable<ApiResponse<OrderTO>>> callFunction) {
        // Both print flags come from BusinessConfigHelper rather than from the caller, so settling
        // prints kitchen and customer slips according to the store's business configuration.
        return placeOrderWith(PlaceOrderReq.newInstance()
                        .order(order)
                        .allowOversold(allowOversold)
                        .filterPlaced(filterTemp)
                        .setPrintKitchenOrder(BusinessConfigHelper.isSupported())
                        .setPrintCustomerOrder(BusinessConfigHelper.isDefaultBusinessEnabled())
                        .clearTempGoods(clearTempGoods),
                callFunction);
    }

    @Override
    public Observable<Order> validateOrder(final Order order, @NonNull OrderReqParam reqParam) {
        // A null order is the only case that fails here; later early returns emit the order
        // unchanged without saving it.
        if (order == null) {
            return Observable.error(ApiException.builder().errorMsg("请传入正确的订单信息"));
        }

        // Modify-scan-QR orders are never saved, even with an empty order id, because this check
        // comes before the id check.
        if (order.isModifyScanQrCodeOrder()) {
            LogHelper.info(TAG, "holdDinnerOrder() 扫码接单改菜，屏蔽存单接口");
            return Observable.just(order);
        }
        if (StringUtils.isEmpty(order.getOrderId())) {
            return Observable.error(ApiException.builder().errorMsg("正餐订单ID错误"));
        }

        // 订单状态已超过已下单时无需存单
        if (order.getBase().getStatus() != null
                && order.getBase().getStatus().getStatus() > OrderStatusEnum.ORDERED.getStatus()) {
            LogHelper.error(TAG, "holdDinnerOrder no need, current order status  " + order.getBase().getStatus());
            return Observable.just(order);
        }

        // The local cache stores the OrderDataCenter order and snapshot as they are now, not the
        // order argument, so callers should save the current order.
        final String orderId = order.getOrderId();
        final Order currentOrder = OrderDataCenter.getInstance().getOrder();
        final OrderTO currentTO = OrderDataCenter.getInstance().getSnapshot();
        final AtomicBoolean disposable = new AtomicBoolean();
        final AtomicLong saveMillis =
                new AtomicLong(OrderFileCacheManager.getInstance().getLastUpdated(orderId));
        // The lock, the disposed flag and saveMillis are shared between the background cache write
        // and the success callback. saveMillis starts at the cache's existing last-updated time
        // for this order and is moved forward when the background write finishes.
        final Object lock = new Object();
        // 存单接口返回前，异步把当前订单写入本地缓存
        Disposable disposableR =
                io.reactivex.schedulers.Schedulers.io()
                        .scheduleDirect(() -> {
                            LogHelper.info(TAG, "holdDinnerOrder start save order cache");
                            synchronized (lock) {
                                // If the save succeeds before this task gets the lock, the flag is
                                // already true and the write is skipped, so a finished save is
                                // never followed by a fresh cache file.
                                if (!disposable.get()) {
                                    OrderFileCacheManager.getInstance().saveOrder(currentOrder, currentTO);
                                    saveMillis.set(OrderFileCacheManager.getInstance().getLastUpdated(orderId));
                                    LogHelper.info(TAG, "holdDinnerOrder end save order cache");
                                }
                            }
                        });
        // Only TEMP goods and STORAGE discounts stay in the request after the two filters below.
        OrderTO orderTO = ConverterFactory.getOrderConverter().to(order);
        filterGoods(orderTO, true, false);
        filterDiscounts(orderTO, true, false);
        Observable<Order> observable;
        // The V3 branch receives a full OrderTO and converts it into a new Order; the other
        // branches receive only an Integer version.
        if (reqParam.isUseSaveV3()) {
            observable = NetworkManager.getService(OrderApi.class)
                    .saveDinnerCartV3(orderTO)
                    .compose(ErpObservableTransformer.<OrderTO>transform(
                            orderIdParams(orderId),
                            reqParam.isDoGlobalError()))
                    .compose(OrderTransferFactory.<OrderTO, Order>createConverter());
        } else {
            // connectionLost chooses saveDinnerCart or saveDinnerCartV2. The returned version is
            // written onto the order argument, and that same object is then emitted, so callers
            // see the argument itself updated.
            observable = (reqParam.isConnectionLost() ? NetworkManager.getService(OrderApi.class)
                    .saveDinnerCart(orderTO) : NetworkManager.getService(OrderApi.class)
                    .saveDinnerCartV2(orderTO))
                    .compose(ErpObservableTransformer.<Integer>transform(
                            orderIdParams(orderId),
                            reqParam.isDoGlobalError()
                    ))
                    .doOnNext(order::setOrderVersion)
                    .map(orderVersion -> order);
        }
        return observable
                .doOnNext(savedOrder -> {
                    LogHelper.info(TAG, "存单接口调用成功，orderVersion = " + savedOrder.getOrderVersion());
                    LogHelper.info(TAG, "holdDinnerOrder start delete order cache");
                    // Holding the lock while disposing and setting the flag means a running cache
                    // write finishes first, and one that has not started will skip its write.
                    synchronized (lock) {
                        disposableR.dispose();
                        disposable.set(true);
                        // Passes the last recorded write time so the cache manager can decide
                        // whether the file was written again after it; with no background write
                        // this is the time read at the start.
                        OrderFileCacheManager.getInstance().cleanIfNotUpdatedSince(orderId, saveMillis.get());
                        LogHelper.info(TAG, "holdDinnerOrder end delete order cache");
                    }
                    // The snapshot is refreshed only after a successful save, so the next save
                    // caches against the saved state.
                    OrderDataCenter.getInstance().createSnapshot();
                    // On failure this callback is not reached: the cache write is neither
                    // cancelled nor cleaned up, so the local copy stays, and the error still
                    // reaches the subscriber because doOnError only observes it.
                    MonitorHelper.reportEvent("ACTION_DINNER_ORDER_SAVE", "存单成功");
                })
                .doOnError(throwable -> {
                    // 忽略异常
                });
    }
}
