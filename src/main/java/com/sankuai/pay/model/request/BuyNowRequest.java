/*
 * Places and pays for an order through the buynow API, reading every value from a BuyNowParams
 * holder. addRequestParams sends some values always and others only past a sentinel or when
 * non-empty. The fingerprint travels separately through getExtraParams as a name-value pair.
 * PayBigOrderRequest reuses this whole parameter set under another API name.
 */
package com.sankuai.pay.model.request;

import android.text.TextUtils;

import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.PayResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 下单支付请求
 */
public class BuyNowRequest extends PayBaseRequest<PayResult> {

    private static final String BUY_NOW_KEY = "buynow";

    private BuyNowParams params;

    /**
     * params must be non-null before the request is built, since addRequestParams and
     * getExtraParams dereference it without checks.
     */
    public BuyNowRequest(BuyNowParams buyNowParams) {
        params = buyNowParams;
    }

    @Override
    protected void addRequestParams(RpcMethod request) {
        if (params.orderId > 0) {
            request.addParam("orderid", params.orderId);
        }
        request.addParam("payid", params.payId);
        // check defaults to true, so checkcode, which defaults to an empty string, is sent unless
        // the caller clears check.
        if (params.check) {
            request.addParam("check", 1);
            request.addParam("checkcode",params.checkCode);
        }
        if (!TextUtils.isEmpty(params.cardCode)) {
            request.addParam("cardcode", params.cardCode);
        }
        // The flag is inverted on the way out: creditEnabled true sends nocredit false.
        request.addParam("nocredit", !params.creditEnabled);
        if (!TextUtils.isEmpty(params.bankType)) {
            request.addParam("banktype", params.bankType);
        }
        // lastPay uses -1 as its unset value, so 0 counts as a real value and is sent.
        if (params.lastPay > -1) {
            request.addParam("lastpay",params.lastPay);
        }
        if (!TextUtils.isEmpty(params.lastBank)) {
            request.addParam("lastbank", params.lastBank);
        }
        if (!TextUtils.isEmpty(params.location)) {
            request.addParam("location", params.location);
        }
        // point and both campaign ids are sent even when they are 0.
        request.addParam("point", params.point);
        request.addParam("campaignid", params.campaignId);
        request.addParam("paycampaignid", params.payCampaignId);

        if(!TextUtils.isEmpty(params.bankCard)){
            request.addParam("bankcard", params.bankCard);
        }
        if(!TextUtils.isEmpty(params.payPass)){
            request.addParam("paypass", params.payPass);
        }
        if(!TextUtils.isEmpty(params.sms)){
            request.addParam("sms", params.sms);
        }
        if(params.bigOrderId > 0){
            request.addParam("bigorderid", params.bigOrderId);
        }
    }

    @Override
    protected List<BasicNameValuePair> getExtraParams() {
        // Builds a new list on each call; it stays empty when fingerprint is null or empty.
        List<BasicNameValuePair> valuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(params.fingerprint)) {
            valuePairs.add(new BasicNameValuePair("fingerprint", params.fingerprint));
        }
        return valuePairs;
    }

    @Override
    protected String getApiName() {
        return BUY_NOW_KEY;
    }

    /**
     * Plain public fields with no validation; the defaults that change what is sent are check
     * true, checkCode empty and lastPay -1.
     */
    public static class BuyNowParams{
        public long orderId;
        public int payId;
        public boolean check = true;
        public String checkCode = "";  //验证码
        public String cardCode;
        public String bankType;
        public boolean creditEnabled;
        public int lastPay = -1;
        public String lastBank;
        public String location;
        public int point;
        public int campaignId;
        public int payCampaignId;
        public String bankCard;
        public String payPass;
        public String sms;
        public String fingerprint;
        public long bigOrderId;
    }
}
