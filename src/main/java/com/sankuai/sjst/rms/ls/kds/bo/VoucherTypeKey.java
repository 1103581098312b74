/*
 * Key for grouping by trade number, SKU number and voucher type. It works in hash-based
 * collections because equals and hashCode cover the same three fields.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class VoucherTypeKey {
    private String tradeNo;
    private String skuNo;
    private Integer voucherType;


    public VoucherTypeKey(String tradeNo, String skuNo, Integer voucherType) {
        this.tradeNo = tradeNo;
        this.skuNo = skuNo;
        this.voucherType = voucherType;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VoucherTypeKey that = (VoucherTypeKey) o;
        // Two keys are equal only when all three fields match under Objects.equals, so two nulls
        // in the same field count as a match.
        return !(!Objects.equals(tradeNo, that.tradeNo) || !Objects.equals(skuNo, that.skuNo) || !Objects.equals(voucherType, that.voucherType));
    }

    @Override
    public int hashCode() {
        return Objects.hash(tradeNo, skuNo, voucherType);
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
