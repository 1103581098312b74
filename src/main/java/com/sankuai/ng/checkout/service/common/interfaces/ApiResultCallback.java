/*
 * Reports an API call outcome: a success flag, an untyped result and an ApiException.
 */
package com.sankuai.ng.checkout.service.common.interfaces;

import com.sankuai.ng.common.network.exception.ApiException;

/**
 * Description :接口调用结果回调
 */
public interface ApiResultCallback {
    void onResult(boolean success, Object result, ApiException e);
}
