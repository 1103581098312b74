/*
 * Sends a GET for the prepay details of one order, parsed into PrepayOrderInfo through parseResult
 * and fetchPrepayOrderInfo. Its parameters come from getParams but end up in the URL: getUrl
 * appends each pair as a query parameter after the order path.
 */
package com.sankuai.pay.booking.prepay;

import android.net.Uri;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.pay.booking.BaseBookingRequest;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class PayOrderBeforeRequest extends BaseBookingRequest<PrepayOrderInfo> {
    private final static String orderPath = "yf/payOrderBefore/%d";
    private long orderId;

    public PayOrderBeforeRequest(long orderId) {
        this.orderId = orderId;
    }

    @Override
    protected HttpUriRequest createRequest() {
        return new HttpGet(getUrl());
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        // A new LinkedHashSet on each call, so the query keeps userid before token and reflects
        // the session as it is at that moment.
        Set<BasicNameValuePair> params = new LinkedHashSet<BasicNameValuePair>();
        params.add(new BasicNameValuePair("userid", String.valueOf(userSession.getUserId())));
        params.add(new BasicNameValuePair("token", userSession.getToken()));
        return params;
    }

    @Override
    protected String getUrl() {
        // For order 7 the URL gets the path yf/payOrderBefore/7 followed by userid and token as
        // query parameters, each value encoded by appendQueryParameter.
        Uri.Builder builder = Uri.parse(HostSetting.url("https://api.hotel.booking.example/group/v1")).buildUpon();
        builder.appendEncodedPath(String.format(orderPath, orderId));
        for (BasicNameValuePair pair : getParams()) {
            builder.appendQueryParameter(pair.getName(), pair.getValue());
        }
        return builder.build().toString();
    }

    @Override
    protected void onResult(PrepayOrderInfo result) {
    }

    protected PrepayOrderInfo fetchPrepayOrderInfo() throws IOException {
        return null;
    }

    @Override
    protected Object parseResult() throws IOException {
        return fetchPrepayOrderInfo();
    }

    @Override
    public Uri getFallbackUri() {
        return null;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
