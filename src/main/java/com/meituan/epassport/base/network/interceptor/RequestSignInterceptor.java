package com.meituan.epassport.base.network.interceptor;

import android.text.TextUtils;
import android.util.Base64;

import com.meituan.epassport.base.ParamsManager;
import com.meituan.epassport.base.RequiredParams;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs every account-service request with the host's app key and secret (RequiredParams), in the
 * MWS form the SSO client of this tree uses (ssologin SignUtils): a GMT "Date" header and
 * "Authorization: MWS appKey:base64(HmacSHA1(appSecret, METHOD + ' ' + path + '\n' + date))".
 * Without key or secret the request goes out unsigned.
 */
public class RequestSignInterceptor implements Interceptor {

    @Override
    public RawResponse intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequiredParams params = ParamsManager.INSTANCE.getRequiredParams();
        if (params == null || TextUtils.isEmpty(params.getAppKey()) || TextUtils.isEmpty(params.getAppSecret())) {
            return chain.proceed(request);
        }
        String date = gmtDate();
        String signingString = request.method() + " " + path(request.url()) + "\n" + date;
        String signature = hmacSha1Base64(params.getAppSecret(), signingString);
        if (signature == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("Date", date)
                .header("Authorization", "MWS " + params.getAppKey() + ":" + signature)
                .build());
    }

    private static String path(String url) {
        try {
            String path = new URI(url).getRawPath();
            return TextUtils.isEmpty(path) ? "/" : path;
        } catch (URISyntaxException e) {
            return url;
        }
    }

    private static String gmtDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    private static String hmacSha1Base64(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
