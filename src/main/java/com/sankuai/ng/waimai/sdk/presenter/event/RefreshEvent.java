/*
 * Field-less bus event whose meaning lies only in its type; each of() call returns a new instance.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;

import io.reactivex.annotations.NonNull;

/**
 * 刷新订单左侧列表
 */
public final class RefreshEvent implements BusEvent {

    private RefreshEvent() {

    }

    @NonNull
    public static RefreshEvent of() {
        return new RefreshEvent();
    }

}
