/*
 * Holds a cancel request as a Thrift struct on top of BaseMerchantReq: a trade number and a list
 * of bill numbers. Equality and hashing cover only these two fields. It can be built empty and
 * filled through setters, or built with both values at once.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;

import java.util.List;

@ThriftStruct
@TypeDoc(description = "撤销请求")
public class CancelReq extends BaseMerchantReq {

    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    @Getter
    private String tradeNo;

    /**
     * Thrift id 2. List equality depends on order, so the same bill numbers in a different order
     * make two requests unequal.
     */
    @ThriftField(2)
    @FieldDoc(description = "支付流水号")
    @Getter
    private List<String> billNo;

    /**
     * equals calls this on its argument, so a subclass overriding it can refuse equality while
     * keeping the answer symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof CancelReq;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CancelReq)) {
            return false;
        }
        final CancelReq other = (CancelReq)o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Compares tradeNo, then billNo, each null-safely. super.equals is never called, so
        // inherited fields play no part.
        final String tradeNo = this.getTradeNo();
        final String otherTradeNo = other.getTradeNo();
        if (tradeNo == null) {
            if (otherTradeNo != null) {
                return false;
            }
        } else if (!tradeNo.equals(otherTradeNo)) {
            return false;
        }
        final List<String> billNo = this.getBillNo();
        final List<String> otherBillNo = other.getBillNo();
        if (billNo == null) {
            if (otherBillNo != null) {
                return false;
            }
        } else if (!billNo.equals(otherBillNo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with tradeNo null and billNo an empty list (hash 1), the result is
        // (1*59+43)*59+1 = 6019.
        int result = 1;
        final String tradeNo = this.getTradeNo();
        result = result * 59 + ((tradeNo == null) ? 43 : tradeNo.hashCode());
        final List<String> billNo = this.getBillNo();
        result = result * 59 + ((billNo == null) ? 43 : billNo.hashCode());
        return result;
    }

    public void setBillNo(final List<String> billNo) {
        this.billNo = billNo;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Stores both references as given, with no checks. Null is accepted, and null is also what the
     * no-argument constructor leaves in both fields.
     */
    @SuppressWarnings("all")
    public CancelReq(final String tradeNo, final List<String> billNo) {
        this.tradeNo = tradeNo;
        this.billNo = billNo;
    }

    @SuppressWarnings("all")
    public CancelReq() {
    }

    @Override
    public String toString() {
        return "CancelReq(tradeNo=" + this.getTradeNo() + ", billNo=" + this.getBillNo() + ")";
    }
}
