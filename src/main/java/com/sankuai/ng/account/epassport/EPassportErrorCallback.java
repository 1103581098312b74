/*
 * Single-method callback that receives the ApiException of a failed operation.
 */
package com.sankuai.ng.account.epassport;

import com.sankuai.ng.common.network.exception.ApiException;

public interface EPassportErrorCallback {

    void onError(ApiException apiException);
}
