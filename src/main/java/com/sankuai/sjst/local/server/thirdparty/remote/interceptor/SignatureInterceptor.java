/*
 * Signs each outgoing cloud request. The body text and a timestamp are passed to HmacSHA1 with a
 * fixed key, and the timestamp and signature are added as headers before the request continues
 * down the chain.
 */
package com.sankuai.sjst.local.server.thirdparty.remote.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.local.server.utils.CryptoUtil;
import com.sankuai.sjst.local.server.utils.DateUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 签名拦截器
 *
 */
public class SignatureInterceptor implements Interceptor2 {

    /**
     * logger
     */
    private static final Logger log = LoggerFactory.getLogger(SignatureInterceptor.class);

    private final static String KEY = "SIGN_KEY_PLACEHOLDER";

    private static final String KEY_TOKEN = "signToken";
    private static final String KEY_SIGN = "sign";

    /**
     * 拦截请求添加是鉴权信息
     *
     * @param chain 拦截器链
     * @return 响应体
     */
    @Override
    public Response2 intercept(Interceptor2.Chain chain) throws IOException {
        final Request request = chain.request();
        // Integer division by 1000 drops the last three digits, so 12345678 gives "12345"; this
        // same string is signed and sent as the signToken header.
        final String timestamp = String.valueOf(DateUtils.getTime() / 1000);
        final String requestBody = copyRequestBody(request);
        // With no body, copyRequestBody returns an empty string, so the signature covers only the
        // timestamp.
        final String sign = CryptoUtil.HmacSHA1(requestBody + timestamp, KEY);
        final Request newRequest = chain.request().newBuilder()
                .addHeader(KEY_TOKEN, timestamp)
                .addHeader(KEY_SIGN, sign)
                .build();
        try {
            return chain.proceed(newRequest);
        } catch (SecurityException e) {
            LogHelper.warn("add sign to request error", e);
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 复制请求体
     *
     * @param request 请求
     * @return 请求体
     */
    public static String copyRequestBody(Request request) throws IOException {
        if (request == null || request.body() == null) {
            return "";
        }
        // The body is written into a buffer and decoded as UTF-8.
        final Request copy = request.newBuilder().build();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        copy.body().writeTo2(outputStream);
        return outputStream.toString("UTF-8");
    }
}
