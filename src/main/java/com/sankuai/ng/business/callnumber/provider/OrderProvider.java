/*
 * Keeps the call-number order list. It pulls trade numbers and then order details from LS in pages
 * of 50, and saves them into one repository shared by every instance. Callers can then read,
 * filter, sort, save, expire and recompute the call states of those orders. Writes and queries
 * take a single static lock, and a change is announced by posting at most one OrdersChangedEvent
 * on RxBus per call. Network pulls are gated by shouldRequest and ungated in doFinally, so while
 * one pull is in flight only a larger startTime starts another.
 */
package com.sankuai.ng.business.callnumber.provider;

import com.sankuai.ng.business.callnumber.api.OrderApi;
import com.sankuai.ng.business.callnumber.bean.CNOrder;
import com.sankuai.ng.business.callnumber.bean.OrderListRequest;
import com.sankuai.ng.business.callnumber.bean.OrderListResponse;
import com.sankuai.ng.business.callnumber.bean.OrderNoListRequest;
import com.sankuai.ng.business.callnumber.bean.OrderNoListResponse;
import com.sankuai.ng.business.callnumber.bean.OrderParam;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderCallStateEnum;
import com.sankuai.ng.kmp.business.callnumber.data.en.OrderTypeEnum;
import com.sankuai.ng.business.callnumber.bean.event.OrdersChangedEvent;
import com.sankuai.ng.business.callnumber.callplayer.CallPlayer;
import com.sankuai.ng.business.callnumber.CallPlayerState;
import com.sankuai.ng.business.callnumber.provider.filter.DefaultOrderFilter;
import com.sankuai.ng.business.callnumber.provider.filter.OrderFilterChain;
import com.sankuai.ng.business.callnumber.provider.filter.OrderKeyFilter;
import com.sankuai.ng.business.callnumber.provider.filter.OrderTypeFilter;
import com.sankuai.ng.business.callnumber.repositories.OrderRepository;
import com.sankuai.ng.business.callnumber.util.CallPlayerStates;
import com.sankuai.ng.business.callnumber.util.OrderUtils;
import com.sankuai.ng.business.callnumber.util.rxjava.RxSchedulers;
import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@ServiceInterface(interfaceClass = IOrderProvider.class, key = "orderProvider")
public class OrderProvider implements IOrderProvider {

    private static final String TAG = "IOrderProvider";
    /**
     * Trade numbers per detail request: 120 numbers become three requests of 50, 50 and 20.
     */
    private static final int PAGE_SIZE = 50;
    /**
     * Static, so every instance serializes on the same monitor for repository writes and queries.
     */
    private static final Object LOCK = new Object();
    /**
     * Shared by all instances, so a save through any instance is seen by every reader.
     */
    private static final OrderRepository orderRepository = new OrderRepository();
    /**
     * 最后一次请求的序号，用于避免无效的多次请求
     */
    private int lastRequestSeq;
    /**
     * True from an accepted pull until its chain terminates. lastRequestSeq holds that pull's
     * startTime and returns to 0 on reset.
     */
    private final AtomicBoolean requestPending = new AtomicBoolean(false);


    /**
     * The gate is checked when this is called, not on subscribe, and only doFinally clears it, so
     * the returned Observable must be subscribed.
     */
    @Override
    public Observable<Boolean> syncOrderNos(int startTime) {
        return fetchOrderNos(startTime);
    }

    @Override
    public Observable<Boolean> syncOrdersByTradeNos(List<String> tradeNoList) {
        // Saves each page as it arrives but posts no event. The boolean reflects only the last
        // page's response.
        return fetchOrdersByTradeNos(tradeNoList).map(orderListResponse -> !EmptyUtils.isEmpty(orderListResponse.getOrderDTOs()));
    }

    @Override
    public void syncOrderNosAsync(int startTime) {
        // Subscribes at once with the shared default observer, so the caller never holds the
        // stream.
        this.fetchOrderNos(startTime).subscribe(RxSchedulers.defaultObserver());
    }

    private Observable<Boolean> fetchOrderNos(int startTime) {
        // A rejected pull emits true without a network call or an event.
        if (!this.shouldRequest(startTime)) {
            return Observable.just(true);
        }

        return
                // 调用接口拉取订单
                this.fetchOrderNoList(startTime)
                        // 取出响应
                        .map(OrderNoListResponse::getOrderNos)
                        // 拉取订单详情
                        .switchMap(this::fetchOrdersByTradeNos)
                        // 判断是否有OrderDto
                        .map(OrderProvider::hasOrderDtosForChange)
                        .observeOn(ThreadUtils.getScheduler())
                        // 发送OrdersChangedEvent
                        .doOnNext(OrderProvider::notifyOrdersChanged)
                        .doFinally(this::resetRequestState);
    }

    /**
     * Posts whatever the boolean is, so a pull whose last page had no orders still notifies
     * listeners.
     */
    private static void notifyOrdersChanged(Boolean notify) throws Exception {
        RxBus.getInstance().post(new OrdersChangedEvent());
    }

    /**
     * Sees only the response it is given, which in fetchOrderNos is the last page's.
     */
    private static Boolean hasOrderDtosForChange(OrderListResponse orderListResponse) throws Exception {
        return !EmptyUtils.isEmpty(orderListResponse.getOrderDTOs());
    }

    private Observable<OrderListResponse> fetchOrdersByTradeNos(List<String> tradeNoList) {
        if (EmptyUtils.isEmpty(tradeNoList)) {
            return Observable.just(new OrderListResponse());
        }

        int size = tradeNoList.size();
        // Ceiling division: 100 numbers give 2 pages, and 101 give 3.
        int pageCount = size % PAGE_SIZE == 0 ? size / PAGE_SIZE : (size / PAGE_SIZE) + 1;

        // This seed is dropped by the first switchMap, so saveOrders never receives it.
        Observable<OrderListResponse> rslt = Observable.just(new OrderListResponse());
        for (int i = 0; i < pageCount; i++) {
            // subList is a view of tradeNoList read at subscription, so the caller must not
            // structurally change the list until the pull ends.
            List<String> subList = tradeNoList.subList(i * PAGE_SIZE, Math.min(size, (i + 1) * PAGE_SIZE));
            // Each page is requested only after the previous response arrives, and each response
            // is saved once by its own doOnNext. The chain's final value is the last page's
            // response.
            rslt = rslt.switchMap(resp -> fetchOrdersPage(subList, resp)).doOnNext(this::saveOrders);
        }
        return rslt;
    }

    /**
     * The previous page's response is ignored, and only this page of trade numbers is requested.
     */
    private ObservableSource<OrderListResponse> fetchOrdersPage(List<String> tradeNoPage, OrderListResponse response) throws Exception {
        return fetchOrderList(tradeNoPage);
    }


    private void saveOrders(OrderListResponse resp) throws Exception {
        saveOrderList(resp.getOrderDTOs());
    }

    /**
     * Takes the shared lock but posts nothing. fetchOrderNos posts once after the last page.
     */
    private void saveOrderList(List<CNOrder> orderList) {
        synchronized (LOCK) {
            updateChangedOrders(orderList);
        }
    }

    /**
     * 调用接口
     */
    private Observable<OrderNoListResponse> fetchOrderNoList(int startTime) {
        OrderNoListRequest request = new OrderNoListRequest(startTime);
        return NetworkManager
                .getService(OrderApi.class)
                .queryOrderNos(request)
                .compose(ErpObservableTransformer.transform());
    }

    /**
     * 调用LS接口拉取订单详情
     *
     * @param tradeNoList 订单tradeNo列表
     */
    private Observable<OrderListResponse> fetchOrderList(List<String> tradeNoList) {

        if (EmptyUtils.isEmpty(tradeNoList)) {
            // Completes without emitting, so a switchMap stage fed this would emit nothing
            // downstream.
            return Observable.empty();
        }

        String[] tradeNoArray = new String[tradeNoList.size()];
        for (int i = 0; i < tradeNoArray.length; i++) {
            tradeNoArray[i] = tradeNoList.get(i);
        }

        OrderListRequest request = new OrderListRequest(tradeNoArray);
        return NetworkManager
                .getService(OrderApi.class)
                .queryOrders(request)
                .compose(ErpObservableTransformer.transform());
    }


    @Override
    public CNOrder getOrder(String key) {
        // Reads without LOCK.
        return orderRepository.getOrder(key);
    }

    /**
     * Invalid orders return false with no save. The event is posted only when saveOrder reports
     * true, inside the lock so saves and posts stay in step.
     */
    @Override
    public boolean updateOrder(CNOrder order) {
        synchronized (LOCK) {
            if (!OrderUtils.isValid(order)) {
                return false;
            }

            boolean rslt = orderRepository.saveOrder(order);
            if (rslt) {
                Logger.log(TAG, "发送了订单变更消息OrdersChangedEvent");
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
            return rslt;
        }
    }

    /**
     * Like updateOrder, but a true save stays silent when syncBroadcast is false, so callers can
     * save several orders and announce them once.
     */
    @Override
    public boolean updateOrderAndNotify(CNOrder order, boolean syncBroadcast) {
        synchronized (LOCK) {
            if (!OrderUtils.isValid(order)) {
                return false;
            }

            boolean rslt = orderRepository.saveOrder(order);
            if (rslt && syncBroadcast) {
                Logger.log(TAG, "发送了订单变更消息OrdersChangedEvent");
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
            return rslt;
        }
    }

    /**
     * The callback runs inside the lock with the order re-read after saving and the save result.
     * Its return value, not the save's, decides both the event and what this method returns.
     */
    @Override
    public boolean updateOrderWithCallback(CNOrder order, OrderUpdateCallback callback) {
        synchronized (LOCK) {
            if (!OrderUtils.isValid(order)) {
                return false;
            }

            // 更新订单
            boolean updated = orderRepository.saveOrder(order);
            // 将最新订单传入回调函数
            boolean rslt = callback.onOrderUpdated(orderRepository.getOrder(order.getTradeNo()), updated);
            if (rslt) {
                Logger.log(TAG, "发送了订单变更消息OrdersChangedEvent");
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
            return rslt;
        }
    }

    /**
     * Saves every valid entry and posts one event if any save reported true. An empty list returns
     * false before anything is logged.
     */
    @Override
    public boolean updateOrderList(List<CNOrder> orderList) {
        synchronized (LOCK) {
            if (EmptyUtils.isEmpty(orderList)) {
                return false;
            }

            boolean rslt = updateChangedOrders(orderList);
            if (rslt) {
                Logger.log(TAG, "发送了订单变更消息OrdersChangedEvent");
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
            return rslt;
        }
    }

    /**
     * As updateOrderList, but the single event is also gated on syncBroadcast.
     */
    @Override
    public boolean updateOrdersAndNotify(List<CNOrder> orderList, boolean syncBroadcast) {
        synchronized (LOCK) {
            if (EmptyUtils.isEmpty(orderList)) {
                return false;
            }

            boolean rslt = updateChangedOrders(orderList);
            if (rslt && syncBroadcast) {
                Logger.log(TAG, "发送了订单变更消息OrdersChangedEvent");
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
            return rslt;
        }
    }

    /**
     * 更新变动的订单，返回值表示变动情况
     */
    private boolean updateChangedOrders(List<CNOrder> orderList) {
        // Callers hold LOCK. Invalid entries are skipped yet counted in allCount: 5 orders with 1
        // invalid and 2 reported saved log 5 and 2, and the method returns true.
        int allCount = 0;
        int modifyCount = 0;

        boolean rslt = false;
        if (!EmptyUtils.isEmpty(orderList)) {
            allCount = orderList.size();
            for (CNOrder item : orderList) {
                if (!OrderUtils.isValid(item)) {
                    continue;
                }

                if (orderRepository.saveOrder(item)) {
                    rslt = true;
                    modifyCount++;
                }
            }
        }
        Logger.log(TAG, "当前需要更新 " + allCount + " 条数据，实际更新 " + modifyCount + " 条");
        return rslt;
    }

    /**
     * Returns the repository list without LOCK, filtering or sorting.
     */
    @Override
    public List<CNOrder> getOrders() {
        return orderRepository.getAllOrders();
    }

    @Override
    public List<CNOrder> queryOrders(OrderParam orderParam) {
        synchronized (LOCK) {
            List<CNOrder> orderList = orderRepository.getAllOrders();
            // A null orderParam skips filtering and sorting and returns the repository list
            // unchanged.
            if (EmptyUtils.isEmpty(orderList)) {
                // 如果查询不到，返回一个空集合，不要给null
                orderList = new ArrayList<>();
            } else if (null != orderParam) {
                // 执行查询逻辑
                OrderFilterChain queryFilter = new OrderFilterChain();
                // Filters apply in the order added: default, then order type, then key.
                orderList =
                        queryFilter
                                .addFilter(new DefaultOrderFilter())
                                .addFilter(new OrderTypeFilter(orderParam.getOrderType()))
                                .addFilter(new OrderKeyFilter(orderParam.getKey()))
                                .setOrders(orderList)
                                .filter()
                ;

                // 执行排序逻辑
                if (!EmptyUtils.isEmpty(orderList)) {
                    Collections.sort(orderList, new Comparator<CNOrder>() {
                        @Override
                        public int compare(CNOrder o1, CNOrder o2) {
                            return compareOrders(o1, o2);
                        }

                        private int compareOrders(CNOrder order1, CNOrder order2) {
                            // ED puts the latest pickup first: pickup times 300 and 500 sort as
                            // 500, 300.
                            if (orderParam.getOrderType() == OrderTypeEnum.ED) {
                                // ED类型的订单，按照取餐时间降序排序（时间大的在前）
                                return Long.compare(order2.getPickupTime(), order1.getPickupTime());
                            } else {
                                // 其他情况，按照下单时间升序排序（时间小的在前）
                                Long time1 = order1.getOrderTime();
                                Long time2 = order2.getOrderTime();
                                // Both null compare equal by reference. If only one is null, that
                                // order goes after the other, so null against 10 returns 1.
                                if (null == time1 || null == time2) {
                                    // 没有下单时间的订单排在最后
                                    return time1 == time2 ? 0 : (null == time1 ? 1 : -1);
                                }
                                return Long.compare(time1, time2);
                            }
                        }
                    });
                }
            }
            return orderList;
        }
    }

    @Override
    public void clearOrders() {
        synchronized (LOCK) {
            // Clears under LOCK but posts no OrdersChangedEvent.
            orderRepository.clear();
        }
    }

    @Override
    public void checkExpiredOrders() {
        synchronized (LOCK) {
            List<CNOrder> allOrders = orderRepository.getAllOrders();
            if (CollectionUtils.isEmpty(allOrders)) {
                return;
            }

            // Zero-padded day strings compare in calendar order. Today is taken from
            // TimeManager2's clock and formatted in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String today = sdf.format(new Date(TimeManager2.getInstance().now()));
            boolean isEffectedChanged = false;
            for (CNOrder eachOrder : allOrders) {
                if (null == eachOrder) {
                    continue;
                }

                Long orderTime = eachOrder.getOrderTime();
                // Orders without a positive order time are never removed here.
                if (null == orderTime || orderTime <= 0) {
                    continue;
                }

                String eachOrderDay = sdf.format(new Date(orderTime));
                // Only days strictly before today are removed, so any order from today stays.
                if (eachOrderDay.compareTo(today) < 0) {
                    if (null != orderRepository.removeOrder(eachOrder.getTradeNo())) {
                        isEffectedChanged = true;
                    }
                }
            }
            // One event for the whole sweep, and only if some removal returned an order.
            if (isEffectedChanged) {
                RxBus.getInstance().post(new OrdersChangedEvent());
            }
        }
    }

    @Override
    public void refreshCallStates() {
        // Runs without LOCK and edits the objects returned by getAllOrders directly, without
        // saveOrder. Listeners learn of changes only through the event.
        CallPlayerState callingState = CallPlayer.getInstance().getCallingState();
        Map<String, CallPlayerState> waitingStates = CallPlayerStates.getWaitingStates();
        List<CNOrder> allOrders = orderRepository.getAllOrders();
        if (EmptyUtils.isEmpty(allOrders)) {
            return;
        }

        boolean changed = false;
        for (CNOrder eachOrder : allOrders) {
            if (null == eachOrder) {
                continue;
            }

            boolean hasChanged = false;
            OrderCallStateEnum callState = eachOrder.getCallState();
            int callTimes = eachOrder.getCallTimes();

            // The order being played becomes CALLING and takes the player's count. Every other
            // order has its count reset to 0.
            if (null != callingState && callingState.getTradeNo().equals(eachOrder.getTradeNo())) {
                hasChanged = true;
                if (callState != OrderCallStateEnum.CALLING) {
                    eachOrder.setCallState(OrderCallStateEnum.CALLING);
                }
                int callTimesFromPlayer = callingState.getCallTimes();
                if (callTimesFromPlayer != callTimes) {
                    eachOrder.setCallTimes(callTimesFromPlayer);
                }
            } else {
                if (callTimes != 0) {
                    eachOrder.setCallTimes(0);
                }
            }

            // Checked after the calling branch, so an order both playing and waiting ends as
            // WAITING but keeps the player's count.
            if (!EmptyUtils.isEmpty(waitingStates) && waitingStates.containsKey(eachOrder.getTradeNo())) {
                hasChanged = true;
                if (callState != OrderCallStateEnum.WAITING) {
                    eachOrder.setCallState(OrderCallStateEnum.WAITING);
                }
            }

            // Orders neither playing nor waiting take the state derived from their product status.
            OrderCallStateEnum getFromStatus = eachOrder.getCallState(eachOrder.getProductStatus());
            if (!hasChanged) {
                if(getFromStatus != eachOrder.getCallState()){
                    eachOrder.setCallState(getFromStatus);
                }
            }

            // Compares with values read at loop start, so an order already CALLING with the same
            // count does not count as changed.
            if (callState != eachOrder.getCallState() || callTimes != eachOrder.getCallTimes()) {
                changed = true;
            }
        }

        if (changed) {
            RxBus.getInstance().post(new OrdersChangedEvent());
        }
    }

    /**
     * With no pull pending, the flag is claimed and the pull runs. While one is pending, only a
     * strictly larger startTime runs: pending at 100, a call with 90 is skipped and one with 120
     * runs and becomes the new sequence.
     */
    private boolean shouldRequest(int startTime) {
        // 已有请求进行中时，仅处理序号更大的请求
        if (!requestPending.compareAndSet(false, true)) {
            if (startTime <= this.lastRequestSeq) {
                return false;
            }
        }

        this.lastRequestSeq = startTime;
        return true;
    }

    /**
     * Runs from doFinally on completion, error or disposal. It clears state shared by every
     * pending pull, so after any pull ends the next call runs whatever its startTime.
     */
    final void resetRequestState() {
        this.requestPending.set(false);
        this.lastRequestSeq = 0;
    }
}
