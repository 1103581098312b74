/*
 * Runs the request, then replaces the response's status code with a business code for monitoring:
 * 10000 plus the code field parsed from the JSON body, or 9998 when parsing fails.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.dianping.nvnetwork.Interceptor2;
import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.ObjectUtils;
import com.sankuai.sjst.rms.ls.common.cloud.ApiResponse;

import java.io.ByteArrayInputStream;
import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NVMonitorInterceptor implements Interceptor2 {

    public static Logger log = LoggerFactory.getLogger(NVMonitorInterceptor.class);

    private static final int BASE_ERROR_CODE = 10000;

    private static final int ERROR_JSON_PARSE = 9998;

    public static final int ERROR_OTHERS = 9999;

    @Override
    public Response2 intercept(Chain chain) {
        return httpRequestStatistics(chain);
    }

    private Response2 httpRequestStatistics(Interceptor2.Chain chain) {
        Request request = chain.getRequest();
        Response2 response = chain.proceed(request);
        int businessRespCode = BASE_ERROR_CODE;
        try {
            HashMap<String, String> map = response.headers();

            // gzip 压缩的响应体不解析业务码
            if (map == null || !ObjectUtils.nullSafeEquals("gzip", response.headers().get("Content-Encoding"))) {
                ApiResponse resp = GsonUtil.readStream(new ByteArrayInputStream(response.body()), ApiResponse.class);
                businessRespCode += resp.getCode();
            }

        } catch (Exception e) {
            log.warn("cloud response json parse error, request={}, response=code:{}, header:{}, body:{}", request,
                response.statusCode(), response.headers(), response.body() == null ? "null" : new String(response.body()), e);
            // Any exception while reading the body, such as malformed JSON or a null body, reports
            // 9998 instead of a 10000-based value.
            businessRespCode = ERROR_JSON_PARSE;
        }

        Response2.ResponseBuilder builder = response.toBuilder();
        // Only the status code is set on the builder taken from the original response.
        builder.setStatusCode(businessRespCode);
        return builder.build();
    }

}
