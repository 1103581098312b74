/*
 * Carries one coupon code and its deduction value as a Thrift struct, and gives the item value
 * equality over both fields. Callers fill it through the no-arg constructor and the setters. Then
 * equals, hashCode and toString read the same two fields through the getters, so two items with
 * the same code and value act as the same key in a map or set.
 */
package com.sankuai.saaspay.paycenter.client.thrift.model.channel;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;

@ThriftStruct
public class SelfCouponItem {

    /**
     * 券码id
     */
    @ThriftField(1)
    @FieldDoc(
            description = "券码id"
    )
    private String couponCode;

    /**
     * 券抵扣价值
     */
    @ThriftField(2)
    @FieldDoc(
            description = "券抵扣价值"
    )
    private Long consumeValue;


    /**
     * A subclass that overrides this can refuse to equal a plain SelfCouponItem. Because equals
     * asks the other object rather than this one, the refusal applies from both sides and equality
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SelfCouponItem;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SelfCouponItem)) {
            return false;
        } else {
            SelfCouponItem other = (SelfCouponItem)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$couponCode = this.getCouponCode();
                Object other$couponCode = other.getCouponCode();
                // Two null codes count as equal. A null code against a non-null code never does.
                if (this$couponCode == null) {
                    if (other$couponCode != null) {
                        return false;
                    }
                } else if (!this$couponCode.equals(other$couponCode)) {
                    return false;
                }

                Object this$consumeValue = this.getConsumeValue();
                Object other$consumeValue = other.getConsumeValue();
                if (this$consumeValue == null) {
                    if (other$consumeValue != null) {
                        return false;
                    }
                } else if (!this$consumeValue.equals(other$consumeValue)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int result = 1;
        Object $couponCode = this.getCouponCode();
        // A null field adds 43 in place of a hash. An item with both fields null therefore hashes
        // to (1*59+43)*59+43 = 6061.
        result = result * 59 + ($couponCode == null ? 43 : $couponCode.hashCode());
        Object $consumeValue = this.getConsumeValue();
        result = result * 59 + ($consumeValue == null ? 43 : $consumeValue.hashCode());
        return result;
    }

    public void setConsumeValue(final Long consumeValue) {
        this.consumeValue = consumeValue;
    }

    public void setCouponCode(final String couponCode) {
        this.couponCode = couponCode;
    }

    public String toString() {
        return "SelfCouponItem(couponCode=" + this.getCouponCode() + ", consumeValue=" + this.getConsumeValue() + ")";
    }

    public String getCouponCode() {
        return this.couponCode;
    }

    public Long getConsumeValue() {
        return this.consumeValue;
    }

    public SelfCouponItem() {
    }
}
