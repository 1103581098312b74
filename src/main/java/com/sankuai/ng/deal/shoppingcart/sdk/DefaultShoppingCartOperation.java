/*
 * Cart operation variant whose scheduler transformer holds each upstream item back until the order
 * calculation result arrives, then emits the item unchanged.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.common.sdk.calculate.OrderCalculateManager;
import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

/**
 * 普通版购物车操作
 */
public class DefaultShoppingCartOperation extends ShoppingCartOperationImpl {
    private static final String TAG = "DefaultShoppingCartOperationImpl";


    /**
     * 等待订单算价结果后再下发上游数据
     */
    @Override
    protected <T> io.reactivex.ObservableTransformer<T, T> applySchedulers() {
        // The upstream item is kept in a field of this transformer, and the map step returns that
        // stored value, not anything derived from the result.
        return new io.reactivex.ObservableTransformer<T, T>() {
            private T input;

            @Override
            public io.reactivex.ObservableSource<T> apply(io.reactivex.Observable<T> upstream) {
                return upstream
                        .flatMap(new io.reactivex.functions.Function<T, io.reactivex.ObservableSource<CalculateResult>>() {

                            @Override
                            public io.reactivex.ObservableSource<CalculateResult> apply(T t) throws Exception {
                                input = t;
                                // Every CalculateResult this stream emits yields one output item,
                                // so the number of outputs follows the result stream, not
                                // upstream.
                                return OrderCalculateManager.getInstance().getOrderResult();
                            }
                        })
                        .map(new io.reactivex.functions.Function<CalculateResult, T>() {
                            @Override
                            public T apply(CalculateResult calculateResult) throws Exception {
                                // The result is only logged; a failed calculation still lets the
                                // item through.
                                LogHelper.info(TAG, "calculate result: " + calculateResult.success());
                                return input;
                            }
                        });
            }
        };
    }
}
