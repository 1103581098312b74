/*
 * Base class for the seating calls. Subclasses supply randomNonce, which this class turns into a
 * sorted query string, and they build their URLs from the maoyan or noapi base URL of urlConfig.
 * loadLocal, getParams, getUrl and getUri return null, isCacheable returns false, and onResult
 * does nothing.
 */
package com.sankuai.pay.seating;

import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.model.ListUtils;
import com.sankuai.pay.booking.BaseBookingRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import roboguice.util.Strings;

public abstract class SeatingRequest<T> extends BaseBookingRequest<T> {

    /**
     * Appends fixed channel, business and client type pairs to the caller's list.
     */
    protected void addCommonParams(List<BasicNameValuePair> nonce) {
        nonce.add(new BasicNameValuePair("channelId", "1"));
        nonce.add(new BasicNameValuePair("business", "1"));
        nonce.add(new BasicNameValuePair("clientType", "android"));
    }

    @Override
    protected String getUrlSuffix(String apiMethod) {
        // Plain concatenation: the method path is appended to the base URL without adding or
        // checking a slash.
        StringBuilder sb = new StringBuilder(urlConfig.getBaseUrl("maoyan"));
        sb.append(apiMethod);
        return sb.toString();
    }

    protected String buildNoApiUrl(String apiMethod) {
        StringBuilder sb = new StringBuilder(urlConfig.getBaseUrl("noapi"));
        sb.append(apiMethod);
        return sb.toString();
    }

    @Override
    protected void onResult(T result) {

    }

    @Override
    protected T loadLocal() throws IOException {
        return null;
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        return null;
    }

    protected abstract List<BasicNameValuePair> randomNonce();

    @Override
    protected String buildQueryString() {
        List<BasicNameValuePair> nonce = randomNonce();
        // A null or empty list, such as the one BankListRequest returns, gives an empty string.
        if (ListUtils.isNullOrEmpty(nonce)) {
            return "";
        }
        // A HashMap keeps no order, and a duplicated name keeps only its last value; the order
        // comes from sorting the keys below.
        Map<String, String> sortedMap = new HashMap<String, String>();
        for (NameValuePair basicNameValuePair : nonce) {
            sortedMap.put(basicNameValuePair.getName(), basicNameValuePair.getValue());
        }
        List<String> keys = new ArrayList<String>(sortedMap.keySet());
        // Keys sort in natural String order, which puts uppercase letters before lowercase ones.
        Collections.sort(keys);
        List<String> keyValues = new ArrayList<String>();
        for (String key : keys) {
            // Pairs with null or empty values are skipped. For example, showId=5, dt=2 and an
            // empty fingerprint yield "dt=2&showId=5". Values are not URL-encoded here.
            if (!TextUtils.isEmpty(sortedMap.get(key))) {
                keyValues.add(String.format("%s=%s", key, sortedMap.get(key)));
            }
        }
        return Strings.join("&", keyValues);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    protected String getUrl() {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }
}
