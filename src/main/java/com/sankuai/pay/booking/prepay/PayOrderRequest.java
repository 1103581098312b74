/*
 * Submits payment for an order as a form POST. All form fields are fixed in the constructor, and
 * getParams returns that same set. createRequest posts the set to a URL made only of the base and
 * the order path. The outcome is typed PayResult2, a small holder of a success flag and an
 * optional redirect URL, and parsing goes through parseResult and fetchPayResult.
 */
package com.sankuai.pay.booking.prepay;

import android.net.Uri;
import android.text.TextUtils;

import com.sankuai.model.HttpRequests;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.pay.booking.BaseBookingRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

/**
 * 支付请求
 */
public class PayOrderRequest extends BaseBookingRequest<PayOrderRequest.PayResult2> {
    private final static String orderPath = "yf/payOrder/%d";
    /**
     * Filled once in the constructor and never added to later, so the user id and token sent are
     * those of the session when the request was built.
     */
    private final Set<BasicNameValuePair> params = new HashSet<BasicNameValuePair>();
    private long orderId;

    public PayOrderRequest(long orderId, String bankPayType, String bankAccount, String couponCode) {
        this.orderId = orderId;
        params.add(new BasicNameValuePair("payType", bankPayType));
        // bankType is sent only when bankAccount is neither null nor empty; cardCodes follows the
        // same rule for couponCode.
        if (!TextUtils.isEmpty(bankAccount)) {
            params.add(new BasicNameValuePair("bankType", bankAccount));
        }
        params.add(new BasicNameValuePair("payEndRtnUrl", HostSetting.url("http://jiudian.booking.example/user/zl/pay/success.html")));
        if (!TextUtils.isEmpty(couponCode)) {
            params.add(new BasicNameValuePair("cardCodes", couponCode));
        }
        params.add(new BasicNameValuePair("userid", String.valueOf(userSession.getUserId())));
        params.add(new BasicNameValuePair("token", userSession.getToken()));
        params.add(new BasicNameValuePair("platformString", "android"));
    }

    @Override
    protected HttpUriRequest createRequest() {
        return HttpRequests.createFormPost(getUrl(), new ArrayList<BasicNameValuePair>(getParams()));
    }

    @Override
    protected String getUrl() {
        // No query parameters here: the token and user id travel in the form body.
        return Uri.parse(HostSetting.url("https://api.hotel.booking.example/group/v1")).buildUpon()
                .appendEncodedPath(String.format(orderPath, orderId))
                .build().toString();
    }

    @Override
    protected Set<BasicNameValuePair> getParams() {
        return params;
    }

    @Override
    protected void onResult(PayResult2 result) {
    }

    protected PayResult2 fetchPayResult() throws IOException {
        return null;
    }

    @Override
    protected Object parseResult() throws IOException {
        return fetchPayResult();
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public Uri getFallbackUri() {
        return null;
    }

    public static class PayResult2 {
        private boolean success;
        private String redirectUrl;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        /**
         * False for both a null and an empty redirect URL.
         */
        public boolean hasRedirectUrl() {
            return !TextUtils.isEmpty(redirectUrl);
        }
    }
}
