/*
 * Static helpers that compute goods prices as long sums: a goods' own price plus its side goods
 * and boxes, counting only those whose status matches the top-level goods. getGoodsTotalPrice is
 * the core, and sumGoodsPrice, sumSkuGoodsPrice and both Observable methods all reach it. The two
 * Observable methods build or adapt an Order, run it through OrderCalculateManager so the goods
 * prices are recalculated, and then read the totals back. Nothing is cached: each call reads the
 * order or goods it is given, or the current order from OrderDataCenter.
 */
package com.sankuai.ng.deal.common.sdk.calculate;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.deal.common.sdk.campaign.builder.CustomDetailFactory;
import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import com.sankuai.ng.deal.common.sdk.order.factory.OrderFactory;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.GoodsUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.rms.promotioncenter.calculatorv2.custom.detail.GoodsCustomDetail;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 价格计算相关的工具方法
 */
public final class PriceCalculator {

    /**
     * The private constructor keeps the class static-only.
     */
    private PriceCalculator() {
    }

    /**
     * 计算商品的側品总价
     * 只统计与父商品状态一致的側品
     * 
     * @param goods       商品
     * @param totalPrice  是否使用总价格进行计算，否则使用原价
     * @return 側品总价
     */
    public static long sumSideGoodsPrice(IGoods goods, boolean totalPrice){
        long sum = 0;
        // 获取当前商品的所有側品
        List<IGoods> sideGoodsList = goods.getSideGoodsList();
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(sideGoodsList)){
            return 0;
        }
        // 获取父商品
        IGoods topGoods = GoodsUtils.getTopGoods(goods);
        // Without a top goods there is no status to compare against, so no side goods are counted.
        if(topGoods == null){
            return 0;
        }
        
        // A side goods counts only if its status equals the top goods' status; e.g. sides of 300
        // and 200 where only the first shares that status give 300.
        for (IGoods sideGoods : sideGoodsList) {
            // 跳过与父商品状态不一致的側品
            if(sideGoods.getStatus() != topGoods.getStatus()){
                continue;
            }
            // totalPrice true reads getTotalPrice and false reads getOriginalTotalPrice; the flag
            // is passed unchanged down every nested call.
            sum += totalPrice ? sideGoods.getTotalPrice() : sideGoods.getOriginalTotalPrice();
        }
        return sum;
    }

    /**
     * 计算商品的餐盒总价
     * 只统计与父商品状态一致的餐盒
     * @param goods 商品
     * @param totalPrice 是否使用总价格进行计算，否则使用原价
     * @return 餐盒总价
     */
    private static long sumBoxPrice(IGoods goods, boolean totalPrice){
        long sum = 0;
        List<IGoods> boxes = goods.getBoxes();
        IGoods topGoods = GoodsUtils.getTopGoods(goods);
        // The status filter is the same as in sumSideGoodsPrice but runs over getBoxes; an empty
        // box list or a missing top goods yields 0.
        if (CollectionUtils.isEmpty(boxes) || topGoods == null) {
            return 0;
        }
        for (IGoods boxGoods : boxes) {
            // 跳过与父商品状态不一致的餐盒
            if(boxGoods.getStatus() != topGoods.getStatus()){
                continue;
            }
            sum += totalPrice ? boxGoods.getTotalPrice() : boxGoods.getOriginalTotalPrice();
        }
        return sum;
    }

    
    /**
     * 获取商品的总价（商品价格 + 側品价格 + 餐盒价格）
     * @param goods 商品
     * @param totalPrice 是否使用总价格进行计算，否则使用原价
     * @return 商品总价
     */
    public static long getGoodsTotalPrice(IGoods goods, boolean totalPrice) {
        // 基础价格：总价或原价
        long price = totalPrice ? goods.getTotalPrice() : goods.getOriginalTotalPrice();
        // count scales only the combo's side and box sums; a single goods' side and box totals are
        // added unscaled.
        int count = goods.getCount();
        long oneBoxPrice = 0;
        // A combo that is itself an inner dish falls to the single-goods branch below.
        long oneSidePrice = 0;

        // 套餐：累加套餐内各子品的側品与餐盒价格
        if (goods.isCombo() && !goods.isInnerDish()) {
            // 获取套餐内的子品
            List<IGoods> comboGoodsList = goods.getComboGoodsList();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(comboGoodsList)) {
                // Worked example: a combo with count 2, one sub-item whose side sum is 300 and box
                // sum is 100, and a combo box sum of 50; sides add 600, boxes add 200 and then
                // 100, giving price + 900.
                for (IGoods comboGoods : comboGoodsList) {
                    // 累加上側品的价格
                    if (!goods.isComboIncludeSideGoodsPrice()) {
                        // When the combo price already includes side goods, their prices are
                        // skipped so they are not counted twice.
                        oneSidePrice += sumSideGoodsPrice(comboGoods, totalPrice) * count;
                    }
                    // 累加上餐盒的价格
                    oneBoxPrice += sumBoxPrice(comboGoods, totalPrice) * count;
                }
            }
            // 累加套餐自身的餐盒价格
            oneBoxPrice += sumBoxPrice(goods, totalPrice) * count;
        } else {
            // 单品逻辑：累加側品的价格
            oneSidePrice += sumSideGoodsPrice(goods, totalPrice);
            // 累加餐盒的价格
            oneBoxPrice += sumBoxPrice(goods, totalPrice);
        }

        // The three parts are added as plain long values with no overflow check.
        return price + oneSidePrice + oneBoxPrice;
    }

    /**
     * 计算订单中指定skuId对应商品的总价
     * 套餐内的子品不参与统计
     * 
     * @param order     订单
     * @param skuIdSet  商品的skuIds
     * @return 商品的总价
     */
    public static long sumSkuGoodsPrice(Order order, Set<Long> skuIdSet){
        long sum = 0;
        // An empty skuIdSet yields 0 without reading the order.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(skuIdSet)){
            return sum;
        }
        // Each sku is looked up and summed separately; the set holds each id only once.
        for (Long skuId : skuIdSet) {
            List<IGoods> goodsBySkuId = getGoodsBySkuId(order, skuId);
            sum += sumGoodsPrice(goodsBySkuId);
        }
        return sum;
    }

    /**
     * 获取订单中skuId所对应的商品列表（不含套餐内子品）
     * @param order  订单
     * @param skuId  商品的sku_id
     * @return 商品
     */
    public static List<IGoods> getGoodsBySkuId(Order order, long skuId){
        // A missing or empty goods map returns an immutable empty list; otherwise a new list is
        // returned, which may be empty.
        if (order.getGoodsMap() != null) {
            Collection<IGoods> goodsCollection = order.getGoodsMap().values();
            if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsCollection)) {
                List<IGoods> filteredGoods = new ArrayList<>();
                for (IGoods goods : goodsCollection) {
                    // Inner dishes are excluded, since a combo's getGoodsTotalPrice already adds
                    // its sub-items' side and box prices.
                    if(!goods.isInnerDish() && goods.getSkuId() == skuId){
                        filteredGoods.add(goods);
                    }
                }
                return filteredGoods;
            }
        }
        return Collections.emptyList();
    }

    /**
     * 商品的价格累加
     * @param goodsList  商品列表
     * @return 商品的总价
     */
    public static long sumGoodsPrice(List<IGoods> goodsList){
        long sum = 0;
        // goodsList must not be null; each entry is priced with totalPrice true, which is
        // getTotalPrice plus the matching sides and boxes.
        for (IGoods goods : goodsList) {
            // 商品 + 側品 + 餐盒的总价格
            sum += getGoodsTotalPrice(goods, true);
        }
        return sum;
    }

    /**
     * 计算多份的价格
     * @param nos  商品编号
     * @param count 购买的份数
     * @return 计算后的总价
     */
    public static Observable<Long> calculatePriceByNos(List<String> nos, int count){
        // The argument checks and goods resolution run eagerly at call time and come back as error
        // Observables; counts above 100 are rejected.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(nos) || count > 100){
            return Observable.error(new IllegalArgumentException("非法参数"));
        }
        // 根据编号查询对应的商品
        final List<IGoods> goodsList = GoodsUtils.flatUnionGoods(GoodsManager.getInstance().resolveGoods(nos));

        // If the resolved and flattened list is empty, an error Observable is returned before any
        // order is built.
        if(com.sankuai.ng.commonutils.CollectionUtils.isEmpty(goodsList)){
            return Observable.error(new IllegalArgumentException("没有找到对应的商品"));
        }

        // The order is built only on subscription, and no scheduler is set, so creation and
        // calculation run on the subscribing thread.
        Observable<Long> initOrderFlow = Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
                Order order = OrderFactory.createOrder(OrderBusinessTypeEnum.FAST_FOOD);
                // 根据当前的商品列表生成订单商品
                for (IGoods goods : goodsList) {
                    // Goods are keyed by UUID, the same key that is later passed to
                    // buildGoodsCustomDetail.
                    order.getGoodsMap().put(goods.getUUID(), goods);
                }
                
                // 为每个商品按份数构建自定义优惠明细
                for (IGoods goods : goodsList) {
                    // count is handed to the order only here, through the custom detail; a null
                    // detail adds no discount for that goods.
                    GoodsCustomDetail goodsCustomDetail = CustomDetailFactory.buildGoodsCustomDetail(goods.getUUID(), count);
                    if(goodsCustomDetail != null){
                        // 将自定义明细作为订单优惠加入
                        order.addOrderDiscount(OrderDiscount.buildOrderDiscount(goodsCustomDetail, ""));
                    }
                }

                // 商品转换后再转回，重新设置订单商品
                List goodsSpecToList = (List) ConverterFactory.getGoodsSpecConverter().to(order.getGoodsMap());
                // Converting the goods map to the spec form and back replaces the order's goods
                // with the converter's output before calculation.
                order.setGoods((Map) ConverterFactory.getGoodsSpecConverter().from(goodsSpecToList));
                emitter.onNext(order);
            }
        }).map(new Function<Order, Order>() {
            @Override
            public Order apply(Order orderExtra) throws Exception {
                // calculate works on the order in place, and that same order is passed on.
                OrderCalculateManager.getInstance().calculate(orderExtra);
                return orderExtra;
            }
        }).map(new Function<Order, Long>() {
            @Override
            public Long apply(Order order) throws Exception {
                // The result sums every goods in the map, each priced with
                // getGoodsTotalPrice(goods, true).
                return sumGoodsPrice(new ArrayList<>(order.getGoodsMap().values()));
            }
        });

        return initOrderFlow;
    }


    /**
     * 按当前订单计算指定商品在给定数量下的价格
     * @param no  商品编号
     * @param count 数量
     * @return 计算后的商品总价
     */
    public static Observable<Long> calculatePriceByNoAndCount(String no, BigDecimal count){

        // Only an empty no is rejected up front; every other check runs inside the subscription
        // and surfaces as an ApiException error.
        if (StringUtils.isEmpty(no)){
            return Observable.error(new IllegalArgumentException("非法参数"));
        }

        return Observable.create(new ObservableOnSubscribe<Order>() {
            @Override
            public void subscribe(ObservableEmitter<Order> emitter) throws Exception {
                // The current order from OrderDataCenter is converted to its transfer form, and
                // the edits below are made on that form.
                OrderTO orderTO = ConverterFactory.getOrderConverter().to(OrderDataCenter.getInstance().getOrder());
                if (orderTO == null){
                    throw ApiException.builder().errorMsg("没有找到对应的商品");
                }

                if (com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderTO.getOrder().getGoods())){
                    throw ApiException.builder().errorMsg("没有找到对应的商品");
                }

                // The goods is resolved by no to obtain its discountNo.
                IGoods goods = GoodsManager.getInstance().resolveGoods(no);
                if (goods == null){
                    throw ApiException.builder().errorMsg("没有找到对应的商品");
                }

                // 重新设置实购份数
                for (OrderGoods orderGoods : orderTO.getOrder().getGoods()){
                    // Only the first order goods whose no matches is changed; the loop breaks
                    // after it.
                    if (!StringUtils.contentEquals(no, orderGoods.getNo())){
                        continue;
                    }

                    // Weighed goods take count as a weight; other goods take count.intValue(),
                    // which drops the fraction, e.g. 2.7 becomes 2.
                    if (orderGoods.isWeight){
                        orderGoods.setWeight(count.doubleValue());
                    } else {
                        orderGoods.setCount(count.intValue());
                    }
                    break;
                }

                // 只保留与商品匹配的订单优惠
                if (!com.sankuai.ng.commonutils.CollectionUtils.isEmpty(orderTO.getOrder().getDiscounts()) && !StringUtils.isEmpty(goods.getDiscountNo())){
                    // This runs only when the order has discounts and the goods has a discountNo;
                    // all discounts are then replaced by the first one whose discountNo matches.
                    com.sankuai.sjst.rms.ls.order.bo.OrderDiscount discountOne = null;
                    for (com.sankuai.sjst.rms.ls.order.bo.OrderDiscount orderDiscount : orderTO.getOrder().getDiscounts()){
                        if (StringUtils.contentEquals(orderDiscount.getDiscountNo(), goods.getDiscountNo())){
                            discountOne = orderDiscount;
                            break;
                        }
                    }
                    orderTO.getOrder().getDiscounts().clear();
                    orderTO.getOrder().getDiscounts().add(discountOne);
                }
                
                // The edited transfer form is converted back to an Order and emitted.
                emitter.onNext(ConverterFactory.getOrderConverter().from(orderTO));
            }
        })
                .subscribeOn(Schedulers.computation())
                .map(new Function<Order, Long>() {
            // This runs on the computation scheduler; after calculate, the goods is read from the
            // goods map by no and priced with its sides and boxes.
            @Override
            public Long apply(Order order) throws Exception {
                OrderCalculateManager.getInstance().calculate(order);
                IGoods goods = order.getGoodsMap().get(no);
                
                return getGoodsTotalPrice(goods, true);
            }
        });
    }
    
    

}
