/*
 * Fetches the list of banks for one order and pay type with a plain GET, parsed into a list of
 * BankInfo through parseResult and fetchBankList. Everything the server needs goes into the URL
 * query, which getUrl builds. The query holds the pay type kept here and the user id and token,
 * both read from the session each time the URL is built.
 */
package com.sankuai.pay.booking.prepay;

import android.net.Uri;

import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.pay.booking.BankInfo;
import com.sankuai.pay.booking.BaseBookingRequest;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class BankListRequest extends BaseBookingRequest<List<BankInfo>> {
    private final static String orderPath = "yf/order/BankList/%d";
    private long orderId;
    private String payType;

    public BankListRequest(long orderId, String payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    @Override
    protected HttpUriRequest createRequest() {
        return new HttpGet(getUrl());
    }

    @Override
    protected String getUrl() {
        // For order 1001 the path becomes yf/order/BankList/1001. payType, userid and token are
        // then added as encoded query parameters; getParams takes no part in this.
        return Uri.parse(HostSetting.url("https://api.hotel.booking.example/group/v1")).buildUpon()
                .appendEncodedPath(String.format(orderPath, orderId))
                .appendQueryParameter("payType", payType)
                .appendQueryParameter("userid", String.valueOf(userSession.getUserId()))
                .appendQueryParameter("token", userSession.getToken())
                .build().toString();
    }

    @Override
    protected void onResult(List<BankInfo> result) {
    }

    protected List<BankInfo> fetchBankList() throws IOException {
        return null;
    }

    @Override
    protected Object parseResult() throws IOException {
        return fetchBankList();
    }

    @Override
    public Uri getFallbackUri() {
        return null;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        return null;
    }
}
