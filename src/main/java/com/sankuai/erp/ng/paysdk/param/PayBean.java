/*
 * Holds a payment request: an auth code, an amount, a trade number and order details, in a mutable
 * bean with plain getters and setters and no checks. In Gson JSON the tradeNo field appears under
 * the key tradeno, and every other field uses its own name as the key.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.common.annotation.Keep;

/**
 * A new instance has every int and the long at 0 and every String null. A primitive field cannot
 * show whether it was set to 0 or never set.
 */
@Keep
public class PayBean {

    /**
     * 付款码
     */
    private String authCode;
    /**
     * 金额
     */
    private int totalFee;
    /**
     * 交易单号
     */
    @SerializedName("tradeno")
    private long tradeNo;
    private String subject;
    private String body;
    private int merchantSource;
    private int source;
    /**
     * 业务类型
     */
    private int businessType;
    /**
     * 业务单号
     */
    private String outOrderId;
    /**
     * 订单过期时间
     */
    private int expireMinutes;
    /**
     * orderno and outOrderId are two separate fields, and setting one does not fill the other.
     */
    private String orderno;
    private String goodsTag;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Because of the SerializedName on the field, Gson reads and writes this value under tradeno.
     * JSON that spells the key tradeNo leaves it at 0 when parsed with Gson.
     */
    public long getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getMerchantSource() {
        return merchantSource;
    }

    public void setMerchantSource(int merchantSource) {
        this.merchantSource = merchantSource;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public int getExpireMinutes() {
        return expireMinutes;
    }

    public void setExpireMinutes(int expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getGoodsTag() {
        return goodsTag;
    }

    public void setGoodsTag(String goodsTag) {
        this.goodsTag = goodsTag;
    }
}
