/*
 * Describes one pre-payment request. The class has getters and no setters, and its values come
 * through the nested Builder, which writes the private fields of a working instance directly.
 * build() returns a new instance made by the copy constructor, so each built request is separate
 * from the builder and from other builds. A new field needs updates in the copy constructor,
 * toString, a getter and a Builder method together. Otherwise it is dropped on build or missing
 * from the printed text.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

/**
 * In a built request, any field not set keeps its Java default. For example, new
 * Builder().totalFee(100).build() gives totalFee 100, every other int and tradeno 0, and every
 * String null.
 */
@Keep
public class PrePayForRmsPosReq {
    private String outOrderId;
    private int businessType;
    private int totalFee;           // 支付金额
    private int source;             // 支付渠道分类
    private int payChannel;         // 支付渠道
    private int payType;            // 支付方式
    private long tradeno;           // 交易单号
    private int itemType;           // 交易类型
    private String tableName;       // 桌台号
    private int serialNo;
    private String orderNo;         // 账单号
    private String memberName; //会员名
    private String memberPhone; //会员手机号
    private String memberCardNo; //会员卡号
    private String subject;         // 订单标题
    private String body; //商品描述
    private String clientIp; //客户端IP
    private int expireMinutes; //订单过期分钟数
    private String deviceId;

    /**
     * This is the constructor Builder uses for its working instance. All fields start at their
     * defaults.
     */
    public PrePayForRmsPosReq() {
    }

    /**
     * Copies all 19 fields one by one. String references are shared, and since String is immutable
     * neither object can change the other's text. A null argument throws NullPointerException at
     * the first field read.
     */
    public PrePayForRmsPosReq(PrePayForRmsPosReq prePayForRmsPosReq) {
        this.outOrderId = prePayForRmsPosReq.outOrderId;
        this.businessType = prePayForRmsPosReq.businessType;
        this.totalFee = prePayForRmsPosReq.totalFee;
        this.source = prePayForRmsPosReq.source;
        this.payChannel = prePayForRmsPosReq.payChannel;
        this.payType = prePayForRmsPosReq.payType;
        this.tradeno = prePayForRmsPosReq.tradeno;
        this.itemType = prePayForRmsPosReq.itemType;
        this.tableName = prePayForRmsPosReq.tableName;
        this.serialNo = prePayForRmsPosReq.serialNo;
        this.orderNo = prePayForRmsPosReq.orderNo;
        this.memberName = prePayForRmsPosReq.memberName;
        this.memberPhone = prePayForRmsPosReq.memberPhone;
        this.memberCardNo = prePayForRmsPosReq.memberCardNo;
        this.subject = prePayForRmsPosReq.subject;
        this.body = prePayForRmsPosReq.body;
        this.clientIp = prePayForRmsPosReq.clientIp;
        this.expireMinutes = prePayForRmsPosReq.expireMinutes;
        this.deviceId = prePayForRmsPosReq.deviceId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public int getSource() {
        return source;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Returns the field named tradeno under the name getTradeNo, the same spelling as the
     * Builder's tradeNo method.
     */
    public long getTradeNo() {
        return tradeno;
    }

    public int getItemType() {
        return itemType;
    }

    public String getTableName() {
        return tableName;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getClientIp() {
        return clientIp;
    }

    public int getExpireMinutes() {
        return expireMinutes;
    }

    /**
     * This accessor has no get prefix, so callers read the device id through deviceId().
     */
    public String deviceId() {
        return deviceId;
    }

    @Override
    public String toString() {
        // A null String prints as 'null' in quotes, and the trade number is labelled tradeno.
        return "PrePayForRmsPosReq{" +
                "outOrderId='" + outOrderId + '\'' +
                ", businessType=" + businessType +
                ", totalFee=" + totalFee +
                ", source=" + source +
                ", payChannel=" + payChannel +
                ", payType=" + payType +
                ", tradeno=" + tradeno +
                ", itemType=" + itemType +
                ", tableName='" + tableName + '\'' +
                ", serialNo=" + serialNo +
                ", orderNo='" + orderNo + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberCardNo='" + memberCardNo + '\'' +
                ", subject='" + subject + '\'' +
                ", body='" + body + '\'' +
                ", clientIp='" + clientIp + '\'' +
                ", expireMinutes=" + expireMinutes +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }

    /**
     * Each method writes one field of the working instance and returns this, so calls chain in any
     * order. A later call for the same field overwrites the earlier value.
     */
    @Keep
    public static class Builder {
        /**
         * This stays the same object for the builder's whole life. build() copies it rather than
         * handing it out, so the builder can go on being changed and reused.
         */
        private PrePayForRmsPosReq prePayForRmsPosReq;

        public Builder() {
            prePayForRmsPosReq = new PrePayForRmsPosReq();
        }

        public Builder outOrderId(String outOrderId) {
            prePayForRmsPosReq.outOrderId = outOrderId;
            return this;
        }

        public Builder totalFee(int totalFee) {
            prePayForRmsPosReq.totalFee = totalFee;
            return this;
        }

        public Builder payChannel(int payChannel) {
            prePayForRmsPosReq.payChannel = payChannel;
            return this;
        }

        public Builder businessType(int businessType) {
            prePayForRmsPosReq.businessType = businessType;
            return this;
        }

        /**
         * Writes the source field. The method name is soure, and callers must use it as written.
         */
        public Builder soure(int source) {
            prePayForRmsPosReq.source = source;
            return this;
        }

        public Builder payType(int payType) {
            prePayForRmsPosReq.payType = payType;
            return this;
        }

        public Builder tradeNo(long tradeNo) {
            prePayForRmsPosReq.tradeno = tradeNo;
            return this;
        }

        public Builder itemType(int itemType) {
            prePayForRmsPosReq.itemType = itemType;
            return this;
        }

        public Builder tableName(String tableName) {
            prePayForRmsPosReq.tableName = tableName;
            return this;
        }

        public Builder serialNo(int serialNo) {
            prePayForRmsPosReq.serialNo = serialNo;
            return this;
        }

        public Builder orderNo(String orderNo) {
            prePayForRmsPosReq.orderNo = orderNo;
            return this;
        }

        public Builder memberName(String memberName) {
            prePayForRmsPosReq.memberName = memberName;
            return this;
        }

        public Builder memberPhone(String memberPhone) {
            prePayForRmsPosReq.memberPhone = memberPhone;
            return this;
        }

        public Builder memberCardNo(String memberCardNo) {
            prePayForRmsPosReq.memberCardNo = memberCardNo;
            return this;
        }

        public Builder subject(String subject) {
            prePayForRmsPosReq.subject = subject;
            return this;
        }

        public Builder body(String body) {
            prePayForRmsPosReq.body = body;
            return this;
        }

        public Builder clientIp(String clientIp) {
            prePayForRmsPosReq.clientIp = clientIp;
            return this;
        }

        public Builder expireMinutes(int expireMinutes) {
            prePayForRmsPosReq.expireMinutes = expireMinutes;
            return this;
        }

        public Builder deviceId(String deviceId) {
            prePayForRmsPosReq.deviceId = deviceId;
            return this;
        }

        /**
         * Returns a fresh copy on each call. For example, build(), then payType(2), then build()
         * again gives two requests that differ only in payType, and the first is unaffected.
         */
        public PrePayForRmsPosReq build() {
            return new PrePayForRmsPosReq(prePayForRmsPosReq);
        }
    }
}
