/*
 * Parses an error JSON string into an RNApiException, converts it to an ApiException, hands that
 * to ExceptionCenter, and returns it wrapped again as a new RNApiException.
 */
package com.sankuai.ng.business.common.mrnbridge.network.exception.ng;

import com.sankuai.ng.business.common.mrnbridge.network.NgExceptionHandlerManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.commonutils.GsonUtils;

public class NgBusinessErrorHandler implements NgExceptionHandlerManager.BusinessErrorHandler {

    @Override
    public Throwable handle(String rnErrorJson) {
        RNApiException rnApiException = GsonUtils.fromJson(rnErrorJson, RNApiException.class);
        ApiException apiException;
        // When parsing yields null, an ApiException carrying only a fixed message is built so
        // ExceptionCenter still receives an exception.
        if (rnApiException == null) {
            apiException = ApiException.builder().errorMsg("rnErrorJson is null");
        } else {
            apiException = RNApiException.convertApiException(rnApiException);
        }
        ExceptionCenter.handleException(apiException);
        return new RNApiException(apiException);
    }
}
