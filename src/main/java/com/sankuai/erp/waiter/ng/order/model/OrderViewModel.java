/*
 * Keeps one table's order state for the waiter screens: table info, the fetched order, a loading
 * flag and the member card tied to the order, all held as LiveData. The caller sets the table
 * first; loadOrder then fetches that table's order through PayService, hands it to
 * OrderStateChecker and DishMenuManager, and posts it to orderLiveData. An observer attached in
 * the constructor maps every new order to its member card id and queries the card details into
 * cardInfoLiveData. The remaining methods read the current order and flatten its goods into
 * OrderDishBean trees, with main dishes holding their add-ons or combo children, for the ordered,
 * refunded, sorted and serving lists.
 */
package com.sankuai.erp.waiter.ng.order.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.erp.ng.waiter.R;
import com.sankuai.erp.standard.logan.LoganLogger;
import com.sankuai.erp.waiter.ng.action.ActionDispatcher;
import com.sankuai.erp.waiter.ng.action.builder.PrintPrepayAction;
import com.sankuai.erp.waiter.ng.base.BaseView;
import com.sankuai.erp.waiter.ng.bean.table.TableInfo;
import com.sankuai.erp.waiter.ng.campaign.util.CampaignUtils;
import com.sankuai.erp.waiter.ng.dish.menu.manager.DishMenuManager;
import com.sankuai.erp.waiter.ng.dish.menu.utils.DishUtils;
import com.sankuai.erp.waiter.ng.localServer.LocalServerChecker;
import com.sankuai.erp.waiter.ng.member.api.bean.resp.CompleteCardInfoResp;
import com.sankuai.erp.waiter.ng.member.api.bean.to.CompleteCardInfoDTO;
import com.sankuai.erp.waiter.ng.member.manager.MemberManager;
import com.sankuai.erp.waiter.ng.net.ws.ConnectionLostExceptionHandler;
import com.sankuai.erp.waiter.ng.net.ServiceFactory;
import com.sankuai.erp.waiter.ng.network.PayService;
import com.sankuai.erp.waiter.ng.order.OrderStateChecker;
import com.sankuai.erp.waiter.ng.order.bean.OrderDishBean;
import com.sankuai.erp.waiter.ng.rx.RxSchedulers;
import com.sankuai.erp.waiter.ng.widget.ToastUtils;
import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;
import com.sankuai.erp.waiter.service.core.utils.JsonUtils;
import com.sankuai.erp.base.service.utils.ResourceUtils;
import com.sankuai.sjst.rms.ls.order.bo.Order;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 订单、桌台状态 ViewModel
 */

public class OrderViewModel extends ViewModel {

    /**
     * Tag passed to every LoganLogger call in this class.
     */
    private static final String logTag = OrderViewModel.class.getSimpleName();

    /**
     * 桌台信息
     */
    public MutableLiveData<TableInfo> tableInfoLiveData;
    /**
     * 订单信息
     */
    public MutableLiveData<Order> orderLiveData;
    /**
     * 是否正在加载
     */
    public MutableLiveData<Boolean> loading;
    /**
     * 会员卡信息
     */
    public MutableLiveData<CompleteCardInfoDTO> cardInfoLiveData;
    /**
     * 会员卡id
     */
    public LiveData<Long> vipCardId;

    /**
     * Must run on the main thread, because LiveData.setValue and observeForever require it.
     */
    public OrderViewModel() {
        tableInfoLiveData = new MutableLiveData<>();
        orderLiveData = new MutableLiveData<>();
        cardInfoLiveData = new MutableLiveData<>();
        // Derived, not stored: each value set or posted to orderLiveData is mapped to that order's
        // card id, or to 0 when there is no order or base.
        vipCardId = Transformations.map(orderLiveData, OrderViewModel::getVipCardId);
        loading = new MutableLiveData<>();
        // Starts as false, so observers see "not loading" before loadOrder is ever called.
        loading.setValue(false);
        // observeForever keeps the mapping active with no lifecycle owner, so every order update,
        // including one with the same card id, triggers a new card query through refreshCardInfo.
        vipCardId.observeForever(this::refreshCardInfo);
    }

    /**
     * A view model holding the given order (its member card follows), for screens that show an
     * order they did not load. Main thread only, like the constructor.
     */
    public static OrderViewModel from(Order order) {
        OrderViewModel vm = new OrderViewModel();
        // Because the constructor already observes vipCardId, this setValue immediately maps the
        // order and starts its card query.
        vm.orderLiveData.setValue(order);
        return vm;
    }

    /**
     * The 0L fallback matters: queryCompleteCardInfo treats ids of 0 or less as "no card" and
     * clears cardInfoLiveData instead of querying.
     */
    public static final Long getVipCardId(Order order) {
        if (order != null && order.base != null) {
            return order.base.vipCardId;
        }
        return 0L;
    }

    /**
     * Observer target for vipCardId; it is called on the main thread with each mapped id.
     */
    public final void refreshCardInfo(Long aLong) {
        queryCompleteCardInfo(aLong);
    }

    /**
     * Builds a cold observable, so no request is made until someone subscribes. The response is
     * passed through the shared scheduler and connection-lost transformers before being unwrapped
     * to the OrderTO payload.
     */
    private static rx.Observable<OrderTO> fetchOrder(String orderId) {
        return ServiceFactory.create(PayService.class).queryOrder(orderId, true).compose(RxSchedulers.applySchedulers()).compose(ConnectionLostExceptionHandler.connectionLostTransformer()).map(RestThriftResponse::getData);
    }

    /**
     * Static and stateless: it neither reads nor updates any LiveData of a view model, so callers
     * can use it for orders that belong to no loaded table.
     */
    public static rx.Observable<List<OrderDishBean>> fetchOrderDishes(String orderId) {
        return fetchOrder(orderId)
                .map(OrderViewModel::getOrderDishes);
    }

    /**
     * Returns null when the response or its order is missing, but an empty list when the order
     * simply has no usable goods, so callers must handle both.
     */
    public static final List getOrderDishes(OrderTO to) {
        if (to != null && to.order != null) {
            return getAvailableDishes(to.order);
        }
        return null;
    }

    /**
     * Filters the top-level beans from buildDishBeans by performanceStatus == 0; children attached
     * to a kept bean are not filtered again.
     */
    private static List<OrderDishBean> getAvailableDishes(Order order) {
        List<OrderDishBean> result = new ArrayList<>();
        List<OrderDishBean> orderGoods = buildDishBeans(order);
        if (CollectionUtils2.isEmpty(orderGoods)) {
            return result;
        }
        for (OrderDishBean dish : orderGoods) {
            if (dish == null || dish.dish == null) {
                continue;
            }
            if (dish.dish.performanceStatus == 0) {
                result.add(dish);
            }
        }

        return result;
    }

    /**
     * Makes one pass over the goods and keeps each ORDER-status item that is not an add-on, a
     * non-main box or a non-main normal item. Example: A(NORMAL, no 1, parent 1), B(FEEDING, no 2,
     * parent 1), C(COMBO, no 3, parent 3), D(NORMAL, no 4, parent 3) gives [A with children [B], C
     * with children [D]]. D is skipped at the top level because its parentNo differs from its no,
     * and it reappears under C through findChildGoods.
     */
    @SuppressWarnings("all")
    public static List<OrderDishBean> buildDishBeans(Order order) {
        List<OrderDishBean> result = new ArrayList<>();
        // 只取普通主菜、主项餐盒和套餐，加料挂在所属菜品下面
        if (order == null) {
            return result;
        }
        if (!CollectionUtils2.isEmpty(order.goods)) {
            for (OrderGoods goods : order.goods) {
                if (goods == null) {
                    continue;
                }
                // 1. 未下单菜品去除
                if (goods.status != GoodsStatusEnum.ORDER.getType()) {
                    continue;
                }
                // 2. 普通的主菜
                if (goods.type == GoodsTypeEnum.NORMAL.getType()) {
                    // The empty branch only documents the kept case; a normal item whose parentNo
                    // differs from its own no is an add-on or combo child and is skipped.
                    if (TextUtils.equals(goods.parentNo, goods.no)) {
                        // 普通主菜
                    } else {
                        // 普通加料
                        continue;
                    }
                }
                // 3. 加料去除
                if (goods.type == GoodsTypeEnum.FEEDING.getType()) {
                    continue;
                }
                // 4. 非主项的餐盒去除
                if (goods.type == GoodsTypeEnum.BOX.getType()) {
                    // Same rule for boxes: only a box that is its own parent appears at the top
                    // level, while other boxes are reached through findAddOnGoods or
                    // findChildGoods.
                    if (TextUtils.equals(goods.parentNo, goods.no)) {
                        // 主项餐盒保留
                    } else {
                        continue;
                    }
                }
                // Types not matched above, such as COMBO, reach this point without any type check
                // and are always kept.
                OrderDishBean bean = new OrderDishBean();
                bean.dish = goods;
                // 套餐
                if (goods.type == GoodsTypeEnum.COMBO.getType()) {
                    // 套餐子菜品
                    bean.children = findChildGoods(order.goods, goods.no, false);
                } else if (goods.type == GoodsTypeEnum.NORMAL.getType()) {
                    // Only normal main dishes get a campaign flag; combos and main boxes keep the
                    // bean's default value.
                    bean.isCampaign = CampaignUtils.isCampaign(order.discounts, bean);
                    // 普通菜品加料
                    bean.children = findAddOnGoods(order.goods, goods.no, false);
                }
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 根据套餐主菜品号，查找套餐下的子菜品
     *
     * @param goodsList 所有的菜品
     * @param dishNo    套餐主菜品号
     * @param cancelled 是否是退菜
     * @return 找到的子菜品
     */
    private static List<OrderDishBean> findChildGoods(List<OrderGoods> goodsList, String dishNo, boolean cancelled) {
        // With cancelled false only ORDER-status goods qualify, and with cancelled true only
        // CANCEL-status goods do. A blank dishNo returns an empty list, so nothing matches by
        // accident on an empty parentNo.
        List<OrderDishBean> result = new ArrayList<>();
        if (CollectionUtils2.isEmpty(goodsList) || TextUtils.isEmpty(dishNo)) {
            return result;
        }
        for (OrderGoods goods : goodsList) {
            if (goods == null) {
                continue;
            }
            // 按是否退菜过滤状态
            if (!cancelled && goods.status != GoodsStatusEnum.ORDER.getType()
                    || cancelled && goods.status != GoodsStatusEnum.CANCEL.getType()) {
                continue;
            }
            // 过滤掉套餐主项
            if (TextUtils.equals(goods.no, goods.parentNo)) {
                // Skips every main item (no equals parentNo), including the combo itself, so that
                // a combo never lists itself as its own child.
                continue;
            }
            // 套餐子菜品
            if (goods.type != GoodsTypeEnum.NORMAL.getType() && goods.type != GoodsTypeEnum.BOX.getType()) {
                continue;
            }
            // 是选中套餐主菜的子菜品
            if (TextUtils.equals(goods.parentNo, dishNo)) {
                OrderDishBean bean = new OrderDishBean();
                bean.dish = goods;
                // 子菜品的加料
                bean.children = findAddOnGoods(goodsList, goods.no, cancelled);
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * 获取订单下商品的加料品，每个商品用子菜品字段标示
     *
     * @param goodsList 订单商品
     * @param dishNo    商品编号
     * @param cancelled 是否为退菜加料
     * @return 加料品列表
     */
    private static List<OrderDishBean> findAddOnGoods(List<OrderGoods> goodsList, String dishNo, boolean cancelled) {
        // The status rule differs from findChildGoods: when cancelled is false, every status
        // except CANCEL is accepted, not just ORDER. Only FEEDING and BOX items whose parentNo
        // equals dishNo are returned, each as a bean with no children.
        List<OrderDishBean> result = new ArrayList<>();
        if (CollectionUtils2.isEmpty(goodsList) || TextUtils.isEmpty(dishNo)) {
            return result;
        }
        for (OrderGoods goods : goodsList) {
            if (goods == null) {
                continue;
            }
            // 过滤掉主项
            if (TextUtils.equals(goods.no, goods.parentNo)) {
                continue;
            }
            // 非退菜时跳过已退的
            if (!cancelled && goods.status == GoodsStatusEnum.CANCEL.getType()
                    || cancelled && goods.status != GoodsStatusEnum.CANCEL.getType()) {
                continue;
            }
            // 只取加料和餐盒
            if (goods.type != GoodsTypeEnum.FEEDING.getType() && goods.type != GoodsTypeEnum.BOX.getType()) {
                continue;
            }
            // 是选中菜的加料
            if (TextUtils.equals(goods.parentNo, dishNo)) {
                OrderDishBean bean = new OrderDishBean();
                bean.dish = goods;
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * A null argument is ignored, so the previously set table stays in place; setValue means main
     * thread only.
     */
    public void setTableInfo(TableInfo tableInfo) {
        if (tableInfo != null) {
            tableInfoLiveData.setValue(tableInfo);
        }
    }

    /**
     * Does nothing, and leaves loading untouched, until setTableInfo has supplied a table.
     */
    @SuppressWarnings("all")
    public void loadOrder() {
        TableInfo tableInfo = tableInfoLiveData.getValue();
        if (tableInfo != null) {
            LoganLogger.info(logTag, "开始拉取订单:" + tableInfo.getOrderId());
            // postValue, unlike setValue, may be called off the main thread; the flag is cleared
            // by hideLoading once the stream ends.
            loading.postValue(true);
            // doOnNext runs applyOrder before the observer's onNext, so OrderStateChecker and
            // DishMenuManager have the new order before orderLiveData is posted. doOnTerminate
            // clears loading on both success and error.
            fetchOrder(tableInfo.getOrderId())
                    .doOnNext(this::applyOrder)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .doOnTerminate(this::hideLoading)
                    .subscribe(new rx.Observer() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoganLogger.error(logTag, "订单拉取失败:");
                            LoganLogger.exception(logTag, e);
                            if (e != null) {
                                // The error toast is shown only when an exception is present, and
                                // it shows the raw exception message.
                                ToastUtils.showError(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(Object o1) {
                            // The observer is raw, so each item arrives as Object and is cast back
                            // to the OrderTO emitted by fetchOrder.
                            onOrderFetched((OrderTO) o1);
                        }

                        public void onOrderFetched(OrderTO to) {
                            LoganLogger.info(logTag, "订单拉取成功");
                            if (to != null && to.getOrder() != null) {
                                // postValue lets this run on whichever thread delivers the result;
                                // it then fires the vipCardId mapping and the card query.
                                orderLiveData.postValue(to.getOrder());
                            }
                        }
                    });
        }
    }

    public final void applyOrder(OrderTO to) {
        if (to != null && to.getOrder() != null) {
            // Does nothing when the response or its order is null; otherwise the order goes to
            // both managers, along with the current table info in the second call.
            OrderStateChecker.handleOrder(to.getOrder());
            // 更新到DishMenuManager
            DishMenuManager.getInstance().updateOrder(tableInfoLiveData.getValue(), to.getOrder());
        }
    }

    /**
     * 设置订单加载状态为加载完成
     */
    public final void hideLoading() {
        // Uses postValue so it can run from the Rx terminate callback on any thread.
        loading.postValue(false);
    }

    public void printPrepayBill(BaseView baseView) {
        Order order = orderLiveData.getValue();
        if (tableInfoLiveData.getValue() != null && order != null) {
            // Takes the id from the order's own orderId field, whereas getOrderId reads
            // base.orderId.
            printPrepay(tableInfoLiveData.getValue(), baseView, order.orderId);
        }
    }

    private void printPrepay(TableInfo tableInfo, BaseView baseView, String orderId) {
        // When the local server check fails, nothing is dispatched and no toast is shown here.
        if (!LocalServerChecker.isAvailable()) {
            return;
        }
        ActionDispatcher.dispatch(new PrintPrepayAction(tableInfo, orderId) {
            @Override
            public void onSuccess(Boolean result) {
                // The same failure toast covers both a false result and onFail.
                if (result) {
                    ToastUtils.showSuccessRes(R.string.nw_w_print_prepay_success);
                } else {
                    ToastUtils.showErrorRes(R.string.nw_print_fail_msg);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtils.showErrorRes(R.string.nw_print_fail_msg);
            }
        });
    }

    public Order getOrder() {
        return orderLiveData.getValue();
    }

    public OrderBase getOrderBase() {
        if (orderLiveData.getValue() != null) {
            return orderLiveData.getValue().base;
        }
        return null;
    }

    public String getOrderId() {
        return getOrderBase() != null ? getOrderBase().orderId : null;
    }

    /**
     * Returns 0 when no order is loaded, which callers cannot tell apart from a real version of 0;
     * the same holds for getOrderStatus.
     */
    public int getOrderVersion() {
        return getOrderBase() != null ? getOrderBase().orderVersion : 0;
    }

    public int getOrderStatus() {
        return getOrderBase() != null ? getOrderBase().status : 0;
    }

    public TableInfo getTableInfo() {
        return tableInfoLiveData.getValue() != null ? tableInfoLiveData.getValue() : null;
    }


    /**
     * Lists cancelled goods for the refund view. A cancelled normal main dish carries its
     * cancelled add-ons, and a cancelled combo carries its cancelled children. A cancelled add-on
     * or box appears on its own, with its parent attached, only when the parent is not cancelled.
     * Example: main 1 in ORDER status and add-on 2 cancelled under 1 gives [2 with parent 1]; if 1
     * is also cancelled, the result is [1 with children [2]], and 2 is not listed twice.
     */
    public List<OrderDishBean> getRefundDishes() {
        Order tableOrder = orderLiveData.getValue();
        List<OrderDishBean> result = new ArrayList<>();
        if (tableOrder == null) {
            return result;
        }
        if (!CollectionUtils2.isEmpty(tableOrder.goods)) {
            for (OrderGoods goods : tableOrder.goods) {
                if (goods == null) {
                    continue;
                }
                // 只拿退菜的菜
                if (goods.status != GoodsStatusEnum.CANCEL.getType()) {
                    continue;
                }
                // 普通的
                if (goods.type == GoodsTypeEnum.NORMAL.getType()) {
                    if (TextUtils.equals(goods.parentNo, goods.no)) {
                        // 普通主菜
                        OrderDishBean bean = new OrderDishBean();
                        bean.dish = goods;
                        // 退掉的加料
                        bean.children = findAddOnGoods(tableOrder.goods, goods.no, true);
                        result.add(bean);
                        LoganLogger.info(logTag, "退菜--添加普通菜品:" + goods.name);
                    }
                } else if (goods.type == GoodsTypeEnum.FEEDING.getType()) {
                    // 仅退加料列表
                    // 追加一项，如果主项里面有退菜就不能再显示仅退加料文字了
                    if (!hasCancelledGoods(tableOrder.goods, goods.parentNo)) {
                        OrderDishBean bean = new OrderDishBean();
                        bean.dish = goods;
                        // 主菜品
                        bean.parent = new OrderDishBean();
                        // The parent bean's dish is null when no goods item has that number.
                        bean.parent.dish = findGoodsByNo(tableOrder.goods, goods.parentNo);
                        result.add(bean);
                        LoganLogger.info(logTag, "退菜--添加仅退加料:" + goods.name);
                    }
                } else if (goods.type == GoodsTypeEnum.BOX.getType()) {
                    // 仅退餐盒
                    // 追加一项，如果主项里面有退菜就不能再显示仅退餐盒文字了
                    if (!hasCancelledGoods(tableOrder.goods, goods.parentNo)) {
                        OrderDishBean bean = new OrderDishBean();
                        bean.dish = goods;
                        // 主菜品
                        bean.parent = new OrderDishBean();
                        bean.parent.dish = findGoodsByNo(tableOrder.goods, goods.parentNo);
                        result.add(bean);
                        LoganLogger.info(logTag, "退菜--添加仅退餐盒:" + goods.name);
                    }
                } else if (goods.type == GoodsTypeEnum.COMBO.getType()) {
                    // 套餐主菜
                    OrderDishBean bean = new OrderDishBean();
                    bean.dish = goods;
                    // 套餐子菜品
                    bean.children = findChildGoods(tableOrder.goods, goods.no, true);
                    LoganLogger.info(logTag, "退菜--添加套餐:" + goods.name);
                    result.add(bean);
                }
            }
        }
        LoganLogger.info(logTag, "退菜列表为:" + JsonUtils.toJson(result));
        return result;
    }

    /**
     * True when any goods item numbered parentNo has CANCEL status; blank input gives false.
     */
    private boolean hasCancelledGoods(List<OrderGoods> goodsList, String parentNo) {
        if (CollectionUtils2.isEmpty(goodsList) || TextUtils.isEmpty(parentNo)) {
            return false;
        }
        for (OrderGoods goods : goodsList) {
            if (TextUtils.equals(goods.no, parentNo) &&
                    goods.status == GoodsStatusEnum.CANCEL.getType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first goods item with a matching number, or null for an empty list, a blank
     * number or no match.
     */
    private OrderGoods findGoodsByNo(List<OrderGoods> goodsList, String no) {
        if (CollectionUtils2.isEmpty(goodsList) || TextUtils.isEmpty(no)) {
            return null;
        }
        for (OrderGoods goods : goodsList) {

            if (TextUtils.equals(goods.no, no)) {
                return goods;
            }

        }
        return null;
    }

    @NonNull
    public List<OrderDishBean> getCurrentDishes() {
        // 联台时只保留本桌子订单的菜品
        List<OrderDishBean> dishBeans = buildDishBeans(orderLiveData.getValue());
        String subOrderId = getCurrentSubOrderId();
        // An empty id means no sub-order matched this table, and the full order list is returned
        // unchanged.
        if (!TextUtils.isEmpty(subOrderId)) {
            removeOtherSubOrderDishes(dishBeans, subOrderId);
        }
        return dishBeans;
    }

    /**
     * 去除联台订单下的其他桌台列表
     *
     * @param dishBeans  当前订单列表
     * @param subOrderId 本桌子订单号
     */
    private void removeOtherSubOrderDishes(List<OrderDishBean> dishBeans, String subOrderId) {
        // Items are collected first and removed with removeAll afterwards, so the list is never
        // changed while it is being iterated. Beans without a dish are kept, and only the
        // top-level subOrderId is compared.
        List<OrderDishBean> temp = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(dishBeans)) {
            for (OrderDishBean bean : dishBeans) {
                if (bean.dish == null) {
                    continue;
                }
                // 不属于本桌子订单
                if (!TextUtils.equals(bean.dish.subOrderId, subOrderId)) {
                    LoganLogger.info(logTag, "移除非本桌的联台商品:" + bean.dish.name);
                    temp.add(bean);
                }
            }
            dishBeans.removeAll(temp);
        }

    }

    /**
     * Returns the id of the first sub-order whose table id equals the current table's, or an empty
     * string when there is no order, no sub-orders or no match.
     */
    private String getCurrentSubOrderId() {
        Order order = getOrder();
        if (order != null) {
            List<SubOrder> subs = order.subs;
            if (!CollectionUtils2.isEmpty(subs)) {
                for (SubOrder subOrder : subs) {
                    if (subOrder.base != null && getTableInfo() != null &&
                            subOrder.base.tableId == getTableInfo().getTableId()) {
                        return subOrder.orderId;
                    }
                }
            }
        }
        return "";
    }

    /** The order is part of a union (a parent order or a table's sub-order). */
    public boolean isUnionOrder() {
        OrderBase base = getOrderBase();
        // Any unionType other than the NORMAL code counts as a union.
        return base != null && base.unionType != OrderUnionTypeEnum.NORMAL.getCode();
    }

    /**
     * Uses the same sub-order lookup as getCurrentSubOrderId but returns its orderTime; when
     * nothing matches, it logs a warning and falls back to the server clock's current time.
     */
    public long getSubOrderTime() {
        Order order = getOrder();
        if (order != null) {
            List<SubOrder> subs = order.subs;
            if (!CollectionUtils2.isEmpty(subs)) {
                for (SubOrder subOrder : subs) {
                    if (subOrder.base != null && getTableInfo() != null &&
                            subOrder.base.tableId == getTableInfo().getTableId()) {
                        return subOrder.base.orderTime;
                    }
                }
            }
        }
        LoganLogger.warn("未子单对应时间，后端数据有异常");
        return com.meituan.android.time.ServerClock.currentTimeMillis();
    }

    @NonNull
    public List<OrderDiscount> getDiscounts() {
        Order order = orderLiveData.getValue();
        if (order != null && !CollectionUtils2.isEmpty(order.discounts)) {
            // Returns the order's own list, not a copy; the result is never null.
            return order.discounts;
        }
        return new ArrayList<>();
    }

    /**
     * Returns the dishes in two passes: first those without a discount, then those with one, each
     * group keeping its original order. Example: [A, B(disc), C, D(disc)] becomes [A, C, B, D],
     * with the campaign header set on B only and promotion tags set on B and D.
     */
    @NonNull
    public List<OrderDishBean> getSortedDishes() {
        List<OrderDishBean> dishes = getCurrentDishes();
        List<OrderDishBean> result = new ArrayList<>();
        List<OrderDiscount> discounts = getDiscounts();
        for (OrderDishBean bean : dishes) {
            if (bean.dish == null) {
                continue;
            }
            // 普通菜品
            if (!CampaignUtils.hasDiscount(discounts, bean)) {
                result.add(bean);
            }
        }
        // 是否还需要显示活动标题
        boolean isCampaignShown = true;
        for (OrderDishBean bean : dishes) {
            // 活动菜品排在普通菜品后面，第一个活动菜品带标题
            if (CampaignUtils.hasDiscount(discounts, bean)) {
                if (bean.dish == null) {
                    continue;
                }
                if (isCampaignShown) {
                    isCampaignShown = false;
                    bean.headerString = ResourceUtils.getString(R.string.nw_campaign_category_title);
                }
                bean.promotionTags = buildPromotionTags(discounts, bean.dish);
                result.add(bean);
            }
        }
        LoganLogger.info(logTag, "排序后普通菜列表为:" + JsonUtils.toJson(result));
        return result;
    }

    /**
     * Wraps each promotion name in brackets and joins them, so ["X", "Y"] gives "[X][Y]"; no names
     * gives "".
     */
    private String buildPromotionTags(List<OrderDiscount> discounts, OrderGoods dish) {
        List<String> tags = CampaignUtils.getPromotionNames(discounts, dish);
        String promotionTag = "";
        if (!CollectionUtils2.isEmpty(tags)) {
            for (String desc : tags) {
                promotionTag += "[" + desc + "]";
            }
        }
        return promotionTag;
    }

    public String getComment() {
        Order order = orderLiveData.getValue();
        if (order != null && order.base != null) {
            // Never returns null; a missing order, base or comment all give an empty string.
            return nullToEmpty(order.base.comment);
        }
        return "";
    }

    @NonNull
    public List<OrderDishBean> getServingDishes() {
        List<OrderDishBean> currentDishes = getCurrentDishes();
        List<OrderDishBean> result = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(currentDishes)) {
            for (OrderDishBean dish : currentDishes) {
                if (dish == null || dish.dish == null) {
                    continue;
                }
                // Requires both performanceStatus == 0 and isServing, while getNonServingDishes
                // checks only !isServing, so a serving dish with a non-zero performanceStatus is
                // in neither list.
                if (dish.dish.performanceStatus == 0 && dish.dish.isServing) {
                    result.add(dish);
                }
            }
        }
        return result;
    }

    public boolean hasServingDishes() {
        List<OrderDishBean> servingDishes = getServingDishes();
        return !CollectionUtils2.isEmpty(servingDishes);
    }

    public List<OrderDishBean> getNonServingDishes() {
        List<OrderDishBean> currentDishes = getCurrentDishes();
        List<OrderDishBean> result = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(currentDishes)) {
            for (OrderDishBean dish : currentDishes) {
                if (dish != null && dish.dish != null && !dish.dish.isServing) {
                    result.add(dish);
                }
            }
        }
        return result;
    }

    public boolean hasNonServingDishes() {
        List<OrderDishBean> dishes = getNonServingDishes();
        return !CollectionUtils2.isEmpty(dishes);
    }

    public boolean hasCountedDishes() {
        if (!CollectionUtils2.isEmpty(getCurrentDishes())) {
            // Rebuilds the current dish list a second time for the count; the result is true only
            // when DishUtils reports a positive count.
            return DishUtils.countDishes(getCurrentDishes()) > 0;
        }
        return false;
    }

    public boolean isOrderLocked() {
        // Passes null to the checker when no order is loaded.
        return OrderStateChecker.isLocked(getOrderBase());
    }

    public void queryCompleteCardInfo(Long vipCardId) {
        // Non-positive ids clear the card without a network call, which is how getVipCardId's 0L
        // fallback resets the card when the order has no card.
        if (vipCardId <= 0) {
            cardInfoLiveData.postValue(null);
            return;
        }
        // The subscription is not kept; success posts the card and failure only logs, leaving the
        // previous card value in place.
        MemberManager.getInstance().queryCompleteCardInfo(vipCardId)
                .subscribe(resp -> onCompleteCardInfo(resp), throwable -> logCardInfoError(throwable));
    }

    public final void onCompleteCardInfo(CompleteCardInfoResp resp) {
        // A null response leaves cardInfoLiveData unchanged; a response with a null card posts
        // null.
        if (resp != null) {
            cardInfoLiveData.postValue(resp.card);
        }
    }

    public static final void logCardInfoError(Throwable throwable) {
        // Logs only the exception message, under this class's tag.
        LoganLogger.error(logTag, "[method " + "queryCompleteCardInfo" + " ]" + throwable.getMessage());
    }

    private String nullToEmpty(String str) {
        if (str == null) {
            return "";
        }
        return str;
    }
}
