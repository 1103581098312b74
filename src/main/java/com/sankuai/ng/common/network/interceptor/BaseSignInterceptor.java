/*
 * Base for signing interceptors: subclasses implement intercept and use isJsonPost to choose what
 * to sign, hmacSha1 to compute the signature and getSecretKey for the key. configProvider is
 * stored here for subclasses to read request-time values such as the current time.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.commonutils.HexUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 通用签名拦截器基类
 */
public abstract class BaseSignInterceptor implements Interceptor2 {

    protected static final String LOG_TAG = "HTTP|LsSignInterceptor";
    private static final String SECRET_KEY = "YOUR_SIGN_SECRET_KEY";

    protected IConfigProvider configProvider;

    public BaseSignInterceptor(IConfigProvider configProvider) {
        this.configProvider = configProvider;
    }

    /**
     * Turns both strings into bytes with the platform default charset, runs HMAC-SHA1 over the
     * data and returns the digest as hex via HexUtils. Null data is signed as the empty string;
     * any exception, such as a null key, is logged and yields "" instead of propagating, so
     * callers always get a string back.
     */
    protected final String hmacSha1(String data, String secretKey) {
        try {
            if (data == null) {
                data = "";
            }
            SecretKeySpec signingKey = new SecretKeySpec(secretKey.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(data.getBytes());
            String result = HexUtils.toHexString(rawHmac);
            return result;
        } catch (Exception e) {
            LogHelper.error(LOG_TAG, "data: " + data + "Signature error", e);
            return "";
        }
    }

    /**
     * True only for POST or PUT, in any letter case, with a non-null body whose content type
     * contains application/json ignoring case; "Application/JSON; charset=utf-8" qualifies, while
     * a GET or a form POST does not.
     */
    protected final boolean isJsonPost(Request request) {
        String method = request.method();
        RequestBody2 body = request.body();
        if (body == null) {
            return false;
        }
        return ("POST".equalsIgnoreCase(method) || "PUT".equalsIgnoreCase(method))
                && body.contentType2() != null && body.contentType2().toLowerCase().contains("application/json");
    }

    /**
     * Final, so subclasses all sign with this class constant.
     */
    protected final String getSecretKey() {
        return SECRET_KEY;
    }

}
