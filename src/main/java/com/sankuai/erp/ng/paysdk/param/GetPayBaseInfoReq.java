/*
 * Request body for getPayBaseInfo, assembled through the nested Builder. Every Builder setter
 * writes into one held draft, and build() returns a fresh copy made by the copy constructor.
 * Because a copy is returned, later setter calls on the same Builder do not change requests
 * already built, and one Builder can yield several requests that keep its earlier fields. payType,
 * subject, body and expireMinutes have no getter and appear only in toString within this class.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class GetPayBaseInfoReq {

    /**
     * 业务订单请求流水号
     */
    private String outOrderId;
    /**
     * 交易金额
     */
    private int totalFee;
    /**
     * 支付的渠道
     */
    private int payChannel;
    /**
     * 业务类型
     */
    private int businessType;
    /**
     * 来源
     */
    private int source;

    /**
     * 支付方式
     */
    private int payType;
    /**
     * 商品描述
     */
    private String subject;

    /**
     * 商家信息
     */
    private String body;

    /**
     * 客户端ip
     */
    private String clientIp;

    /**
     * 支付有效时间 单位是分钟
     */
    private int expireMinutes;

    /**
     * Leaves every int at 0 and every String null; the Builder starts its draft from this state.
     */
    public GetPayBaseInfoReq(){}

    /**
     * Field-by-field copy; every field is an int or a String, so the copy shares no mutable state
     * with its source. A null argument throws NullPointerException.
     */
    public GetPayBaseInfoReq(GetPayBaseInfoReq getPayBaseInfoReq) {
        this.outOrderId = getPayBaseInfoReq.outOrderId;
        this.totalFee = getPayBaseInfoReq.totalFee;
        this.payChannel = getPayBaseInfoReq.payChannel;
        this.businessType = getPayBaseInfoReq.businessType;
        this.source = getPayBaseInfoReq.source;
        this.payType = getPayBaseInfoReq.payType;
        this.subject = getPayBaseInfoReq.subject;
        this.body = getPayBaseInfoReq.body;
        this.clientIp = getPayBaseInfoReq.clientIp;
        this.expireMinutes = getPayBaseInfoReq.expireMinutes;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getSource() {
        return source;
    }

    public String getClientIp() {
        return clientIp;
    }

    @Override
    public String toString() {
        return "GetPayBaseInfoReq{" +
                "outOrderId='" + outOrderId + '\'' +
                ", totalFee=" + totalFee +
                ", payChannel=" + payChannel +
                ", businessType=" + businessType +
                ", source=" + source +
                ", payType=" + payType +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", clientIp='" + clientIp + '\'' +
                ", expireMinutes=" + expireMinutes +
                '}';
    }

    @Keep
    public static class Builder{
        /**
         * The draft every setter mutates; it stays inside the Builder and only copies of it leave
         * through build().
         */
        private GetPayBaseInfoReq getPayBaseInfoReq;

        public Builder() {
            getPayBaseInfoReq = new GetPayBaseInfoReq();
        }

        public Builder outOrderId(String outOrderId) {
            getPayBaseInfoReq.outOrderId = outOrderId;
            return this;
        }

        public Builder totalFee(int totalFee) {
            getPayBaseInfoReq.totalFee = totalFee;
            return this;
        }

        public Builder payChannel(int payChannel) {
            getPayBaseInfoReq.payChannel = payChannel;
            return this;
        }

        public Builder businessType(int businessType) {
            getPayBaseInfoReq.businessType = businessType;
            return this;
        }

        public Builder soure(int source) {
            getPayBaseInfoReq.source = source;
            return this;
        }

        public Builder payType(int payType) {
            getPayBaseInfoReq.payType = payType;
            return this;
        }

        public Builder subject(String subject) {
            getPayBaseInfoReq.subject = subject;
            return this;
        }

        public Builder body(String body) {
            getPayBaseInfoReq.body = body;
            return this;
        }

        public Builder clientIp(String clientIp) {
            getPayBaseInfoReq.clientIp = clientIp;
            return this;
        }

        public Builder expireMinutes(int expireMinutes) {
            getPayBaseInfoReq.expireMinutes = expireMinutes;
            return this;
        }

        /**
         * Example: new Builder().totalFee(100).build() gives a request with totalFee 100; calling
         * totalFee(200).build() on the same Builder gives a second request with 200 while the
         * first keeps 100.
         */
        public GetPayBaseInfoReq build() {
            return new GetPayBaseInfoReq(this.getPayBaseInfoReq);
        }

    }
}
