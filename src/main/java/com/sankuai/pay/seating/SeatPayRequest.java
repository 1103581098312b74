/*
 * Starts payment of an existing order. It posts the order id, pay type, phone, magic cards and an
 * optional fingerprint to the seat pay path on the noapi base URL. The reply element is turned
 * into a PayInfo whose url is that element's string value. getResultKey names "url" as the result
 * key, and parseResult passes the element on to parsePayInfo.
 */
package com.sankuai.pay.seating;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.sankuai.model.HttpRequests;
import com.sankuai.pay.seating.bean.PayInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class SeatPayRequest extends SeatingRequest {
    private String magicCards;
    private long orderId;
    private String payType;
    private String userPhone;
    private String fingerprint;

    @Override
    protected Object parseResult(JsonElement json) {
        return parsePayInfo(json);
    }

    public SeatPayRequest(long orderId,
                          String payType, String userPhone,
                          String magicCards, String fingerprint) {
        super();
        this.orderId = orderId;
        this.payType = payType;
        this.userPhone = userPhone;
        this.magicCards = magicCards;
        this.fingerprint = fingerprint;

    }

    @Override
    protected HttpUriRequest createHttpRequest() {
        // Unlike the other seating requests shown, it uses the noapi base URL rather than the
        // maoyan one.
        return HttpRequests.createFormPost(buildNoApiUrl("/seat/pay.do"),
                randomNonce());
    }

    protected PayInfo parsePayInfo(JsonElement json) {
        PayInfo ret = new PayInfo();
        // The element must be a JSON primitive; getAsString on a JSON object throws.
        ret.setUrl(json.getAsString());
        return ret;
    }

    @Override
    protected List<BasicNameValuePair> randomNonce() {
        // addCommonParams is not called here, so the channel, business and client type fields are
        // not sent.
        List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        data.add(new BasicNameValuePair("order_id", String.valueOf(orderId)));
        data.add(new BasicNameValuePair("pay_type", payType));
        data.add(new BasicNameValuePair("user_phone", userPhone));
        data.add(new BasicNameValuePair("magic_cards", magicCards));
        // The fingerprint is added only when it is non-empty.
        if (!TextUtils.isEmpty(fingerprint)) {
            data.add(new BasicNameValuePair("fingerprint", fingerprint));
        }
        return data;
    }

    @Override
    protected String getResultKey() {
        return "url";
    }

}
