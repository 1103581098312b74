/*
 * Names a payment method by display name and type code, with an optional reason text. Equality and
 * hashing look only at payType, so entries that differ only in name or reason count as duplicates
 * in sets or as map keys.
 */
package com.sankuai.sjst.rms.order.calculator.bo;

import com.google.common.base.Objects;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class MethodEstimated {

    /**
     * 支付方式名称
     */
    private String payTypeName;

    /**
     * 支付方式
     */
    private Integer payType;

    /**
     * 原因
     */
    protected String reason;

    /**
     * Leaves reason null; the all-args constructor is the one that also sets it.
     */
    public MethodEstimated(String payTypeName, Integer payType) {
        this.payTypeName = payTypeName;
        this.payType = payType;
    }

    /**
     * 仅按支付方式判断是否相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MethodEstimated that = (MethodEstimated) o;
        return Objects.equal(payType, that.payType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(payType);
    }
}
