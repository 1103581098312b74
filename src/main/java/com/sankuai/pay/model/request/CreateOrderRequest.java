/*
 * Builds the createorder call and parses the reply into OrderInfo. Callers chain with-methods,
 * each returning this, to set order id, goods, delivery address, calendar, payment-channel flags,
 * mobile, location, campaign and fingerprint. addRequestParams turns that state into parameters:
 * some always, some only when positive, non-empty or set true. Only the fingerprint leaves via
 * getExtraParams. CreateBigOrderRequest reuses the whole builder by calling through to
 * addRequestParams.
 */
package com.sankuai.pay.model.request;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sankuai.model.JsonBean;
import com.sankuai.model.rpc.RpcMethod;
import com.sankuai.pay.model.bean.OrderInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 创建订单请求
 */
public class CreateOrderRequest extends PayBaseRequest<OrderInfo> {

    private static final String CREATE_ORDER_KEY = "createorder";

    private String dealId;
    private long orderId;
    private int quantity;
    private long calendarId;
    /**
     * 商品列表
     */
    private List<GoodsItem2> goods;
    /**
     * 是否支持银联支付
     */
    @Deprecated
    private boolean supportUnionPay;
    /**
     * 是否支持银联UPOP借记卡支付
     */
    private boolean supportUpopPay;
    /**
     * 是否支持财付通密码支付
     */
    private boolean supportTenpayWap;
    /**
     * 是否支持财付通微信支付
     */
    private boolean supportTenpayWx;
    /**
     * 是否支持财付通快捷支付
     */
    private boolean supportTenpayQuick;
    /**
     * 是否支持网银支付
     */
    private boolean supportBank;

    /**
     * 支持哪些渠道支付
     */
    private int payTypes = 0;

    /**
     * 是否校验
     */
    private boolean check = true;

    /**
     * 下单时用户的手机号
     */
    private String mobile;

    /**
     * 0 means no address; a positive id also switches on sending deliveryType and both comment
     * fields.
     */
    private long addressId;//收货地址

    private int deliveryType;

    private String comment;

    private String deliveryComment;


    /**
     * 用户所在的位置信息
     */
    private String location;
    private int campaignId;

    private String fingerprint;

    /**
     * A quantity below 0 suppresses the quantity parameter, and CreateBigOrderRequest relies on
     * this by passing -1.
     */
    public CreateOrderRequest(String dealId, int quantity) {
        this.dealId = dealId;
        this.quantity = quantity;
    }

    public CreateOrderRequest withOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public CreateOrderRequest withGoods(List<GoodsItem2> goods) {
        this.goods = goods;
        return this;
    }

    /**
     * The four values are sent together and only when id is positive, so a type or comments set
     * alongside id 0 are dropped.
     */
    public CreateOrderRequest withAddress(long id, int type, String deliveryComment, String comment){
        this.addressId = id;
        this.deliveryType = type;
        this.deliveryComment = deliveryComment;
        this.comment = comment;
        return this;
    }

    public CreateOrderRequest withCalendarId(long calendarId) {
        this.calendarId = calendarId;
        return this;
    }

    /**
     * 使用withPayTypes
     */
    @Deprecated
    public CreateOrderRequest withUnionPay() {
        supportUnionPay = true;
        return this;
    }

    @Deprecated
    public boolean isSupportUnionPay() {
        return supportUnionPay;
    }

    public CreateOrderRequest withUpopPay() {
        supportUpopPay = true;
        return this;
    }

    public boolean isSupportUpopPay() {
        return supportUpopPay;
    }

    public CreateOrderRequest withTenpayWap() {
        supportTenpayWap = true;
        return this;
    }

    public boolean isSupportTenpayWap() {
        return supportTenpayWap;
    }

    public CreateOrderRequest withTenpayWx() {
        supportTenpayWx = true;
        return this;
    }

    public boolean isSupportTenpayWx() {
        return supportTenpayWx;
    }

    public CreateOrderRequest withTenpayQuick() {
        supportTenpayQuick = true;
        return this;
    }

    public boolean isSupportTenpayQuick() {
        return supportTenpayQuick;
    }

    public CreateOrderRequest withBank(){
        supportBank = true;
        return this;
    }

    public boolean isSupportBank(){
        return supportBank;
    }

    public int getPayTypes(){
        return payTypes;
    }

    public CreateOrderRequest withPayTypes(int payTypes){
        this.payTypes = payTypes;
        return this;
    }

    public long getCalendarId() {
        return calendarId;
    }

    /**
     * check starts true, so check=1 is sent unless this is called, and nothing here turns it back
     * on.
     */
    public CreateOrderRequest withoutCheck() {
        this.check = false;
        return this;
    }

    public boolean isCheck() {
        return check;
    }

    public CreateOrderRequest withMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public CreateOrderRequest withLocation(String location) {
        this.location = location;
        return this;
    }

    public CreateOrderRequest withCampaignId(int campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    public CreateOrderRequest withFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
        return this;
    }


    @Override
    protected void addRequestParams(RpcMethod request) {
        if (!TextUtils.isEmpty(dealId)) {
            request.addParam("dealid", dealId);
        }
        // orderid is sent even when it is 0, the default.
        request.addParam("orderid", orderId);
        // 0 passes this test and is sent; only negative values are left out.
        if (quantity >= 0) {
            request.addParam("quantity", quantity);
        }
        //下单手机号
        request.addParam("mobile", mobile);
        if (calendarId > 0) {
            request.addParam("calendarid", calendarId);
        }
        if (goods != null) {
            request.addParam("goods", goods);
        }
        if (addressId > 0) {
            request.addParam("addressid", addressId);
            request.addParam("deliveryType", deliveryType);
            request.addParam("deliveryComment", deliveryComment);
            request.addParam("comment", comment);
        }
        // The deprecated union-pay flag is still sent if set; each support flag adds its key with
        // true only when set and never sends false.
        if (supportUnionPay) {
            request.addParam("supportunionpay", true);
        }
        if (supportUpopPay) {
            request.addParam("supportupoppay", true);
        }
        if(supportTenpayWap){
            request.addParam("supporttenpaywap", true);
        }
        if(supportTenpayWx) {
            request.addParam("supporttenpaywx", true);
        }
        if(supportTenpayQuick){
            request.addParam("supporttenpayquick", true);
        }
        if(supportBank){
            request.addParam("supportbank", true);
        }
        // payTypes goes out under supportpaytypes, the same key BanksRequest uses, and only when
        // positive.
        if(payTypes > 0){
            request.addParam("supportpaytypes", payTypes);
        }
        if (check) {
            request.addParam("check", 1);
        }
        if (!TextUtils.isEmpty(location)) {
            request.addParam("location", location);
        }
        // campaignid is always sent, as 0 when withCampaignId was never called.
        request.addParam("campaignid", campaignId);
    }

    @Override
    protected List<BasicNameValuePair> getExtraParams() {
        // Returns a fresh list on each call, empty unless fingerprint is non-empty.
        List<BasicNameValuePair> valuePairs = new ArrayList<>();
        if (!TextUtils.isEmpty(fingerprint)) {
            valuePairs.add(new BasicNameValuePair("fingerprint", fingerprint));
        }
        return valuePairs;
    }

    @Override
    protected String getApiName() {
        return CREATE_ORDER_KEY;
    }

    /**
     * Each entry keeps goodsId under its field name but stores quantity under num.
     */
    @JsonBean
    public static class GoodsItem2 {
        public long goodsId;
        @SerializedName("num")
        public int quantity;
    }
}
