/*
 * Bus event wrapping a PartRefundVO. RxBusUtils.postPartRefund builds it from the result of
 * OrderUtils3.fillPartRefundVO and sends it with postSticky, not with the plain post used for the
 * other events.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.vo.PartRefundVO;

import io.reactivex.annotations.NonNull;

/**
 * 部分退时连锁菜品点击事件
 */
public final class PartRefundDataEvent implements BusEvent {
    @NonNull
    public PartRefundVO partRefund;

    /**
     * Stores the given object itself; of() adds nothing beyond calling this constructor.
     */
    private PartRefundDataEvent(@NonNull PartRefundVO partRefundEvent) {
        this.partRefund = partRefundEvent;
    }

    @NonNull
    public static PartRefundDataEvent of(@NonNull PartRefundVO partRefundEvent) {
        return new PartRefundDataEvent(partRefundEvent);
    }

    @NonNull
    @Override
    public String toString() {
        return "PartRefundEvent{" +
                "partRefund='" + partRefund + '\'' +
                '}';
    }
}
