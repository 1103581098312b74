/*
 * Adds merchantNo and loginToken headers taken from the delayed user in MasterPosContext, then
 * passes the request on with nothing else changed.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.google.common.base.MoreObjects;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 延时拦截器，封装请求头信息，提交token
 */
public class MnsInterceptor implements Interceptor2 {

    private static final Logger log = LoggerFactory.getLogger(MnsInterceptor.class);

    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        Request request = chain.request();
        // Request customization: add request headers
        Request.Builder requestBuilder = request.newBuilder();
        // getDelayedUser() is dereferenced without a check, so a delayed user must be set before
        // any request goes through this interceptor.
        requestBuilder.addHeader("merchantNo", MoreObjects.firstNonNull(MasterPosContext.getDelayedUser().getMerchantNo(), ""));
        // A request-scoped login token overrides the delayed user's token; if both are null the
        // header is empty.
        requestBuilder.addHeader("loginToken", MoreObjects.firstNonNull(
                RequestContext.getLoginToken() != null ?
                        RequestContext.getLoginToken() : MasterPosContext.getDelayedUser().getToken(), ""));
        Request newRequest = requestBuilder.build();

        try {
            Response2 response2 = chain.proceed(newRequest);
            return response2;
        } catch (IOException e) {
            throw e;
        }
    }

}
