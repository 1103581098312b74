/*
 * Carries one refund record across a Thrift interface as nine nullable fields, each bound to a
 * fixed Thrift field id from 1001 to 1009 and reached through plain getters and setters. equals
 * and hashCode read the same nine values through the getters in the same order. Null matches only
 * null, so two records are equal exactly when every field matches. canEqual lets a subclass opt
 * out of equality with this class, and toString prints every field. Nothing is validated: any
 * field may stay null, and each setter stores the value it is given without checks or copying.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

import java.util.Map;

/**
 * The Swift codec maps this class field by field using the ThriftField ids, not the Java names, so
 * an id must not change or be reused while peers still send or read it.
 */
@ThriftStruct
public class RefundItemDo {
    /**
     * Ids run consecutively from 1001, so a new field takes the next free number rather than
     * filling a gap.
     */
    @ThriftField(value = 1001)
    @FieldDoc(description = "支付流水号")
    private String payBillNo;

    @ThriftField(value = 1002)
    @FieldDoc(description = "退款流水号")
    private String refundBillNo;

    /**
     * The Long amount fields are boxed, so null means "not set" and is distinct from zero. No code
     * here checks that the amounts agree with one another.
     */
    @ThriftField(value = 1003)
    @FieldDoc(description = "退款金额")
    private Long refundAmount;

    @ThriftField(value = 1004)
    @FieldDoc(description = "会员退款，余额金额或积分数量")
    private Long refundTotal;

    @ThriftField(value = 1005)
    @FieldDoc(description = "会员逆向单退款，主账号退款金额")
    private Long refundDepositMoney;

    @ThriftField(value = 1006)
    @FieldDoc(description = "会员逆向单退款，赠送账户退款金额")
    private Long refundGiftMoney;

    @ThriftField(value = 1007)
    @FieldDoc(description = "订单实收金额的退款金额，包含储值、现金、积分抵现，不包含优惠")
    private Long refundReceiveMoney;

    @ThriftField(value = 1008)
    @FieldDoc(description = "订单总金额的退款金额，包含优惠金额")
    private Long refundOrderMoney;

    /**
     * Holds the caller's map itself, not a copy, so later changes to that map show up in equals,
     * hashCode and toString.
     */
    @ThriftField(value = 1009)
    @FieldDoc(description = "退款渠道额外信息")
    private Map<String, String> channelExtra;

    /**
     * equals calls this on the other object, so a subclass that overrides it to accept only its
     * own type stays unequal to a plain RefundItemDo whichever side equals is called on.
     */
    protected boolean canEqual(Object object) {
        return object instanceof RefundItemDo;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof RefundItemDo)) {
            return false;
        } else {
            RefundItemDo other = (RefundItemDo) object;
            // Asking the other object, not this one, keeps equality symmetric when the other is a
            // subclass with a narrower canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block exits early through break when both values are null or equal.
                // Falling out of the block reaches return false, meaning exactly one side is null
                // or the values differ.
                payBillNoCheck:
                {
                    Object this$payBillNo = this.getPayBillNo();
                    Object other$payBillNo = other.getPayBillNo();
                    if (this$payBillNo == null) {
                        if (other$payBillNo == null) {
                            break payBillNoCheck;
                        }
                    } else if (this$payBillNo.equals(other$payBillNo)) {
                        break payBillNoCheck;
                    }

                    return false;
                }

                // Same null-equals-only-null rule as the labelled checks, written as direct early
                // returns.
                Object this$refundBillNo = this.getRefundBillNo();
                Object other$refundBillNo = other.getRefundBillNo();
                if (this$refundBillNo == null) {
                    if (other$refundBillNo != null) {
                        return false;
                    }
                } else if (!this$refundBillNo.equals(other$refundBillNo)) {
                    return false;
                }

                refundAmountCheck:
                {
                    // Long.equals compares by value, so two separately boxed amounts of 500 match,
                    // where == could fail.
                    Object this$refundAmount = this.getRefundAmount();
                    Object other$refundAmount = other.getRefundAmount();
                    if (this$refundAmount == null) {
                        if (other$refundAmount == null) {
                            break refundAmountCheck;
                        }
                    } else if (this$refundAmount.equals(other$refundAmount)) {
                        break refundAmountCheck;
                    }

                    return false;
                }

                refundTotalCheck:
                {
                    Object this$refundTotal = this.getRefundTotal();
                    Object other$refundTotal = other.getRefundTotal();
                    if (this$refundTotal == null) {
                        if (other$refundTotal == null) {
                            break refundTotalCheck;
                        }
                    } else if (this$refundTotal.equals(other$refundTotal)) {
                        break refundTotalCheck;
                    }

                    return false;
                }

                refundDepositMoneyCheck:
                {
                    Object this$refundDepositMoney = this.getRefundDepositMoney();
                    Object other$refundDepositMoney = other.getRefundDepositMoney();
                    if (this$refundDepositMoney == null) {
                        if (other$refundDepositMoney == null) {
                            break refundDepositMoneyCheck;
                        }
                    } else if (this$refundDepositMoney.equals(other$refundDepositMoney)) {
                        break refundDepositMoneyCheck;
                    }

                    return false;
                }

                Object this$refundGiftMoney = this.getRefundGiftMoney();
                Object other$refundGiftMoney = other.getRefundGiftMoney();
                if (this$refundGiftMoney == null) {
                    if (other$refundGiftMoney != null) {
                        return false;
                    }
                } else if (!this$refundGiftMoney.equals(other$refundGiftMoney)) {
                    return false;
                }

                refundReceiveMoneyCheck:
                {
                    Object this$refundReceiveMoney = this.getRefundReceiveMoney();
                    Object other$refundReceiveMoney = other.getRefundReceiveMoney();
                    if (this$refundReceiveMoney == null) {
                        if (other$refundReceiveMoney == null) {
                            break refundReceiveMoneyCheck;
                        }
                    } else if (this$refundReceiveMoney.equals(other$refundReceiveMoney)) {
                        break refundReceiveMoneyCheck;
                    }

                    return false;
                }

                Object this$refundOrderMoney = this.getRefundOrderMoney();
                Object other$refundOrderMoney = other.getRefundOrderMoney();
                if (this$refundOrderMoney == null) {
                    if (other$refundOrderMoney != null) {
                        return false;
                    }
                } else if (!this$refundOrderMoney.equals(other$refundOrderMoney)) {
                    return false;
                }

                // Map.equals compares entries, so maps of different implementation classes holding
                // the same key-value pairs count as equal.
                Object this$channelExtra = this.getChannelExtra();
                Object other$channelExtra = other.getChannelExtra();
                if (this$channelExtra == null) {
                    if (other$channelExtra != null) {
                        return false;
                    }
                } else if (!this$channelExtra.equals(other$channelExtra)) {
                    return false;
                }

                // Reached only after all nine fields matched.
                return true;
            }
        }
    }

    /**
     * Folds the nine fields in the same order equals checks them: multiply the running value by
     * 59, then add the field's hash, or 43 when the field is null. With every field null, the
     * value starts at 1, becomes 102 after payBillNo, then 6061 after refundBillNo, and so on. Int
     * overflow wraps silently, which is harmless for a hash. Any field added to equals must also
     * be added here, or equal objects could hash differently.
     */
    public int hashCode() {
        // The byte seed of 1 widens to int in the first multiplication and plays no other part.
        byte result = 1;
        Object $payBillNo = this.getPayBillNo();
        int result1 = result * 59 + ($payBillNo == null ? 43 : $payBillNo.hashCode());
        Object $refundBillNo = this.getRefundBillNo();
        result1 = result1 * 59 + ($refundBillNo == null ? 43 : $refundBillNo.hashCode());
        Object $refundAmount = this.getRefundAmount();
        // Long.hashCode folds the high 32 bits into the low 32 bits, so a small non-negative
        // amount such as 100 contributes 100.
        result1 = result1 * 59 + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        Object $refundTotal = this.getRefundTotal();
        result1 = result1 * 59 + ($refundTotal == null ? 43 : $refundTotal.hashCode());
        Object $refundDepositMoney = this.getRefundDepositMoney();
        result1 = result1 * 59 + ($refundDepositMoney == null ? 43 : $refundDepositMoney.hashCode());
        Object $refundGiftMoney = this.getRefundGiftMoney();
        result1 = result1 * 59 + ($refundGiftMoney == null ? 43 : $refundGiftMoney.hashCode());
        Object $refundReceiveMoney = this.getRefundReceiveMoney();
        result1 = result1 * 59 + ($refundReceiveMoney == null ? 43 : $refundReceiveMoney.hashCode());
        Object $refundOrderMoney = this.getRefundOrderMoney();
        result1 = result1 * 59 + ($refundOrderMoney == null ? 43 : $refundOrderMoney.hashCode());
        Object $channelExtra = this.getChannelExtra();
        // A map's hash is the sum of its entries' hashes, so mutating the held map after the
        // object is placed in a HashSet or used as a HashMap key strands it under the wrong
        // bucket.
        result1 = result1 * 59 + ($channelExtra == null ? 43 : $channelExtra.hashCode());
        return result1;
    }

    /**
     * equals, hashCode and toString all read through these getters, so a subclass overriding a
     * getter changes how records compare and print.
     */
    public String getPayBillNo() {
        return this.payBillNo;
    }

    public String getRefundBillNo() {
        return this.refundBillNo;
    }

    public Long getRefundAmount() {
        return this.refundAmount;
    }

    public Long getRefundTotal() {
        return this.refundTotal;
    }

    public Long getRefundDepositMoney() {
        return this.refundDepositMoney;
    }

    public Long getRefundGiftMoney() {
        return this.refundGiftMoney;
    }

    public Long getRefundReceiveMoney() {
        return this.refundReceiveMoney;
    }

    public Long getRefundOrderMoney() {
        return this.refundOrderMoney;
    }

    public Map<String, String> getChannelExtra() {
        return this.channelExtra;
    }

    /**
     * Stores the reference as passed, and null is accepted, as it is by every setter here.
     */
    public void setChannelExtra(Map<String, String> channelExtra) {
        this.channelExtra = channelExtra;
    }

    public void setPayBillNo(String payBillNo) {
        this.payBillNo = payBillNo;
    }

    public void setRefundAmount(Long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundBillNo(String refundBillNo) {
        this.refundBillNo = refundBillNo;
    }

    public void setRefundDepositMoney(Long refundDepositMoney) {
        this.refundDepositMoney = refundDepositMoney;
    }

    public void setRefundGiftMoney(Long refundGiftMoney) {
        this.refundGiftMoney = refundGiftMoney;
    }

    public void setRefundOrderMoney(Long refundOrderMoney) {
        this.refundOrderMoney = refundOrderMoney;
    }

    public void setRefundReceiveMoney(Long refundReceiveMoney) {
        this.refundReceiveMoney = refundReceiveMoney;
    }

    public void setRefundTotal(Long refundTotal) {
        this.refundTotal = refundTotal;
    }

    /**
     * Null fields print as the text null, and the map prints through its own toString, so entry
     * order follows the map implementation passed to setChannelExtra.
     */
    public String toString() {
        return "RefundItemDo(payBillNo=" + this.getPayBillNo() + ", refundBillNo=" + this.getRefundBillNo() + ", refundAmount=" + this.getRefundAmount() + ", refundTotal=" + this.getRefundTotal() + ", refundDepositMoney=" + this.getRefundDepositMoney() + ", refundGiftMoney=" + this.getRefundGiftMoney() + ", refundReceiveMoney=" + this.getRefundReceiveMoney() + ", refundOrderMoney=" + this.getRefundOrderMoney() + ", channelExtra=" + this.getChannelExtra() + ")";
    }
}
