/*
 * Prices the current order and writes the results back onto it. An Order is converted to an
 * OrderTO, the service-fee end time is stamped, and CalculateUtils2 runs the pricing SDK, retrying
 * once when it reports a conflicting discount. The result is checked for receivable consistency
 * and then copied field by field onto the POS Order: base amounts, service fees, discounts, pays,
 * sub-orders and per-goods prices. getOrderResult and getCheckoutResult add an emitter to
 * pendingTasks under lock and schedule triggerCalculate on CalculateExecutors. That run moves
 * every queued emitter to runningTasks and prices OrderDataCenter's current order once for all of
 * them. The class is a singleton obtained through InstanceHolder.
 */
package com.sankuai.ng.deal.common.sdk.calculate;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.log.HttpLogPrinter;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.DealSceneType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.IGoodsAttrValue;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderExtra;
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.util.ServiceFeeUtils;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.deal.data.sdk.util.CalculateUtils2;
import com.sankuai.sjst.rms.ls.order.bo.OrderBase;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttr;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoodsAttrValue;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import com.sankuai.sjst.rms.ls.order.util.OrderServiceFeeUtils;
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult;
import com.sankuai.sjst.rms.order.calculator.util.CalculateUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * POS 算价结果管理，触发算价和触发计算
 */
public final class OrderCalculateManager implements CalculateResultProvider {

    /**
     * Log tag used by every log and monitor call in this class.
     */
    public static final String TAG = "OrderCalculateManager";

    // 等待执行结果通知的任务集合
    private List<ObservableEmitter<CalculateResult>> pendingTasks = new LinkedList<>();

    // 正在通知执行结果的任务集合
    private List<ObservableEmitter<CalculateResult>> runningTasks = new LinkedList<>();

    /**
     * Guards the move of emitters from pendingTasks to runningTasks, so a subscription never lands
     * in both lists or in neither.
     */
    private final Object lock = new Object();

    /**
     * Private so the only instance is the one built by InstanceHolder.
     */
    private OrderCalculateManager() {
    }

    /**
     * The holder class is initialised by the JVM on the first call here, so the instance is
     * created lazily and exactly once.
     */
    public static OrderCalculateManager getInstance() {
        return OrderCalculateManager.InstanceHolder.INSTANCE;
    }

    /**
     * Cold Observable: nothing is queued or computed until subscription, and each subscriber gets
     * exactly one onNext followed by onComplete. The scheduled run passes true as the recalculate
     * flag.
     */
    @Override
    public Observable<CalculateResult> getOrderResult() {
        return Observable.create(new ObservableOnSubscribe<CalculateResult>() {
            @Override
            public void subscribe(ObservableEmitter<CalculateResult> emitter) throws Exception {
                synchronized (lock) {
                    pendingTasks.add(emitter);
                }
                triggerCalculate(true);
            }
        });
    }

    /**
     * Same queueing as getOrderResult, but the scheduled run passes false as the recalculate flag.
     */
    @Override
    public Observable<CalculateResult> getCheckoutResult() {
        return Observable.create(new ObservableOnSubscribe<CalculateResult>() {
            @Override
            public void subscribe(ObservableEmitter<CalculateResult> emitter) throws Exception {
                synchronized (lock) {
                    pendingTasks.add(emitter);
                }
                triggerCalculate(false);
            }
        });
    }

    /**
     * 触发计算，等待中的任务合并为一次计算，计算完成后统一通知
     *
     * @param isOrderMode 传给算价的第三个参数
     */
    private void triggerCalculate(boolean isOrderMode) {
        // Each subscription schedules its own runnable, but whichever one takes the lock first
        // drains every pending emitter. For example, if three subscribers queue before the first
        // run starts, one calculation serves all three and the two later runs find the list empty
        // and return. The flag used is the one of the draining run, so an emitter from
        // getCheckoutResult can receive an order-mode result.
        CalculateExecutors.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (pendingTasks.isEmpty()) {
                        // 没有等待结果的任务，不需要计算，直接返回即可
                        LogHelper.debug(TAG, "没有等待接收的任务了，可以不用计算了");
                        return;
                    }
                    // 将待执行的任务从 pending 中转到 running 中，防止后续的新任务被当前任务的回调消费掉
                    runningTasks.clear();
                    runningTasks.addAll(pendingTasks);
                    pendingTasks.clear();
                }

                // Runs outside the lock so new subscribers can queue while pricing is in progress;
                // they wait for the next scheduled run. isCalculateAllowed supplies
                // needResetDiscount.
                CalculateResult result = calculate(
                        OrderDataCenter.getInstance().getOrder(),
                        null,
                        isOrderMode,
                        isCalculateAllowed()
                );
                LogHelper.debug(TAG, "需要通知的任务数量：" + runningTasks.size());
                // Null or disposed emitters are skipped rather than failing the loop; the same
                // result object is shared by all receivers.
                for (ObservableEmitter<CalculateResult> subscriber : runningTasks) {
                    if (subscriber != null && !subscriber.isDisposed()) {
                        subscriber.onNext(result);
                        subscriber.onComplete();
                    }
                }
                runningTasks.clear();
            }
        });
    }

    /**
     * False for a banquet-booking scene, or when the current order is adjusted or manual; a null
     * order does not block it. The scene check runs first and does not depend on the order.
     */
    private boolean isCalculateAllowed() {
        return OrderDataCenter.getInstance().buildSceneInfo().getSceneType() != DealSceneType.BANQUET_BOOKING
                && (OrderDataCenter.getInstance().getOrder() == null ||
                !OrderDataCenter.getInstance().getOrder().isAdjust())
                && (OrderDataCenter.getInstance().getOrder() == null ||
                !OrderDataCenter.getInstance().getOrder().isManualOrder());
    }

    /**
     * Shortcut that forces a full recalculation with needResetDiscount derived from
     * OrderDataCenter.
     */
    public CalculateResult calculate(Order order) {
        return calculate(order, true);
    }

    /**
     * needResetDiscount comes from OrderDataCenter's adjust and manual-order flags, not from the
     * order passed in, so a caller pricing another order still gets the current order's setting.
     */
    public CalculateResult calculate(Order order, boolean recalculate) {
        return calculate(order,
                null,
                recalculate,
                !OrderDataCenter.getInstance().isAdjust() && !OrderDataCenter.getInstance().isManualOrder()
        );
    }

    /**
     * Lets the caller supply an already converted OrderTO, which skips conversion in the full
     * overload.
     */
    public CalculateResult calculate(Order order, OrderTO calOrder, boolean recalculate) {
        return calculate(order,
                calOrder,
                recalculate,
                !OrderDataCenter.getInstance().isAdjust() && !OrderDataCenter.getInstance().isManualOrder()
        );
    }

    /**
     * Always returns a CalculateResult. It stays in its default state when order is null, when the
     * SDK returns null, or when an exception is thrown before setResult. Exceptions are logged and
     * reported with code 2000, never rethrown.
     */
    public CalculateResult calculate(Order order, OrderTO calOrder, boolean recalculate, boolean needResetDiscount) {
        CalculateResult calculateResult = new CalculateResult();
        try {
            if (order == null) {
                LogHelper.error(TAG, "算价传入 Order 为空");
                return calculateResult;
            }
            // Start of the whole run; used for the total-cost log and the monitor report.
            long calculateTime = System.currentTimeMillis();

            // SDKOrder -> Order
            OrderTO calculateOrder;
            // A null calOrder means the POS order is converted here; otherwise the caller's
            // OrderTO is priced as is, and it is also what setCalOrder returns.
            if (calOrder == null) {
                calculateOrder = ConverterFactory.getOrderConverter().to(order);
            } else {
                calculateOrder = calOrder;
            }

            // Marks the end of conversion, so beginCalculate - transferTime isolates the
            // service-fee step.
            long transferTime = System.currentTimeMillis();
            // Service fees are stamped with the current server time before pricing so time-based
            // fees are computed up to now.
            OrderServiceFeeUtils.setServiceFeeEndTime(calculateOrder.order, TimeManager2.getInstance().now(), false);
            long beginCalculate = System.currentTimeMillis();

            // 调用算价SDK
            OrderCalculateResult sdkCalculateResult = CalculateUtils2.calculateOrder(calculateOrder, recalculate, needResetDiscount);
            // Only the SDK call is timed here; the conflict retry below is not included in
            // calculate_sdk.
            long endSDKCalculateTime = System.currentTimeMillis() - beginCalculate;
            LogHelper.monitor(TAG, "sdkCalculate  cost " + endSDKCalculateTime);
            long sdkCalculateTime = endSDKCalculateTime;

            // A null SDK result returns early without any monitor report, only an error log.
            if (sdkCalculateResult == null) {
                // 算价结果为空
                LogHelper.error(TAG, "升级满减后计算价格结果为空:" + order);
                return calculateResult;
            }

            // 存在异常优惠时上报并重新算价
            if (sdkCalculateResult.getErrorDiscountInfo() != null) {
                // 1.上报异常 errorCode = 3003
                MonitorHelper.reportCalculateError(
                        order,
                        3003,
                        new ApiException().errorMsg(sdkCalculateResult.getErrorDiscountInfo().toString())
                );

                // 2.重新算价
                sdkCalculateResult = CalculateUtils2.retryCalculateOnConflict(calculateOrder, sdkCalculateResult);
            }

            // 打印算价结果
            LogHelper.info(TAG, String.format(
                    Locale.getDefault(),
                    "算价结果 -> "
                            + " reductionBasePrice: %d changeOddment: %d memberAmount: %d goodsAmount: %d orderDiscountTotalPrice: %d autoOddmentAmount: %d",
                    sdkCalculateResult.getReductionBasePrice(),
                    sdkCalculateResult.getChangeOddment(),
                    sdkCalculateResult.getMemberAmount(),
                    sdkCalculateResult.getGoodsAmount(),
                    sdkCalculateResult.getOrderDiscountTotalPrice(),
                    sdkCalculateResult.getAutoOddmentAmount()
            ));

            // The full priced order is logged only when HTTP logging is on, to keep the default
            // log small.
            if (HttpLogPrinter.isEnabled()) {
                LogHelper.debug(TAG, "算价结果 -> order: " + sdkCalculateResult.getOrder());
            }

            // 对比算价结果是否正确，不正确上报
            verifyResult(order, sdkCalculateResult);

            // POS-SDK Order 赋值算价结果
            long applyCalculateResultTime = System.currentTimeMillis();
            // The result flag is whatever applyCalculateResult returns, so false means the order
            // or its base was missing. The priced OrderTO is attached either way.
            calculateResult.setResult(applyCalculateResult(order, sdkCalculateResult));
            calculateResult.setCalOrder(calculateOrder);
            LogHelper.monitor(TAG, "cal  total cost " + (System.currentTimeMillis() - calculateTime));
            // 上报各阶段耗时
            Map<String, Long> data = new HashMap<>();
            // Example: transferTime 100 and beginCalculate 105 give 5 ms, which is reported; 3 ms
            // or less is left out of the map.
            long serviceFeeCostTime = beginCalculate - transferTime;
            if (serviceFeeCostTime > 3) {
                data.put("calculate_service_fee", serviceFeeCostTime);
            }
            data.put("calculate_sdk", sdkCalculateTime);
            // Measured after applyCalculateResult has returned, so it covers the write-back onto
            // the POS order.
            data.put("calculate_reflect", System.currentTimeMillis() - applyCalculateResultTime);
            MonitorHelper.reportCalculate(order, System.currentTimeMillis() - calculateTime, data);
        } catch (Exception e) {
            LogHelper.error(TAG, "计算价格出错,ex:", e);
            MonitorHelper.reportCalculateError(order, 2000, e);
        }
        return calculateResult;
    }

    /**
     * If the result still carries conflicting-discount info (for example after the retry above),
     * it is reported as 3003 and the receivable check is skipped. Otherwise an inconsistent
     * receivable is logged and reported as 2000.
     */
    private void verifyResult(Order order, OrderCalculateResult orderCalculateResult) {
        if (order == null || orderCalculateResult == null) {
            return;
        }
        if (orderCalculateResult.getErrorDiscountInfo() != null) {
            // 上报异常 errorCode = 3003
            MonitorHelper.reportCalculateError(
                    order,
                    3003,
                    new ApiException().errorMsg(orderCalculateResult.getErrorDiscountInfo().toString())
            );
            return;
        }
        // 校验 应收 = 原价 - 优惠 - 抹零，不一致时上报异常
        if (!CalculateUtils2.isReceivableConsistent(orderCalculateResult.getOrder())) {
            LogHelper.error(TAG, "算价结果错误：应收 != 原价-优惠-抹零 ", orderCalculateResult.getOrder());
            MonitorHelper.reportCalculateError(
                    order,
                    2000,
                    new ApiException().errorMsg("应收 != 原价-优惠-抹零")
            );
        }
    }

    /**
     * 只对传入的 OrderTO 算价，不回写 POS-SDK Order
     */
    public CalculateResult calculate(OrderTO calOrder, boolean recalculate, boolean needResetDiscount) {
        // Prices only the given OrderTO. Unlike the Order overload, it sends no monitor reports,
        // retries a conflict without reporting it, and marks the result true even when the
        // receivable check fails. A null calOrder throws at the service-fee step and returns an
        // unmarked result.
        CalculateResult calculateResult = new CalculateResult();
        try {
            long calculateTime = System.currentTimeMillis();
            OrderTO calculateOrder;
            calculateOrder = calOrder;
            OrderServiceFeeUtils.setServiceFeeEndTime(calculateOrder.order, TimeManager2.getInstance().now(), false);
            // 调用算价SDK
            OrderCalculateResult sdkCalculateResult = CalculateUtils2.calculateOrder(calculateOrder, recalculate, needResetDiscount);
            LogHelper.monitor(TAG, "cal  cost " + (System.currentTimeMillis() - calculateTime));

            if (sdkCalculateResult == null) {
                // 算价结果为空
                LogHelper.error(TAG, "升级满减后计算价格结果为空:" + calOrder);
                return calculateResult;
            }

            // 存在异常优惠时重新算价
            if (sdkCalculateResult.getErrorDiscountInfo() != null) {
                sdkCalculateResult = CalculateUtils2.retryCalculateOnConflict(calculateOrder, sdkCalculateResult);
            }

            // 打印算价结果
            LogHelper.info(TAG, String.format(
                    Locale.getDefault(),
                    "算价结果 -> "
                            + " reductionBasePrice: %d changeOddment: %d memberAmount: %d goodsAmount: %d orderDiscountTotalPrice: %d autoOddmentAmount: %d",
                    sdkCalculateResult.getReductionBasePrice(),
                    sdkCalculateResult.getChangeOddment(),
                    sdkCalculateResult.getMemberAmount(),
                    sdkCalculateResult.getGoodsAmount(),
                    sdkCalculateResult.getOrderDiscountTotalPrice(),
                    sdkCalculateResult.getAutoOddmentAmount()
            ));

            if (HttpLogPrinter.isEnabled()) {
                LogHelper.debug(TAG, "算价结果 -> order: " + sdkCalculateResult.getOrder());
            }

            // 对比算价结果是否正确，不正确打印日志
            if (!CalculateUtils2.isReceivableConsistent(sdkCalculateResult.getOrder())) {
                LogHelper.error(TAG, "算价结果错误：应收 != 原价-优惠-抹零 ", sdkCalculateResult.getOrder());
            }
            // True here means the SDK produced a result; nothing is written to a POS Order.
            calculateResult.setResult(true);
            calculateResult.setCalOrder(calculateOrder);
            LogHelper.monitor(TAG, "cal  total cost " + (System.currentTimeMillis() - calculateTime));
        } catch (Exception e) {
            LogHelper.error(TAG, "计算价格出错,ex:", e);
        }
        return calculateResult;
    }

    /**
     * 将算价结果回写到 POS-SDK Order
     */
    public synchronized boolean applyCalculateResult(Order order, OrderCalculateResult calculateResult) {
        com.sankuai.sjst.rms.ls.order.bo.Order rmsOrder = calculateResult.getOrder();
        OrderBase bsOrder = rmsOrder.getBase();
        List<OrderGoods> orderGoodsList = rmsOrder.getGoods();

        if (order == null) {
            LogHelper.error(TAG, "计算价格完成，但DataCenter中Order为空");
            return false;
        }

        com.sankuai.ng.deal.data.sdk.bean.order.OrderBase orderBase = order.getBase();
        if (orderBase == null) {
            LogHelper.error(TAG, "计算价格完成，但DataCenter中OrderBase为空");
            return false;
        }

        // Service fees are replaced only when the result has some; otherwise the order keeps its
        // existing fees. Temporary fees are dropped and the rest are copied rather than shared
        // with the SDK order.
        if (!CollectionUtils.isEmpty(calculateResult.getOrder().getServiceFees())) {
            order.setServiceFees(ServiceFeeUtils.copyFees(ServiceFeeUtils.filterNonTemporary(calculateResult.getOrder().getServiceFees())));
        }
        orderBase.setReductionBasePrice(calculateResult.getReductionBasePrice());
        orderBase.setChangeOddment(calculateResult.getChangeOddment());
        orderBase.setMemberAmount(calculateResult.getMemberAmount());
        orderBase.setGoodsAmount(calculateResult.getGoodsAmount());
        // 将算价结果中品项的实际总价放到订单中
        orderBase.setGoodsActualTotalPrice(CalculateUtil.getGoodsRealTotalAmount(calculateResult.getOrder()));
        orderBase.setOrderDiscountTotalPrice(calculateResult.getOrderDiscountTotalPrice());
        orderBase.setGoodsDiscountTotalPrice(calculateResult.getGoodsDiscountTotalPrice());
        orderBase.setAudoOddmentAmount(calculateResult.getAutoOddmentAmount());
        // These totals come from the SDK order's base, while the fields above come from the
        // calculate result's own getters.
        orderBase.setAmount(bsOrder.getAmount());
        orderBase.setReceivable(bsOrder.getReceivable());
        orderBase.setPayed(bsOrder.getPayed());
        orderBase.setAutoOddment(bsOrder.getAutoOddment());
        orderBase.setOddment(bsOrder.getOddment());
        orderBase.setServiceFee(bsOrder.getServiceFee());
        orderBase.setExtra(OrderExtra.fromJson(calculateResult.getOrder().getBase().getExtra()));
        // 参加营销活动的哪些商品、参加的营销活动
        order.setDiscounts(ConverterFactory.getDiscountConverter().safeFromList(rmsOrder.getDiscounts()));
        // Discounts and pays are replaced wholesale, so entries absent from the result disappear
        // from the POS order.
        order.setPays(ConverterFactory.getPayConverter().safeFromList(rmsOrder.getPays()));

        // 应用算价结果中的子单的服务费与总额
        applySubOrders(order, rmsOrder);

        // 原订单中的cdsGoods map 列表
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        // For a union order the nested goods are flattened so goods from every sub-order are
        // matched by UUID in one pass.
        Map<String, IGoods> cdsGoodsMap = order.isUnionOrder() ? GoodsUtils.flatUnionGoodsMap(goodsMap) : goodsMap;

        // 算价结果中的Goods 列表
        Map<String, OrderGoods> posOrderGoodsMap = toGoodsMap(orderGoodsList);
        // Goods with no match in the result keep their previous prices; combo sub-goods are
        // matched the same way as top-level goods.
        for (IGoods cdsGoods : cdsGoodsMap.values()) {
            // 应用算价结果中的品项的价格
            applyGoodsPrices(posOrderGoodsMap, cdsGoods);

            // 应用算价结果中的套餐-子品的价格
            List<IGoods> comboGoods = cdsGoods.getComboGoodsList();
            if (!EmptyUtils.isEmptyObject(comboGoods)) {
                for (IGoods subGoods : comboGoods) {
                    applyGoodsPrices(posOrderGoodsMap, subGoods);
                }
            }
        }
        // 清空品项的优惠编号和优惠标题
        resetGoodsDiscounts(order);
        // 刷新goods上的营销数据
        order.refreshGoodsCampaign(OrderDiscountUtils.groupDetailsByGoodsNo(order.getDiscounts()));
        // 刷新goods上的券码数据
        order.refreshGoodsCouponInfo(OrderDiscountUtils.getDishVoucherPayGoodsMap(calculateResult.getOrder()));
        LogHelper.debug(TAG, "算价结果转换 POS-SDK Order 成功");
        return true;
    }

    /**
     * 重置品项的折扣编号和折扣标题
     */
    private static void resetGoodsDiscounts(Order cdsOrder) {
        // Null entries are skipped; an empty or null map leaves nothing to reset.
        Map<String, IGoods> goodsUuidMap = cdsOrder.getAllGoodsMap();
        if (CollectionUtils.isEmpty(goodsUuidMap)) {
            return;
        }
        //重置折扣编号和折扣标题
        for (IGoods goods : goodsUuidMap.values()) {
            if (goods == null) {
                continue;
            }
            goods.setDiscountTitle(null);
            goods.setDiscountNo(null);
        }
    }

    /**
     * The map is looked up by goods UUID in findGoods, so keys are expected to be the SDK goods'
     * UUIDs.
     */
    private Map<String, OrderGoods> toGoodsMap(List<OrderGoods> goodsList) {
        return GoodsUtils.convertGoodsToMap(goodsList);
    }

    /**
     * Copies only each sub-order's amount and service fees, matched by order id. The first match
     * wins, and sub-orders without a match or with a null base are left untouched. Temporary fees
     * are filtered out as for the parent order.
     */
    private void applySubOrders(Order cdsOrder, com.sankuai.sjst.rms.ls.order.bo.Order rmsOrder) {
        List<SubOrder> cdsSubOrders = cdsOrder.getSubOrders();
        List<com.sankuai.sjst.rms.ls.order.bo.SubOrder> rmsSubOrders = rmsOrder.getSubs();
        if (CollectionUtils.isEmpty(cdsSubOrders) || CollectionUtils.isEmpty(rmsSubOrders)) {
            return;
        }
        for (SubOrder cdsSubOrder : cdsSubOrders) {
            for (com.sankuai.sjst.rms.ls.order.bo.SubOrder rmsSubOrder : rmsSubOrders) {
                if (!StringUtils.contentEquals(rmsSubOrder.getOrderId(), cdsSubOrder.getOrderId())) continue;
                if (cdsSubOrder.getBase() == null || rmsSubOrder.getBase() == null) continue;

                cdsSubOrder.getBase().setAmount(rmsSubOrder.getBase().getAmount());
                cdsSubOrder.setServiceFees(ServiceFeeUtils.copyFees(ServiceFeeUtils.filterNonTemporary(rmsSubOrder.getServiceFees())));
                break;
            }
        }
    }

    /**
     * Copies the result's prices onto one POS goods, clears its discount number and title, then
     * updates cook-method attributes, side goods and, recursively, box goods. Side goods receive
     * prices only, not attributes or discount clearing.
     */
    private void applyGoodsPrices(Map<String, OrderGoods> posActualGoodsUuidMap, IGoods posGoods) {
        OrderGoods newOrderGoods = findGoods(posGoods.getUUID(), posActualGoodsUuidMap);
        if (newOrderGoods == null) return;
        // 同步品项价格和属性价格，并强制清空折扣编号和折扣标题
        posGoods.setActualPrice(newOrderGoods.getActualPrice());
        posGoods.setAttrPrice(newOrderGoods.getAttrPrice());
        posGoods.setTotalPrice(newOrderGoods.getTotalPrice());
        posGoods.setOriginalTotalPrice(newOrderGoods.getOriginalTotalPrice());
        posGoods.setAttrActualPrice(newOrderGoods.getAttrActualPrice());
        posGoods.setDiscountNo(null);
        posGoods.setDiscountTitle(null);

        // 品项属性
        List<IGoodsAttrValue> attrValues = posGoods.getCookMethods();
        if (!EmptyUtils.isEmptyObject(attrValues)) {// 品项无属性不需要算价
            for (IGoodsAttrValue attrValue : attrValues) {
                // Attribute values are matched by id across all attribute groups of the priced
                // goods; unmatched values keep their old prices.
                OrderGoodsAttrValue calcAttrValue = findAttrValue(attrValue.getId(), newOrderGoods);
                if (calcAttrValue == null) continue;
                attrValue.setActual(calcAttrValue.getActual());
                attrValue.setOriginalTotalPrice(calcAttrValue.getOriginalTotalPrice());
                attrValue.setTotalPrice(calcAttrValue.getTotalPrice());
            }
        }

        // 更新副菜的售价
        List<IGoods> sideGoodsList = posGoods.getSideGoodsList();
        if (!EmptyUtils.isEmptyObject(sideGoodsList)) {// 主菜无副菜不需要算价
            for (IGoods sideGoods : sideGoodsList) {
                OrderGoods calcSideGoods = findGoods(sideGoods.getUUID(), posActualGoodsUuidMap);
                if (calcSideGoods == null) continue;
                sideGoods.setActualPrice(calcSideGoods.getActualPrice());
                sideGoods.setTotalPrice(calcSideGoods.getTotalPrice());
                sideGoods.setAttrActualPrice(calcSideGoods.getAttrActualPrice());
                sideGoods.setOriginalTotalPrice(calcSideGoods.getOriginalTotalPrice());
            }
        }

        // 更新盒菜
        for (IGoods boxGoods : CollectionUtils.orEmptyList(posGoods.getBoxes())) {
            // Recursion covers boxes nested inside boxes; orEmptyList turns a null box list into
            // no iterations.
            applyGoodsPrices(posActualGoodsUuidMap, boxGoods);
        }
    }

    /**
     * Returns null for an empty UUID, an empty map or a missing key, and callers treat null as
     * leave unchanged.
     */
    private OrderGoods findGoods(String goodsUuid, Map<String, OrderGoods> actualGoodsUuidMap) {
        if (StringUtils.isEmpty(goodsUuid) || EmptyUtils.isEmptyObject(actualGoodsUuidMap)) return null;
        return actualGoodsUuidMap.get(goodsUuid);
    }

    /**
     * Linear scan returning the first value with an equal id in any group. Groups with no values
     * are skipped, and no match returns null.
     */
    private OrderGoodsAttrValue findAttrValue(long attrValueId, OrderGoods orderGoods) {
        if (EmptyUtils.isEmptyObject(orderGoods) || EmptyUtils.isEmptyObject(orderGoods.getAttrs())) return null;
        List<OrderGoodsAttr> goodsAttrs = orderGoods.getAttrs();
        for (OrderGoodsAttr attr : goodsAttrs) {
            List<OrderGoodsAttrValue> attrValues = attr.getValues();
            if (EmptyUtils.isEmptyObject(attrValues)) continue;
            for (OrderGoodsAttrValue value : attrValues) {
                if (value.getId() == attrValueId) return value;
            }
        }
        return null;
    }

    /**
     * Holds the single instance so it is built on first access to getInstance rather than when the
     * outer class loads.
     */
    private static class InstanceHolder {
        private static final OrderCalculateManager INSTANCE = new OrderCalculateManager();
    }
}
