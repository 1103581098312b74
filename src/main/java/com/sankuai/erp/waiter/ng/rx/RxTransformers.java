package com.sankuai.erp.waiter.ng.rx;

import com.sankuai.ng.common.network.ApiResponse;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.local.server.http.response.thrift.Status;

import rx.Observable;

/**
 * RxJava 1 transformers for the local server's answers.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * Passes a successful answer on unchanged and turns a failed one into an ApiException with the
     * server's code and message: an ApiResponse that is not successful, or a RestThriftResponse
     * whose status code is not 0. A missing answer fails too.
     */
    public static <T> Observable.Transformer<T, T> handleResponse() {
        return upstream -> upstream.flatMap(response -> {
            if (response == null) {
                return Observable.error(ApiException.builder().errorMsg("empty response"));
            }
            if (response instanceof ApiResponse && !((ApiResponse<?>) response).isSuccessful()) {
                return Observable.error(ApiException.builder((ApiResponse<?>) response));
            }
            if (response instanceof RestThriftResponse) {
                Status status = ((RestThriftResponse<?>) response).getStatus();
                if (status != null && status.getCode() != 0) {
                    return Observable.error(ApiException.builder(status));
                }
            }
            return Observable.just(response);
        });
    }
}
