/*
 * Supplies the order and checkout calculation results as RxJava Observables, so callers subscribe
 * to receive a CalculateResult instead of getting it directly.
 */
package com.sankuai.ng.deal.common.sdk.calculate;

import com.sankuai.ng.deal.data.sdk.bean.order.CalculateResult;

import io.reactivex.Observable;

public interface CalculateResultProvider {
    /**
     * 获取订单的计算结果
     *
     * @return 订单的计算结果
     */
    Observable<CalculateResult> getOrderResult();

    /**
     * 获取结账的计算结果
     *
     * @return 结账的计算结果
     */
    Observable<CalculateResult> getCheckoutResult();
}
