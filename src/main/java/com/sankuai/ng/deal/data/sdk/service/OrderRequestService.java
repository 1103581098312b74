/*
 * Declares the order operations callers use; each result comes through the returned Observable
 * rather than being returned directly.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.goods.Goods;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import java.util.List;

import io.reactivex.Observable;

/**
 * Order actions; every method returns Observable<Integer>, with discount changes keyed by DiscountMode.
 */
public interface OrderRequestService {
    /**
     * applyDiscount and removeDiscount share one parameter list: a DiscountMode plus the OrderTO
     * it acts on.
     */
    Observable<Integer> applyDiscount(DiscountMode discountMode, OrderTO orderTO);
    Observable<Integer> removeDiscount(DiscountMode discountMode, OrderTO orderTO);

    Observable<Integer> createOrder(OrderTO orderTO);

    Observable<Integer> cancelOrder(OrderTO orderTO);

    Observable<Integer> settleOrder(OrderTO orderTO);

    /**
     * lockGoodsStock and submitOrder take raw ids, counts and goods rather than an OrderTO.
     */
    Observable<Integer> lockGoodsStock(String venueID, int goodsNum);

    Observable<Integer> submitOrder(String spuId, int orderCount, List<Goods> goodsList,
                           String csUserConstants, boolean isWeakSettle);
}
