/*
 * Describes one payment sub-order as a Thrift struct. It carries the tenant and store ids, the
 * business order id, the source and trade type codes, the amount, the payment number, the status
 * and the pay scene, across thirteen numbered Thrift fields. Every field is public and also has a
 * getter and a setter, so a direct write and a setter call change the same state. equals, hashCode
 * and toString read all thirteen fields through the getters in declaration order, so adding a
 * field means adding it to all three. None of them treat a null field as an error.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "支付子单TO"
)
public class SplitBillTO {
    /**
     * Thrift field id 1. The numeric id, not the Java name, identifies this value on the wire, so
     * ids must stay unique within the struct and unchanged once clients depend on them.
     */
    @ThriftField(1)
    @FieldDoc(
            description = "必填，租户Id"
    )
    public Integer tenantId;
    @ThriftField(2)
    @FieldDoc(
            description = "必填，门店Id，SAAS门店，并非MDC门店"
    )
    public Integer poiId;
    @ThriftField(3)
    @FieldDoc(
            description = "业务方订单号,订单的唯一标准id",
            requiredness = Requiredness.OPTIONAL
    )
    public String outOrderId;
    @ThriftField(4)
    @FieldDoc(
            description = "必填，业务来源",
            requiredness = Requiredness.OPTIONAL,
            rule = "OrderSource：1、青春版POS 2、青春版CRM会员 3、轻收银 4、青春版双屏POS 5、零售版 6、下一代POS 7、下一代会员 8、下一代服务员 9、下一代扫码点餐"
    )
    public Integer source;
    /**
     * This is the only field in the struct whose FieldDoc declares REQUIRED. Its rule string lists
     * the codes callers are expected to send.
     */
    @ThriftField(5)
    @FieldDoc(
            description = "必填，交易类型",
            requiredness = Requiredness.REQUIRED,
            rule = "BusinessType：1、店内，2、会员，3、挂账核销"
    )
    public Integer businessType;
    @ThriftField(6)
    @FieldDoc(
            description = "总部业务标识"
    )
    public String bizPayTypeTag;
    @ThriftField(7)
    @FieldDoc(
            description = "业务类型"
    )
    public Integer bizPayType;
    @ThriftField(8)
    @FieldDoc(
            description = "必填，支付金额"
    )
    public Integer totalFee;
    @ThriftField(9)
    @FieldDoc(
            description = "订单主题"
    )
    public String subject;
    /**
     * A Long, unlike the other numeric ids here. Long.equals matches only another Long with the
     * same value.
     */
    @ThriftField(10)
    @FieldDoc(
            description = "支付单号"
    )
    public Long tradeNo;
    @ThriftField(11)
    @FieldDoc(
            description = "订单状态"
    )
    public Integer status;
    @ThriftField(12)
    @FieldDoc(
            description = "订单状态"
    )
    public Integer paySceneCode;
    @ThriftField(13)
    @FieldDoc(
            description = "订单状态"
    )
    public String paySceneName;

    /**
     * A subclass can override this to stop its instances equalling a plain SplitBillTO. equals
     * calls it on the other object to keep the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SplitBillTO;
    }

    /**
     * Returns true at once for the same reference and false for anything that is not a
     * SplitBillTO. Otherwise it walks the thirteen fields in order and returns false at the first
     * mismatch. Two nulls match, and a null never matches a non-null value.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SplitBillTO)) {
            return false;
        } else {
            SplitBillTO other = (SplitBillTO)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$tenantId = this.getTenantId();
                Object other$tenantId = other.getTenantId();
                if (this$tenantId == null) {
                    if (other$tenantId != null) {
                        return false;
                    }
                } else if (!this$tenantId.equals(other$tenantId)) {
                    return false;
                }

                // In the labeled blocks, break jumps past the return false when the values match,
                // either both null or equal. Falling out of the if chain means a mismatch, so each
                // block behaves exactly like the plain if checks around it.
                label140: {
                    Object this$poiId = this.getPoiId();
                    Object other$poiId = other.getPoiId();
                    if (this$poiId == null) {
                        if (other$poiId == null) {
                            break label140;
                        }
                    } else if (this$poiId.equals(other$poiId)) {
                        break label140;
                    }

                    return false;
                }

                Object this$outOrderId = this.getOutOrderId();
                Object other$outOrderId = other.getOutOrderId();
                if (this$outOrderId == null) {
                    if (other$outOrderId != null) {
                        return false;
                    }
                } else if (!this$outOrderId.equals(other$outOrderId)) {
                    return false;
                }

                label126: {
                    Object this$source = this.getSource();
                    Object other$source = other.getSource();
                    if (this$source == null) {
                        if (other$source == null) {
                            break label126;
                        }
                    } else if (this$source.equals(other$source)) {
                        break label126;
                    }

                    return false;
                }

                Object this$businessType = this.getBusinessType();
                Object other$businessType = other.getBusinessType();
                if (this$businessType == null) {
                    if (other$businessType != null) {
                        return false;
                    }
                } else if (!this$businessType.equals(other$businessType)) {
                    return false;
                }

                label112: {
                    Object this$bizPayTypeTag = this.getBizPayTypeTag();
                    Object other$bizPayTypeTag = other.getBizPayTypeTag();
                    if (this$bizPayTypeTag == null) {
                        if (other$bizPayTypeTag == null) {
                            break label112;
                        }
                    } else if (this$bizPayTypeTag.equals(other$bizPayTypeTag)) {
                        break label112;
                    }

                    return false;
                }

                Object this$bizPayType = this.getBizPayType();
                Object other$bizPayType = other.getBizPayType();
                if (this$bizPayType == null) {
                    if (other$bizPayType != null) {
                        return false;
                    }
                } else if (!this$bizPayType.equals(other$bizPayType)) {
                    return false;
                }

                label98: {
                    Object this$totalFee = this.getTotalFee();
                    Object other$totalFee = other.getTotalFee();
                    if (this$totalFee == null) {
                        if (other$totalFee == null) {
                            break label98;
                        }
                    } else if (this$totalFee.equals(other$totalFee)) {
                        break label98;
                    }

                    return false;
                }

                Object this$subject = this.getSubject();
                Object other$subject = other.getSubject();
                if (this$subject == null) {
                    if (other$subject != null) {
                        return false;
                    }
                } else if (!this$subject.equals(other$subject)) {
                    return false;
                }

                // Once tradeNo has matched, the remaining checks cover status and the two pay
                // scene fields.
                Object this$tradeNo = this.getTradeNo();
                Object other$tradeNo = other.getTradeNo();
                if (this$tradeNo == null) {
                    if (other$tradeNo != null) {
                        return false;
                    }
                } else if (!this$tradeNo.equals(other$tradeNo)) {
                    return false;
                }

                label70: {
                    Object this$status = this.getStatus();
                    Object other$status = other.getStatus();
                    if (this$status == null) {
                        if (other$status == null) {
                            break label70;
                        }
                    } else if (this$status.equals(other$status)) {
                        break label70;
                    }

                    return false;
                }

                label63: {
                    Object this$paySceneCode = this.getPaySceneCode();
                    Object other$paySceneCode = other.getPaySceneCode();
                    if (this$paySceneCode == null) {
                        if (other$paySceneCode == null) {
                            break label63;
                        }
                    } else if (this$paySceneCode.equals(other$paySceneCode)) {
                        break label63;
                    }

                    return false;
                }

                Object this$paySceneName = this.getPaySceneName();
                Object other$paySceneName = other.getPaySceneName();
                if (this$paySceneName == null) {
                    if (other$paySceneName != null) {
                        return false;
                    }
                } else if (!this$paySceneName.equals(other$paySceneName)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash, or 43 when the field is null. Integer.hashCode is the value itself, so tenantId 5 with
     * poiId null gives 1*59+5 = 64, then 64*59+43 = 3819 before the next field. Overflow wraps
     * silently in int arithmetic. Because it uses the same fields as equals, equal objects always
     * hash alike.
     */
    public int hashCode() {
        int result = 1;
        Object $tenantId = this.getTenantId();
        result = result * 59 + ($tenantId == null ? 43 : $tenantId.hashCode());
        Object $poiId = this.getPoiId();
        result = result * 59 + ($poiId == null ? 43 : $poiId.hashCode());
        Object $outOrderId = this.getOutOrderId();
        result = result * 59 + ($outOrderId == null ? 43 : $outOrderId.hashCode());
        Object $source = this.getSource();
        result = result * 59 + ($source == null ? 43 : $source.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        Object $bizPayTypeTag = this.getBizPayTypeTag();
        result = result * 59 + ($bizPayTypeTag == null ? 43 : $bizPayTypeTag.hashCode());
        Object $bizPayType = this.getBizPayType();
        result = result * 59 + ($bizPayType == null ? 43 : $bizPayType.hashCode());
        Object $totalFee = this.getTotalFee();
        result = result * 59 + ($totalFee == null ? 43 : $totalFee.hashCode());
        Object $subject = this.getSubject();
        result = result * 59 + ($subject == null ? 43 : $subject.hashCode());
        Object $tradeNo = this.getTradeNo();
        result = result * 59 + ($tradeNo == null ? 43 : $tradeNo.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $paySceneCode = this.getPaySceneCode();
        result = result * 59 + ($paySceneCode == null ? 43 : $paySceneCode.hashCode());
        Object $paySceneName = this.getPaySceneName();
        result = result * 59 + ($paySceneName == null ? 43 : $paySceneName.hashCode());
        return result;
    }

    /**
     * The setters store the given value as is, with no null, range or code check, so validating
     * the values is left to the caller.
     */
    public void setBizPayType(final Integer bizPayType) {
        this.bizPayType = bizPayType;
    }

    public void setBizPayTypeTag(final String bizPayTypeTag) {
        this.bizPayTypeTag = bizPayTypeTag;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    public void setOutOrderId(final String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public void setPaySceneCode(final Integer paySceneCode) {
        this.paySceneCode = paySceneCode;
    }

    public void setPaySceneName(final String paySceneName) {
        this.paySceneName = paySceneName;
    }

    public void setPoiId(final Integer poiId) {
        this.poiId = poiId;
    }

    public void setSource(final Integer source) {
        this.source = source;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setTenantId(final Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setTotalFee(final Integer totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeNo(final Long tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * String concatenation prints a null field as the text null. A half-filled object therefore
     * still prints without throwing.
     */
    public String toString() {
        return "SplitBillTO(tenantId=" + this.getTenantId() + ", poiId=" + this.getPoiId() + ", outOrderId=" + this.getOutOrderId() + ", source=" + this.getSource() + ", businessType=" + this.getBusinessType() + ", bizPayTypeTag=" + this.getBizPayTypeTag() + ", bizPayType=" + this.getBizPayType() + ", totalFee=" + this.getTotalFee() + ", subject=" + this.getSubject() + ", tradeNo=" + this.getTradeNo() + ", status=" + this.getStatus() + ", paySceneCode=" + this.getPaySceneCode() + ", paySceneName=" + this.getPaySceneName() + ")";
    }

    public Integer getTenantId() {
        return this.tenantId;
    }

    public Integer getPoiId() {
        return this.poiId;
    }

    public String getOutOrderId() {
        return this.outOrderId;
    }

    public Integer getSource() {
        return this.source;
    }

    public Integer getBusinessType() {
        return this.businessType;
    }

    public String getBizPayTypeTag() {
        return this.bizPayTypeTag;
    }

    public Integer getBizPayType() {
        return this.bizPayType;
    }

    public Integer getTotalFee() {
        return this.totalFee;
    }

    public String getSubject() {
        return this.subject;
    }

    public Long getTradeNo() {
        return this.tradeNo;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getPaySceneCode() {
        return this.paySceneCode;
    }

    public String getPaySceneName() {
        return this.paySceneName;
    }

    /**
     * All thirteen fields start null until they are set, which is why every comparison and hash
     * step above has a null branch.
     */
    public SplitBillTO() {
    }
}
