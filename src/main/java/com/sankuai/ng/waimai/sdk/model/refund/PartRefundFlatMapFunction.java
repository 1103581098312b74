/*
 * The flatMap step in partRefund turns the validation result into the order-show request, so that
 * request is subscribed only after validation emits.
 */
package com.sankuai.ng.waimai.sdk.model.refund;

import com.sankuai.ng.waimai.sdk.vo.WmRefundOrderShowVO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

class PartRefundFlatMapFunction implements Function<Object, ObservableSource<WmRefundOrderShowVO>> {

    private final Observable sourceObservable;

    public PartRefundFlatMapFunction(final Observable<WmRefundOrderShowVO> sourceObservable) {
        this.sourceObservable = sourceObservable;
    }

    @Override
    public ObservableSource<WmRefundOrderShowVO> apply(final Object o) throws Exception {
        // The Boolean is only logged, and every emission subscribes to the same held observable.
        return RefundModelImpl.flatMapPartRefund(sourceObservable, (Boolean) o);
    }
}
