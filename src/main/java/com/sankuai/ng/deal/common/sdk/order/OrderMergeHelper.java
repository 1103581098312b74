/*
 * Fetches the server's copy of the current order and reconciles it with the local order and its
 * saved snapshot, producing an OrderBundle. loadExpiredOrder and loadMergeOrder read the order ID
 * and local order from OrderDataCenter, fetch the remote detail, and then reject it, pass one side
 * through unchanged, or run a three-way merge through mergeOrder and mergeOrders. The conflict
 * checks throw ApiExceptions marked as handled, with distinct error codes, when the order ID or
 * the set of sub orders under a parent order has changed. saveMergedOrder is the follow-up step
 * for a bundle: it stores the bundle's remote order as the new snapshot, saves the merged order,
 * and posts an UPDATE event on RxBus. Monitoring reports and size-limited JSON logs are emitted
 * along the way.
 */
package com.sankuai.ng.deal.common.sdk.order;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.ng.deal.common.sdk.goods.OrderGoodsUtils2;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper2;
import com.sankuai.ng.deal.data.sdk.DealInitializer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignProvider;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.converter.order.OrderConverter;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.data.sdk.util.OrderVipCardUtil;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam;
import com.sankuai.sjst.rms.ls.order.bo.DiscountConflictHandleResult;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderMergeResult;
import com.sankuai.sjst.rms.ls.order.bo.SubOrder;
import com.sankuai.sjst.rms.ls.order.common.OrderUnionTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CheckAndHandleParam;
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult;
import com.sankuai.sjst.rms.order.calculator.campaign.util.MergeOrderUtils;
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 订单合并帮助类
 */
public final class OrderMergeHelper {

    private static final String LOG_TAG = "OrderMergeHelper";

    /**
     * Only static methods are exposed, so instances are never created.
     */
    private OrderMergeHelper() {
    }

    /**
     * Merges the remote order only after checkLocalConflict passes, so a remote order with a
     * different ID, changed sub orders or no newer version never reaches mergeOrder.
     */
    public static Observable<OrderBundle> loadExpiredOrder() {
        String ownerId = OrderDataCenter.getInstance().getOrderId();
        return DealDataService.getOrderService().getOrderDetail(ownerId).map(orderTO -> {
            MonitorHelper2.newEvent()
                .action("ACTION_EXPIRE_LOAD_ORDER")
                .desc("拉单")
                .report();

            // The local order is read when the response arrives, not when the request was made, so
            // edits made during the request are part of the merge.
            Order localOrder = OrderDataCenter.getInstance().getOrder();
            try {
                checkLocalConflict(orderTO, localOrder);
            } catch (ApiException e) {
                // 校验失败时清理该订单的离线缓存
                OrderFileCacheManager.getInstance().cleanCache(ownerId);
                // The cache for the requested order ID is already cleared at this point, and the
                // same ApiException then fails the Observable.
                throw e;
            }
            return mergeOrder(orderTO, localOrder);
        });
    }

    /**
     * Unlike loadExpiredOrder, a mismatch here does not fail; the method always emits a bundle,
     * taken from the local order, from the merge, or from the remote order as is.
     */
    public static Observable<OrderBundle> loadMergeOrder() {
        String ownerId = OrderDataCenter.getInstance().getOrderId();
        return DealDataService.getOrderService().getOrderDetail(ownerId).map(orderTO -> {
            //校准算作折扣，先于合单进行
            CampaignCalculateHelper.adjustDinnerOrderDiscounts(orderTO);
            Order localOrder = OrderDataCenter.getInstance().getOrder();
            // Merging needs the same order ID and a local version no newer than the remote one;
            // for example, local 5 with remote 7 merges, local 7 with remote 7 keeps the local
            // order, and local 8 with remote 7 falls to the else branch.
            if (StringUtils.contentEquals(orderTO.getOrder().getOrderId(), localOrder.getOrderId()) &&
                    localOrder.getOrderVersion() <= orderTO.getOrder().getOrderVersion()) {
                // 同版本
                if (localOrder.getOrderVersion() == orderTO.getOrder().getOrderVersion()) {
                    // Equal versions skip the merge; the bundle is built from the current local
                    // order converted again to an OrderTO.
                    MonitorHelper.reportMerge(localOrder, "合并订单-version相等", MonitorHelper.buildMap("newOrderId", orderTO.getOrder().getOrderId()), null);
                    // 返回OrderBundle
                    OrderTO localOrderTO = ConverterFactory.getOrderConverter().toOrderTO(OrderDataCenter.getInstance().getOrder());
                    return OrderBundle.OrderBundleBuilder.newBuilder()
                            .setOrder(localOrderTO.getOrder())
                            .setOrderTO(localOrderTO)
                            .build();
                } else {
                    return mergeOrder(orderTO, localOrder);
                }
            } else {
                // On a different ID or a newer local version, the remote order is returned
                // untouched, with no merge lists set.
                MonitorHelper.reportMerge(localOrder, "合并订单异常-订单ID不一致或比远程订单大", MonitorHelper.buildMap("newOrderId", orderTO.getOrder().getOrderId()), null);
                // 返回OrderBundle
                return OrderBundle.OrderBundleBuilder.newBuilder()
                        .setOrder(orderTO.getOrder())
                        .setOrderTO(orderTO)
                        .build();
            }
        });
    }

    /**
     * 校验远程订单与本地订单能否合并，不能合并时抛出异常
     *
     * @param remoteTo 服务器返回的订单
     * @param localOrder 本地的订单
     * @throws ApiException 联台发生变更、订单ID不一致或订单版本已一致
     */
    private static void checkLocalConflict(OrderTO remoteTo, Order localOrder) throws ApiException {
        // Checks run in a fixed order: ID match, then the sub order sets, then the version. The
        // version check at the end is reached only when the IDs match and any sub order comparison
        // passed.
        if (StringUtils.contentEquals(remoteTo.order.orderId, localOrder.getOrderId())) {
            // 这里检查 子单 集合是否相同
            if (localOrder.isUnionOrder() && remoteTo.order.base.getUnionType() == OrderUnionTypeEnum.PARENT.getCode()) {
                // Both sides are compared as sets, so order and duplicates are ignored; for
                // example, server {A,B} against local {B,A} passes, while server {A,B} against
                // local {A} throws -3005.
                Set<String> serverSubOrderIds = Stream.of(remoteTo.order.subs).map(SubOrder::getOrderId).collect(Collectors.toSet());
                Set<String> localSubOrderIds = Stream.of(localOrder.getSubOrderIds()).collect(Collectors.toSet());
                if (!serverSubOrderIds.equals(localSubOrderIds)) {
                    MonitorHelper.reportMerge(localOrder, "联台发生变更", MonitorHelper.buildMap("newOrderId", remoteTo.getOrder().getOrderId()), null);
                    ApiException exception = ApiException.builder().errorCode(-3005).errorMsg("当前订单已在其他设备操作联台");
                    exception.setHandle(true);
                    throw exception;
                }
            }
        } else {
            // 判断是否是母单变成子单了
            if (OrderGoodsUtils2.isSubOrderOf(localOrder, remoteTo.getOrder().getOrderId())) {
                MonitorHelper.reportMerge(localOrder, "合并订单异常-订单ID不一致-母单变子单", MonitorHelper.buildMap("newOrderId", remoteTo.getOrder().getOrderId()), null);
                ApiException exception = ApiException.builder().errorCode(-3004).errorMsg("订单已取消联台");
                exception.setHandle(true);
                throw exception;
            } else if (OrderGoodsUtils2.hasSubOrder(remoteTo, localOrder.getOrderId())) {
                MonitorHelper.reportMerge(localOrder, "合并订单异常-订单ID不一致-子单变母单", MonitorHelper.buildMap("newOrderId", remoteTo.getOrder().getOrderId()), null);
                ApiException apiException = ApiException.builder().errorCode(-3003).errorMsg("订单已联台");
                apiException.setHandle(true);
                throw apiException;
            } else {
                MonitorHelper.reportMerge(localOrder, "合并订单异常-订单ID不一致-未知错误", MonitorHelper.buildMap("newOrderId", remoteTo.getOrder().getOrderId()), null);
                ApiException exception = ApiException.builder().errorCode(-3002).errorMsg("订单已变更");
                exception.setHandle(true);
                throw exception;
            }
        }
        // Equal versions also throw here; for example, local 5 with remote 5 is rejected, while
        // local 4 with remote 5 passes. This exception carries no error code.
        if (localOrder.getOrderVersion() >= remoteTo.getOrder().getOrderVersion()) {
            ApiException exception = ApiException.builder().errorMsg("订单版本已一致, 无需合并");
            exception.setHandle(true);
            throw exception;
        }
    }

    /**
     * 校验远程订单与订单快照能否合并，不能合并时抛出异常
     *
     * @param currentTo 远程返回的订单
     * @param incomingTo 订单的快照
     * @throws ApiException 联台发生变更、订单ID不一致或快照版本更高
     */
    public static void checkConflict(OrderTO currentTo, OrderTO incomingTo) throws ApiException {
        // Same checks as checkLocalConflict, but both sides are OrderTOs and the sub order check
        // needs both orders to carry the same parent union type.
        if (StringUtils.contentEquals(currentTo.order.orderId, incomingTo.order.orderId)) {
            // 快照为联台主单且两者联台类型一致时，检查子单集合
            if (incomingTo.order.base.getUnionType() == OrderUnionTypeEnum.PARENT.getCode() && currentTo.order.base.getUnionType() == incomingTo.order.base.getUnionType()) {
                // Sub order IDs are taken from the subs list on both sides, and each list is
                // collapsed to a set before comparison.
                Set<String> serverSubOrderIds = Stream.of(currentTo.order.subs).map(SubOrder::getOrderId).collect(Collectors.toSet());
                Set<String> localSubOrderIds = Stream.of(incomingTo.order.subs).map(SubOrder::getOrderId).collect(Collectors.toSet());
                if (!serverSubOrderIds.equals(localSubOrderIds)) {
                    MonitorHelper.reportMerge(incomingTo, "联台发生变更", MonitorHelper.buildMap("newOrderId", currentTo.getOrder().getOrderId()), null);
                    ApiException exception = ApiException.builder().errorCode(-3005).errorMsg("当前订单已在其他设备操作联台");
                    exception.setHandle(true);
                    throw exception;
                }
            }
        } else {
            // 判断是否是母单变成子单了
            if (OrderGoodsUtils2.hasSubOrder(incomingTo, currentTo.getOrder().getOrderId())) {
                // Reached when the snapshot lists the server's order ID among its sub orders;
                // hasSubOrder is then tried the other way round for -3003.
                MonitorHelper.reportMerge(incomingTo, "合并订单异常-订单ID不一致-母单变子单", MonitorHelper.buildMap("newOrderId", currentTo.getOrder().getOrderId()), null);
                ApiException exception = ApiException.builder().errorCode(-3004).errorMsg("订单已取消联台");
                exception.setHandle(true);
                throw exception;
            } else if (OrderGoodsUtils2.hasSubOrder(currentTo, incomingTo.order.getOrderId())) {
                MonitorHelper.reportMerge(incomingTo, "合并订单异常-订单ID不一致-子单变母单", MonitorHelper.buildMap("newOrderId", currentTo.getOrder().getOrderId()), null);
                ApiException apiException = ApiException.builder().errorCode(-3003).errorMsg("订单已联台");
                apiException.setHandle(true);
                throw apiException;
            } else {
                MonitorHelper.reportMerge(incomingTo, "合并订单异常-订单ID不一致-未知错误", MonitorHelper.buildMap("newOrderId", currentTo.getOrder().getOrderId()), null);
                ApiException exception = ApiException.builder().errorCode(-3002).errorMsg("订单已变更");
                exception.setHandle(true);
                throw exception;
            }
        }
        // Only a strictly newer snapshot is rejected, so equal versions pass here; for example,
        // snapshot 6 with current 6 is accepted and snapshot 7 with current 6 throws.
        if (incomingTo.getOrder().getOrderVersion() > currentTo.getOrder().getOrderVersion()) {
            ApiException exception = ApiException.builder().errorMsg("订单版本已一致, 无需合并");
            exception.setHandle(true);
            throw exception;
        }
    }

    /**
     * Converts the local order to an OrderTO and takes the stored snapshot from OrderDataCenter,
     * then runs the three-way merge with the remote order as currentTo.
     */
    public static OrderBundle mergeOrder(OrderTO remoteTo, Order localOrder) throws ApiException {
        OrderTO localTo = ConverterFactory.getOrderConverter().toOrderTO(localOrder);
        OrderTO snapshot = OrderDataCenter.getInstance().getSnapshot();
        return mergeOrders(remoteTo, localTo, snapshot);
    }

    // 远程，本地当前，本地快照
    public static OrderBundle mergeOrders(OrderTO currentTo, OrderTO snapTo, OrderTO lsTo) {
        // From mergeOrder, snapTo is the converted local order and lsTo is OrderDataCenter's
        // snapshot.
        long cardIdFromSnap = snapTo.getOrder().getBase().getVipCardId();
        long vipCardId = currentTo.getOrder().getBase().getVipCardId();
        // Member rights are cancelled only when the local order has a card and the remote card
        // differs. For example, local 101 with remote 0 or 202 cancels; local 0 never cancels,
        // whatever the remote card is.
        if (cardIdFromSnap > 0 && vipCardId != cardIdFromSnap) {
            LogHelper.info(LOG_TAG, "会员已变更，撤销会员权益后再合并");
            DiscountCalculator.getInstance().cancelMemberRight(snapTo.getOrder());
            DiscountCalculator.getInstance().cancelMemberRight(lsTo.getOrder());
        }
        // The three orders are passed as snapTo, lsTo and currentTo, and are printed in that
        // order.
        logMergeInputs(snapTo, lsTo, currentTo);
        // The share group parameter uses the remote order's vip card type and is used again for
        // the conflict check below.
        UpdateShareGroupParam param = OrderDiscountUtils.buildShareGroupParam(OrderVipCardUtil.getVipCardTypeId(currentTo.order));
        // The arguments go to MergeOrderUtils.mergeOrder as the converted local order, the
        // snapshot and then the remote order.
        OrderMergeResult mergeResult = MergeOrderUtils.mergeOrder(snapTo.order, lsTo.order, currentTo.order, param);
        // The merge result is logged only in debug builds or when merge logging is enabled, and is
        // skipped when its JSON exceeds the configured size.
        if (AppInfo.debug || DealInitializer.getInstance().isPrintOrderMergeLog()) {
            String mergeStr = toJsonWithLimit(DealInitializer.getInstance().getMaxLogByteLength(), mergeResult);
            if (!EmptyUtils.isEmptyObject(mergeStr)) {
                LogHelper.info(LOG_TAG,"mergeResult:" ,mergeStr);
            }
        }

        MonitorHelper2.newEvent()
            .action("ACTION_EXPIRE_MERGE_ORDER")
            .desc("合并订单")
            .report();

        // Conflict checking gets a deep copy of the merged order rather than mergeResult's own
        // instance.
        com.sankuai.sjst.rms.ls.order.bo.Order order = mergeResult.getOrder().deepCopy();
        CheckAndHandleParam checkAndHandleParam = new CheckAndHandleParam();
        checkAndHandleParam.setOrder(order);
        // The member limits already used are looked up by the merged order's vip card ID.
        checkAndHandleParam.setDiscountLimitUsedList(CampaignProvider.getInstance().getMemberLimitUsed(order.base.vipCardId));
        checkAndHandleParam.setAllSharedGroupParam(param);
        // A null result from the calculator becomes an empty conflict result in toConflictResult,
        // so mergeResult is called either way.
        DiscountHandleResult result = DiscountCalculator.getInstance().checkAndHandleConfitDiscount(checkAndHandleParam);
        // 处理折扣冲突
        OrderMergeResult mergedResult = MergeOrderUtils.mergeResult(mergeResult, toConflictResult(result), order, lsTo.order);

        // The remote cart count is copied onto the local TO before it is deep copied, so the copy
        // built below also carries it.
        snapTo.cartCount = currentTo.cartCount;
        reportMergeResult(snapTo, mergeResult);
        // The copy keeps the local TO's other fields but holds the merged order; it becomes
        // originalOrderTO, which saveMergedOrder converts and saves.
        OrderTO orderTO = snapTo.deepCopy();
        // 用合并后的订单替换副本中的订单
        orderTO.setOrder(mergedResult.getOrder());

        // snack3商家更新桌号就餐人数
        if (OrderDataCenter.getInstance().isSnack3()
                && StringUtils.contentEquals(snapTo.getOrder().orderId, currentTo.order.orderId)) {
            // This runs only when the local and remote order IDs match, and it writes only to the
            // copy, not to snapTo.
            updatePickNoAndCustomerCount(orderTO, snapTo);
        }
        // orderTO in the bundle is the unmodified remote TO, which saveMergedOrder stores as the
        // new snapshot. The goods lists and the discount flag come from the merge after conflict
        // handling.
        return OrderBundle.OrderBundleBuilder.newBuilder()
                .setAddedGoods(mergedResult.getAddGoodsList())
                .setGiftGoods(mergedResult.getDeleteGoodsList())
                .setRemovedGoods(mergedResult.getModifyGoodsList())
                .setCancelled(mergedResult.isOrderDiscountChanged())
                .setGoodsList(mergedResult.getPlacedGoodsList())
                .setOrder(mergedResult.getOrder())
                .setOrderTO(currentTo)
                .setOriginalOrderTO(orderTO)
                .build();
    }

    /**
     * 将本地订单的桌号与就餐人数同步到合并结果中
     *
     * @param resultTo 合并之后的订单
     * @param localTo 本地的订单
     */
    private static void updatePickNoAndCustomerCount(OrderTO resultTo, OrderTO localTo) {
        //判空处理下
        if (resultTo == null || resultTo.getOrder() == null || resultTo.getOrder().getBase() == null) {
            // On missing order data on either side, the method logs and returns, leaving resultTo
            // unchanged.
            LogHelper.error(LOG_TAG, "[method = updateOrderPickNoAndCustomerCount]: 结果订单数据为空");
            return;
        }
        if (localTo == null || localTo.getOrder() == null || localTo.getOrder().getBase() == null) {
            LogHelper.error(LOG_TAG, "[method = updateOrderPickNoAndCustomerCount]: 本地订单数据为空");
            return;
        }

        // 结果订单没有桌号时沿用本地桌号
        int pickupType = localTo.getOrder().getBase().getPickupType();
        // The local table name and pickup type are copied together only when the result has no
        // table name and the local one is set; a non-empty result table name is never overwritten.
        String localTableName = localTo.getOrder().getBase().getTableName();
        String remoteTableName = resultTo.getOrder().getBase().getTableName();
        if (!StringUtils.isEmpty(localTableName) && StringUtils.isEmpty(remoteTableName)) {
            resultTo.getOrder().getBase().setTableName(localTableName);
            resultTo.getOrder().getBase().setPickupType(pickupType);
        }

        // The local customer count always wins; for example, result 2 with local 4 becomes 4 and
        // sets the update flag, while equal counts leave the flag alone.
        int customerCount = localTo.getOrder().getBase().getCustomerCount();
        if (resultTo.getOrder().getBase().getCustomerCount() != customerCount) {
            resultTo.getOrder().getBase().setCustomerCount(customerCount);
            resultTo.getOrder().getBase().setHasUpdateCustomerCount(true);
        }
    }

    /**
     * 保存合并的订单
     *
     * @param orderBundle 合并结果
     * @return 保存之后的订单
     */
    public static Observable<Order> saveMergedOrder(OrderBundle orderBundle) {
        // The work runs on the computation scheduler. Each step after this one runs only if the
        // local order ID still matches the bundle's order ID.
        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
                Order localOrder = OrderDataCenter.getInstance().getOrder();
                // If the local order changed to another ID since the merge, saving stops with a
                // handled ApiException instead of writing over it.
                if (StringUtils.contentEquals(localOrder.getOrderId(), orderBundle.getOrder().getOrderId())) {
                    // The snapshot is replaced before saving, with the remote TO from the bundle.
                    OrderDataCenter.getInstance().setSnapshot(orderBundle.getOrderTO());
                    rebuildOrder(localOrder, orderBundle.getOrder());
                    // The emitted order is built from originalOrderTO, the local TO holding the
                    // merged order, and that is what gets saved next.
                    emitter.onNext(ConverterFactory.getOrderConverter().from(orderBundle.getOriginalOrderTO()));
                    emitter.onComplete();
                } else {
                    ApiException apiException = ApiException.builder().errorMsg("更新订单失败，订单已变化");
                    apiException.setHandle(true);
                    throw apiException;
                }
            }
        }).flatMap(new Function<Order, ObservableSource<Order>>() {
            @Override
            public ObservableSource<Order> apply(Order order) throws Exception {
                // The save's Observable replaces the emitted order, so the UPDATE event below
                // fires only after the save emits.
                return OrderManager.getInstance().saveOrderWithOptions(order, false, false);
            }
        }).doOnNext(new Consumer<Order>() {
            @Override
            public void accept(Order order) throws Exception {
                // 发送事件
                OpResultEvent event = new OpResultEvent.Builder2().withEventType(EventTypeEnum.UPDATE).build();
                // One UPDATE event is posted for each order the save emits.
                RxBus.getInstance().post(event);

                MonitorHelper.newReport()
                    .action("ACTION_EXPIRE_UPDATE_EVENT")
                    .desc("发送UPDATE事件")
                    .report();
            }
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * Reports "no change" only when all four goods lists are empty and the discount did not
     * change; any exception during reporting is logged and swallowed, so reporting cannot break
     * the merge.
     */
    private static void reportMergeResult(OrderTO orderTo, OrderMergeResult result) {
        try {
            // Null and empty lists both count as empty through CollectionUtils.isEmpty.
            if (CollectionUtils.isEmpty(result.getAddGoodsList()) &&
                    CollectionUtils.isEmpty(result.getDeleteGoodsList()) &&
                    CollectionUtils.isEmpty(result.getModifyGoodsList()) &&
                    CollectionUtils.isEmpty(result.getPlacedGoodsList()) &&
                    !result.isOrderDiscountChanged()) {

                MonitorHelper.reportMerge(orderTo, "合并订单-无变化", null, null);
            } else {
                HashMap<String, Object> data = new HashMap<>();
                if (!CollectionUtils.isEmpty(result.getAddGoodsList())) {
                    data.put("addGoods", goodsListToString(result.getAddGoodsList()));
                }
                if (!CollectionUtils.isEmpty(result.getDeleteGoodsList())) {
                    data.put("deleteGoods", goodsListToString(result.getDeleteGoodsList()));
                }
                if (!CollectionUtils.isEmpty(result.getModifyGoodsList())) {
                    data.put("modifyGoods", goodsListToString(result.getModifyGoodsList()));
                }
                if (!CollectionUtils.isEmpty(result.getPlacedGoodsList())) {
                    data.put("placedGoods", goodsListToString(result.getPlacedGoodsList()));
                }
                // The discount flag is always included once any change is reported, even when it
                // is false.
                data.put("discountChange", result.isOrderDiscountChanged());
                MonitorHelper.reportMerge(orderTo, "合并订单-有变化", data, null);
            }
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
    }

    /**
     * Joins goods as "goods:[...]" entries separated by commas; a null list gives an empty string.
     */
    private static String goodsListToString(List<OrderGoods> goodsList) {
        if (goodsList == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (OrderGoods goods : goodsList) {
            sb.append("goods:[")
                    .append("no=").append(goods.getNo())
                    .append(",spu=").append(goods.getSpuId())
                    .append(",sku=").append(goods.getSkuId())
                    .append(",spu=").append(goods.getSpuId())
                    .append(",type=").append(goods.getType())
                    .append(",name=").append(goods.getName())
                    .append(",spuName=").append(goods.getSpuName())
                    .append("]")
                    .append(",");
        }
        // Removes the trailing comma; every caller in this class checks the list is non-empty
        // first, so there is always a character to remove.
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }

    /**
     * 调试模式或开启合单日志时，输出参与合并的订单
     */
    private static void logMergeInputs(OrderTO currentOrder, OrderTO snapOrder, OrderTO lsOrder) {
        // Nothing is printed unless debug mode or merge logging is on.
        if (AppInfo.debug ||  DealInitializer.getInstance().isPrintOrderMergeLog()) {
            String currentOrderStr = toJsonWithLimit(DealInitializer.getInstance().getMaxLogByteLength(), currentOrder);
            String snapOrderStr = toJsonWithLimit(DealInitializer.getInstance().getMaxLogByteLength(), snapOrder);
            String lsOrderStr = toJsonWithLimit(DealInitializer.getInstance().getMaxLogByteLength(), lsOrder);
            // If any one of the three orders is over the size limit, none of them is logged.
            if (EmptyUtils.isEmptyObject(currentOrderStr) || EmptyUtils.isEmptyObject(snapOrderStr) || EmptyUtils.isEmptyObject(lsOrderStr)) {
                return;
            }
            LogHelper.info(LOG_TAG,"currentOrder:" , currentOrderStr);
            LogHelper.info(LOG_TAG,"snapOrder:", snapOrderStr);
            LogHelper.info(LOG_TAG,"lsOrder:", lsOrderStr);
        }
    }

    /**
     * 将对象按照字节长度输出对应的json，超出长度时返回空串
     *
     * @param orderTO 待输出的对象
     */
    private static String toJsonWithLimit(long length, Object orderTO) {
        // The size check estimates bytes as two per character of the JSON, and an empty JSON
        // counts as zero.
        String json = GsonUtils.toJson(orderTO);
        // size > 0 时检测，其它场景不进行检测
        if (length > 0 && (EmptyUtils.isEmptyObject(json) ? 0 : json.length() * 2 ) > length) {
            // For example, with a limit of 1000, a 600-character JSON counts as 1200 and returns
            // empty, while a 400-character one counts as 800 and is returned. A limit of 0 or
            // below turns the check off.
            return "";
        }
        return json;
    }

    /**
     * Copies the deleted goods, partly unavailable discounts and unavailable discounts into the
     * type that MergeOrderUtils.mergeResult accepts.
     */
    private static DiscountConflictHandleResult toConflictResult(DiscountHandleResult discountHandleResult) {
        DiscountConflictHandleResult result =  new DiscountConflictHandleResult();
        // A null calculator result gives a new result with none of the three lists set.
        if (discountHandleResult == null) {
            return result;
        }
        result.setDeletedGoodsList(discountHandleResult.getDeletedGoodsList());
        result.setPartUnavailableDiscountList(discountHandleResult.getPartUnavailableDiscountList());
        result.setUnavailableDiscountList(discountHandleResult.getUnavailableDiscountList());
        return result;
    }

    /**
     * Builds an OrderTO whose other fields come from the local order and whose order part is the
     * merged order, then converts it back to an Order.
     */
    private static Order rebuildOrder(Order localOrder, com.sankuai.sjst.rms.ls.order.bo.Order newOrder) {
        OrderTO newTo = new OrderTO();
        OrderConverter.fillOrderTO(newTo, localOrder);
        newTo.setOrder(newOrder);

        return ConverterFactory.getOrderConverter().from(newTo);
    }
}
