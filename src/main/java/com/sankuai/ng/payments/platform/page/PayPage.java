/*
 * Contract for a payment page: start() launches it and emits its PlatformResponse.
 */
package com.sankuai.ng.payments.platform.page;

import com.sankuai.ng.payments.platform.PlatformResponse;

import io.reactivex.Observable;

public interface PayPage {

    /**
     * 启动支付 page
     *
     * @return PlatformResponse
     */
    Observable<PlatformResponse> start();
}
