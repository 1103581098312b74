/*
 * Holds one payment request in which the customer's WeChat or Alipay authorization code is
 * presented, sent as a Thrift struct on top of whatever PayItemDO holds. It carries the code,
 * total, trade number, client IP, the caller's order id, subject, body, source, account id, expiry
 * minutes, an order number and a business type. Every field is public and also has a getter and
 * setter. equals, hashCode and toString read through the getters, so values assigned straight to
 * the fields are seen by them as well. equals and hashCode walk the same twelve fields in the same
 * order, so equal requests hash alike. The object is mutable and must not change while it is a
 * hash key.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;

@ThriftStruct
@TypeDoc(description = "B扫C支付请求")
public class OnlineBScanCPayItem extends PayItemDO {
    /**
     * Public fields let any caller assign without the setters. The Thrift ids, not the order
     * below, fix each field's wire identity, so 9, 1, 12, 7, 4, 10, 11, 5, 8, 6, 2, 3 must keep
     * their numbers.
     */
    @ThriftField(9)
    @FieldDoc(
            description = "必填，用户id",
            requiredness = Requiredness.OPTIONAL,
            name = "accId"
    )
    public Integer accId;

    @ThriftField(1)
    @FieldDoc(
            description = "必填，微信/支付宝授权码",
            requiredness = Requiredness.OPTIONAL,
            name = "authCode"
    )
    public String authCode;

    /**
     * The only field whose FieldDoc says REQUIRED. Nothing in this class checks it, so bizType can
     * still be null here, and equals and hashCode treat null like any other value.
     */
    @ThriftField(12)
    @FieldDoc(
            description = "必填，交易类型",
            requiredness = Requiredness.REQUIRED,
            rule = "BusinessType：1、店内，2、会员，3、挂账核销"
    )
    public Integer bizType;

    @ThriftField(7)
    @FieldDoc(
            description = "订单主体",
            requiredness = Requiredness.OPTIONAL
    )
    public String body;

    /**
     * clientIp alone carries ShepherdAPIReqField, with FieldFrom.CONTEXT and the name c-client-ip.
     * This class itself never reads that annotation.
     */
    @ThriftField(4)
    @ShepherdAPIReqField(
            from = ShepherdAPIReqField.FieldFrom.CONTEXT,
            name = "c-client-ip"
    )
    @FieldDoc(
            description = "必填，客户端ip",
            requiredness = Requiredness.OPTIONAL
    )
    public String clientIp;

    /**
     * A minute count held as Integer. Null, zero or negative values pass through the setter
     * unchecked.
     */
    @ThriftField(10)
    @FieldDoc(
            description = "必填，创建支付订单后，订单关闭时间",
            requiredness = Requiredness.OPTIONAL
    )
    public Integer expireMinutes;

    @ThriftField(11)
    @FieldDoc(
            description = "orderno",
            requiredness = Requiredness.OPTIONAL
    )
    public String orderno;

    @ThriftField(5)
    @FieldDoc(
            description = "业务方订单号,订单的唯一标志id",
            requiredness = Requiredness.OPTIONAL
    )
    public String outOrderId;

    @ThriftField(8)
    @FieldDoc(
            description = "业务来源",
            requiredness = Requiredness.OPTIONAL,
            rule = "1、青春版POS 2、青春版CRM会员 3、轻收银 4、青春版双屏POS 5、零售版 6、下一代POS 7、下一代会员 8、下一代服务员"
    )
    public Integer source;

    @ThriftField(6)
    @FieldDoc(
            description = "订单主题",
            requiredness = Requiredness.OPTIONAL
    )
    public String subject;

    /**
     * An Integer while tradeno is a Long, so a total above Integer.MAX_VALUE cannot be carried in
     * this field.
     */
    @ThriftField(2)
    @FieldDoc(
            description = "必填，总金额",
            requiredness = Requiredness.OPTIONAL,
            name = "totalFee"
    )
    public Integer totalFee;

    @ThriftField(3)
    @FieldDoc(
            description = "必填，支付流水号，支付前获取，发起支付的唯一标识",
            requiredness = Requiredness.OPTIONAL,
            name = "tradeno"
    )
    public Long tradeno;

    /**
     * Overrides the superclass hook so that equals can ask other.canEqual(this). A subclass that
     * narrows canEqual then stays unequal to this type in both directions.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof OnlineBScanCPayItem;
    }

    /**
     * Checks identity first, then type (instanceof is false for null), then the other side's
     * canEqual. After that it compares the twelve fields from authCode through bizType. The first
     * pair that differs returns false, so the cheapest mismatch ends the walk early. Inherited
     * fields take no part, since no call reaches the superclass's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OnlineBScanCPayItem)) {
            return false;
        }
        OnlineBScanCPayItem other = (OnlineBScanCPayItem) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$authCode = this.getAuthCode();
        final Object other$authCode = other.getAuthCode();
        // When this side is null the pair matches only if the other is null too; otherwise
        // String.equals decides. An empty authCode and a null one therefore differ.
        if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) {
            return false;
        }
        final Object this$totalFee = this.getTotalFee();
        final Object other$totalFee = other.getTotalFee();
        if (this$totalFee == null ? other$totalFee != null : !this$totalFee.equals(other$totalFee)) {
            return false;
        }
        final Object this$tradeno = this.getTradeno();
        final Object other$tradeno = other.getTradeno();
        if (this$tradeno == null ? other$tradeno != null : !this$tradeno.equals(other$tradeno)) {
            return false;
        }
        final Object this$clientIp = this.getClientIp();
        final Object other$clientIp = other.getClientIp();
        if (this$clientIp == null ? other$clientIp != null : !this$clientIp.equals(other$clientIp)) {
            return false;
        }
        final Object this$outOrderId = this.getOutOrderId();
        final Object other$outOrderId = other.getOutOrderId();
        if (this$outOrderId == null ? other$outOrderId != null : !this$outOrderId.equals(other$outOrderId)) {
            return false;
        }
        final Object this$subject = this.getSubject();
        final Object other$subject = other.getSubject();
        if (this$subject == null ? other$subject != null : !this$subject.equals(other$subject)) {
            return false;
        }
        final Object this$body = this.getBody();
        final Object other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) {
            return false;
        }
        final Object this$source = this.getSource();
        final Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) {
            return false;
        }
        final Object this$accId = this.getAccId();
        final Object other$accId = other.getAccId();
        if (this$accId == null ? other$accId != null : !this$accId.equals(other$accId)) {
            return false;
        }
        final Object this$expireMinutes = this.getExpireMinutes();
        final Object other$expireMinutes = other.getExpireMinutes();
        if (this$expireMinutes == null ? other$expireMinutes != null : !this$expireMinutes.equals(other$expireMinutes)) {
            return false;
        }
        final Object this$orderno = this.getOrderno();
        final Object other$orderno = other.getOrderno();
        if (this$orderno == null ? other$orderno != null : !this$orderno.equals(other$orderno)) {
            return false;
        }
        // The last field decides the result directly: true when both are null or equal, false
        // otherwise. This is the same rule as the checks above, written as a final return.
        final Object this$bizType = this.getBizType();
        final Object other$bizType = other.getBizType();
        if (this$bizType == null) {
            if (other$bizType == null) {
                return true;
            }
        } else if (this$bizType.equals(other$bizType)) {
            return true;
        }
        return false;
    }

    /**
     * Starts at 1 and folds each field as hashcode * 59 plus its hash, or 43 for null, in equals
     * order. With totalFee = 100 and every other field null: authCode gives 1*59+43 = 102,
     * totalFee gives 102*59+100 = 6118, and tradeno gives 6118*59+43 = 361005. Later steps may
     * overflow int and wrap, which does not affect correctness.
     */
    @Override
    public int hashCode() {
        int hashcode = 1;
        final Object $authCode = this.getAuthCode();
        hashcode = hashcode * 59 + ($authCode == null ? 43 : $authCode.hashCode());
        final Object $totalFee = this.getTotalFee();
        hashcode = hashcode * 59 + ($totalFee == null ? 43 : $totalFee.hashCode());
        final Object $tradeno = this.getTradeno();
        hashcode = hashcode * 59 + ($tradeno == null ? 43 : $tradeno.hashCode());
        final Object $clientIp = this.getClientIp();
        hashcode = hashcode * 59 + ($clientIp == null ? 43 : $clientIp.hashCode());
        final Object $outOrderId = this.getOutOrderId();
        hashcode = hashcode * 59 + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        final Object $subject = this.getSubject();
        hashcode = hashcode * 59 + ($subject == null ? 43 : $subject.hashCode());
        final Object $body = this.getBody();
        hashcode = hashcode * 59 + ($body == null ? 43 : $body.hashCode());
        final Object $source = this.getSource();
        hashcode = hashcode * 59 + ($source == null ? 43 : $source.hashCode());
        final Object $accId = this.getAccId();
        hashcode = hashcode * 59 + ($accId == null ? 43 : $accId.hashCode());
        final Object $expireMinutes = this.getExpireMinutes();
        hashcode = hashcode * 59 + ($expireMinutes == null ? 43 : $expireMinutes.hashCode());
        final Object $orderno = this.getOrderno();
        hashcode = hashcode * 59 + ($orderno == null ? 43 : $orderno.hashCode());
        final Object $bizType = this.getBizType();
        hashcode = hashcode * 59 + ($bizType == null ? 43 : $bizType.hashCode());
        return hashcode;
    }

    /**
     * Each setter assigns the value as given with no checks, exactly as a direct write to the
     * public field would.
     */
    public void setAccId(Integer accId) {
        this.accId = accId;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setExpireMinutes(Integer expireMinutes) {
        this.expireMinutes = expireMinutes;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalFee(Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeno(Long tradeno) {
        this.tradeno = tradeno;
    }

    /**
     * Prints all twelve fields in equals order, including authCode and clientIp in full, with null
     * shown as "null".
     */
    @Override
    public String toString() {
        return "OnlineBScanCPayItem(authCode=" + this.getAuthCode() + ", totalFee=" + this.getTotalFee() + ", tradeno=" + this.getTradeno() + ", clientIp=" + this.getClientIp() + ", outOrderId=" + this.getOutOrderId() + ", subject=" + this.getSubject() + ", body=" + this.getBody() + ", source=" + this.getSource() + ", accId=" + this.getAccId() + ", expireMinutes=" + this.getExpireMinutes() + ", orderno=" + this.getOrderno() + ", bizType=" + this.getBizType() + ")";
    }

    /**
     * Leaves every field null until setters, direct assignment or the Thrift codec fill them.
     */
    public OnlineBScanCPayItem() {

    }

    public String getAuthCode() {
        return this.authCode;
    }

    public Integer getTotalFee() {
        return this.totalFee;
    }

    public Long getTradeno() {
        return this.tradeno;
    }

    public String getClientIp() {
        return this.clientIp;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public String getSubject() {
        return this.subject;
    }

    public String getBody() {
        return this.body;
    }

    public Integer getSource() {
        return this.source;
    }

    /**
     * Integer here, whereas OnAccountDO in the same package keeps accId as a Long, so copying
     * between the two needs a conversion.
     */
    public Integer getAccId() {
        return this.accId;
    }

    public Integer getExpireMinutes() {
        return this.expireMinutes;
    }

    public String getOrderno() {
        return this.orderno;
    }

    public Integer getBizType() {
        return this.bizType;
    }
}
