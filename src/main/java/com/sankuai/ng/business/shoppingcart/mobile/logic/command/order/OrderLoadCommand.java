/*
 * Loads an order into the cart data layer and reports completion as a Boolean. createObservable
 * picks one of three paths: snack mode loads by order id and load type, a pending modify order
 * loads by task id, and otherwise a dinner order is fetched remotely, through finishOrder when
 * silent. Each path wraps its stream with monitoring and maps the loaded order to true. The snack
 * flag is read from the cart model when a String constructor runs, while the modify-order check
 * happens only when createObservable runs.
 */
package com.sankuai.ng.business.shoppingcart.mobile.logic.command.order;

import com.sankuai.ng.business.shoppingcart.mobile.logic.command.ShoppingCartCommand;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.SnackLoadEnum;
import com.sankuai.ng.deal.order.sdk.OrderFacade;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderStatusEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * @description: 加载订单命令
 */
public class OrderLoadCommand extends ShoppingCartCommand<Boolean> {

    private static final String TAG = "OrderLoadTask";

    /**
     * Set only by the long constructor; read only on the modify-order path.
     */
    private long taskId;

    private String orderId;

    private boolean silent;

    private OrderFacade orderApi;

    /**
     * Captured once from the cart model by the String constructors. The taskId constructor leaves
     * it false, so that command never takes the snack path.
     */
    private boolean isSnack;

    private boolean useCache = true;

    /**
     * Forwarded to getOrderByTypeFlag on the non-silent dinner path.
     */
    private boolean checkStatus = true;

    private boolean keepLocal = false;

    /**
     * Defaults to AUTO_LOAD. Only the snack path passes it on, including the reload in
     * fetchIfNotFinal.
     */
    private SnackLoadEnum loadType = SnackLoadEnum.AUTO_LOAD;

    /**
     * Passed to getOrderByTypeFlag together with checkStatus.
     */
    private int pageSize = 6;

    /**
     * Leaves orderId null and isSnack false. createObservable therefore takes the task-id path
     * when a modify order exists, and otherwise loads a dinner order with a null id.
     */
    public OrderLoadCommand(long taskId) {
        this.taskId = taskId;
        this.orderApi = DealOperations.getOrderOperation();
    }

    public OrderLoadCommand(String orderId) {
        this.orderId = orderId;
        this.isSnack = getCartModel().isSnack();
        this.orderApi = DealOperations.getOrderOperation();
    }

    public OrderLoadCommand(String orderId, SnackLoadEnum loadType) {
        this.orderId = orderId;
        this.isSnack = getCartModel().isSnack();
        this.orderApi = DealOperations.getOrderOperation();
        this.loadType = loadType;
    }

    @Override
    public MonitorHelper.Actions getAction() {
        return MonitorHelper.Actions.LOAD_ORDER;
    }

    public OrderLoadCommand(String orderId, boolean useCache, boolean checkStatus, boolean keepLocal) {
        // Chains to the single-id constructor first, so isSnack and orderApi are set before the
        // flags are overridden.
        this(orderId);
        this.useCache = useCache;
        this.keepLocal = keepLocal;
        this.checkStatus = checkStatus;
    }

    @Override
    protected Single<Boolean> createObservable() {
        // Snack mode takes precedence over a pending modify order; the modify-order check is made
        // only for non-snack carts.
        if (isSnack) {
            return loadSnackOrder();
        }
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            return loadByTaskId();
        }
        MonitorHelper.startTimer("点餐页/菜单页加载正餐订单");
        // single(false) turns an empty stream into false and more than one order into an error;
        // one order maps to true.
        return loadOrderRemote(orderId, silent)
                .compose(MonitorHelper.monitorTransformer(MonitorHelper.Actions.LOAD_ORDER, "点餐页/菜单页加载正餐订单"))
                .map(OrderLoadMapper.INSTANCE)
                .single(false);
    }

    /**
     * Any loaded order counts as success; the order's content is not inspected.
     */
    static Boolean mapSnackOrderLoaded(Order order) throws Exception {
        return true;
    }

    /**
     * 扫描订单加载
     */
    private Single<Boolean> loadByTaskId() {
        LogHelper.info(TAG, "loadOrderByTaskId taskId = " + taskId);
        MonitorHelper.startTimer("加载扫码点餐订单订单");
        return orderApi.getOrderById(this.taskId)
                .observeOn(ThreadUtils.getScheduler())
                .compose(MonitorHelper.monitorTransformer(MonitorHelper.Actions.LOAD_ORDER, "菜单页加载扫码点餐订单"))
                .map(ScanLoadMapper.INSTANCE)
                .single(false);
    }


    static Boolean mapScanOrderLoaded(Order order) throws Exception {
        return true;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * 从远程加载订单信息
     */
    private Observable<Order> loadOrderRemote(String orderId, boolean silent) {
        // A silent load calls finishOrder instead of the paged fetch, so checkStatus and pageSize
        // have no effect in that case.
        if (silent) {
            return orderApi.finishOrder(orderId);
        }
        boolean checkOrderStatus = this.checkStatus;
        return orderApi.getOrderByTypeFlag(orderId, pageSize, checkOrderStatus);
    }

    /**
     * 加载快餐订单
     **/
    private Single<Boolean> loadSnackOrder() {
        LogHelper.info(TAG, "loadSnackOrderInfo orderId = " + orderId);
        return loadSnackOrderById(orderId);
    }

    private Single<Boolean> loadSnackOrderById(String orderId) {
        // Overwrites the field with the argument; when called from loadSnackOrder, the argument is
        // already that field's value.
        this.orderId = orderId;
        MonitorHelper.startTimer("加载快餐订单");
        // Each loaded order passes through fetchIfNotFinal, so a final-state result triggers one
        // more snack load before mapping.
        return orderApi.loadSnackOrder(orderId,loadType)
                .observeOn(ThreadUtils.getScheduler())
                .flatMap((Function<Order, ObservableSource<Order>>) this::fetchIfNotFinal)
                .compose(MonitorHelper.monitorTransformer(MonitorHelper.Actions.LOAD_ORDER, "加载快餐订单"))
                .map(SnackLoadMapper.INSTANCE)
                .single(Boolean.FALSE);
    }

    final ObservableSource<Order> fetchIfNotFinal(Order order) throws Exception {
        // A final-state order is discarded and the snack order is loaded again with a null id and
        // the same load type. The second result is used without another status check.
        if (!isNotFinal(order)) {
            return orderApi.loadSnackOrder(null, loadType);
        }
        return Observable.just(order);
    }

    static Boolean mapOrderLoaded(Order order) throws Exception {
        return true;
    }

    private boolean isNotFinal(Order order) {
        OrderStatusEnum orderStatusEnum = order.getBase().getStatus();
        // A null status counts as not final. A final status is reported to monitoring, with the
        // order id and status, before returning false.
        if (orderStatusEnum != null && OrderStatusEnum.ifFinalState(orderStatusEnum.getStatus())) {
            MonitorHelper.reportEvent(MonitorHelper.Actions.LOAD_ORDER, "加载订单", "拉取到终态订单",
                    MonitorHelper.buildMap("orderId", order.getOrderId(), "status", orderStatusEnum.toString()), null);
            return false;
        }
        return true;
    }

    @Override
    public String getDescription() {
        return "加载订单";
    }
}
