/*
 * Holds the single order being worked on in this process plus the state that travels with it:
 * selected goods, member and card info, booking flag and time, KDS kitchen finish counts, a pick
 * counter and stock managers. setOrder is the central path: it carries campaigns and table params
 * over when the order id is unchanged, posts change events by comparing with the previous order,
 * replaces the order, optionally snapshots it on a daemon thread, rebuilds the pick counter,
 * applies kitchen counts and feeds normal stock. The scene type, from the order's kind and the
 * booking flag, selects the stock manager and booking time.
 */
package com.sankuai.ng.deal.data.sdk;

import com.google.common.util.concurrent.Futures;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.threadpool.ThreadPools;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.deal.common.events.EventPoster;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.events.RefreshEvent;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.pickcount.OrderPickRecorder;
import com.sankuai.ng.deal.data.sdk.pickcount.PickCountDelegate;
import com.sankuai.ng.deal.data.sdk.pickcount.PickCounter;
import com.sankuai.ng.kmp.business.deal.stock.CompositeStockManager;
import com.sankuai.ng.kmp.business.deal.stock.EmptyStockManager;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;
import com.sankuai.ng.member.verification.sdk.to.MemberInfoAndCardInfoDTO;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.kds.event.KdsOrderUpdateEvent;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenGoodsTO;
import com.sankuai.sjst.rms.ls.kds.to.KdsKitchenOrderTO;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;
import com.sankuai.sjst.rms.ls.order.common.AbnormalProcessStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jetbrains.annotations.NotNull;

/**
 * 订单中心
 */

public final class OrderDataCenter implements PickCounter {

    private static final String TAG = "DataCenter";

    private static final OrderDataCenter INSTANCE = new OrderDataCenter();

    private IGoods selectedGoods;

    /**
     * 订单
     */
    private Order order;
    /**
     * Set by the caller; only dinner and banquet orders read it when the scene type is derived.
     */
    private boolean booking;
    /**
     * Used only in the dinner booking scene and only when positive; see getBookingTime.
     */
    private long bookingTime;

    /**
     * 用户信息
     */
    private MemberInfoAndCardInfoDTO memberCardInfo;
    /**
     * 是否跳过使用snapshot，默认false
     */
    private boolean skipSnapshot;

    /**
     * Pending or finished conversion of the order to OrderTO, read and replaced inside the
     * synchronized snapshot methods.
     */
    private Future<OrderTO> snapshotFuture;
    /**
     * Maps a KDS sku number to its finish count; after each fillStrikeInfo only positive counts
     * remain.
     */
    private final Map<String, Integer> kitchenFinishCounts = new ConcurrentHashMap<>();

    /**
     * Built here from the KMP flag when the class initializes, then rebuilt on every setOrder so
     * it follows the current DealInitializer settings.
     */
    private OrderPickRecorder pickCounter
            = new PickCountDelegate(DealInitializer.getInstance().isPickCountKmpEnable());

    /**
     * normalStock receives the order in setOrder and refreshStock; bookingStock is the shared
     * empty manager handed out for booking and adjust scenes.
     */
    private final StockManager normalStock = new CompositeStockManager();
    private final StockManager bookingStock = EmptyStockManager.INSTANCE;

    /**
     * Starts with an empty fast-food order so the order field is not null before the first
     * setOrder; many methods below dereference it without checking.
     */
    private OrderDataCenter() {
        order = new Order(OrderBusinessTypeEnum.FAST_FOOD);
    }

    public static OrderDataCenter getInstance() {
        return INSTANCE;
    }

    @Deprecated
    public StockManager getNormalStock() {
        return normalStock;
    }

    /**
     * Booking scenes and adjust orders get the empty stock manager, everything else the composite
     * one. Example: a dinner order with booking true maps to DINER_BOOKING and returns
     * bookingStock; the same order with booking false returns normalStock unless it is an adjust
     * order.
     */
    public StockManager getStock() {
        DealSceneType sceneType = getSceneType();
        if (sceneType == DealSceneType.BANQUET_BOOKING
                || sceneType == DealSceneType.DINER_BOOKING
                || getInstance().isAdjust()) {
            return bookingStock;
        }

        return normalStock;
    }

    public String getOrderId() {
        if (order == null) {
            return "";
        }

        return order.getOrderId();
    }

    /**
     * setOrder runs first, so its change checks compare against the old order and its strike fill
     * still uses the old kitchen counts; the selected goods, member info, counts and member-limit
     * cache are cleared only afterwards.
     */
    public void resetOrder(OrderBusinessTypeEnum businessTypeEnum) {
        setOrderWithRefresh(new Order(businessTypeEnum));
        selectedGoods = null;
        memberCardInfo = null;
        kitchenFinishCounts.clear();
        CampaignProvider.getInstance().clearMemberLimitUsedCache();
    }

    /**
     * 当前订单是否是正餐订单
     */
    public boolean isDinner2() {
        return order.getBase().isDinner();
    }

    /**
     * 当前订单是否是快餐
     */
    public boolean isSnack3() {
        return order.getBase().isSnack();
    }

    /**
     * 是否是加菜
     */
    public boolean isAdjust() {
        return order.isAdjust();
    }

    /**
     * 是否是手工订单
     */
    public boolean isManualOrder() {
        return order.isManualOrder();
    }

    /**
     * 当前订单是否是宴会订单
     */
    public boolean isBanquet2() {
        return order.getBase().isBanquet();
    }

    public int getPriceCategoryCode() {
        return order.getPriceCategoryCode();
    }

    /**
     * The carry-over and the three change checks must see the previous order in this.order, so
     * they run before it is replaced, and the pick counter, strike info and stock are refreshed
     * only once the new order is in place.
     */
    public void setOrder(@NotNull Order order, boolean createSnapshot) {
        // 同一订单沿用原有的活动列表
        if (this.order != null && order != null && StringUtils.contentEquals(order.getOrderId(), this.order.getOrderId())) {
            order.setCampaignList(this.order.getCampaignList());
            // 餐位参数为空时沿用原订单的
            if (order.getTableParams() == null) {
                order.setTableParams(this.order.getTableParams());
            }
        }

        checkTableCountChange(order, this.order);
        checkPriceCategoryChange(order, this.order);
        checkTableAreaChange(order, this.order);

        // A RefreshEvent goes out when there was no previous order or when the adjust or
        // negative-adjust flag flips; other differences do not trigger it.
        if (order != null && (this.order == null
                || this.order.isAdjust() != order.isAdjust()
                || this.order.isNegativeAdjustWithOriginOrder() != order.isNegativeAdjustWithOriginOrder())) {
            EventPoster.post(new RefreshEvent());
        }

        this.order = order;
        if (createSnapshot) {
            createSnapshot();
        }
        // A new counter is built on every call so the current KMP flag is picked up; recordOrder
        // runs before setEnabled, and the enabled state comes from DealInitializer, which
        // setEnabled below also writes.
        this.pickCounter = new PickCountDelegate(DealInitializer.getInstance().isPickCountKmpEnable());
        pickCounter.recordOrder(order);
        pickCounter.setEnabled(DealInitializer.getInstance().isPickingCountContainsOrderedGoods());
        fillStrikeInfo();
        // Always normalStock, even in booking scenes where getStock would hand out bookingStock.
        normalStock.applyOrder(order);
    }

    public void setOrderWithRefresh(Order order) {
        setOrder(order, true);
    }

    public void refreshStock() {
        normalStock.applyOrder(order);
    }

    /**
     * Cancels an unfinished earlier snapshot first so at most one conversion is pending. The task
     * reads the order field when it runs, not when it is submitted, so if setOrder replaces the
     * order before the task starts, the snapshot holds the newer order.
     */
    public synchronized void createSnapshot() {
        cancelPendingSnapshot();
        LogHelper.info(TAG, "开始备份订单快照");
        snapshotFuture = ThreadPools.newDaemonExecutor().submit(new Callable() {
            @Override
            public Object call() throws Exception {
                return copyOrder();
            }

            public OrderTO copyOrder() {
                OrderTO orderTO = ConverterFactory.getOrderConverter().toOrderTO(order);
                LogHelper.info(TAG, "订单快照拷贝完成");
                return orderTO;
            }
        });
    }

    /**
     * Installs a snapshot that is already complete, replacing any earlier one; getSnapshot then
     * returns it without waiting.
     */
    public synchronized void setSnapshot(OrderTO snapshot) {
        cancelPendingSnapshot();
        LogHelper.info(TAG, "开始备份订单快照, 立即完成");
        snapshotFuture = Futures.immediateFuture(snapshot);
    }

    /**
     * Completed or already cancelled futures are left alone; an unfinished task is cancelled with
     * cancel(true), which interrupts it if it is running.
     */
    private void cancelPendingSnapshot() {
        if (snapshotFuture == null || snapshotFuture.isCancelled() || snapshotFuture.isDone()) {
            return;
        }
        snapshotFuture.cancel(true);
    }

    /**
     * On the main thread waits at most 500 ms, elsewhere blocks until the conversion ends; since
     * the method is synchronized, a long wait also holds off createSnapshot and setSnapshot.
     * Timeout, interruption, cancellation, task failure or no future all fall through to
     * converting the current order on the calling thread. Example: on the main thread with a
     * conversion needing 800 ms, get times out at 500 ms, the exception is logged and the current
     * order is converted directly.
     */
    public synchronized OrderTO getSnapshot() {
        if (snapshotFuture != null && !snapshotFuture.isCancelled()) {
            try {
                boolean isMain = ThreadUtils.isMainThread(Thread.currentThread().getId());
                if (isMain) {
                    return snapshotFuture.get(500, TimeUnit.MILLISECONDS);
                }
                return snapshotFuture.get();
            } catch (InterruptedException | CancellationException | ExecutionException | TimeoutException ex) {
                LogHelper.logError(TAG, ex);
            }
        }

        LogHelper.error(TAG, "getSnapShoot(), no snapShoot!");
        return ConverterFactory.getOrderConverter().to(order);
    }


    public void setSkipSnapshot(boolean isSkipSnapshot) {
        this.skipSnapshot = isSkipSnapshot;
    }

    public boolean isSkipSnapshot() {
        return skipSnapshot;
    }

    /**
     * 价格分类变化时发送事件
     */
    private void checkPriceCategoryChange(Order newOrder, Order oldOrder) {
        // Nothing is posted unless both orders exist and their price category codes differ.
        if (newOrder == null || oldOrder == null) {
            return;
        }
        if (newOrder.getPriceCategoryCode() != oldOrder.getPriceCategoryCode()) {
            final OpResultEvent opResultEvent = new OpResultEvent.Builder2()
                    .withEventType(EventTypeEnum.ORDER_PRICE_CATEGORY_CODE_CHANGE)
                    .build();
            EventPoster.post(opResultEvent);
        }
    }

    private void checkTableAreaChange(Order newOrder, Order oldOrder) {
        if (newOrder == null || oldOrder == null) {
            return;
        }
        // Compares areas as sets by checking containment both ways, so order and duplicates do not
        // matter: [1, 2] against [2, 1, 1] posts nothing, [1, 2] against [1] posts the event. A
        // null new list never posts, while a null old list with a non-null new one always does.
        List<Long> newTableAreas = newOrder.getTableAreas();
        List<Long> oldTableAreas = oldOrder.getTableAreas();
        if (null != newTableAreas) {
            if (null == oldTableAreas
                    || !newTableAreas.containsAll(oldTableAreas)
                    || !oldTableAreas.containsAll(newTableAreas)) {
                final OpResultEvent opResultEvent = new OpResultEvent.Builder2()
                        .withEventType(EventTypeEnum.ORDER_TABLE_AREA_ID_CHANGE)
                        .build();
                EventPoster.post(opResultEvent);
            }
        }
    }

    /**
     * Public unlike the other two checks; posts only when both orders exist and their table counts
     * differ.
     */
    public void checkTableCountChange(Order newOrder, Order oldOrder) {
        if (newOrder == null || oldOrder == null) {
            return;
        }
        if (newOrder.getTableCount() != oldOrder.getTableCount()) {
            final OpResultEvent opResultEvent = new OpResultEvent.Builder2()
                    .withEventType(EventTypeEnum.ORDER_TABLE_COUNT_CHANGE)
                    .build();
            EventPoster.post(opResultEvent);
        }
    }

    /**
     * 设置订单版本
     */

    public void setOrderVersion(int orderVersion) {
        // Writes into the current order object without taking a snapshot or posting events.
        order.setOrderVersion(orderVersion);
    }

    /**
     * 提供商品数据
     */
    public Map<String, IGoods> getGoodsMap() {
        // Returns the order's own map, so changes through it alter the order directly.
        return order.getGoodsMap();
    }

    public List<IGoods> getGoodsList() {
        // Copies the values into a new list, so the list can be changed freely, though the goods
        // objects are still the order's own.
        return new ArrayList<>(getGoodsMap().values());
    }

    /**
     * 临时创建组合品，直到一次性加入订单后释放
     */
    public IGoods getCurrentTempCombo() {
        return order.getCurrentTempCombo();
    }

    /**
     * 临时创建组合品，直到一次性加入订单后释放
     */
    public void setCurrentTempCombo(IGoods currentTempCombo) {
        order.setCurrentTempCombo(currentTempCombo);
    }

    public Map<String, IGoods> getAllGoodsMap() {
        return order.getAllGoodsMap();
    }

    public List<IGoods> getAllGoodsList() {
        return new ArrayList<>(getAllGoodsMap().values());
    }

    public IGoods getMinGoods() {
        // Uses the goods' natural ordering; the empty check avoids the NoSuchElementException
        // Collections.min throws for an empty collection.
        return order.getGoodsMap().isEmpty() ? null : Collections.min(order.getGoodsMap().values());
    }

    /**
     * A null exclusion means nothing to skip, so the plain minimum is returned.
     */
    public IGoods getMinGoodsWithout(IGoods without) {
        if (without == null) {
            return getMinGoods();
        }

        return GoodsUtils.getMinWithoutItem(order.getGoodsMap().values(), without);
    }

    public Map<String, IGoods> getFlatGoodsMap() {
        // For non-union orders this is the order's own map; only union orders get a flattened map
        // from GoodsUtils.
        Map<String, IGoods> flatMap = getGoodsMap();
        if (order.isUnionOrder()) {
            flatMap = GoodsUtils.flatUnionGoodsMap(flatMap);
        }

        return flatMap;
    }

    public Order getOrder() {
        return order;
    }

    public Order getOrderById(String orderId) {
        // Returns the current order only when the id matches; any other id gives null rather than
        // a lookup elsewhere.
        return StringUtils.contentEquals(orderId, order.getOrderId()) ? order : null;
    }

    @Override
    public void reset() {
        pickCounter.reset();
    }

    @Override
    public int countByOrderId(long orderId) {
        return pickCounter.countByOrderId(orderId);
    }

    @Override
    public int countByGoods(long goodsId) {
        return pickCounter.countByGoods(goodsId);
    }

    @Override
    public int countByCategory(long categoryId) {
        return pickCounter.countByCategory(categoryId);
    }

    @Override
    public int countByMenuItem(long menuId) {
        return pickCounter.countByMenuItem(menuId);
    }

    @Override
    public int countInRange(long goodsIdStart,
                            long goodsIdEnd, long status) {
        return pickCounter.countInRange(goodsIdStart, goodsIdEnd, status);
    }

    @Override
    public int countBetween(long timeFrom, long timeTo) {
        return pickCounter.countBetween(timeFrom, timeTo);
    }

    /**
     * Writes the flag into DealInitializer as well as the counter, so the next setOrder, which
     * rebuilds the counter from that setting, keeps it.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (pickCounter == null) {
            pickCounter = new PickCountDelegate(DealInitializer.getInstance().isPickCountKmpEnable());
            pickCounter.recordOrder(order);
        }
        DealInitializer.getInstance().setPickingCountContainsOrderedGoods(enabled);
        pickCounter.setEnabled(enabled);
    }

    public MemberInfoAndCardInfoDTO getMemberCardInfo() {
        return memberCardInfo;
    }

    public void setMemberCardInfo(MemberInfoAndCardInfoDTO memberCardInfo) {
        this.memberCardInfo = memberCardInfo;
    }

    /**
     * Creates the holder on demand, so member and card info can be set in either order without one
     * erasing the other.
     */
    public void setMemberInfo(CompleteMemberInfoResp memberInfo) {
        if (memberCardInfo == null) {
            memberCardInfo = new MemberInfoAndCardInfoDTO();
        }
        memberCardInfo.memberInfo = memberInfo;
    }

    public void setCardInfo(CompleteCardInfoDTO cardInfo) {
        if (memberCardInfo == null) {
            memberCardInfo = new MemberInfoAndCardInfoDTO();
        }
        memberCardInfo.cardInfo = cardInfo;
    }

    public List<OrderServiceFee> getOrderServiceFees() {
        // Falls back to an empty list when there is no order.
        return order == null ? Collections.emptyList() : order.getOrderServiceFees();
    }

    public void setBooking(boolean booking) {
        this.booking = booking;
    }

    /**
     * The time comes from getBookingTime, so it is the stored booking time only in the dinner
     * booking scene and the current time otherwise.
     */
    public OrderSceneInfo buildSceneInfo() {
        return OrderSceneInfo.newBuilder()
                .setGuestCount(order.getPriceCategoryCode())
                .setSceneType(getSceneType())
                .setTime(getBookingTime())
                .build();
    }

    /**
     * Checks snack first, then dinner, then banquet; the booking flag only splits dinner and
     * banquet, and an order matching none of the three is treated as snack.
     */
    private DealSceneType getSceneType() {
        if (isSnack3()) {
            return DealSceneType.SNACK;
        }

        if (isDinner2()) {
            return booking ? DealSceneType.DINER_BOOKING : DealSceneType.DINNER_TABLE;
        }

        if (isBanquet2()) {
            return booking ? DealSceneType.BANQUET_BOOKING : DealSceneType.BANQUET_TABLE;
        }

        // 这里也算兜底，按快餐算
        return DealSceneType.SNACK;
    }

    public boolean isBooking() {
        return booking;
    }

    public void setBookingTime(long bookingTime) {
        this.bookingTime = bookingTime;
    }

    public long getBookingTime() {
        // Example: a dinner order with booking true and bookingTime 0 gives the current time, and
        // with a positive bookingTime that value is returned. Banquet booking always gets the
        // current time.
        if (getSceneType() == DealSceneType.DINER_BOOKING && bookingTime > 0) {
            return bookingTime;
        }

        return TimeManager2.getInstance().now();
    }

    @Override
    public int getTotalCount() {
        return pickCounter.getTotalCount();
    }

    @Override
    public int getRemainingCount() {
        return pickCounter.getRemainingCount();
    }

    /**
     * 获取暂存菜品数量
     */
    public int getTempGoodsCount() {
        // Counts only top-level goods, those whose UUID equals their parent UUID, that are both in
        // TEMP status and flagged temp, summing their counts. Example: two such goods with counts
        // 2 and 3 plus a child item give 5.
        if (order == null || EmptyUtils.isEmptyObject(order.getGoodsMap())) {
            return 0;
        }

        int count = 0;
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {
            IGoods goods = entry.getValue();
            if (goods != null && StringUtils.contentEquals(goods.getUUID(), goods.getParentUUID())
                    && goods.getStatus() == GoodsStatusEnum.TEMP && goods.isTemp()) {
                count += goods.getCount();
            }
        }

        return count;
    }

    public boolean hasStrikeOrCancel(boolean checkCanceled) {
        if (order == null || order.getBase() == null) {
            return false;
        }

        // A positive strike count answers true without looking at the cancel status; checkCanceled
        // only widens the test.
        boolean hasStrike = order.getBase().getStrikeCount() > 0;
        if (hasStrike) {
            return true;
        }

        if (checkCanceled) {
            return AbnormalProcessStatusEnum.checkIsCancelCheckOut(order.getBase().getAbnormalProcessStatus());
        }

        return false;
    }

    public Order getOrderByTaskId(long taskId) {
        if (order == null) {
            return null;
        }

        // getBase is not null-checked here; a null extra or a different task id both give null.
        OrderExtra extra = order.getBase().getExtra();
        if (extra == null || extra.getTaskId() != taskId) {
            return null;
        }

        return order;
    }

    public void setSelectedGoods(IGoods selectedGoods) {
        this.selectedGoods = selectedGoods;
    }

    public IGoods getSelectedGoods() {
        return this.selectedGoods;
    }

    /**
     * Merges: skus in the event overwrite their existing counts and other skus keep theirs, unlike
     * setKitchenFinish, which clears first.
     */
    public void updateKitchenFinish(KdsOrderUpdateEvent event) {
        Map<String, Integer> newCounts = buildKitchenFinishCounts(event.getKitchenOrders());
        kitchenFinishCounts.putAll(newCounts);
        fillStrikeInfo();
    }

    public void setKitchenFinish(List<KdsKitchenOrderTO> kitchenOrders) {
        kitchenFinishCounts.clear();
        Map<String, Integer> newCounts = buildKitchenFinishCounts(kitchenOrders);
        kitchenFinishCounts.putAll(newCounts);
        fillStrikeInfo();
    }

    /**
     * Flattens all kitchen orders into sku to finish count; if a sku appears twice the later item
     * wins. ConcurrentHashMap rejects null keys, so every item needs a sku number, and an empty
     * list yields an empty map.
     */
    private Map<String, Integer> buildKitchenFinishCounts(List<KdsKitchenOrderTO> kitchenOrders) {
        Map<String, Integer> newCounts = new ConcurrentHashMap<>();
        if (CollectionUtils.isEmpty(kitchenOrders)) {
            return newCounts;
        }

        for (KdsKitchenOrderTO kitchenOrder : kitchenOrders) {
            List<KdsKitchenGoodsTO> kitchenGoods = kitchenOrder.getKitchenGoods();
            if (CollectionUtils.isEmpty(kitchenGoods)) {
                continue;
            }

            for (KdsKitchenGoodsTO item : kitchenGoods) {
                newCounts.put(item.getSkuNo(), item.getFinishCount());
            }
        }

        return newCounts;
    }

    /**
     * Applies the counts to the top-level goods, and for union orders also to the flattened goods.
     * Zero and negative counts still reach the goods in this call and are removed from the map
     * only afterwards, so later calls no longer pass them.
     */
    public void fillStrikeInfo() {
        if (order != null) {
            GoodsUtils.fillStrikeInfoToGoods(order.getGoodsMap().values(), kitchenFinishCounts);
            if (order.isUnionOrder()) {
                GoodsUtils.fillStrikeInfoToGoods(GoodsUtils.flatUnionGoodsMap(order.getGoodsMap()).values(), kitchenFinishCounts);
            }
        }

        removeZeroStrikes();
    }

    /**
     * Removing through the iterator is supported by ConcurrentHashMap's entry set, so entries are
     * dropped during the walk without a separate copy.
     */
    private void removeZeroStrikes() {
        Iterator<Map.Entry<String, Integer>> iterator = kitchenFinishCounts.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getValue() <= 0) {
                iterator.remove();
            }
        }
    }
}
