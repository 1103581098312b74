package com.sankuai.ng.member.verification.sdk.util;

import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.converter.ConverterFactory;
import com.sankuai.sjst.rms.ls.order.bo.Order;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Rx 中取当前订单的步骤。
 */
public final class OrderRxUtils {

    private OrderRxUtils() {
    }

    /**
     * 上游每发出一项（只作触发），就取 OrderDataCenter 中的当前订单并转成订单 BO 发出；没有当前订单时报错。
     */
    public static <T> ObservableTransformer<T, Order> toOrder() {
        return new ObservableTransformer<T, Order>() {
            @Override
            public ObservableSource<Order> apply(Observable<T> upstream) {
                return upstream.map(new Function<T, Order>() {
                    @Override
                    public Order apply(T trigger) throws Exception {
                        com.sankuai.ng.deal.data.sdk.bean.order.Order order = OrderDataCenter.getInstance().getOrder();
                        if (order == null) {
                            throw new IllegalStateException("当前没有订单");
                        }
                        return ConverterFactory.getOrderConverter().to(order).getOrder();
                    }
                });
            }
        };
    }
}
