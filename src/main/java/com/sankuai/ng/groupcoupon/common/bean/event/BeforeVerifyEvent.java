/*
 * Bus event reporting how the pre-verification step ended: a success flag, the returned coupon
 * result and the API exception.
 */
package com.sankuai.ng.groupcoupon.common.bean.event;

import android.support.annotation.Keep;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.groupcoupon.common.bean.BeforeVerifyCouponResult;
import com.sankuai.ng.rxbus.BusEvent;

import lombok.ToString;

/**
 * 券核销前事件
 */
@Keep
@ToString
public class BeforeVerifyEvent implements BusEvent {

    /**
     * 是否成功，true-成功 false-失败
     */
    public boolean success;
    /**
     * 返回的核销信息
     */
    public BeforeVerifyCouponResult beforeVerifyCouponResult;
    /**
     * 异常对象
     */
    public ApiException exception;


    /**
     * Stores all three values as given; nothing ties success to which of the result or the
     * exception is null, so receivers read the flag itself.
     */
    public BeforeVerifyEvent(boolean success, BeforeVerifyCouponResult beforeVerifyCouponResult, ApiException exception) {
        this.success = success;
        this.beforeVerifyCouponResult = beforeVerifyCouponResult;
        this.exception = exception;
    }
}
