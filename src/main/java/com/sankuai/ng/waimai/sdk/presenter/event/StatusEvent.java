/*
 * Bus event carrying one int status. The six constants form two groups of three, but neither the
 * constructor nor of() checks status against them, so any int is carried.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 状态数据
 */
public final class StatusEvent implements BusEvent {

    public static final int STATUS_10 = 10;
    public static final int STATUS_11 = 11;
    public static final int STATUS_12 = 12;

    public static final int STATUS_20 = 20;
    public static final int STATUS_21 = 21;
    public static final int STATUS_22 = 22;

    public int status;

    public StatusEvent(int status) {
        this.status = status;
    }

    @NonNull
    public static StatusEvent of(int status) {
        return new StatusEvent(status);
    }

}
