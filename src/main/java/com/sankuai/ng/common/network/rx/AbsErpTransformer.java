/*
 * Shared response checks for the four transformer classes. A successful response returns normally;
 * any other response is logged, handed to ExceptionCenter, and then thrown as an ApiException.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ExceptionCenter;
import com.sankuai.ng.common.network.exception.NullResponseException;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.local.server.http.response.thrift.Status;

import java.util.Map;

import org.apache.thrift.TBase;

class AbsErpTransformer {

    private static final String logTag = "AbsErpTransformer";

    /**
     * handleError is passed through to ExceptionCenter; the exception is thrown whether or not it
     * was handled there, so the stream always fails.
     */
    protected static <T> void checkResponse(ApiResponse<T> response,
                                                      Map<String, Object> extra,
                                                      boolean handleError) throws ApiException {
        if (response == null) {
            // A null response skips logging, extras and ExceptionCenter and fails at once.
            throw new NullResponseException("ApiResponse is null");
        }
        if (response.isSuccessful()) {
            return;
        }
        LogHelper.error(logTag, response.getErrorCode() + " " + response.getErrorMsg());
        ApiException apiEx = ApiException.builder(response);
        apiEx.addExtra(extra);
        ExceptionCenter.handleException(apiEx, handleError);
        // Thrown only after ExceptionCenter has seen it, so the extra map attached above is
        // already visible to that handler.
        throw apiEx;
    }

    protected static <T extends TBase> void checkResponse(RestThriftResponse<T> response,
                                                          Map<String, Object> extra,
                                                          boolean handleError) throws ApiException {
        if (response == null) {
            throw new NullResponseException("ApiResponse is null");
        }
        Status status = response.getStatus();
        // Thrift status code 0 means success; any other code, negative codes included, takes the
        // error path with the status message.
        if (status.getCode() == 0) {
            return;
        }
        LogHelper.error(logTag, status.getCode() + " " + status.getMessage());
        ApiException apiEx = ApiException.builder(response.getStatus());
        apiEx.addExtra(extra);
        ExceptionCenter.handleException(apiEx, handleError);
        throw apiEx;
    }

}
