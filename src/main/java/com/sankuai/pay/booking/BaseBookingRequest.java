/*
 * Base for booking API requests that adds signed auth headers. toHttpRequest gets the request from
 * the subclass's createRequest, records its HTTP method, then attaches buildHeaders' output.
 * buildHeaders makes an 8-character nonce, a GMT date and the token, and signs them with the
 * method and a query string. For GET the query string is empty; for other methods it comes from
 * the sorted, non-empty getParams values.
 */
package com.sankuai.pay.booking;

import android.text.TextUtils;

import com.sankuai.model.BaseRequest2;
import com.sankuai.model.Request;
import com.sankuai.ng.common.env.HostSetting;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

public abstract class BaseBookingRequest<T> extends BaseRequest2<T> {
    protected static final String apiBaseUrl = HostSetting.url("http://hotel-api.example/hotel/v2/zl");
    protected static final String groupApiUrl = HostSetting.url("http://hotel-group-api.example/group/v1");
    private static final String signSecret = "YOUR_SIGN_SECRET";

    /**
     * Defaults to GET and is reset in toHttpRequest before buildHeaders, so a direct buildHeaders
     * call uses the last recorded method.
     */
    private String httpMethod = "GET";

    protected Header[] buildHeaders() {
        final String nonce = randomNonce();
        final String queryString = "GET".equals(httpMethod) ? "" : buildQueryString();
        final String secret = getToken();
        // Timezone is set to GMT before formatting, so the Date header and the signature use the
        // same GMT time.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final String currentGMT = dateFormat.format(new Date());
        final String sign = sign(nonce, queryString, secret, currentGMT, httpMethod);

        return new Header[]{
                new BasicHeader("Token", secret),
                new BasicHeader("Date", currentGMT),
                new BasicHeader("Authorization", sign),
                new BasicHeader("Key", nonce),
        };
    }

    private String sign(String salt, String queryString, String secret, String currentGMT, String method)
    {
        // Order: nonce, query, secret, token, secret, method, secret, date, nonce. The whole
        // string is upper-cased before Strings.a, so any change in order or case changes the
        // signature.
        String signString = salt + queryString + signSecret + secret +
                signSecret + method + signSecret + currentGMT + salt;
        return roboguice.util.Strings.a(signString.toUpperCase());
    }

    @Override
    public HttpUriRequest toHttpRequest()
    {
        HttpUriRequest request = createRequest();
        // Must run before buildHeaders, which chooses between an empty and a built query string by
        // this method.
        httpMethod = request.getMethod();
        for (Header h : buildHeaders())
        {
            request.addHeader(h);
        }

        return request;
    }

    public T loadFromNet() throws IOException
    {
        return load(Request.Origin.NET);
    }

    /**
     * Eight characters drawn from a 36-character lowercase-and-digit alphabet, with a new Random
     * each call.
     */
    private String randomNonce() {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 8; ++i) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }

    protected String buildQueryString() {
        Set<BasicNameValuePair> params = getParams();
        // The map collapses repeated names, keeping the one seen last in set order. Keys are then
        // sorted in case-sensitive String order.
        Map<String, String> keyValuePairs = new HashMap<String, String>();
        for (NameValuePair param : params) {
            keyValuePairs.put(param.getName(), param.getValue());
        }
        List<String> keys = new ArrayList<String>(keyValuePairs.keySet());
        Collections.sort(keys);
        List<String> array = new ArrayList<String>();
        for (String key : keys) {
            // Null or empty values are left out: {b=2, a=1, c=""} gives the list "a=1", "b=2".
            if (TextUtils.isEmpty(keyValuePairs.get(key))) {
                continue;
            }
            // Values go in as they are, with no URL encoding.
            array.add(java.lang.String.format("%s=%s", key, keyValuePairs.get(key)));
        }
        return roboguice.util.Strings.a("&", array);
    }

    protected String getToken() {
        return BookingAccount.getToken();
    }

    protected String getUrlSuffix(String token){
        return null;
    }

    protected abstract Set<BasicNameValuePair> getParams();
    protected abstract HttpUriRequest createRequest();

    /**
     * US locale keeps day and month names in English whatever the device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "EEE, d MMM yyyy HH:mm:ss z", Locale.US);
}
