package com.sankuai.ng.common.network.interceptor;

import static org.junit.Assert.assertEquals;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import org.junit.Test;

import java.io.EOFException;
import java.io.IOException;

/**
 * RetryOnEofInterceptor retrying a request whose connection was cut.
 */
public class RetryOnEofInterceptorTest {

    // The retry count belonged to the shared interceptor, so after three retries in all, later
    // requests cut off once were not retried any more.
    @Test
    public void eachRequestGetsItsOwnRetries() throws IOException {
        RetryOnEofInterceptor interceptor = new RetryOnEofInterceptor();
        for (int i = 0; i < 4; i++) {
            final Request request = new Request.Builder().url("http://ls.test/api/v1/table/list").build();
            final int[] attempts = {0};
            Response2 response = interceptor.intercept(new Interceptor2.Chain() {
                public Request request() {
                    return request;
                }

                public Response2 proceed(Request r) throws IOException {
                    if (attempts[0]++ == 0) {
                        throw new EOFException("connection reset");
                    }
                    return new Response2.Builder2().setCode(200).build();
                }
            });
            assertEquals(200, response.code());
        }
    }
}
