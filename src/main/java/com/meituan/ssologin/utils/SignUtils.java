package com.meituan.ssologin.utils;

import android.util.Base64;

import com.meituan.ssologin.HostConfig;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名工具类，使用HmacSHA1对请求信息签名
 */
public class SignUtils {
    public static final String HTTP_POST = "POST";
    public static final String HTTP_PUT = "PUT";
    public static final String HTTP_DELETE = "DELETE";
    public static final String HTTP_UPDATE = "UPDATE";
    public static final String HTTP_GET = "GET";

    /**
     * 获取当前的GMT标准时间
     */
    public static String currentGmtDate() {
        Date now = new Date(System.currentTimeMillis());
        // Locale.ENGLISH keeps day and month names English on any device locale, and the GMT zone
        // keeps the time off local time. A fresh formatter is built on each call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat mGmtDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        mGmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return mGmtDateFormat.format(now);
    }


    /**
     * 构造MWS签名请求头
     *
     * @param httpMethod :http method (GET/POST/PUT/UPDATE/DELETE/etc..)
     * @param url        :request url
     * @param dateString :GMT date string
     * @return authorization header in string
     */
    public static String buildAuthHeader(String httpMethod, String url, String dateString) {
        // The signed text is method, a space, the url, a newline, then the date. Any change to
        // this layout changes the signature.
        String signingString = String.format("%s %s\n%s", httpMethod, url, dateString);
        String signature = hmacSha1Base64(HostConfig.getEnvironment().getClientSecret(), signingString);
        return "MWS " + HostConfig.getEnvironment().getClientId() + ":" + signature;
    }

    private static String hmacSha1Base64(String key, String data) {

        // A null key or null data returns null without signing.
        if (data == null || key == null) {
            return null;
        }

        try {
            // Get an hmac_sha1 key from the raw key bytes
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");

            // Get an hmac_sha1 Mac instance and initialize with the signing key
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            // Compute the hmac on input data bytes
            byte[] rawHmac = mac.doFinal(data.getBytes());
            // NO_WRAP keeps the Base64 text on one line, so no line break ends up in the header.
            return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        // An unavailable algorithm or a rejected key is printed and also yields null.
        return null;
    }
}
