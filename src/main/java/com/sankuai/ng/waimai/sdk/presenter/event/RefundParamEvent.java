/*
 * Bus event pairing a platform type with a RefundParam request bean, both required. Lombok's
 * @ToString generates toString from the two fields, and of() is the only public way to build one.
 */
package com.sankuai.ng.waimai.sdk.presenter.event;

import com.sankuai.ng.rxbus.BusEvent;
import com.sankuai.ng.waimai.sdk.api.bean.request.RefundParam;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import io.reactivex.annotations.NonNull;

import lombok.ToString;

/**
 * 接单 | 拒单 | 退单
 */
@ToString
public final class RefundParamEvent implements BusEvent {

    @NonNull
    public WmPlatformTypeEnum platform;

    @NonNull
    public RefundParam param;

    private RefundParamEvent(@NonNull WmPlatformTypeEnum platform, @NonNull RefundParam param) {
        this.platform = platform;
        this.param = param;
    }

    @NonNull
    public static RefundParamEvent of(@NonNull WmPlatformTypeEnum platform, @NonNull RefundParam param) {
        return new RefundParamEvent(platform, param);
    }

}
