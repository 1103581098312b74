package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.io.IOException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Retries a request once when the cloud answers 401 and the master POS token changed while the
 * request was in flight (for example a re-login): the retry goes through the rest of the chain
 * again, so HeaderInterceptor puts the new token on it. Must come before HeaderInterceptor.
 */
public class TokenRetryInterceptor implements Interceptor2 {

    private static final Logger log = LoggerFactory.getLogger(TokenRetryInterceptor.class);

    private static final int HTTP_UNAUTHORIZED = 401;

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String tokenBefore = MasterPosContext.getToken();
        Response2 response = chain.proceed(request);
        if (response != null && response.code() == HTTP_UNAUTHORIZED
                && !Objects.equals(tokenBefore, MasterPosContext.getToken())) {
            log.info("token changed during request, retry once. [url={}]", request.url());
            if (response.body() != null) {
                response.body().close();
            }
            return chain.proceed(request);
        }
        return response;
    }
}
