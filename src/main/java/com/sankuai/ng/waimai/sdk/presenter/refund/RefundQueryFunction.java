/*
 * Binds one RefundPresenter and one WmRefundQueryParam at construction so it can be passed
 * wherever RxJava expects a Function from Long to ObservableSource.
 */
package com.sankuai.ng.waimai.sdk.presenter.refund;

import com.sankuai.ng.waimai.sdk.api.bean.request.WmRefundQueryParam;
import com.sankuai.ng.waimai.sdk.vo.WmRefundResultVO;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * One refund status query per polling tick; the tick number goes to queryRefundStatus.
 */
class RefundQueryFunction implements Function<Long, ObservableSource<WmRefundResultVO>> {
    private final RefundPresenter owner;
    private final WmRefundQueryParam queryParam;

    public RefundQueryFunction(RefundPresenter owner, WmRefundQueryParam queryParam) {
        this.owner = owner;
        this.queryParam = queryParam;
    }

    @Override
    public ObservableSource<WmRefundResultVO> apply(Long interval) throws Exception {
        // The same query parameter object is reused for every tick; only the tick value changes
        // between calls.
        return owner.queryRefundStatus(queryParam, interval);
    }
}
