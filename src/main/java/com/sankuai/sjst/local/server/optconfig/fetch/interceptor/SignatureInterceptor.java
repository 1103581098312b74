/*
 * Signs each outgoing request with HMAC-SHA1 over its body text followed by the current time in
 * whole seconds. intercept reads the body through copyRequestBody and computes the signature. It
 * then sends a rebuilt request that carries the timestamp and the signature as two added headers.
 */
package com.sankuai.sjst.local.server.optconfig.fetch.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.local.server.utils.CryptoUtil;
import com.sankuai.sjst.local.server.utils.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 签名拦截器
 */
public class SignatureInterceptor implements Interceptor2 {

    private static final String KEY = "YOUR_SIGN_KEY";
    private static final String KEY_TOKEN = "signToken";
    private static final String KEY_SIGN = "sign";
    private static final Logger log = LoggerFactory.getLogger(SignatureInterceptor.class);

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Integer division drops the milliseconds, so 5999 becomes "5". This same string is both
        // signed and sent as signToken, so the two always match.
        String timestamp = String.valueOf(DateUtils.getTime()  / 1000);
        // The body text comes first and the timestamp follows it, so a body {"k":1} at time 5
        // signs {"k":1}5.
        String signBase = copyRequestBody(request) + timestamp;
        String sign = CryptoUtil.HmacSHA1(signBase, KEY);
        request = chain.request()
                .newBuilder()
                .addHeader(KEY_TOKEN, timestamp)
                .addHeader(KEY_SIGN, sign)
                .build();

        // A SecurityException from the rest of the chain is logged and rethrown as an IOException,
        // which keeps the method within its declared throws clause.
        try {
            return chain.proceed(request);
        } catch (SecurityException e) {
            LogHelper.warn("add sign to request error", e);
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Returns "" for a null request. Otherwise it writes the body of a rebuilt copy into an
     * in-memory buffer and decodes those bytes as UTF-8.
     */
    public static String copyRequestBody(Request request)
            throws IOException {
        if (request == null) {
            return "";
        }
        Request copy = request.newBuilder().build();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        copy.body().writeTo2(stream);
        return stream.toString("UTF-8");
    }
}
