/*
 * Manages a banquet cart priced by a fixed meal standard, keeping its state in the shared
 * OrderDataCenter order: the banquet combo head is held as the selected goods while its child
 * dishes sit in the goods map as standalone items. updateOrderByBanquetId either splits a stored
 * banquet combo back into that shape or looks up a banquet config by id, writes it to the order as
 * a FixedMealStandard and adds its dishes. clearCart spreads the meal standard amount over the
 * dishes, previewComboPrice folds head and dishes back into one combo for pricing, and
 * getCurrentOrder computes the receivable on a calculation executor. Several results pass through
 * applySchedulers, which waits for an order recalculation before re-emitting.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.MathUtils2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.config.sdk.goods.GoodsSellStatusType;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.ComboItemChoice;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.ng.rxbus.RxBus;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.AbstractMealStandard;
import com.sankuai.sjst.rms.ls.order.bo.FixedMealStandard;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.MealStandardTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 宴会购物车核心操作
 */
public class BanquetShoppingCartOperation2 extends ShoppingCartOperationImpl {

    /**
     * Divisor for testing whether an apportioned share is a whole multiple of 100 price units, and
     * one operand of the LCM used to round such a share up.
     */
    private static final BigDecimal ONE_HUNDRED = new BigDecimal(100);

    private static final String LOG_TAG9 = "BanquetShoppingCartOperationImpl";

    /**
     * Clears the cart as soon as it is called, not on subscription: goods are removed and the
     * reduction price reset, then one GOODS_CHANGED event is emitted once applySchedulers has run
     * a recalculation.
     */
    @Override
    public Observable<OpResultEvent> observeCartEvents() {
        LogHelper.monitor(LOG_TAG9, "clearAllGoods");
        // 清空商品
        GoodsManager.getInstance().removeGoods();
        // 减免金额重置0.
        OrderDataCenter.getInstance().getOrder().resetReductionPrice();

        return Observable.just(new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build())
                .compose(applySchedulers());
    }

    /**
     * Every added dish is marked as a meal-standard dish and not time-priced; it counts as outside
     * the banquet only when the order already has a meal standard with id above zero, and only
     * such dishes get a group id.
     */
    @Override
    protected void onGoodsAdded(IGoods goods) {
        goods.setMealStandard(true);
        goods.setTimePriceGoods(false);
        Order order = OrderDataCenter.getInstance().getOrder();
        // 已设置餐标时，新加的菜品不属于宴会套餐
        boolean notBanquet = order.getBase() != null
                && order.getBase().getMealStandard() != null
                && order.getBase().getMealStandard().getId() > 0;
        goods.setNotBanquet(notBanquet);

        if (notBanquet) {
            assignGroupId(goods, order);
        }
    }

    @Override
    protected void onGoodsListAdded(List<IGoods> goodsList) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        for (IGoods goods : goodsList) {
            onGoodsAdded(goods);
        }
    }

    /**
     * Needs a non-null order base and meal standard, which onGoodsAdded checks first. The group id
     * comes from the first discount entry of the standard's goods config; a missing config or
     * empty discount list leaves it unchanged.
     */
    private void assignGroupId(IGoods goods, Order order) {
        Goods2 fixGoods = DealDataService.getInstance().getGoodsConfig(order.getBase().getMealStandard().getId());

        if (fixGoods != null && !com.sankuai.ng.commonutils.CollectionUtils.isEmpty(fixGoods.getDiscounts())) {
            goods.setGroupId(((ComboSkuGroupConfig) fixGoods.getDiscounts().get(0)).getGroupId());
        }
    }

    /**
     * Rebuilds the data center order from orderTO after OrderManager resets banquet state. With
     * isOpenFill the stored goods stay and a saved banquet combo is split back into head and
     * dishes; without it the goods are dropped and the banquet for banquetId is loaded when the id
     * is above zero, otherwise only a blank head is installed.
     */
    @Override
    public Observable<Order> updateOrderByBanquetId(long banquetId, OrderTO orderTO, boolean isOpenFill) {
        Objects.requireNonNull(orderTO);
        OrderTO to = new OrderTO(orderTO);
        OrderManager.initBanquetOrder();
        if (!isOpenFill) {
            to.getOrder().setGoods(null);
        }
        Order order = ConverterFactory.getOrderConverter().from(to);
        if (isOpenFill && order != null) {
            expandBanquetCombo(order);
        }
        OrderDataCenter.getInstance().setOrderWithRefresh(order);
        if (!isOpenFill) {
            if (banquetId > 0) {
                loadBanquet(banquetId);
            } else {
                refreshOrderBoxCharge();
            }
        }
        return Observable.just(OrderDataCenter.getInstance().getOrder()).compose(applySchedulers());
    }

    /**
     * Installs a fresh goods clone from GoodsManager as the selected goods, i.e. the banquet head,
     * flagged as a meal-standard banquet item.
     */
    private void refreshOrderBoxCharge() {
        IGoods goods = GoodsManager.getInstance().cloneGoods();
        goods.setMealStandard(true);
        goods.setNotBanquet(false);

        OrderDataCenter.getInstance().setSelectedGoods(goods);
    }

    /**
     * Only the first BANQUET_COMBO entry is expanded: it leaves the map without its child list and
     * becomes the selected goods, and each child returns under its own UUID with the combo flag
     * cleared. Example: map {A: combo of c1, c2} becomes {c1, c2} with A selected.
     */
    private void expandBanquetCombo(Order order) {
        // 恢复套餐
        Map<String, IGoods> goodsMap = order.getGoodsMap();
        for (Map.Entry<String, IGoods> entry : goodsMap.entrySet()) {
            if (entry.getValue().getType() == GoodsTypeEnum.BANQUET_COMBO) {
                IGoods goods = goodsMap.remove(entry.getKey());

                List<IGoods> comboGoodsList = goods.getComboGoodsList();
                goods.setComboGoodsList(null);
                OrderDataCenter.getInstance().setSelectedGoods(goods);
                goodsMap.putAll(
                        Stream.ofNullable(comboGoodsList)
                                .peek(ComboParentResetConsumer.getInstance())
                                .collect(Collectors.toMap(
                                        GoodsUuidFunction.getInstance(),
                                        GoodsIdentityFunction.getInstance()
                                ))
                );

                // Leaving the loop right after removing from and adding to the map avoids
                // iterating an entry set that has just changed.
                break;
            }
        }
    }

    /**
     * Clearing first means an unknown or off-sale banquet leaves an empty cart. The meal standard
     * must be set before the dishes are added, because onGoodsAdded reads its id to assign group
     * ids.
     */
    private void loadBanquet(long banquetId) {
        Order order = OrderDataCenter.getInstance().getOrder();
        // 清空菜品列表
        order.getGoodsMap().clear();
        OrderDataCenter.getInstance().setSelectedGoods(null);

        Goods2 banquetHead = queryBanquetConfig(banquetId);
        if (banquetHead == null) {
            // 未找到宴会配置
            LogHelper.error(LOG_TAG9, "未找到餐标配置： banquetId = " + banquetId);
            return;
        }

        // 设置餐标
        setFixedMealStandard(order, banquetHead);

        // 加载餐标套餐数据
        addBanquetComboGoods(banquetHead);
    }

    /**
     * Adds the whole fixed combo once and returns quietly if nothing was added. The head keeps no
     * child list and becomes the selected goods; its children become standalone dishes, go through
     * GoodsManager.listGoods, and each runs onGoodsAdded before notBanquet is forced back to
     * false, so it gets the group id yet stays a banquet dish.
     */
    private void addBanquetComboGoods(Goods2 banquetHead) {
        ComboItemChoice choice = ComboItemChoice.allOfFixCombo(banquetHead);
        IGoods goods = addComboItem(1, banquetHead.getCreatedTime(), choice);
        if (goods == null) {
            return;
        }
        goods.setMealStandard(true);
        goods.setNotBanquet(false);

        List<IGoods> list = goods.getComboGoodsList();
        goods.setComboGoodsList(null);
        OrderDataCenter.getInstance().setSelectedGoods(goods);

        List<IGoods> collect = Stream.ofNullable(list).peek(ComboFlagResetConsumer.getInstance()).toList();
        List<IGoods> listGoods = GoodsManager.getInstance().listGoods(collect);

        Stream.ofNullable(listGoods).forEach(NotBanquetConsumer.of(this));
    }

    /**
     * Replaces any meal standard on the order base; the config's created time serves as id and its
     * minimum quota as the fixed amount.
     */
    private void setFixedMealStandard(Order order, Goods2 banquetHead) {
        FixedMealStandard fixedMealStandard = new FixedMealStandard();
        fixedMealStandard.setId(banquetHead.getCreatedTime());
        fixedMealStandard.setAmount(banquetHead.getMinQuota());
        fixedMealStandard.setName(banquetHead.getName());
        fixedMealStandard.setType(MealStandardTypeEnum.FIXED_AMOUNT.getType());
        order.getBase().setMealStandard(fixedMealStandard);
    }

    /**
     * Returns null when the config is missing, its created time differs from the requested id, or
     * it is not on sale.
     */
    private static Goods2 queryBanquetConfig(long banquetId) {
        Goods2 goods = DealDataService.getInstance().getGoodsConfig(banquetId);
        // 找不到餐标、餐标ID不一致或餐标不在售
        if (goods == null || goods.getCreatedTime() != banquetId || goods.getSellStatus() != GoodsSellStatusType.ON_SALE) {
            return null;
        }

        return goods;
    }

    private static <T> Observable<T> unsupportedOperation(String reason) {
        return Observable.error(ApiException.builder().errorMsg("不支持的操作" + reason));
    }

    /**
     * Applies groupPrice as a manual total to the dish found by id. Empty id or negative price
     * fails with IllegalArgumentException, an unknown id with ApiException, and a price equal to
     * the current total succeeds unchanged. Dishes not sold by weight need a price that splits
     * evenly over the count: count 3 accepts 999 but rejects 1000, and count 0 is rejected.
     */
    @Override
    public Observable<Boolean> removeGoodsById(String id, long groupPrice) {
        if (StringUtils.isEmpty(id) || groupPrice < 0) {
            return Observable.error(new IllegalArgumentException());
        }

        IGoods cart = GoodsManager.getInstance().resolveGoods(id);
        if (cart == null) {
            return Observable.error(ApiException.builder().errorMsg("uuid 指定的菜品未找到"));
        }

        if (groupPrice == PriceCalculator.getGoodsTotalPrice(cart, true)) {
            return Observable.just(true);
        }

        if (!cart.isWeight()) {
            int count = cart.getCount();
            if (count == 0 || groupPrice % count != 0) {
                return Observable.error(new IShoppingCartOperation.IllegalPriceException());
            }
        }

        long apportionGroup = GroupProductionPriceSdk.apportionManualPrice(cart, groupPrice);

        Observable<Boolean> changeObservable = changeGoodsStatus(Collections.singletonList(cart), GoodsAction.CHANGE);

        // When the apportioned total differs from groupPrice, the change stream is followed by
        // CartGoodsIdBooleanFunction carrying that total.
        return apportionGroup == groupPrice ? changeObservable :
                changeObservable.flatMap(CartGoodsIdBooleanFunction.create(apportionGroup));
    }

    // 分摊后的价格与指定价格不一致时返回的错误
    static ObservableSource<Boolean> priceChangedError(long price, Boolean result) throws Exception {
        // The result value is ignored; the error carries price.
        return Observable.error(new IShoppingCartOperation.ModifyPriceChangedException(price));
    }

    /**
     * Spreads the fixed meal standard amount over the cart dishes. Checks run inside subscribe, so
     * a missing or non-fixed standard or an amount of zero or less arrives as onError. An empty
     * cart completes without emitting, so nothing is posted and no true is produced; otherwise the
     * event is posted on RxBus after recalculation and mapped to true.
     */
    @Override
    public Observable<Boolean> clearCart() {
        return Observable.create(new ObservableOnSubscribe<OpResultEvent>() {
            @Override
            public void subscribe(ObservableEmitter<OpResultEvent> emitter) throws Exception {
                AbstractMealStandard mealStandard = OrderDataCenter.getInstance().getOrder().getBase().getMealStandard();

                if (mealStandard == null) {
                    throw ApiException.builder().errorMsg("当前无餐标信息");
                } else if (!(mealStandard instanceof FixedMealStandard)) {
                    throw ApiException.builder().errorMsg("未识别的餐标信息");
                }

                FixedMealStandard fixedMealStandard = (FixedMealStandard) mealStandard;
                if (fixedMealStandard.getAmount() <= 0) {
                    throw ApiException.builder().errorMsg("餐标金额不能为0元，请填写餐标金额");
                }

                List<IGoods> lookupGoods = GoodsManager.getInstance().lookupGoods();
                if (CollectionUtils.isEmpty(lookupGoods)) {
                    emitter.onComplete();
                    return;
                }

                IGoods selectedGoods = OrderDataCenter.getInstance().getSelectedGoods();

                // 按餐标金额分摊菜品价格
                GroupProductionPriceSdk.apportionCombo(selectedGoods.getUUID(), lookupGoods, fixedMealStandard);

                emitter.onNext(new OpResultEvent.Builder2().withEventType(EventTypeEnum.GOODS_CHANGED).build());
                emitter.onComplete();
            }
        }).compose(applySchedulers())
                .map(new Function<OpResultEvent, Boolean>() {
                    @Override
                    public Boolean apply(OpResultEvent opResultEvent) throws Exception {
                        RxBus.getInstance().post(opResultEvent);
                        return true;
                    }
                });
    }

    /**
     * Splits the amount by each dish's share of total price, keeping every share divisible by the
     * dish count and within the budget still unassigned; zero count or weight gets zero. Example:
     * amount 10000, dish A total 3000 count 2, dish B total 1000 count 3: A gets 7500, B gets 833
     * times 3 = 2499, and the leftover 1 divides neither count, so diff 1 is logged.
     */
    @SuppressWarnings("unused")
    private void apportionMealStandardPrice2(List<IGoods> goodsList, FixedMealStandard fixedMealStandard) {
        if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)) {
            return;
        }

        if (fixedMealStandard == null) {
            return;
        }

        List<GroupProductionPriceCalculator> groupPriceCalculators = new ArrayList<>();
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (IGoods goods : goodsList) {
            GroupProductionPriceCalculator calculator = new GroupProductionPriceCalculator(goods);
            totalPrice = totalPrice.add(calculator.getTotalPrice());
            groupPriceCalculators.add(calculator);
        }

        BigDecimal apportionSurplus = BigDecimal.ZERO;
        BigDecimal mealStandardAmount = new BigDecimal(fixedMealStandard.getAmount());
        for (GroupProductionPriceCalculator calculator : groupPriceCalculators) {
            if (calculator.getCount().compareTo(BigDecimal.ZERO) <= 0
                    || calculator.getConfigWeight().compareTo(BigDecimal.ZERO) <= 0) {
                calculator.apportionPrice(BigDecimal.ZERO);
                continue;
            }

            BigDecimal mealStandardApportion = mealStandardAmount.subtract(apportionSurplus);
            BigDecimal pricePercent = calculator.getTotalPrice()
                    .divide(totalPrice, 2, RoundingMode.HALF_DOWN);
            BigDecimal count = calculator.getCount();

            // 根据价格占比进行分摊金额
            BigDecimal value = pricePercent.multiply(mealStandardAmount);
            // 如果分摊金额有小数部分
            if (value.divideAndRemainder(ONE_HUNDRED)[1].compareTo(BigDecimal.ZERO) > 0) {
                // A share that is not a multiple of 100 is rounded up to the next multiple of
                // lcm(count, 100) if that fits the budget. Example: 0.33 of 10050 is 3316.50;
                // count 3 gives lcm 300, remainder 16.50, so the share becomes 3600.
                BigDecimal lcm = new BigDecimal(MathUtils2.lcm(count.longValue(), ONE_HUNDRED.longValue()));
                BigDecimal valueBefore = value.add(lcm.subtract(value.remainder(lcm)));
                if (valueBefore.compareTo(mealStandardApportion) <= 0) {
                    value = valueBefore;
                }
            }

            // Rounding the per-unit price to a whole unit and multiplying back makes the share
            // split evenly over the count.
            BigDecimal remainder = value.divide(count, 0, BigDecimal.ROUND_HALF_DOWN).multiply(count);
            if (remainder.compareTo(mealStandardApportion) > 0) {
                // Largest multiple of count within budget: budget 1000 with count 3 gives 999.
                remainder = mealStandardApportion.subtract(mealStandardApportion.remainder(count));
            }

            calculator.apportionPrice(remainder);

            apportionSurplus = apportionSurplus.add(remainder);

        }

        // 剩余金额分给数量能整除它的菜品
        long diff = distributeRemainder(mealStandardAmount, groupPriceCalculators, apportionSurplus);

        if (diff != 0) {
            // 餐标金额无法被分摊尽
            LogHelper.error(LOG_TAG9, "金额无法被分摊尽，需手动分摊, diff = " + diff);
        }

        LogHelper.debug(LOG_TAG9, "apportionMealStandardPrice() apportion detail: " + groupPriceCalculators);
    }

    /**
     * If the leftover is positive, the list is sorted in place by apportioned total, largest
     * first, and the whole leftover goes to the first dish whose positive count divides it.
     * Returns 0 once placed, else the leftover truncated to long. Example: leftover 6 with counts
     * 4 then 3 skips the first and gives 6 to the second.
     */
    private long distributeRemainder(BigDecimal mealStandardAmount, List<GroupProductionPriceCalculator> groupPriceCalculatorList, BigDecimal apportionSurplus) {
        BigDecimal remainder = mealStandardAmount.subtract(apportionSurplus);
        if (remainder.compareTo(BigDecimal.ZERO) > 0) {
            // 按已分摊金额从大到小排序
            Collections.sort(groupPriceCalculatorList, new Comparator<GroupProductionPriceCalculator>() {
                @Override
                public int compare(GroupProductionPriceCalculator o1, GroupProductionPriceCalculator o2) {
                    return o2.getApportionTotal().compareTo(o1.getApportionTotal());
                }
            });

            for (GroupProductionPriceCalculator calculator : groupPriceCalculatorList) {
                BigDecimal count = calculator.getCount();
                if (count.compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }

                if (remainder.remainder(count).compareTo(BigDecimal.ZERO) == 0) {
                    // 找到能够被整除的菜品
                    calculator.apportionPrice(calculator.getApportionTotal().add(remainder));

                    // 即已分摊完
                    remainder = BigDecimal.ZERO;

                    break;
                }
            }
        }
        return remainder.longValue();
    }


    /**
     * Applies no scheduler: each upstream item is remembered, an order recalculation is subscribed
     * to, and each calculation result is logged and replaced by that item. A result reporting
     * failure still emits the item; only an error from getOrderResult reaches the subscriber.
     */
    @Override
    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            // Holds the latest upstream item between flatMap and map; each applySchedulers call
            // creates a new transformer with its own field.
            private T source;
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<CalculateResult>>() {
                    @Override
                    public ObservableSource<CalculateResult> apply(T t) throws Exception {
                        source = t;
                        return OrderCalculateManager.getInstance().getOrderResult();
                    }
                }).map(new Function<CalculateResult, T>() {
                    @Override
                    public T apply(CalculateResult calculateResult) throws Exception {
                        LogHelper.info(LOG_TAG9, "calculate result: " + calculateResult.success());

                        return source;
                    }
                });
            }
        };
    }

    /**
     * Fails with NullPointerException when no banquet head is selected; otherwise the receivable
     * from ensureOrderBoxGoods goes to CartLongMapper.
     */
    @Override
    public Observable<Order> getCurrentOrder() {
        if (OrderDataCenter.getInstance().getSelectedGoods() == null) {
            return Observable.error(new NullPointerException("banquet head is null"));
        }

        return ensureOrderBoxGoods()
                .flatMap(CartLongMapper.create(this))
                .toObservable();
    }

    /**
     * Replaces the cart with one combo for pricing: the head's copy priced at groupPrice, also
     * stored as comboMainOriginalPrice, with copies of all dishes as children. The recalculated
     * order is returned as a Single, and the original dish list goes to ErrorListConsumer for the
     * error path.
     */
    final Single<Order> previewComboPrice(long groupPrice) {
        // 1. 复制当前选中菜品
        IGoods selectedGoods = OrderDataCenter.getInstance().getSelectedGoods();
        IGoods goods = selectedGoods.deepCopy();
        goods.setPrice(groupPrice);
        Map<String, Object> goodsExtra = goods.getGoodsExtra();
        goodsExtra.put("comboMainOriginalPrice", groupPrice);
        goods.setGoodsExtra(goodsExtra);


        List<IGoods> lookupGoods = GoodsManager.getInstance().lookupGoods();
        List<IGoods> goodsList = Goods.deepCopy(lookupGoods);

        // Emptying the map first leaves the combo as the only goods in the priced order.
        OrderDataCenter.getInstance().getGoodsMap().clear();
        // 2. 设置套餐子菜品
        goods.setComboGoodsList(goodsList);

        // 3. 把套餐放入菜品集合
        OrderDataCenter.getInstance().getGoodsMap().put(goods.getUUID(), goods);

        return Observable.just(OrderDataCenter.getInstance().getOrder())
                .compose(applySchedulers())
                .doOnError(ErrorListConsumer.create(lookupGoods))
                .doOnNext(OrderConsumer.getInstance())
                .firstOrError();
    }

    // 算价失败时恢复原菜品并重新算价
    static void restoreGoodsOnError(List<IGoods> list, Throwable e) throws Exception {
        LogHelper.error(LOG_TAG9, "attachBanquetHead onError: 算价失败", e);
        // Clearing removes the preview combo before each listed dish is put back under its UUID; a
        // null list leaves the map empty.
        OrderDataCenter.getInstance().getGoodsMap().clear();
        Stream.ofNullable(list).forEach(GoodsMapPutConsumer.getInstance());
        OrderCalculateManager.getInstance().getOrderResult();
    }

    /**
     * The order argument is ignored; only the selected banquet head is cleared.
     */
    static void clearSelectedGoods(Order order) throws Exception {
        OrderDataCenter.getInstance().setSelectedGoods(null);
    }

    /**
     * The returned SingleSubject keeps the task's outcome, so a subscriber arriving after the task
     * finishes still gets the receivable or error.
     */
    private Single<Long> ensureOrderBoxGoods() {
        final SingleSubject<Long> subject = SingleSubject.create();

        CalculateExecutors.execute(new CalculateBanquetTask(this, subject));

        return subject;
    }

}
