/*
 * Bus event wrapping one ComboSubDishVO, built only by of() and sent by
 * RxBusUtils.postPartRefundEvent with a plain post. Its toString prints the wrapped object in
 * quotes after the event name.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.vo.ComboSubDishVO;

import io.reactivex.annotations.NonNull;

/**
 * 部分退时连锁菜品点击事件
 */
public final class PartRefundEvent implements BusEvent {
    @NonNull
    public ComboSubDishVO partRefund;

    private PartRefundEvent(@NonNull ComboSubDishVO partRefundEvent) {
        this.partRefund = partRefundEvent;
    }

    @NonNull
    public static PartRefundEvent of(@NonNull ComboSubDishVO partRefundEvent) {
        return new PartRefundEvent(partRefundEvent);
    }

    @NonNull
    @Override
    public String toString() {
        return "PartRefundEvent{" +
                "partRefund='" + partRefund + '\'' +
                '}';
    }
}
