/*
 * Wraps an HTTP call whose body is a RestThriftResponse and unwraps it into a blocking fetch of
 * its Thrift payload. Each get() executes the call, turns an unsuccessful HTTP reply or any I/O or
 * runtime failure into CloudTimeoutException, and raises CloudBusinessException with the cloud's
 * code and message when the status code is not zero.
 */
package com.sankuai.sjst.rms.ls.common.cloud.thrift;

import com.sankuai.ng.retrofit2.Call;
import com.sankuai.ng.retrofit2.Response;
import com.sankuai.sjst.local.server.http.response.thrift.RestThriftResponse;
import com.sankuai.sjst.rms.ls.common.exception.CloudBusinessException;
import com.sankuai.sjst.rms.ls.common.exception.CloudTimeoutException;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;

import org.apache.thrift.TBase;

@Slf4j
public class ThriftCall<T extends TBase> {

    /**
     * Only this status code lets get() return the data; any other code becomes a business
     * exception.
     */
    public static final int STATUS_OK = 0;

    private Call<RestThriftResponse<T>> call;

    public ThriftCall(Call<RestThriftResponse<T>> call) {
        this.call = call;
    }

    public T get() throws CloudTimeoutException, CloudBusinessException {
        try {

            Response<RestThriftResponse<T>> httpResponse = call.execute();

            // f() reports whether the HTTP exchange succeeded
            if (!httpResponse.isSuccessful()) {
                throw new CloudTimeoutException();
            }

            RestThriftResponse<T> response = httpResponse.body();

            // A null body makes this line throw NullPointerException, which the catch below
            // reports as a timeout.
            if (response.getStatus().getCode() != STATUS_OK) {
                throw new CloudBusinessException(response.getStatus().getCode(), response.getStatus().getMessage());
            }

            return response.getData();

        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so a missing body or status is logged and
            // surfaces to callers as CloudTimeoutException.
            log.warn("请求云端接口失败", e);
            throw new CloudTimeoutException();
        }
    }

}
