/*
 * Fallback case that the factory returns when no order or no matching type is found; checkout logs
 * and returns an Observable that fails at once with the param-invalid code, without touching any
 * order.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;
import com.sankuai.ng.deal.checkout.sdk.exception.CheckoutErrorType;

import io.reactivex.Observable;

/**
 * <p>无法匹配订单类型时使用的收银用例，直接返回参数无效错误<p/>
 */
public class ErrorCheckoutCase extends BaseCheckoutCase {
    @Override
    public Observable<CheckoutResult> checkout(CheckoutParams params) {
        LogHelper.error(CASE_TAG, "[method = checkout] checkout occurs exception");
        return Observable.error(ApiException.builder().errorMsg(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.message)
                .errorCode(CheckoutErrorType.EXCEPTION_CHECKOUT_PARAM_INVALID.code));
    }
}
