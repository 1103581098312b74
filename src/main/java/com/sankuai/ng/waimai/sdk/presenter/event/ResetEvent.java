/*
 * Field-less bus event identified by its type alone; of() returns a new instance on every call.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 刷新重置
 */
public final class ResetEvent implements BusEvent {

    private ResetEvent() {

    }

    @NonNull
    public static ResetEvent of() {
        return new ResetEvent();
    }

}
