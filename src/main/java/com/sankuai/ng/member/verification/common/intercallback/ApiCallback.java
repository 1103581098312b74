/*
 * Receives the outcome of an API call as either an exception or a bare status code.
 */
package com.sankuai.ng.member.verification.common.intercallback;

import com.sankuai.ng.common.network.exception.ApiException;

public interface ApiCallback {

    public void onError(ApiException e);

    public void onCode(int statusCode);

}
