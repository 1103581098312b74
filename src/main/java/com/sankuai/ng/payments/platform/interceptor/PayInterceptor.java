/*
 * A pre-payment check whose Single emits true to let payment proceed.
 */
package com.sankuai.ng.payments.platform.interceptor;

import io.reactivex.Single;

/**
 * 三方支付拦截器接口，检测通过返回true，否则返回false
 */
public interface PayInterceptor {
    Single<Boolean> intercept();
}
