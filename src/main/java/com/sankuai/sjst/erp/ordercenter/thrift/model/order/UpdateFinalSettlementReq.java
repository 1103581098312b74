/*
 * Carries a request to update an order's final settlement amount: tenant and order ids, a
 * free-form extra string and two optional fees. Unlike its sibling structs, it documents each
 * value with @FieldDoc on the field itself rather than in the @TypeDoc list. The getters fix wire
 * ids 1 to 6 and their requiredness. The setters, with bare @ThriftField, let the Swift codec fill
 * the same properties when decoding.
 */
package com.sankuai.sjst.erp.ordercenter.thrift.model.order;

import com.facebook.swift.codec.ThriftField;
import com.facebook.swift.codec.ThriftStruct;
import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.meituan.servicecatalog.api.annotations.TypeDoc;

@ThriftStruct
@TypeDoc(
        description = "更新最终结算金额"
)

public class UpdateFinalSettlementReq {
    /**
     * The first four values are REQUIRED on the wire, per their getters. boxFee and serviceFee are
     * OPTIONAL and stay null when not sent.
     */
    @FieldDoc(
            name = "tenantId",
            description = "租户ID",
            requiredness = Requiredness.REQUIRED
    )
    private Integer tenantId;

    @FieldDoc(
            name = "orderId",
            description = "订单平台订单ID",
            requiredness = Requiredness.REQUIRED
    )
    private Long orderId;

    /**
     * Held as a Long with no unit or range check here; whatever scale callers agree on is passed
     * through unchanged.
     */
    @FieldDoc(
            name = "finalSettlement",
            description = "最终结算金额",
            requiredness = Requiredness.REQUIRED
    )
    private Long finalSettlement;

    /**
     * An opaque string that this type neither parses nor validates. Its getter is marked REQUIRED,
     * so the codec expects it to be present.
     */
    @FieldDoc(
            name = "extra",
            description = "order_wm.extra",
            requiredness = Requiredness.REQUIRED
    )
    private String extra;

    @FieldDoc(
            name = "boxFee",
            description = "order_wm.box_fee",
            requiredness = Requiredness.OPTIONAL
    )
    private Long boxFee;

    /**
     * Boxed, so null marks a fee that was not sent, which is distinct from a fee of 0.
     */
    @FieldDoc(
            name = "serviceFee",
            description = "order_base.box_fee",
            requiredness = Requiredness.OPTIONAL
    )
    private Long serviceFee;

    @ThriftField(value = 1, requiredness = ThriftField.Requiredness.REQUIRED)
    public Integer getTenantId() {
        return tenantId;
    }

    @ThriftField
    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    @ThriftField(value = 2, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getOrderId() {
        return orderId;
    }

    @ThriftField
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    @ThriftField(value = 3, requiredness = ThriftField.Requiredness.REQUIRED)
    public Long getFinalSettlement() {
        return finalSettlement;
    }

    @ThriftField
    public void setFinalSettlement(Long finalSettlement) {
        this.finalSettlement = finalSettlement;
    }

    @ThriftField(value = 4, requiredness = ThriftField.Requiredness.REQUIRED)
    public String getExtra() {
        return extra;
    }

    @ThriftField
    public void setExtra(String extra) {
        this.extra = extra;
    }

    @ThriftField(value = 5, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getBoxFee() {
        return boxFee;
    }

    @ThriftField
    public void setBoxFee(Long boxFee) {
        this.boxFee = boxFee;
    }

    @ThriftField(value = 6, requiredness = ThriftField.Requiredness.OPTIONAL)
    public Long getServiceFee() {
        return serviceFee;
    }

    @ThriftField
    public void setServiceFee(Long serviceFee) {
        this.serviceFee = serviceFee;
    }


    @Override
    public String toString() {
        // Includes extra in full, so a long extra string also makes a long log line.
        return "UpdateFinalSettlementReq(tenantId=" + getTenantId() + ", orderId=" + getOrderId() + ", finalSettlement=" + getFinalSettlement() + ", extra=" + getExtra() + ", boxFee=" + getBoxFee() + ", serviceFee=" + getServiceFee() + ")";
    }

}
