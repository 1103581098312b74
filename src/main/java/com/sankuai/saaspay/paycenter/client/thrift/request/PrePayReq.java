/*
 * Holds pre-pay input as a Thrift struct on top of BaseMerchantReq: source and business type
 * codes, an order id, and the payment lines given both as a PayItemDO list and as a single string.
 * Only orderId is declared required for Thrift, so the other four fields may be absent and stay
 * null. equals, hashCode and toString use all five fields in Thrift id order. The class can be
 * built empty or with all five values.
 */
package com.sankuai.saaspay.paycenter.client.thrift.request;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.TypeDoc;
import com.sankuai.saaspay.paycenter.client.annotation.ShepherdAPIReqField;
import com.sankuai.saaspay.paycenter.client.thrift.model.PayItemDO;
import lombok.Getter;

import java.util.List;

@ThriftStruct
@TypeDoc(description = "预支付参数")
public class PrePayReq extends BaseMerchantReq {

    /**
     * Boxed Integer, so an absent value is null rather than 0. It is compared and hashed as null
     * (43).
     */
    @ThriftField(1)
    @FieldDoc(description = "来源")
    @Getter
    private Integer src;

    /**
     * Nothing in this class checks the value, so codes other than those in the field doc pass
     * through unchanged.
     */
    @ThriftField(2)
    @FieldDoc(description = "业务类型/餐厅类型：1快餐，2正餐")
    @Getter
    private Integer businessType;

    /**
     * Declared REQUIRED for Thrift. The setter and constructors here do not check it, so null can
     * still be set in Java.
     */
    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    @FieldDoc(description = "订单ID")
    @Getter
    private String orderId;

    /**
     * Carries ShepherdAPIReqField(ignore = true), unlike payItemStrs. equals compares this list
     * and the string separately, and the class keeps no link between them.
     */
    @ThriftField(4)
    @FieldDoc(description = "支付列表")
    @ShepherdAPIReqField(ignore = true)
    @Getter
    private List<PayItemDO> payItemDOs;

    @ThriftField(5)
    @FieldDoc(description = "支付列表")
    @Getter
    private String payItemStrs;

    /**
     * equals calls this on its argument, so a subclass overriding it can refuse equality while
     * keeping the answer symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof PrePayReq;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrePayReq)) {
            return false;
        }
        final PrePayReq other = (PrePayReq)o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed 1s match. A null matches only
        // another null, and the first mismatch returns false.
        final Integer src = this.getSrc();
        final Integer otherSrc = other.getSrc();
        if (src == null) {
            if (otherSrc != null) {
                return false;
            }
        } else if (!src.equals(otherSrc)) {
            return false;
        }
        final Integer businessType = this.getBusinessType();
        final Integer otherBusinessType = other.getBusinessType();
        if (businessType == null) {
            if (otherBusinessType != null) {
                return false;
            }
        } else if (!businessType.equals(otherBusinessType)) {
            return false;
        }
        final String orderId = this.getOrderId();
        final String otherOrderId = other.getOrderId();
        if (orderId == null) {
            if (otherOrderId != null) {
                return false;
            }
        } else if (!orderId.equals(otherOrderId)) {
            return false;
        }
        final List<PayItemDO> payItemDOs = this.getPayItemDOs();
        final List<PayItemDO> otherPayItemDOs = other.getPayItemDOs();
        if (payItemDOs == null) {
            if (otherPayItemDOs != null) {
                return false;
            }
        } else if (!payItemDOs.equals(otherPayItemDOs)) {
            return false;
        }
        final String payItemStrs = this.getPayItemStrs();
        final String otherPayItemStrs = other.getPayItemStrs();
        if (payItemStrs == null) {
            if (otherPayItemStrs != null) {
                return false;
            }
        } else if (!payItemStrs.equals(otherPayItemStrs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with all five fields null the value goes 1 → 102 → 6061 → 357642 → 21100921 →
        // 1244954382, which still fits in an int. With real field hashes the arithmetic can
        // overflow and wrap.
        int result = 1;
        final Integer src = this.getSrc();
        result = result * 59 + ((src == null) ? 43 : src.hashCode());
        final Integer businessType = this.getBusinessType();
        result = result * 59 + ((businessType == null) ? 43 : businessType.hashCode());
        final String orderId = this.getOrderId();
        result = result * 59 + ((orderId == null) ? 43 : orderId.hashCode());
        final List<PayItemDO> payItemDOs = this.getPayItemDOs();
        result = result * 59 + ((payItemDOs == null) ? 43 : payItemDOs.hashCode());
        final String payItemStrs = this.getPayItemStrs();
        result = result * 59 + ((payItemStrs == null) ? 43 : payItemStrs.hashCode());
        return result;
    }

    public void setBusinessType(final Integer businessType) {
        this.businessType = businessType;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setPayItemDOs(final List<PayItemDO> payItemDOs) {
        this.payItemDOs = payItemDOs;
    }

    public void setPayItemStrs(final String payItemStrs) {
        this.payItemStrs = payItemStrs;
    }

    public void setSrc(final Integer src) {
        this.src = src;
    }

    /**
     * Takes arguments in the order src, businessType, orderId, payItemDOs, payItemStrs. Swapping
     * the first two still compiles, since both are Integer, and would silently store each value in
     * the other field.
     */
    @SuppressWarnings("all")
    public PrePayReq(final Integer src, final Integer businessType, final String orderId,
            final List<PayItemDO> payItemDOs, final String payItemStrs) {
        this.src = src;
        this.businessType = businessType;
        this.orderId = orderId;
        this.payItemDOs = payItemDOs;
        this.payItemStrs = payItemStrs;
    }

    @SuppressWarnings("all")
    public PrePayReq() {
    }

    /**
     * The list is printed through its own toString, so each PayItemDO appears in whatever form its
     * class defines.
     */
    @Override
    public String toString() {
        return "PrePayReq(src=" + this.getSrc() + ", businessType=" + this.getBusinessType() + ", orderId="
                + this.getOrderId() + ", payItemDOs=" + this.getPayItemDOs() + ", payItemStrs=" + this.getPayItemStrs()
                + ")";
    }
}
