/*
 * Specialises the cart for banquet pre-ordering. Every added goods becomes a non-time-priced
 * meal-standard item. When the order has a meal standard with a positive id, the goods also takes
 * the first group of that standard's combo config. The cart event stream passes through
 * applySchedulers, which waits for an order recalculation before re-emitting its item. Manual
 * prices are checked against count and apportioned, and a receivable can be computed off-thread
 * from the order without feeding goods.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig;
import com.sankuai.ng.config.sdk.goods.Goods2;
import com.sankuai.ng.deal.common.events.EventTypeEnum;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.common.sdk.calculate.PriceCalculator;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.ng.deal.data.sdk.service.DealDataService;
import com.sankuai.ng.deal.data.sdk.util.CalculateExecutors;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.subjects.SingleSubject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * 宴会点单中对购物车操作的实现
 */
public class BanquetShoppingCartOperation extends ShoppingCartOperationImpl{

    private static final String TAG = "BanquetShoppingCartOperationImpl";
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * Clears all goods and resets the reduction price at call time, not on subscription. It then
     * emits one GOODS_CHANGED event after the recalculation in applySchedulers.
     */
    @Override
    public Observable<OpResultEvent> observeCartEvents() {
        LogHelper.monitor(TAG, "clearAllGoods");
        GoodsManager.getInstance().removeGoods();
        OrderDataCenter.getInstance().getOrder().resetReductionPrice();
        return Observable.just(new OpResultEvent.Builder2()
                .withEventType(EventTypeEnum.GOODS_CHANGED)
                .build())
                .compose(this.applySchedulers());
    }

    @Override
    protected void onGoodsAdded(IGoods goods) {
        //预点单中的所有菜品全部为套餐
        goods.setMealStandard(true);
        //套餐中的商品不出时价商品
        goods.setTimePriceGoods(false);
        Order order = OrderDataCenter.getInstance().getOrder();
        // True only when the base, its meal standard and a positive id all exist; a null base or
        // an id of 0 leaves the group id untouched.
        boolean notBanquet = order.getBase() != null && order.getBase().getMealStandard() != null && order.getBase().getMealStandard().getId() > 0;
        goods.setNotBanquet(notBanquet);
        if (notBanquet) {
            applyGroupFromMealStandard(goods, order);
        }
    }

    @Override
    protected void onGoodsListAdded(List<IGoods> goodsList) {
        // A null or empty list does nothing.
        if (CollectionUtils.isEmpty(goodsList)) {
            return;
        }
        for (IGoods goods : goodsList) {
            this.onGoodsAdded(goods);
        }
    }

    /**
     * With no combo config or no discounts, the goods keeps its current group id; a first discount
     * that is not a ComboSkuGroupConfig throws ClassCastException.
     */
    private void applyGroupFromMealStandard(IGoods goods, Order order) {
        // 取餐标配置的第一个分组作为菜品所属分组
        Goods2 package2 = DealDataService.getInstance().getComboConfig(order.getBase().getMealStandard().getId());
        if (package2 != null && !CollectionUtils.isEmpty(package2.getDiscounts())) {
            ComboSkuGroupConfig comboSkuGroupConfig = (ComboSkuGroupConfig) package2.getDiscounts().get(0);
            goods.setGroupId(comboSkuGroupConfig.getGroupId());
        }
    }


    private static <T> Observable<T> unsupportedOperation(String operationName) {
        return Observable.error(ApiException.builder().errorMsg("不支持的操作" + operationName));
    }

    /**
     * Sets a manual total price on the goods rather than removing it. An empty uuid or negative
     * price fails with IllegalArgumentException, and an unknown uuid fails with ApiException. A
     * price equal to the current total returns TRUE with no change.
     */
    @Override
    public Observable<Boolean> removeGoodsById(String uuid, long price) {
        if (StringUtils.isEmpty(uuid) || price < 0L) {
            return Observable.error(new IllegalArgumentException());
        } else {
            IGoods goods = GoodsManager.getInstance().resolveGoods(uuid);
            if (goods == null) {
                return Observable.error(ApiException.builder().errorMsg("uuid 指定的菜品未找到"));
            } else {
                long totalPriceOfGoods = PriceCalculator.getGoodsTotalPrice(goods, true);
                if (price == totalPriceOfGoods) {
                    return Observable.just(Boolean.TRUE);
                } else if (!goods.isWeight()) {
                    int count = goods.getCount();
                    if (count == 0 || price % (long)count != 0L) {
                        return Observable.error(new IShoppingCartOperation.IllegalPriceException());
                    }
                }

                // The apportioned amount may differ from the requested one; the change is applied
                // first and the mismatch is reported afterwards.
                final long newModifyPrice = GroupProductionPriceSdk.apportionManualPrice(goods, price);
                Observable<Boolean> booleanObservable = changeGoodsStatus(Collections.singletonList(goods), GoodsAction.CHANGE);
                //如果发生拆分，改价金额与实际入单金额将不一致 ， 提高提示用户
                if (newModifyPrice != price) {
                    // Each Boolean from the change is replaced by a ModifyPriceChangedException
                    // carrying the apportioned amount.
                    return booleanObservable.flatMap(ModifyPriceChangedMapper.create(newModifyPrice));

                }
                return booleanObservable;
            }
        }
    }

    /**
     * Adds no subscribeOn or observeOn here. Each upstream item triggers getOrderResult and is
     * re-emitted once per CalculateResult, whether or not the result succeeded. The item waits in
     * the input field between flatMap and map because the inner stream emits CalculateResult, not
     * T.
     */
    @Override
    protected <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            private T input;
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.flatMap(new Function<T, ObservableSource<CalculateResult>>() {
                    @Override
                    public ObservableSource<CalculateResult> apply(T t) throws Exception {
                        input = t;
                        return OrderCalculateManager.getInstance().getOrderResult();
                    }
                })
                        .map(new Function<CalculateResult, T>() {
                            @Override
                            public T apply(CalculateResult result) throws Exception {
                                LogHelper.info(TAG, "calculate result: " + result.success());
                                return input;
                            }
                        });
            }
        };
    }

    /**
     * Returns the subject at once and completes it from a CalculateExecutors task. The order is
     * converted, feeding goods are dropped, attrs are cleared on the rest, and the order is
     * recalculated. The receivable of the result's order base becomes the value.
     */
    private Single<Long> refreshOrderBoxCharge() {
        SingleSubject<Long> subject = SingleSubject.create();
        CalculateExecutors.execute(new Runnable() {
            public void run() {
                try {
                    OrderTO orderTO = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());
                    List<OrderGoods> orderGoods = com.annimon.stream.Stream.ofNullable(orderTO.getOrder().getGoods()).filterNot(FeedingGoodsPredicate.instance()).peek(GoodsAttrsClearer.instance()).toList();
                    orderTO.getOrder().setGoods(orderGoods);
                    // A null or unsuccessful calculation leaves box empty, which becomes an
                    // ApiException; a null goods list is treated as empty by ofNullable.
                    com.annimon.stream.OptionalLong box = com.annimon.stream.Optional.ofNullable(OrderCalculateManager.getInstance().calculate(orderTO, true, false)).filter(CalculateSuccessFilter.instance()).map(CalculateOrderMapper.instance()).map(OrderToOrderFunction.getInstance()).map(OrderBaseFunction.getInstance()).mapToLong(ReceivableFunction.getInstance());
                    if (box.isPresent()) {
                        subject.onSuccess(box.getAsLong());
                    } else {
                        subject.onError(ApiException.builder().errorMsg("宴会套餐算价异常"));
                    }
                } catch (Throwable e) {
                    // Any throwable from conversion or calculation fails the Single instead of
                    // escaping into the executor.
                    subject.onError(e);
                }

            }
        });
        return subject;
    }
}
