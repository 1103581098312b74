/*
 * Holds a trade number and a string-to-string map of extension values as a Thrift struct that
 * extends BaseMerchantReq. Equality and hashing use only these two fields, compared null-safely.
 * It can be built empty and filled by setters, or built with both values at once.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import lombok.Getter;

import java.util.Map;

@ThriftStruct
@TypeDoc(description = "预支付参数")
public class PayReq extends BaseMerchantReq {

    @ThriftField(1)
    @FieldDoc(description = "支付中心单号")
    @Getter
    private String tradeNo;

    /**
     * Map equality ignores insertion order and the map's implementation. Two maps with the same
     * keys and values therefore make otherwise-equal requests equal.
     */
    @ThriftField(2)
    @FieldDoc(description = "扩展参数")
    @Getter
    private Map<String, String> modifyValue;

    /**
     * equals calls this on its argument, so a subclass overriding it can refuse equality with
     * plain PayReq objects symmetrically.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PayReq;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayReq)) {
            return false;
        }
        final PayReq other = (PayReq)o;
        if (!other.canEqual(this)) {
            return false;
        }
        // tradeNo is compared first and modifyValue second. A null matches only null, and the
        // first mismatch returns false. Inherited fields are not compared.
        final String tradeNo = this.getTradeNo();
        final String otherTradeNo = other.getTradeNo();
        if (tradeNo == null) {
            if (otherTradeNo != null) {
                return false;
            }
        } else if (!tradeNo.equals(otherTradeNo)) {
            return false;
        }
        final Map<String, String> modifyValue = this.getModifyValue();
        final Map<String, String> otherModifyValue = other.getModifyValue();
        if (modifyValue == null) {
            if (otherModifyValue != null) {
                return false;
            }
        } else if (!modifyValue.equals(otherModifyValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with tradeNo null and an empty map (hash 0), the result is (1*59+43)*59+0 =
        // 6018.
        int result = 1;
        final String tradeNo = this.getTradeNo();
        result = result * 59 + ((tradeNo == null) ? 43 : tradeNo.hashCode());
        final Map<String, String> modifyValue = this.getModifyValue();
        result = result * 59 + ((modifyValue == null) ? 43 : modifyValue.hashCode());
        return result;
    }

    public void setModifyValue(final Map<String, String> modifyValue) {
        this.modifyValue = modifyValue;
    }

    public void setTradeNo(final String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Both references are stored as given, with no checks. A null tradeNo or map is accepted.
     */
    @SuppressWarnings("all")
    public PayReq(final String tradeNo, final Map<String, String> modifyValue) {
        this.tradeNo = tradeNo;
        this.modifyValue = modifyValue;
    }

    @SuppressWarnings("all")
    public PayReq() {
    }

    @Override
    public String toString() {
        return "PayReq(tradeNo=" + this.getTradeNo() + ", modifyValue=" + this.getModifyValue() + ")";
    }
}
